/*
 * Singleton wrapping a minidns ReliableDnsClient whose data source rereads the dns_server setting
 * on every query, so a changed setting applies to the next lookup without rebuilding the client.
 */
package unnamed;

import android.text.TextUtils;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.StandardDnsQueryResult;
import org.minidns.iterative.ReliableDnsClient;
import org.minidns.source.NetworkDataSource;

import java.io.IOException;
import java.net.InetAddress;

/**
 * The app's DNS client. Its lookups go to the DNS server of the "dns_server" setting
 * ("host:port") when one is set, otherwise to the system's servers.
 */
public final class DnsQueryHelper {
    public static final DnsQueryHelper INSTANCE = new DnsQueryHelper();

    public final ReliableDnsClient client = new ReliableDnsClient();

    private DnsQueryHelper() {
        client.setDataSource(new NetworkDataSource() {
            @Override
            public StandardDnsQueryResult query(DnsMessage message, InetAddress address, int port) throws IOException {
                String server = AppPrefs.mmkv.getString("dns_server", null);
                if (TextUtils.isEmpty(server)) {
                    // With no setting, the address and port minidns chose are kept.
                    return super.query(message, address, port);
                }
                int colon = server.lastIndexOf(':');
                String host = colon < 0 ? server : server.substring(0, colon);
                // A port that is not a number makes parseInt throw NumberFormatException out of
                // the query.
                int serverPort = colon < 0 ? 53 : Integer.parseInt(server.substring(colon + 1));
                return super.query(message, InetAddress.getByName(host), serverPort);
            }
        });
    }
}
