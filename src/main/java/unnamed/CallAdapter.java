/*
 * Adapts a Retrofit Call into another return type; a Factory picks an adapter from a method's
 * return type and annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;

public interface CallAdapter<R, T> {

    Type responseType();

    Object adapt(Call call);


    abstract class Factory {
        /**
         * @param returnType 返回值类型
         * @param annotations 注解
         * @return 对应的CallAdapter，可能为null
         */
        public abstract @Nullable
        CallAdapter<?, ?> get(Type returnType, Annotation[] annotations);
    }
}
