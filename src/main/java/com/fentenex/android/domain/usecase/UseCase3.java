/*
 * Runs an RxJava use case that takes any number of arguments of one type. execute passes them as
 * an array to the subclass's Observable builder, subscribes on the executor scheduler, observes on
 * the UI scheduler and tracks each subscription for dispose.
 */
package com.fentenex.android.domain.usecase;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCase3<R, I1> {

    private final CompositeDisposable compositeDisposable;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    protected abstract Observable<R> buildObservableUseCase(I1... args);

    public UseCase3(Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * The subscriber comes first because varargs must be the last parameter, and the subclass
     * decides how many of the arguments it reads.
     */
    public void execute(CallbackWrapper<R> subscriber, I1... args) {
        DisposableObserver disposableObserver = prepareObservableUseCase(args).subscribeWith(subscriber);
        this.compositeDisposable.add(disposableObserver);
    }

    private Observable<R> prepareObservableUseCase(I1... args) {
        return buildObservableUseCase(args).subscribeOn(this.executorThread).observeOn(this.uiThread);
    }

    public void dispose() {
        if (!this.compositeDisposable.isDisposed()) {
            // Unlike dispose, clear leaves the container reusable for later execute calls.
            this.compositeDisposable.clear();
        }
    }
}
