/*
 * Tracks subscribers, each of which can have a binding that ties a LifecycleEventObserver to a
 * Lifecycle. The callback runs after every removal. Creating an ObserverBinding registers its
 * observer at once, and unregister removes the observer and drops the binding's reference.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public final RefreshCallback callback;
    public final HashMap<Subscriber, ObserverBinding> bindings = new HashMap<>();
    /**
     * Copy-on-write, so code iterating the list is not disturbed by removals made during
     * iteration.
     */
    public final CopyOnWriteArrayList<Subscriber> observers = new CopyOnWriteArrayList<>();

    public ObserverRegistry(RefreshCallback callback) {
        this.callback = callback;
    }

    public final void unregister(Subscriber observer) {
        this.observers.remove(observer);
        ObserverBinding binding = this.bindings.remove(observer);
        if (binding != null) {
            binding.lifecycle.removeObserver(binding.observer);
            // Clearing the field stops the binding from holding the observer after it leaves the
            // lifecycle.
            binding.observer = null;
        }
        // The callback runs even when the subscriber was not in the list or had no binding.
        this.callback.run();
    }

    public static final class ObserverBinding {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        public ObserverBinding(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }
    }
}
