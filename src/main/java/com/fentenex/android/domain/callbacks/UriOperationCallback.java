package com.fentenex.android.domain.callbacks;

import android.net.Uri;

public interface UriOperationCallback
{
	/**
	 * Reports an image to add to the gallery, and new URIs with their file name and type.
	 */
	void onAddImageToGallery(Uri uri);

	void onNewUriAvailable(String fileName, String fileType, Uri uri);
}
