package com.fentenex.android.domain.usecase;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Base for reactive use cases without arguments that run on the executor scheduler and deliver
 * results on the UI scheduler.
 */
public abstract class UseCase<T> {

    private final CompositeDisposable compositeDisposable;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    protected abstract Observable<T> buildObservableUseCase();

    public UseCase(Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void execute(CallbackWrapper<T> subscriber) {
        // Each call adds one subscription, kept until dispose is called.
        DisposableObserver<T> disposableObserver = prepareObservableUseCase().subscribeWith(subscriber);
        this.compositeDisposable.add(disposableObserver);
    }

    private Observable<T> prepareObservableUseCase() {
        return buildObservableUseCase().subscribeOn(this.executorThread).observeOn(this.uiThread);
    }

    /**
     * Clears pending subscriptions while keeping the instance reusable for later execute calls.
     */
    public void dispose() {
        if (!this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.clear();
        }
    }
}
