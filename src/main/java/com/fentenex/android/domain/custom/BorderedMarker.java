/*
 * Wraps a map marker and loads a user's selected profile image as a bitmap, which it hands to a
 * callback. setCallback and setLocalUser each return this for chaining, and both must be called
 * before setMarkerBitmap. Otherwise setMarkerBitmap throws a RuntimeException, as it also does for
 * a null user.
 */
package com.fentenex.android.domain.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.Callback;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.Marker;

public class BorderedMarker
{
	private final Marker marker;
	private Context context;
	private UserData localUserData;
	private Callback.Single<Bitmap> callback;

	public BorderedMarker(Marker marker)
	{
		this.marker = marker;
	}

	public Marker get()
	{
		return this.marker;
	}

	public BorderedMarker setCallback(Context context, Callback.Single<Bitmap> callback)
	{
		this.context = context;
		this.callback = callback;
		return this;
	}

	public BorderedMarker setLocalUser(UserData localUser)
	{
		this.localUserData = localUser;
		return this;
	}

	public void setMarkerBitmap(UserData userData)
	{
		if (context == null)
		{
			throw new RuntimeException("context not provided.");
		}
		if (callback == null)
		{
			throw new RuntimeException("Callback.Single<Bitmap> callback not provided.");
		}
		if (localUserData == null)
		{
			throw new RuntimeException("local user data not provided.");
		}
		if (userData == null)
		{
			throw new RuntimeException("user data not provided.");
		}
		// When the user has no selected profile image, nothing is loaded and the callback is never
		// called.
		ImageData imageData = userData.getSelectedProfileImage();
		if (imageData != null)
		{
			// Disk and memory caching are both off, so each call fetches the image again. The
			// placeholder only shows during loading, and only the final bitmap reaches the
			// callback.
			GlideApp.with(context).asBitmap()
					.load(imageData)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.placeholder(R.drawable.ic_user_default)
					.into(new SimpleTarget<Bitmap>()
					{
						@Override
						public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
						{
							callback.onProcess(resource);
						}
					});
		}
	}
}
