/*
 * Turns Java values into JSON text in two stages. convertValue first passes a value through an
 * ordered converter list to get a simple value, a collection or a map. toJson then renders that
 * result with the array or object types, or from its toString for simple values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

public final class JsonConverter {

    /**
     * Order matters: the first converter that accepts the class and returns non-null wins, so
     * earlier entries shadow later ones for overlapping types.
     */
    public static final ArrayList serializers = new ArrayList();
    
    static 
    {
        serializers.add(new SimpleClassConverter());
        serializers.add(new ContainerConverter(1));
        serializers.add(new MapConverter());
        serializers.add(new EnumConverter());
        serializers.add(new ContainerConverter(0));
        serializers.add(new DateConverter());
        serializers.add(new BeanConverter());
    }

    public static String toJson(Object value)
    {
        // A null input returns Java null, not JSON null text.
        if (value == null) {return null;}
    
        Object newValue = convertValue(value);
    
        if (JavaValueConverter.isSimpleType(newValue.getClass())) {
            return b.c(newValue.toString());
        }
    
        if (Collection.class.isAssignableFrom(newValue.getClass())) {
            a array = new a((List<?>) newValue);
            return array.toString();
        }
    
        if (Map.class.isAssignableFrom(newValue.getClass())) {
            b object = new b((Map<?, ?>) newValue);
            return object.toString();
        }
    
        throw new IllegalArgumentException("Unsupported Class : " + newValue.getClass());
    }

    public static Object convertValue(Object value) {
        if (value == null) {return null;}
    
        // A converter that returns null counts as declining, and the search moves on to the next
        // one.
        for (Object serializer : serializers) {
            ValueConverter converter = (ValueConverter) serializer;
            if (converter.supports(value.getClass())) {
                Object newValue = converter.convert(value);
                if (newValue != null) {
                    return newValue;
                }
            }
        }
    
        // Reached when no converter accepts the class, or when every one that accepts it returns
        // null.
        throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
    }
}
