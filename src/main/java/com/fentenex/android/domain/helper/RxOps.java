/*
 * Keeps RxJava subscriptions in one CompositeDisposable, so a caller can drop them all at once
 * with clear() or drop a single one with remove().
 */
package com.fentenex.android.domain.helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RxOps {

  private CompositeDisposable compositeDisposable;

  @Inject
  public RxOps() {
    this.compositeDisposable = new CompositeDisposable();
  }

  /**
   * A null disposable is ignored and reported as false; any other result is the composite's own
   * answer.
   */
  public boolean add(Disposable disposable) {
    if (disposable != null) {
      return compositeDisposable.add(disposable);
    }
    return false;
  }

  public void clear() {
    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.clear();
    }
  }

  public void remove(Disposable disposable) {
    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.remove(disposable);
    }
  }
}
