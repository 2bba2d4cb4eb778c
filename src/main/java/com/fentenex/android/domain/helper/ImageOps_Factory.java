/*
 * Supplies ImageOps instances for dependency injection from three providers, for Context, FileOps
 * and SystemOps. Each get() call asks every provider once and passes the three results to a new
 * ImageOps constructor, while the static helpers build either the factory or an ImageOps directly.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageOps_Factory implements Factory<ImageOps> {
    private final Provider<Context> contextProvider;
    private final Provider<FileOps> fileOpsProvider;
    private final Provider<SystemOps> systemOpsProvider;

    public ImageOps_Factory(Provider<Context> contextProvider, 
            Provider<FileOps> fileOpsProvider, 
            Provider<SystemOps> systemOpsProvider) {
        this.contextProvider = contextProvider;
        this.fileOpsProvider = fileOpsProvider;
        this.systemOpsProvider = systemOpsProvider;
    }

    @Override
    public ImageOps get() {
        // Nothing is cached, so each call yields a fresh ImageOps built from whatever the
        // providers return at that moment.
        return new ImageOps(contextProvider.get(), fileOpsProvider.get(), systemOpsProvider.get());
    }

    public static ImageOps_Factory create(Provider<Context> contextProvider, 
            Provider<FileOps> fileOpsProvider, 
            Provider<SystemOps> systemOpsProvider) {
        return new ImageOps_Factory(contextProvider, fileOpsProvider, systemOpsProvider);
    }

    public static ImageOps newImageOps(Context context, FileOps fileOps, SystemOps systemOps) {
        return new ImageOps(context, fileOps, systemOps);
    }
}
