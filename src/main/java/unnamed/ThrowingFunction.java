/*
 * RxJava Function variant whose apply may throw any Throwable, so lambdas can throw freely.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    R apply(T t) throws Throwable;
}
