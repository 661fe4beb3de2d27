/*
 * Produces a fresh manager from HotWordManageFragment.newManager on every call.
 */
package unnamed;

import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;

import java.util.concurrent.Callable;

public final class HotWordCallable implements Callable
{
    @Override
    public final Object call()
    {
        return HotWordManageFragment.newManager();
    }
}
