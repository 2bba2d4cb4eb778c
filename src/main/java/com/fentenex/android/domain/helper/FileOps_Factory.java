/*
 * Supplies FileOps instances for dependency injection: get() takes a Context from the stored
 * provider and builds a new FileOps on every call, while the static helpers build either the
 * factory or a FileOps directly.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileOps_Factory implements Factory<FileOps> {
    private final Provider<Context> contextProvider;

    public FileOps_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FileOps get() {
        return new FileOps(contextProvider.get());
    }

    public static FileOps_Factory create(Provider<Context> contextProvider) {
        return new FileOps_Factory(contextProvider);
    }

    public static FileOps newFileOps(Context context) {
        return new FileOps(context);
    }
}
