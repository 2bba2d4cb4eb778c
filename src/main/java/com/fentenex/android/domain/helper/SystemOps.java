package com.fentenex.android.domain.helper;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Home for helpers that ask the Android system about the device; built on the application context
 * and handed to {@link ImageOps} by Dagger. No caller needs one of its answers yet.
 */
public class SystemOps {

    private final Context context;

    @Inject
    public SystemOps(@Named("application_context") Context context) {
        this.context = context;
    }
}
