package unnamed;

/** SmsCodeClickRouter's empty click under the name the chip weather widget calls it by. */
public final class ClickUtils {
    private ClickUtils() {
    }

    /**
     * Only a forward, so both names always behave the same.
     */
    public static void setEmptyClick(RemoteView view) {
        SmsCodeClickRouter.setEmptyClickListener(view);
    }
}
