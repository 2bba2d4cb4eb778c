package com.fentenex.android.domain.custom;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;

/**
 * Custom {@link GlideUrl} that appends the auth token to the url, while caching by the url without the token
 */

public class GlideLoader extends GlideUrl {
    /**
     * The URL without the token; used as the cache key so a changed token still hits the same
     * cached image.
     */
    private String mSourceUrl;

    public GlideLoader(String url, String token) {
        // The token is appended with "&" when the URL already has a query, otherwise with "?".
        // This runs before the checks, so a null url throws here.
        super(new StringBuilder(url).append(url.contains("?") ? "&token=" : "?token=").append(token).toString());
        Preconditions.checkNotNull(url);
        Preconditions.checkNotEmpty(url);
        Preconditions.checkNotNull(token);
        Preconditions.checkNotEmpty(token);
        this.mSourceUrl = url;
    }

    @Override
    public String getCacheKey() {
        return mSourceUrl;
    }

    @Override
    public String toString() {
        // Returns the full tokenised URL, unlike getCacheKey.
        return super.getCacheKey();
    }
}
