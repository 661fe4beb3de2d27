package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a widget and describes it. Sizes are in launcher cells: the preview size is
 * what the in-app lists show, the need size is what the home screen asks for. Negative ids are the
 * SDK's own placeholder widgets.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetInfo {
    /**
     * searchId and widgetId have no defaults and must be given on every widget.
     */
    int searchId();

    int widgetId();

    String widgetName();

    String widgetDescription();

    /**
     * Every size defaults to 2 by 2 cells.
     */
    int previewWidth() default 2;

    int previewHeight() default 2;

    int needWidth() default 2;

    int needHeight() default 2;

    /**
     * Defaults to free.
     */
    boolean needVip() default false;

    String[] tags() default {};

    /**
     * Both resize directions default to allowed.
     */
    boolean canHorResize() default true;

    boolean canVerResize() default true;
}
