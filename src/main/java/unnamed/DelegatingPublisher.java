/*
 * Publisher of R values that keeps the Upstream it was built with.
 */
package unnamed;

public abstract class DelegatingPublisher<T, R> extends Publisher<R> {

    public final Upstream upstream;

    public DelegatingPublisher(Upstream upstream) {
        this.upstream = upstream;
    }
}
