/*
 * RxJava Subscriber base whose onCompleted does nothing, so subclasses implement only onNext and
 * onError.
 */
package com.mellarel.security.mobileaccess;

import rx.Subscriber;

abstract class NextErrorSubscriber<T> extends Subscriber<T> {
  @Override
  public void onCompleted() {
  }

  @Override
  public abstract void onError(Throwable e);

  @Override
  public abstract void onNext(T next);
}
