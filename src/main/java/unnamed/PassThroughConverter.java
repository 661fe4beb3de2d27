/*
 * Converter that returns its input unchanged, with or without a target type, and leaves the choice
 * of supported classes to DefaultTimeSource.supports.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements Serializer, ValueConverter {
    @Override
    public final Object convert(Object obj) {
        return obj;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return DefaultTimeSource.supports(cls);
    }

    @Override
    public final Object convert(Object obj, Type type) {
        return obj;
    }
}
