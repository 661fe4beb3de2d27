package unnamed;

import com.dalsatec.core.BaseApplication;

import java.util.UUID;

/** Names of this process and of cache entries. */
public final class CacheFileNames {
    private CacheFileNames() {
    }

    public static String processName() {
        return BaseApplication.currentProcessName();
    }

    /** A new unique name (a random UUID), for tokens, ids and cache entries. */
    public static String newToken() {
        // This is a random version 4 UUID, 36 characters with hyphens. All three methods share it,
        // so their names come from one random space.
        return UUID.randomUUID().toString();
    }

    public static String newId() {
        return newToken();
    }

    public static String newName() {
        return newToken();
    }
}
