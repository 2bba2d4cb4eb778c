/*
 * Prepares a file for a new image and hands out its Uri, then reports the final image Uri to a
 * callback when the bus announces that an image was obtained. setCallback must run before any bus
 * event, because the handler calls the callback without a null check. For camera results on newer
 * SDKs, buildUseCase must also have run first, since the handler reads the imageFile it sets.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;

import com.fentenex.android.domain.callbacks.UriOperationCallback;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.FileOps;
import com.fentenex.android.domain.helper.UriOps;
import com.fentenex.android.domain.usecase.MinimalUseCase;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class HandleImageFileWithGetUri extends MinimalUseCase<Uri, UriOperationCallback> {

    private File imageFile;
    private Uri imageFileUri;
    private final UriOps uriOps;
    private String currentImageSelection;
    private String currentImageId;
    private UriOperationCallback callback;

    @Inject
    public HandleImageFileWithGetUri(UriOps uriOps, BusOps<SparseArray<Object>> bus) {
        this.uriOps = uriOps;

        // 101: photo taken with the camera, 102: image picked from the gallery
        bus.subscribe(Constants.SUBJECT_IMAGE_OBTAINED, this, data -> {
            int requestCode = (int) data.get(Constants.KEY_REQUEST_CODE);
            if (requestCode == Constants.INTENT_REQUEST_CODE_CAMERA) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                    imageFileUri = Uri.parse("file://" + imageFile.getAbsolutePath());
                callback.onAddImageToGallery(imageFileUri);
            } else if (requestCode == Constants.INTENT_REQUEST_CODE_GALLERY) {
                Intent intent = (Intent) data.get(Constants.KEY_DATA);
                // With no result Intent, the Uri from the last buildUseCase is reported unchanged.
                if (intent != null) {
                    imageFileUri = intent.getData();
                }
            }
            callback.onNewUriAvailable(currentImageSelection, currentImageId, imageFileUri);

        }, Timber::e);
    }

    public void setCallback(UriOperationCallback uriOperationCallback) {
        this.callback = uriOperationCallback;
    }

    public String getCurrentImageSelection() {
        return currentImageSelection;
    }

    public void setCurrentImageSelection(String label) {
        this.currentImageSelection = label;
    }

    public String getCurrentImageId() {
        return currentImageId;
    }

    public void setCurrentImageId(String imageId) {
        this.currentImageId = imageId;
    }

    @Override
    protected Uri buildUseCase() {
        // Each call creates a fresh file and overwrites both fields, so the bus handler only ever
        // reports the most recently prepared file.
        imageFile = FileOps.createDirectoryAndGetFile();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            imageFileUri = uriOps.getUriFromProvider(imageFile);
        else
            imageFileUri = Uri.fromFile(imageFile);

        return imageFileUri;
    }
}
