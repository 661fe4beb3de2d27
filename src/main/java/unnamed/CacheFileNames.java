package unnamed;

import com.dalsatec.core.BaseApplication;

/** Names of this process and of cache entries. */
public final class CacheFileNames {
    private CacheFileNames() {
    }

    public static String processName() {
        return BaseApplication.currentProcessName();
    }
}
