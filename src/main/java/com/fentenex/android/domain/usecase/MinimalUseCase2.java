/*
 * Synchronous use case base with five argument shapes. Each execute overload passes its arguments
 * to the buildUseCase hook with the same signature and returns that hook's result on the calling
 * thread.
 */
package com.fentenex.android.domain.usecase;

public abstract class MinimalUseCase2<T, R, C> {

    /**
     * All hooks default to null, so an overload the subclass did not override makes execute return
     * null.
     */
    protected R buildUseCase() {
        return null;
    }

    protected R buildUseCase(T t) {
        return null;
    }

    protected R buildUseCase(T t, C c) {
        return null;
    }

    protected R buildUseCase(T t, C c1, C c2) {
        return null;
    }

    protected R buildUseCase(int i, T t, C c) {
        return null;
    }

    public R execute() {
        return buildUseCase();
    }

    public R execute(T t) {
        return buildUseCase(t);
    }

    public R execute(T t, C c) {
        return buildUseCase(t, c);
    }

    public R execute(T t, C c1, C c2) {
        return buildUseCase(t, c1, c2);
    }

    public R execute(int i, T t, C c) {
        return buildUseCase(i, t, c);
    }

}
