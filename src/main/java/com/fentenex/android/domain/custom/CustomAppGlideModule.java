/*
 * Registers the app's Glide module so Glide's annotation processor generates its API.
 */
package com.fentenex.android.domain.custom;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {

}
