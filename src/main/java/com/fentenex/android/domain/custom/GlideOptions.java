package com.fentenex.android.domain.custom;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's generated {@link RequestOptions} type. GlideRequests stores its defaults as this type,
 * and clones keep it, so GlideRequest can apply its options to it without a copy.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
