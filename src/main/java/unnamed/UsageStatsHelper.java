/*
 * Measures how long each app was in the foreground by replaying system usage events. Resumes are
 * paired with later pauses, stops or resumes of the same activity class, and the gaps are added
 * into one entry per package. Sessions still open when the events run out are closed at the range
 * end. getUsageOf and getUsageForPackages run this from the time AlphaUtil.dayStart gives for now
 * up to now. getTotalUsage adds the results for all launchable packages into a single entry.
 * Linear lookups by package name keep one entry per package in the result list.
 */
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
    /**
     * Linear scan that returns the first entry with this package name, or null when none matches.
     */
    public static UsageEntry findEntry(final String packageName, final ArrayList<UsageEntry> entries) {
        for (int i = 0; i < entries.size(); ++i) {
            if (entries.get(i).packageName.equals(packageName)) {
                return entries.get(i);
            }
        }
        return null;
    }
    
    /**
     * Same scan as findEntry but returns the position, with -1 for no match; collectUsage uses it
     * to add to an existing entry instead of creating a duplicate.
     */
    public static int indexOfPackage(final String packageName, final ArrayList<UsageEntry> entries) {
        for (int i = 0; i < entries.size(); ++i) {
            if (entries.get(i).packageName.equals(packageName)) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Reads the installed app's label; an unknown package logs the exception and gives an empty
     * string instead of throwing.
     */
    public static String getAppLabel(final Context context, final String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString();
        }
        catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return "";
        }
    }
    
    /**
     * Sums foreground time per package from resume, pause and stop events between begin and end. Only
     * packages in packageNames are counted; session state 1 means resumed, 100 means stopped.
     */
    public static ArrayList<UsageEntry> collectUsage(final Context context, final long begin, final long end, final ArrayList<String> packageNames) {
        final UsageEvents queryEvents = ((UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE)).queryEvents(begin, end);
        final ArrayList<UsageEntry> entries = new ArrayList<UsageEntry>();
        // Open sessions are keyed by activity class name, so two activities of one app are timed
        // apart and both add into the app's single entry.
        final HashMap<String, ActivitySession> sessions = new HashMap<String, ActivitySession>();
        // Maps each resumed class name to its package, for closing the sessions still open after
        // the loop.
        final HashMap<String, String> packages = new HashMap<String, String>();
        // Only pauses of listed packages reach this counter.
        int pauseCount = 0;
        // Events from begin to end are replayed one by one; only events of listed packages change
        // any state.
        while (queryEvents.hasNextEvent()) {
            // getNextEvent fills the Event object passed in.
            final UsageEvents.Event event = new UsageEvents.Event();
            queryEvents.getNextEvent(event);
            if (packageNames.contains(event.getPackageName())) {
                // event types: 1 = resumed, 2 = paused, 23 = stopped
                final int eventType = event.getEventType();
                if (eventType != UsageEvents.Event.ACTIVITY_RESUMED) {
                    if (eventType != UsageEvents.Event.ACTIVITY_PAUSED) {
                        if (eventType == UsageEvents.Event.ACTIVITY_STOPPED) {
                            if (sessions.containsKey(event.getClassName())) {
                                final ActivitySession session = sessions.get(event.getClassName());
                                // A stop only marks a running session; its time is credited later,
                                // up to stopTime by the next resume or the final loop, or up to
                                // the pause time by a pause.
                                if (session.state == 1) {
                                    session.stopTime = event.getTimeStamp();
                                    session.state = 100;
                                }
                            }
                        }
                    }
                    else {
                        // pauseCount counts every pause seen, so only the very first pause in the range
                        // can be credited from the range start.
                        ++pauseCount;
                        if (sessions.containsKey(event.getClassName())) {
                            final ActivitySession session2 = sessions.get(event.getClassName());
                            final int state = session2.state;
                            final Long startTime = session2.startTime;
                            // A pause credits time up to the pause itself, even if the session was
                            // stopped earlier.
                            if (state == 1 || state == 100) {
                                final int index = indexOfPackage(event.getPackageName(), entries);
                                if (index == -1) {
                                    // Example: a resume at 1000 and a pause at 4000 add an entry
                                    // of 3000 for the package.
                                    final long duration = event.getTimeStamp() - startTime;
                                    getAppLabel(context, event.getPackageName());
                                    entries.add(new UsageEntry(duration, event.getPackageName()));
                                }
                                else {
                                    final UsageEntry entry = entries.get(index);
                                    entry.duration += event.getTimeStamp() - startTime;
                                }
                            }
                            // The session ends on pause, so a later pause of the same class finds
                            // no session and credits nothing unless it is the first pause.
                            sessions.remove(event.getClassName());
                        }
                        else if (pauseCount == 1) {
                            // first pause without a known resume: count from the start of the range
                            final int index2 = indexOfPackage(event.getPackageName(), entries);
                            if (index2 == -1) {
                                final long duration = event.getTimeStamp() - begin;
                                getAppLabel(context, event.getPackageName());
                                entries.add(new UsageEntry(duration, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry2 = entries.get(index2);
                                entry2.duration += event.getTimeStamp() - begin;
                            }
                        }
                    }
                }
                else {
                    // Every resume records the class's package and, below, starts a fresh session
                    // at the event time.
                    packages.put(event.getClassName(), event.getPackageName());
                    if (sessions.containsKey(event.getClassName())) {
                        final ActivitySession session3 = sessions.get(event.getClassName());
                        final int state2 = session3.state;
                        final Long startTime2 = session3.startTime;
                        // A second resume while still running credits time up to this resume, so a
                        // missing pause does not lose the earlier span.
                        if (state2 == 1) {
                            final int index3 = indexOfPackage(event.getPackageName(), entries);
                            if (index3 == -1) {
                                final long duration = event.getTimeStamp() - startTime2;
                                getAppLabel(context, event.getPackageName());
                                entries.add(new UsageEntry(duration, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry3 = entries.get(index3);
                                entry3.duration += event.getTimeStamp() - startTime2;
                            }
                        }
                        else if (state2 == 100) {
                            final int index4 = indexOfPackage(event.getPackageName(), entries);
                            if (index4 == -1) {
                                // A stopped session counts only up to its stop: resume at 1000,
                                // stop at 2000 and resume at 6000 add 1000.
                                final long duration = session3.stopTime - startTime2;
                                getAppLabel(context, event.getPackageName());
                                entries.add(new UsageEntry(duration, event.getPackageName()));
                            }
                            else {
                                final UsageEntry entry4 = entries.get(index4);
                                entry4.duration += session3.stopTime - startTime2;
                            }
                        }
                        sessions.remove(event.getClassName());
                        // The old session is dropped and replaced by one that starts now in state
                        // 1.
                        sessions.put(event.getClassName(), new ActivitySession(event.getTimeStamp()));
                        continue;
                    }
                    sessions.remove(event.getClassName());
                    sessions.put(event.getClassName(), new ActivitySession(event.getTimeStamp()));
                }
            }
        }
        // Sessions still open at the end of the range are credited up to its end, or up to
        // their stop time if stopped.
        for (final Map.Entry<String, ActivitySession> open : sessions.entrySet()) {
            final ActivitySession session4 = open.getValue();
            // Example: resumed at 5000, never paused, with end at 9000 adds 4000; after the 3000
            // above the entry holds 7000.
            final long duration = (session4.state == 100 ? session4.stopTime : end) - session4.startTime;
            // Every open session came from a resume, which also filled packages, so this lookup
            // finds its package.
            final String pkg = packages.get(open.getKey());
            final int index5 = indexOfPackage(pkg, entries);
            if (index5 == -1) {
                entries.add(new UsageEntry(duration, pkg));
            }
            else {
                entries.get(index5).duration += duration;
            }
        }
        return entries;
    }
    
    public static UsageEntry getTotalUsage(final Context context) {
        // Adds together the durations for the packages that AppListUtil.getLaunchablePackages
        // returns.
        final Iterator<UsageEntry> iterator = getUsageForPackages(context, AppListUtil.getLaunchablePackages(context)).iterator();
        long total = 0L;
        while (iterator.hasNext()) {
            total += iterator.next().duration;
        }
        // An empty package name is used because the total belongs to no single app.
        return new UsageEntry(total, "");
    }
    
    public static UsageEntry getUsageOf(final Context context, final String packageName) {
        // The range runs from the time AlphaUtil.dayStart gives for now up to now.
        final long begin = AlphaUtil.dayStart(System.currentTimeMillis()).getTime();
        final long now = System.currentTimeMillis();
        final ArrayList<String> packageNames = new ArrayList<String>(1);
        packageNames.add(packageName);
        final ArrayList<UsageEntry> collectUsage = collectUsage(context, begin, now, packageNames);
        UsageEntry result = null;
        // With one package listed there is at most one entry, so this is that app's usage, or null
        // when none of its events were found.
        if (!collectUsage.isEmpty()) {
            result = collectUsage.get(0);
        }
        return result;
    }
    
    public static ArrayList<UsageEntry> getUsageForPackages(final Context context, final List<ResolveInfo> apps) {
        // Same range as getUsageOf, with the package names taken from each ResolveInfo's
        // application info.
        final long begin = AlphaUtil.dayStart(System.currentTimeMillis()).getTime();
        final long now = System.currentTimeMillis();
        final ArrayList<String> packageNames = new ArrayList<String>();
        final Iterator<ResolveInfo> iterator = apps.iterator();
        while (iterator.hasNext()) {
            packageNames.add(iterator.next().activityInfo.applicationInfo.packageName);
        }
        return collectUsage(context, begin, now, packageNames);
    }
    
    /**
     * State of one activity visit: it starts at resume in state 1 and moves to 100, with stopTime
     * set, when a stop arrives while it is running.
     */
    public static final class ActivitySession
    {
        public final Long startTime;
        public Long stopTime;
        public int state;
        
        public ActivitySession(final Long startTime) {
            // stopTime stays 0 until a stop arrives; it is read only when state is 100.
            this.stopTime = 0L;
            this.startTime = startTime;
            this.state = 1;
        }
    }
    
    /**
     * Running foreground total for one package; duration grows as collectUsage closes more
     * sessions of its activities.
     */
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
