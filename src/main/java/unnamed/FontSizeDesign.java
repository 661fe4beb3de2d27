package unnamed;

import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature;

/** The font-size row of a design page, with the design's own default and range. */
public final class FontSizeDesign {
    private FontSizeDesign() {
    }

    /**
     * Adds the font size feature and commits the page at once, so each call ends the builder's
     * current page.
     */
    public static void applyFontSize(boolean isVip, int size, int minSize, int maxSize, ViewBindingTabFragment.PageBuilder builder) {
        // Anything added to the builder after this call lands on a later page, so add this page's
        // other rows first.
        builder.addFragment(new CommFontSizeFeature(isVip, size, minSize, maxSize));
        builder.commit();
    }
}
