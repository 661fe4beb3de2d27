/*
 * Restates RxJava's Observer callbacks: subscription, each item, then one terminal error or
 * completion.
 */
package unnamed;

public interface RxObserver<T> extends io.reactivex.rxjava3.core.Observer<T> {

  void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable);

  void onNext(T t);

  void onError(Throwable e);

  void onComplete();
}
