/*
 * Synchronous use case base whose execute overloads return the matching buildUseCase hook's
 * result, or null where a subclass does not override it.
 */
package com.fentenex.android.domain.usecase;

public abstract class MinimalUseCase3<T, R> {

    protected R buildUseCase() {
        return null;
    }

    protected R buildUseCase(T t) {
        return null;
    }

    public R execute() {
        return buildUseCase();
    }

    public R execute(T t) {
        return buildUseCase(t);
    }

}
