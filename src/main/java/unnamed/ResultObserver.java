/*
 * Callbacks that receive a subscription handle, items, an error or completion.
 */
package unnamed;

public interface ResultObserver {
  void onSubscribe(Disposable subscription);

  void onNext(Object item);

  void onError(Throwable error);

  void onComplete();
}
