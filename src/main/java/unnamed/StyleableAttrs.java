/*
 * Holds twelve styleable attribute resource ids in a fixed array, kept in the given order.
 */
package unnamed;

public final class StyleableAttrs {

    // Styleable attribute ids.
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969217, 2130969547, 2130969621, 2130969633};

}
