/*
 * Sets up process-wide services when the application starts and exposes them through static
 * members. onCreate stores the singleton, creates the ViewModel store, starts file logging under
 * the cache directory, builds a themed context, rescales display density in portrait, raises the
 * main thread's priority, starts a watchdog on the main looper and a lock-watching thread, then
 * starts the "AppBack" and "AppSlow" handler threads. The static post helpers send runnables
 * either to the main looper or to the background handler. backgroundHandler, instance and the
 * themed context exist only after onCreate has run, so callers must not use them earlier.
 */
package com.dalsatec.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalsatec.core.utils.DalsatecHandler;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.BaseViewModel;
import unnamed.CacheFileNames;
import unnamed.DelayedEndMarker;
import unnamed.DelayedStartMarker;
import unnamed.LockWatchTask;
import unnamed.LogCollector;
import unnamed.Logger2;
import unnamed.SlowTaskRunnable;
import unnamed.TaskEndMarker;
import unnamed.TaskStartMarker;
import unnamed.ThemedContext;
import unnamed.WatchdogTask;

/**
 * Acts as its own ViewModelStoreOwner, so ViewModels from getViewModel live as long as the
 * application object.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    /**
     * Assigned first in onCreate; isMainProcess dereferences it, so it must not be called before
     * that point.
     */
    public static BaseApplication instance;

    public final String processName = CacheFileNames.processName();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HandlerThread backgroundThread;
    public static DalsatecHandler backgroundHandler;

    public static HandlerThread slowThread;

    /**
     * Tries three sources in turn: Application.getProcessName on API 28 and later, then
     * ActivityThread.currentProcessName through reflection, then the running-process list. Each
     * later source is used only when the earlier one gave null or an empty string.
     */
    public static String currentProcessName() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        try {
            Class<?> leakProof = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    Application.class.getClassLoader()
            );
            Method method = leakProof.getDeclaredMethod("currentProcessName");
            // The method is not public API, so it is made accessible; any reflection failure is
            // swallowed and the next fallback runs.
            method.setAccessible(true);
            Object invoke = method.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // Last resort: find this pid among running processes. If no entry matches, the empty
        // string is returned, which isMainProcess treats as not the main process.
        int pid = android.os.Process.myPid();
        String result = "";
        ActivityManager am = (ActivityManager) AppContextHolder.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                result = info.processName;
            }
        }
        return result;
    }

    /**
     * Null until isMainProcess first runs, then caches that answer for the life of the process.
     */
    public static Boolean mainProcessFlag;

    public static boolean isMainProcess() {
        if (mainProcessFlag == null) {
            mainProcessFlag = instance.getPackageName().equals(currentProcessName());
        }
        return mainProcessFlag;
    }

    public static void removeMainCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public static void postToBackground(Runnable r) {
        postToBackgroundDelayed(r, 0L);
    }

    /**
     * Any delay of zero or less takes the immediate path. Both paths post a start marker, the task
     * and an end marker to the same handler, so the three run in posting order.
     */
    public static void postToBackgroundDelayed(Runnable r, long delayMills) {
        // The task is counted and wrapped by the handler's marker runnables
        if (delayMills > 0L) {
            DalsatecHandler handler = backgroundHandler;
            // The handler's task count is raised once per submitted task, before any of its three
            // messages is posted.
            handler.taskCount.getAndIncrement();
            Handler target = handler.handler;
            // All three messages use the same delay, so their due times never decrease and the
            // looper keeps the start, task, end order.
            target.postDelayed(new DelayedStartMarker(handler, 1), delayMills);
            target.postDelayed(r, delayMills);
            target.postDelayed(new DelayedEndMarker(handler, 1), delayMills);
            return;
        }
        DalsatecHandler handler = backgroundHandler;
        handler.taskCount.getAndIncrement();
        Handler target = handler.handler;
        target.post(new TaskStartMarker(handler, 1));
        target.post(r);
        target.post(new TaskEndMarker(handler, 2));
    }

    public static void postToMain(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * As in postToBackgroundDelayed, a delay of zero or less falls back to a plain post.
     */
    public static void postToMainDelayed(Runnable r, long delayMills) {
        if (delayMills > 0L) {
            mainHandler.postDelayed(r, delayMills);
        } else {
            mainHandler.post(r);
        }
    }

    public ViewModelStore viewModelStore;
    public ViewModelProvider viewModelProvider;

    @NonNull
    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        viewModelStore = new ViewModelStore();

        // Uses external cache storage when it is available, otherwise internal cache; logs go into
        // its "log" subdirectory.
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        File logSubDir = new File("log");
        File logDir = new File(cacheDir, logSubDir.getPath());

        LogConfiguration.Builder configBuilder = new LogConfiguration.Builder();
        configBuilder.tag("X-LOG");
        // The second tag call sets the tag that is used, and it separates logs of the main process
        // from those of other processes.
        configBuilder.tag(isMainProcess() ? "raccoon_log" : "raccoon_log/widget");
        LogCollector collector = new LogCollector();
        configBuilder.addInterceptor(collector);
        LogConfiguration logConfig = configBuilder.build();

        String dirPath = logDir.getAbsolutePath();
        FilePrinter.Builder appenderBuilder = new FilePrinter.Builder(dirPath);
        appenderBuilder.fileNameGenerator(new DateFileNameGenerator());

        // Only the {d ...} and {m} parameters are used here, so each file line is a millisecond
        // timestamp followed by the message. A pattern with no recognised parameter is rejected,
        // which would abort onCreate.
        String pattern = "{d yyyy-MM-dd HH:mm:ss.SSS} {m}";
        appenderBuilder.flattener(new PatternFlattener(pattern));

        // A second initialization only warns; the new printer still replaces the previous one.
        XLog.init(logConfig, appenderBuilder.build());

        Context applicationContext = getApplicationContext();
        AppContextHolder.context = applicationContext;
        AssetManager assets = applicationContext.getAssets();
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        Configuration configuration = applicationContext.getResources().getConfiguration();
        // Builds a Resources object from the application's own assets, metrics and configuration
        // for the themed context used below.
        Resources themedResources = new Resources(assets, displayMetrics, configuration);
        AppContextHolder.themedContext = new ThemedContext(applicationContext, android.R.style.Theme,
                applicationContext.getClassLoader(), themedResources);
        new ThemedContext(applicationContext, android.R.style.Theme,
                applicationContext.getClassLoader(), themedResources);

        // In portrait, scale the density so that the screen width is 400dp
        {

            int design_dpi = 160;
            int app_dpi = design_dpi;
            int design_dp_width = 400;
            ThemedContext context = AppContextHolder.themedContext;


            // Pixel sizes are read from the application's resources, before any scaling in this
            // block.
            int screenWidth = applicationContext.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = applicationContext.getResources().getDisplayMetrics().heightPixels;

            Logger2.log(Log.DEBUG, "DpiUtils", String.format(Locale.getDefault(),
                    "screenWidth=%d, screenHeight=%d", screenWidth, screenHeight));
            // A square screen counts as portrait and is scaled.
            boolean isHor = screenHeight < screenWidth;
            Log.d("DpiUtils", "isHor:" + isHor);
            if (!isHor) {
                DisplayMetrics appDisplayMetrics = context.getResources().getDisplayMetrics();
                // Example: a 1080-pixel-wide screen gives 1080 / 400 = 2.7 density and (int)(2.7 ×
                // 160) = 432 dpi, so 400dp spans the full width.
                float appDensity = (float) screenWidth / design_dp_width;
                app_dpi = (int) (appDensity * design_dpi);
                Log.d("DpiUtils", "Target Density:" + appDensity);
                Log.d("DpiUtils", "Target Density:" + app_dpi + "dpi");
                // density and scaledDensity get the same value, so text scales like layout.
                appDisplayMetrics.scaledDensity =
                        appDisplayMetrics.density =
                                appDensity;
                appDisplayMetrics.densityDpi = app_dpi;

                DisplayMetrics systemDisplayMetrics = context.getResources().getDisplayMetrics();
                systemDisplayMetrics.scaledDensity =
                        systemDisplayMetrics.density =
                                appDensity;
                systemDisplayMetrics.densityDpi = app_dpi;


                Resources resources = context.getResources();
                Configuration contextConfiguration = resources.getConfiguration();
                contextConfiguration.densityDpi = app_dpi;
                // Pushes the changed densityDpi and metrics into the themed resources so later
                // lookups use them.
                resources.updateConfiguration(contextConfiguration, appDisplayMetrics);
            }
        }

        Thread previousWatcher = DalsatecHandler.lockWatcher;
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        try {
            // Two attempts: -16 first, then the higher -19. If the second is refused, the first
            // setting stays, and errors are ignored.
            android.os.Process.setThreadPriority(android.os.Process.myTid(), -16);
        } catch (Exception e) {
        }
        try {
            android.os.Process.setThreadPriority(android.os.Process.myTid(), -19);
        } catch (Exception e) {
        }
        Logger2.print("set thread[" + Thread.currentThread().getName() + "] pid[" + android.os.Process.myPid()
                + "] tid[" + android.os.Process.myTid() + "] max priority");
        Logger2.print("LockWatch start...");
        // The start time is recorded before the watchdog and the watcher thread are started, so
        // both see it set.
        DalsatecHandler.lockWatchStartTime = SystemClock.elapsedRealtime();
        Handler watchdogHandler = new Handler(Looper.getMainLooper());
        // The first watchdog run happens 3333 ms after onCreate on the main looper, and it
        // receives its own handler.
        watchdogHandler.postDelayed(new WatchdogTask(watchdogHandler), 3333L);
        LockWatchTask lockWatchTask = new LockWatchTask();
        DalsatecHandler.lockWatcher = new Thread(lockWatchTask);
        DalsatecHandler.lockWatcher.setName("LockWatcher");
        // Minimum priority keeps the watcher from competing with the main thread, whose priority
        // was just raised.
        DalsatecHandler.lockWatcher.setPriority(Thread.MIN_PRIORITY);
        DalsatecHandler.lockWatcher.start();

        backgroundThread = new HandlerThread("AppBack");
        backgroundThread.start();
        // getLooper waits until the new thread has prepared its looper, so the handler is never
        // built on a null looper.
        Looper looper = backgroundThread.getLooper();
        backgroundHandler = new DalsatecHandler(looper);

        {
            slowThread = new HandlerThread("AppSlow");
            slowThread.start();
            looper = slowThread.getLooper();
            DalsatecHandler slowHandler = new DalsatecHandler(looper);

            // The slow thread gets one task at startup, wrapped in the same start and end markers
            // as postToBackground. Its handler is kept only in this block.
            SlowTaskRunnable slowTask = new SlowTaskRunnable(1);
            slowHandler.taskCount.getAndIncrement();
            TaskStartMarker startMarker = new TaskStartMarker(slowHandler, 1);
            Handler target = slowHandler.handler;
            target.post(startMarker);
            target.post(slowTask);
            target.post(new TaskEndMarker(slowHandler, 2));
        }
    }

    /**
     * The provider is created on first call with the application's AndroidViewModelFactory over
     * the shared store. Repeated calls with the same class return the instance already kept in
     * that store.
     */
    public final <T extends BaseViewModel> T getViewModel(@NonNull Class<T> clz) {
        if (viewModelProvider == null) {
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
            viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        }
        return viewModelProvider.get(clz);
    }
}
