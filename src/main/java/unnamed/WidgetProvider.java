package unnamed;

import com.jalnezo.comm.widget.sdk.SDKWidget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties a home-screen provider to the one widget it always shows (the MIUI widget gallery adds a
 * provider directly, with no chooser step).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetProvider {
    /**
     * Read at runtime from the provider class. Each provider names exactly one widget class.
     */
    Class<? extends SDKWidget> value();
}
