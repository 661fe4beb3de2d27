/*
 * Groups unrelated static helpers with a small per-instance switch on type. The static methods
 * read Android system properties by reflection, adjust colour alpha, and build a holiday countdown
 * from com.nlf.calendar. They also hand out a persisted, increasing request code, guard RxJava
 * onNext and terminal signals with a shared counter and AtomicThrowable, and rethrow fatal errors.
 * An instance's type selects what toString and createCollection return.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.alipay.sdk.m.u.g;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.util.SolarUtil;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import org.reactivestreams.Subscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultNameGenerator {
    public static DefaultNameGenerator sInstance;
    public static DefaultNameGenerator sMiscInstance;
    public static final String[] names = new String[]{"准备一副舒服的耳机，哪怕没在听任何东西也挂着，会减少57.3%不必要的麻烦。", "摸鱼的时候要紧皱眉头，不时发出“啧”的声音。", "废文件不要扔，堆在桌子上，这样不但看起来很忙，而且能随时把手机藏起来。", "上班是帮老板赚钱，摸鱼是赚老板的钱！", "办公室为什么一直弥漫着一股海鱼味？原来都是你们在摸鱼？", "认认真真上班，这根本就不叫赚钱，那是用劳动换取报酬。只有偷懒，在上班的时候摸鱼划水，你才是从老板手里赚到了钱。", "鲁迅曾经说过：如果别人看不见你的电脑屏幕，那么只要你在打字他们就会觉得你在工作。"};
    public final int type;

    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class reached through reflection; any failure,
            // including a missing class or method, returns "" instead of throwing.
            return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{key});
        } catch (Throwable unused) {
            return "";
        }
    }

    /**
     * Scales the colour's existing alpha by alpha/255 with integer division. For example, colour alpha 128
     * with alpha 128 gives 128*128/255 = 64.
     */
    public static int withAlpha(int color, @IntRange(from = 0, to = 255) int alpha) {
        return ColorUtil.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Returns the holidays after today, in the order they were collected, each paired with the
     * number of days remaining.
     */
    public static ArrayList<HolidayCountdown> getHolidayCountDown() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int today = SolarUtil.getDaysInYear(year, month, instance.get(Calendar.DAY_OF_MONTH));
        // Keyed by holiday target date: the first holiday seen for a date wins, and insertion
        // order follows month order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Covers the current month through December, including days of this month that have
        // already passed; those are dropped below.
        while (month <= 12) {
            Iterator it = HolidayUtil.getHolidays(year, month).iterator();
            while (it.hasNext()) {
                Holiday holiday = (Holiday) it.next();
                if (!linkedHashMap.containsKey(holiday.getTarget())) {
                    linkedHashMap.put(holiday.getTarget(), holiday);
                }
            }
            month++;
        }
        // Also covers all of next year, so early-year holidays still appear near the end of this
        // year.
        int nextYear = year + 1;
        for (int nextMonth = 1; nextMonth <= 12; nextMonth++) {
            Iterator it2 = HolidayUtil.getHolidays(nextYear, nextMonth).iterator();
            while (it2.hasNext()) {
                Holiday holiday2 = (Holiday) it2.next();
                if (!linkedHashMap.containsKey(holiday2.getTarget())) {
                    linkedHashMap.put(holiday2.getTarget(), holiday2);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        // Applies the Gregorian leap-year rule, which is needed to count the days left in this
        // year.
        int daysInYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 366 : 365;
        for (String date : (Set<String>) linkedHashMap.keySet()) {
            // Each target string is split on "-" into year, month and day, which SolarUtil turns
            // into a day-of-year index.
            String[] split = date.split("-");
            int keyYear = Integer.parseInt(split[0]);
            int dayIndex = SolarUtil.getDaysInYear(keyYear, Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            if (keyYear == year) {
                // Today and earlier dates are skipped, and later dates this year become a
                // difference. Example: today at index 100 and a holiday at index 130 give 30 days.
                if (dayIndex <= today) {
                    continue;
                }
                dayIndex -= today;
            } else {
                // Other years add the days left in this year. Example: today at 360 in a 365-day
                // year and a 1 January target (index 1) give 1 + 5 = 6.
                dayIndex += daysInYear - today;
            }
            Holiday holiday3 = (Holiday) linkedHashMap.get(date);
            HolidayCountdown countdown = new HolidayCountdown();
            countdown.days = dayIndex;
            countdown.holiday = holiday3;
            arrayList.add(countdown);
        }
        return arrayList;
    }

    /**
     * The counter is stored in MMKV under "inc_id", so codes keep rising across restarts, and the
     * first call returns 1. synchronized makes the read-increment-write sequence atomic within the
     * process.
     */
    public static synchronized int nextRequestCode() {
        MMKV mmkv = SDKWidgetMMKVUtils.mmkv;
        int nextId = mmkv.getInt("inc_id", 0) + 1;
        mmkv.putInt("inc_id", nextId);
        return nextId;
    }

    /**
     * Scales i2's alpha by f, rounding the result, and passes it with i to
     * ColorUtil.compositeColors. Example: alpha 255 with f 0.5 gives Math.round(127.5) = 128.
     */
    public static int blendColor(int i, @FloatRange(from = 0.0d, to = 1.0d) float f, int i2) {
        return ColorUtil.compositeColors(ColorUtil.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }

    /**
     * The counter is a work-in-progress guard shared with the emit methods. If getAndIncrement()
     * returns 0, no onNext is running and the terminal event is delivered here. Otherwise the
     * emitting thread sees a non-zero count after onNext and delivers it.
     */
    public static void completeSubscriber(RxObserver rxObserver, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            atomicThrowable.tryTerminateConsumer(rxObserver);
        }
    }

    public static void completeObserver(Subscriber rxSubscriber, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            atomicThrowable.tryTerminateConsumer(rxSubscriber);
        }
    }

    /**
     * The error is recorded first; if tryAddThrowableOrReport returns false, nothing is delivered
     * from here.
     */
    public static void errorSubscriber(RxObserver rxObserver, Throwable th, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.tryAddThrowableOrReport(th) && atomicInteger.getAndIncrement() == 0) {
            atomicThrowable.tryTerminateConsumer(rxObserver);
        }
    }

    public static void errorObserver(Subscriber rxSubscriber, Throwable th, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.tryAddThrowableOrReport(th) && atomicInteger.getAndIncrement() == 0) {
            atomicThrowable.tryTerminateConsumer(rxSubscriber);
        }
    }

    /**
     * Emits only when the counter moves from 0 to 1, so overlapping calls drop their value rather
     * than calling onNext concurrently. If a complete or error arrived during onNext, the counter
     * is still non-zero after decrementing, and the terminal event is delivered here.
     */
    public static void emitSubscriber(RxObserver rxObserver, Object value, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            rxObserver.onNext(value);
            if (atomicInteger.decrementAndGet() != 0) {
                atomicThrowable.tryTerminateConsumer(rxObserver);
            }
        }
    }

    /**
     * Follows the same protocol as emitSubscriber, and returns true only when the value was
     * delivered and no terminal event arrived in the meantime.
     */
    public static boolean emitObserver(Subscriber rxSubscriber, Object value, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() != 0 || !atomicInteger.compareAndSet(0, 1)) {
            return false;
        }
        rxSubscriber.onNext(value);
        if (atomicInteger.decrementAndGet() == 0) {
            return true;
        }
        atomicThrowable.tryTerminateConsumer(rxSubscriber);
        return false;
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; every other Throwable
     * returns normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * type selects the behaviour of toString (2) and createCollection (3); other values use the
     * defaults.
     */
    public DefaultNameGenerator(int i) {
        this.type = i;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                // Shows at most the first two entries in collection order, one per line, each as a
                // day count until the named holiday.
                ArrayList upcomingHolidays = getHolidayCountDown();
                if (upcomingHolidays.isEmpty()) {
                    return "今年已没有其他假期，明年还是摸鱼人！🐟";
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < Math.min(upcomingHolidays.size(), 2); i++) {
                    HolidayCountdown countdown = (HolidayCountdown) upcomingHolidays.get(i);
                    sb.append("\ud83d\udc1f 距离「");
                    sb.append(countdown.holiday.getName());
                    sb.append("」还有 ");
                    sb.append(countdown.days);
                    sb.append(" 天");
                    sb.append("\n");
                }
                // Drops the final newline; the list is non-empty here, so sb holds at least one
                // line.
                return sb.substring(0, sb.length() - 1);
            default:
                return super.toString();
        }
    }

    /**
     * Type 3 returns an empty sorted TreeMap, and every other type returns an empty
     * insertion-ordered LinkedHashSet, so callers must know which one to expect.
     */
    public Object createCollection() {
        switch (this.type) {
            case 3:
                return new TreeMap();
            default:
                return new LinkedHashSet();
        }
    }
}
