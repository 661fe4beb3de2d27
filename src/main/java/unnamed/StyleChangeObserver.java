/*
 * A lifecycle observer that forwards each new WidgetStyle to every fragment facade of the owning
 * PageInfo.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class StyleChangeObserver implements Observer {
    public final PageInfo owner;


    public StyleChangeObserver(PageInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        final WidgetStyle style = (WidgetStyle) o;
        // A null fragment list means no page is notified.
        if(owner.fragments!=null){
            for (BaseFragmentFacade page : owner.fragments) {
                page.onStyleChange(style);
            }
        }
    }
}
