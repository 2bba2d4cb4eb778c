/*
 * Runs a use case synchronously: each execute overload returns the result of the buildUseCase hook
 * with the same arguments, and any hook a subclass does not override returns null.
 */
package com.fentenex.android.domain.usecase;

public abstract class MinimalUseCase<R, C> {

    protected R buildUseCase() {
        return null;
    }

    protected R buildUseCase(C t) {
        return null;
    }

    protected R buildUseCase(C t, C t2) {
        return null;
    }

    public R execute() {
        return buildUseCase();
    }

    public R execute(C t) {
        return buildUseCase(t);
    }

    public R execute(C t, C t2) {
        return buildUseCase(t, t2);
    }

}
