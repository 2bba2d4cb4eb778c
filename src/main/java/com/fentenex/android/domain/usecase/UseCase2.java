/*
 * Runs a one-argument RxJava use case. execute builds the subclass's Observable, subscribes to it
 * on the executor scheduler and delivers results on the UI scheduler. Each subscription is kept in
 * a CompositeDisposable until dispose clears it.
 */
package com.fentenex.android.domain.usecase;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCase2<R, I1> {

    /**
     * Collects every subscription made by execute so that dispose can cancel all of them at once.
     */
    private final CompositeDisposable compositeDisposable;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    protected abstract Observable<R> buildObservableUseCase(I1 param);

    public UseCase2(Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void execute(I1 param, CallbackWrapper<R> subscriber) {
        // buildObservableUseCase itself runs here on the caller's thread; only the subscription to
        // the returned Observable moves to the executor scheduler.
        DisposableObserver disposableObserver = prepareObservableUseCase(param).subscribeWith(subscriber);
        this.compositeDisposable.add(disposableObserver);
    }

    private Observable<R> prepareObservableUseCase(I1 param) {
        return buildObservableUseCase(param).subscribeOn(this.executorThread).observeOn(this.uiThread);
    }

    public void dispose() {
        if (!this.compositeDisposable.isDisposed()) {
            // clear cancels the current subscriptions but leaves the container usable, so execute
            // still works after dispose.
            this.compositeDisposable.clear();
        }
    }

}
