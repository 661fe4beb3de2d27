/*
 * Predicate whose test may throw any Throwable, checked ones included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T item) throws Throwable;
}
