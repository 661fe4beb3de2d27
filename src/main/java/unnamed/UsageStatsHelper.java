package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UsageStatsHelper {
    public static UsageEntry findEntry(final String s, final ArrayList<UsageEntry> list) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).packageName.equals(s)) {
                return list.get(i);
            }
        }
        return null;
    }
    
    public static int indexOfPackage(final String s, final ArrayList<UsageEntry> list) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).packageName.equals(s)) {
                return i;
            }
        }
        return -1;
    }
    
    public static String getAppLabel(final Context context, final String s) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(s, 128)).toString();
        }
        catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return "";
        }
    }
    
    /**
     * Sums foreground time per package from resume, pause and stop events between n and n2. Only
     * packages in list are counted; session state 1 means resumed, 100 means stopped.
     */
    public static ArrayList<UsageEntry> collectUsage(final Context context, final Long n, final Long n2, final ArrayList<String> list) {
        final UsageEvents queryEvents = ((UsageStatsManager)context.getSystemService("usagestats")).queryEvents((long)n, (long)n2);
        final ArrayList<UsageEntry> list2 = new ArrayList<UsageEntry>();
        final HashMap<String, ActivitySession> hashMap = new HashMap<String, ActivitySession>();
        final HashMap<String, String> packages = new HashMap<String, String>();
        int n3 = 0;
        while (queryEvents.hasNextEvent()) {
            final UsageEvents.Event event = new UsageEvents.Event();
            queryEvents.getNextEvent(event);
            if (list.contains(event.getPackageName())) {
                // event types: 1 = resumed, 2 = paused, 23 = stopped
                final int eventType = event.getEventType();
                if (eventType != 1) {
                    if (eventType != 2) {
                        if (eventType == 23) {
                            // A stop only closes a session still in the resumed state; its time is
                            // added later, on the next resume of that class.
                            if (hashMap.containsKey(event.getClassName())) {
                                final ActivitySession session = hashMap.get(event.getClassName());
                                if (session.state == 1) {
                                    session.stopTime = event.getTimeStamp();
                                    session.state = 100;
                                }
                            }
                        }
                    }
                    else {
                        // n3 counts every pause seen, so only the very first pause in the range
                        // can be credited from the range start.
                        ++n3;
                        if (hashMap.containsKey(event.getClassName())) {
                            final ActivitySession session2 = hashMap.get(event.getClassName());
                            final int state = session2.state;
                            final Long startTime = session2.startTime;
                            // Resumed or stopped sessions are credited up to this pause, so an
                            // earlier stop time is ignored here.
                            if (state == 1 || state == 100) {
                                final int index = indexOfPackage(event.getPackageName(), list2);
                                if (index == -1) {
                                    final long n4 = event.getTimeStamp() - startTime;
                                    getAppLabel(context, event.getPackageName());
                                    list2.add(new UsageEntry(n4, event.getPackageName()));
                                }
                                else {
                                    final UsageEntry entry = list2.get(index);
                                    entry.duration += event.getTimeStamp() - startTime;
                                }
                            }
                            // The session ends on pause, so a stop that comes after it finds no
                            // entry.
                            hashMap.remove(event.getClassName());
                        }
                        else if (n3 == 1) {
                            // first pause without a known resume: count from the start of the range
                            final int index2 = indexOfPackage(event.getPackageName(), list2);
                            if (index2 == -1) {
                                // Example: range starts at 1000 and the pause is at 4000, so 3000
                                // ms is counted.
                                final long n5 = event.getTimeStamp() - n;
                                getAppLabel(context, event.getPackageName());
                                list2.add(new UsageEntry(n5, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry2 = list2.get(index2);
                                entry2.duration += event.getTimeStamp() - n;
                            }
                        }
                    }
                }
                else {
                    // A repeated resume closes the old session first, counting up to now if still
                    // resumed or up to its stop time if stopped.
                    packages.put(event.getClassName(), event.getPackageName());
                    if (hashMap.containsKey(event.getClassName())) {
                        final ActivitySession session3 = hashMap.get(event.getClassName());
                        final int state2 = session3.state;
                        final Long startTime2 = session3.startTime;
                        if (state2 == 1) {
                            final int index3 = indexOfPackage(event.getPackageName(), list2);
                            if (index3 == -1) {
                                final long n6 = event.getTimeStamp() - startTime2;
                                getAppLabel(context, event.getPackageName());
                                list2.add(new UsageEntry(n6, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry3 = list2.get(index3);
                                entry3.duration += event.getTimeStamp() - startTime2;
                            }
                        }
                        else if (state2 == 100) {
                            final int index4 = indexOfPackage(event.getPackageName(), list2);
                            if (index4 == -1) {
                                final long n7 = session3.stopTime - startTime2;
                                getAppLabel(context, event.getPackageName());
                                list2.add(new UsageEntry(n7, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry4 = list2.get(index4);
                                entry4.duration += session3.stopTime - startTime2;
                            }
                        }
                        hashMap.remove(event.getClassName());
                        // Every resume starts a new session at its timestamp, replacing any old
                        // one.
                        hashMap.put(event.getClassName(), new ActivitySession(event.getTimeStamp()));
                        continue;
                    }
                    hashMap.remove(event.getClassName());
                    hashMap.put(event.getClassName(), new ActivitySession(event.getTimeStamp()));
                }
            }
        }
        // Sessions still open at the end of the range are credited up to its end, or up to
        // their stop time if stopped.
        for (final Map.Entry<String, ActivitySession> open : hashMap.entrySet()) {
            final ActivitySession session4 = open.getValue();
            final long n8 = (session4.state == 100 ? session4.stopTime : n2) - session4.startTime;
            final String pkg = packages.get(open.getKey());
            final int index5 = indexOfPackage(pkg, list2);
            if (index5 == -1) {
                list2.add(new UsageEntry(n8, pkg));
            }
            else {
                list2.get(index5).duration += n8;
            }
        }
        return list2;
    }
    
    /**
     * Adds up usage for all launchable packages since the start of today; the result has an empty
     * package name.
     */
    public static UsageEntry getTotalUsage(final Context context) {
        final Iterator<UsageEntry> iterator = getUsageForPackages(context, AppListUtil.getLaunchablePackages(context)).iterator();
        long n = 0L;
        while (iterator.hasNext()) {
            n += iterator.next().duration;
        }
        return new UsageEntry(n, "");
    }
    
    /**
     * Returns null when the package has no counted usage today.
     */
    public static UsageEntry getUsageOf(final Context context, final String s) {
        final Long time = AlphaUtil.dayStart(System.currentTimeMillis()).getTime();
        final Long n = System.currentTimeMillis();
        final ArrayList<String> list = new ArrayList<String>(1);
        list.add(s);
        final ArrayList<UsageEntry> collectUsage = collectUsage(context, time, n, list);
        UsageEntry result = null;
        if (!collectUsage.isEmpty()) {
            result = collectUsage.get(0);
        }
        return result;
    }
    
    public static ArrayList<UsageEntry> getUsageForPackages(final Context context, final List<ResolveInfo> list) {
        final Long time = AlphaUtil.dayStart(System.currentTimeMillis()).getTime();
        final Long n = System.currentTimeMillis();
        final ArrayList<String> list2 = new ArrayList<String>();
        final Iterator<ResolveInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(iterator.next().activityInfo.applicationInfo.packageName);
        }
        return collectUsage(context, time, n, list2);
    }
    
    public static final class ActivitySession
    {
        public final Long startTime;
        public Long stopTime;
        public int state;
        
        public ActivitySession(final Long startTime) {
            this.stopTime = 0L;
            this.startTime = startTime;
            this.state = 1;
        }
    }
    
    public static final class UsageEntry
    {
        public final String packageName;
        public long duration;
        
        public UsageEntry(final long duration, final String packageName) {
            this.duration = duration;
            this.packageName = packageName;
        }
    }
}
