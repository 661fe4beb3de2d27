/*
 * An empty implementation of NestedScrollView.u373 that adds no members of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollListener implements NestedScrollView.u373{
}
