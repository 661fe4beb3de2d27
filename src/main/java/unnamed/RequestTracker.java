package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking and removing requests.
 *
 * <p>This class is not thread safe.
 */

public final class RequestTracker {
    /**
     * Weakly held requests disappear once garbage collected; trackedRequests keeps strong
     * references.
     */
    public final Set<Request2> requests =
            Collections.newSetFromMap(new WeakHashMap<>());
    public final HashSet<Request2> trackedRequests = new HashSet<>();

    public boolean isPaused;


    /**
     * Stops tracking the given request, clears it, and returns {@code true} if the
     * request was removed from {@code requests} or from {@code trackedRequests}.
     */
    public  boolean removeRequest(Request2 request) {
        if (request == null) {
            // If the Request is null, the request is already cleared and we no longer need to track it.
            return true;
        }
        // Both sets must be tried, since a request can sit in either one.
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = trackedRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            // It's safe to clear here because we already know that we're tracking the request and have
            // removed it from requests or trackedRequests.
            request.clear();
            // Returns true only when this tracker held the request, and clears it only then.
            return true;
        } else {
            return false;
        }
    }


    @Override
    public String toString() {
        // The count covers only the weakly held set, not trackedRequests.
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
