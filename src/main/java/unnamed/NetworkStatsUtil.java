package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;

/** Device-wide traffic of one network type through NetworkStatsManager (needs usage access). */
public final class NetworkStatsUtil {
    private NetworkStatsUtil() {
    }

    /** The summed bucket of networkType between start and end, or null when it cannot be read. */
    public static NetworkStats.Bucket queryBucket(Context context, int networkType, long start, long end) {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            // A null subscriber id means the whole device for that type. start and end are epoch
            // milliseconds. Failures, such as missing usage access, give null.
            return manager.querySummaryForDevice(networkType, null, start, end);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
