package unnamed;

/** One swatch of ColorListPickerView: its colour as a code (#AARRGGBB). */
public class ColorItem2 {
    public final String hexColor;

    /**
     * Stored as given; nothing here checks the code's format.
     */
    public ColorItem2(String hexColor) {
        this.hexColor = hexColor;
    }
}
