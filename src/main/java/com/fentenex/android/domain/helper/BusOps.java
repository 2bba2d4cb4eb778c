/*
 * Implements an in-memory event bus keyed by integer codes. publish and subscribe both go through
 * getSubject, which lazily creates one PublishSubject per code, so either side may come first.
 * Each subscription is filed under a target chosen by the caller, and unregister disposes
 * everything that target registered in one step. PublishSubject delivers only to current
 * subscribers, so events published before a subscribe are lost.
 */
package com.fentenex.android.domain.helper;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.fentenex.android.data.di.qualifier.PerActivityScope;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivityScope
public final class BusOps<T> {

  private SparseArray<PublishSubject<T>> subjectMap;

  private final Scheduler executorThread;

  private final Scheduler uiThread;

  /**
   * Keyed by target through equals and hashCode, with one CompositeDisposable per target.
   */
  private Map<Object, CompositeDisposable> subscriptionsMap = new HashMap<>();

  @Inject public BusOps(@Named("executor_thread") Scheduler executorThread,
      @Named("ui_thread") Scheduler uiThread) {
    subjectMap = new SparseArray<>();
    this.executorThread = executorThread;
    this.uiThread = uiThread;
  }

  @SuppressLint("CheckResult") @NonNull private PublishSubject<T> getSubject(int subjectCode) {
    PublishSubject<T> subject = subjectMap.get(subjectCode);
    if (subject == null) {
      subject = PublishSubject.create();
      subject.subscribeOn(uiThread);
      subjectMap.put(subjectCode, subject);
    }
    return subject;
  }

  @NonNull private CompositeDisposable getCompositeDisposable(@NonNull Object target) {
    CompositeDisposable subscriptions = subscriptionsMap.get(target);
    if (subscriptions == null) {
      subscriptions = new CompositeDisposable();
      subscriptionsMap.put(target, subscriptions);
    }
    return subscriptions;
  }

  public void subscribe(int subjectCode, @NonNull Object target, @NonNull Consumer<T> next,
      @NonNull Consumer<Throwable> error) {
    // Subscribing twice with the same code and target adds a second, independent subscription, so
    // the consumer runs twice per event.
    Disposable subscription = getSubject(subjectCode).subscribe(next, error);
    getCompositeDisposable(target).add(subscription);
  }

  public void unregister(@NonNull Object target) {
    // The entry is removed before disposing because a disposed CompositeDisposable would
    // immediately dispose anything added later; this way a later subscribe for the same target
    // starts fresh. An unknown target is a no-op.
    CompositeDisposable remove = subscriptionsMap.remove(target);
    if (remove != null) {
      remove.dispose();
    }
  }

  public void publish(int subjectCode, @NonNull T o) {
    // Delivery happens synchronously on the publishing thread, to the subscribers present at that
    // moment.
    getSubject(subjectCode).onNext(o);
  }
}
