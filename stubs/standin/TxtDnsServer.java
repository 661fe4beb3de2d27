// Stand-in for the DNS server that publishes the app's TXT records (the version check asks for
// "version-info.example"): a small UDP DNS server on localhost. It keeps the records published to
// it and answers each query from them: the TXT records of the asked name, NXDOMAIN for an unknown
// name, NOTIMP (NO_IMP) for other record types. Answers carry TTL 0, so a resolver does not cache them.
// The app sends its lookups here when its "dns_server" setting holds "127.0.0.1:<port>".
package standin;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;
import org.minidns.record.TXT;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TxtDnsServer implements AutoCloseable {
    private final DatagramSocket socket;
    private final Map<String, List<String>> records = new ConcurrentHashMap<>();

    public TxtDnsServer() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "TxtDnsServer");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** Replaces the TXT records of a name. */
    public void publish(String name, String... texts) {
        records.put(normalize(name), new CopyOnWriteArrayList<>(texts));
    }

    @Override
    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                byte[] query = new byte[packet.getLength()];
                System.arraycopy(packet.getData(), packet.getOffset(), query, 0, query.length);
                byte[] reply = answer(new DnsMessage(query)).toArray();
                socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // a closed socket ends the loop; a malformed query is dropped
            }
        }
    }

    private DnsMessage answer(DnsMessage query) {
        DnsMessage.Builder reply = DnsMessage.builder()
                .setId(query.id)
                .setQrFlag(true)
                .setOpcode(query.opcode)
                .setRecursionDesired(query.recursionDesired)
                .setRecursionAvailable(true)
                .setAuthoritativeAnswer(true)
                .setQuestions(query.questions);
        Question question = query.getQuestion();
        if (question == null) {
            return reply.setResponseCode(DnsMessage.RESPONSE_CODE.FORMAT_ERR).build();
        }
        List<String> texts = records.get(normalize(question.name.toString()));
        if (texts == null) {
            return reply.setResponseCode(DnsMessage.RESPONSE_CODE.NX_DOMAIN).build();
        }
        // An existing name asked for another type gets NOTIMP here; a standard authoritative
        // server answers NOERROR with no records.
        if (question.type != Record.TYPE.TXT) {
            return reply.setResponseCode(DnsMessage.RESPONSE_CODE.NO_IMP).build();
        }
        for (String text : texts) {
            reply.addAnswer(new Record<>(question.name, Record.TYPE.TXT, Record.CLASS.IN, 0, txt(text), false));
        }
        return reply.setResponseCode(DnsMessage.RESPONSE_CODE.NO_ERROR).build();
    }

    /** A TXT record holds its text as strings of at most 255 bytes, each after its length byte. */
    private static TXT txt(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int chunks = Math.max(1, (bytes.length + 254) / 255);
        byte[] blob = new byte[bytes.length + chunks];
        int out = 0;
        for (int i = 0; i < chunks; i++) {
            int len = Math.min(255, bytes.length - i * 255);
            blob[out++] = (byte) len;
            System.arraycopy(bytes, i * 255, blob, out, len);
            out += len;
        }
        return new TXT(blob);
    }

    private static String normalize(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
    }
}
