/*
 * Relays fragment lifecycle, configuration, menu and memory events for the manager passed to the
 * constructor. Every dispatch method follows one order: it reads the fragment held in the
 * manager's ϫ field and, if there is one, calls the same-named method with pre set to true on the
 * Ϧ of that fragment's parent fragment manager; only then does it walk its own callback list. The
 * wrapped manager never changes after construction, and the callback list is the only other state.
 * Callers choose pre, but the forwarded call always gets true whatever value came in.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentVisibilityDispatcher {

    public static final class VisibilityCallback  {
    }

    /**
     * Manager whose ϫ field decides whether each event is passed to the enclosing level.
     */
    private final androidx.fragment.app.u3e9 fragmentManager;
    /**
     * Copy-on-write list: each loop below iterates a snapshot, so callbacks added or removed
     * during a dispatch only affect later events, and no ConcurrentModificationException can
     * occur.
     */
    private final CopyOnWriteArrayList<VisibilityCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * The manager is stored as given; ϫ is read again on every dispatch, so a change in it takes
     * effect on the next event.
     */
    public FragmentVisibilityDispatcher(androidx.fragment.app.u3e9 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Create event: the Ϧ of the enclosing manager is called first, then the local callbacks are
     * visited.
     */
    public final void dispatchCreate(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchCreate(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Activity-created event, in the same parent-first order as dispatchCreate.
     */
    public final void dispatchActivityCreated(boolean pre) {
        androidx.fragment.app.u3e9 fm = fragmentManager;
        FragmentActivity activity = fm.ϩ.Ͳ;
        Fragment parent = fm.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchActivityCreated(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Start event; when ϫ is null the event stays at this level and only the local callbacks run.
     */
    public final void dispatchStart(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchStart(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Resume event, forwarded upward with pre true before the local callbacks.
     */
    public final void dispatchResume(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchResume(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Pause event; like the others, it is forwarded even when this call's pre is false.
     */
    public final void dispatchPause(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchPause(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Stop event, with the enclosing level reached first.
     */
    public final void dispatchStop(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchStop(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Destroy-view event, with the same shape as dispatchActivityCreated.
     */
    public final void dispatchDestroyView(boolean pre) {
        androidx.fragment.app.u3e9 fm = fragmentManager;
        FragmentActivity activity = fm.ϩ.Ͳ;
        Fragment parent = fm.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchDestroyView(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Destroy event; the parent's fragment manager is looked up again on every call rather than
     * kept.
     */
    public final void dispatchDestroy(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchDestroy(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Multi-window change, forwarded without any mode value; only the pre flag travels.
     */
    public final void dispatchMultiWindowModeChanged(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchMultiWindowModeChanged(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Picture-in-picture change, handled exactly like the multi-window event.
     */
    public final void dispatchPictureInPictureModeChanged(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchPictureInPictureModeChanged(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Configuration change, passed on without a configuration object, only the pre flag.
     */
    public final void dispatchConfigurationChanged(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchConfigurationChanged(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Low-memory event, also forwarded before the local callbacks.
     */
    public final void dispatchLowMemory(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchLowMemory(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Options-menu-created event, in the same parent-first order.
     */
    public final void dispatchOptionsMenuCreated(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchOptionsMenuCreated(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }

    /**
     * Context-item-selected event; it returns nothing, so no level reports whether the item was
     * handled.
     */
    public final void dispatchContextItemSelected(boolean pre) {
        Fragment parent = fragmentManager.ϫ;
        if (parent != null) {
            parent.getParentFragmentManager().Ϧ.dispatchContextItemSelected(true);
        }
        for (VisibilityCallback cb : callbacks) {
            if (!pre) {
                cb.getClass();
                throw null;
            } else {
                cb.getClass();
            }
        }
    }
}
