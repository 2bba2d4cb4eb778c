package com.fentenex.android.domain.callbacks;

import android.net.Uri;

public interface UriOperationCallback
{
	/**
	 * Reports an image to add to the gallery, and new URIs with the image slot and id they are for.
	 */
	void onAddImageToGallery(Uri uri);

	void onNewUriAvailable(String imageSelection, String imageId, Uri uri);
}
