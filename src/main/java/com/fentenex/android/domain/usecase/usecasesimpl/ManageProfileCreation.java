/*
 * Collects text fields and image entries, then builds them into one multipart request body.
 * persistParameters stores trimmed text values one at a time, while its map overload replaces the
 * image entries all at once. buildUseCase reads both maps, and clearMap empties them so the next
 * profile starts from nothing.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import android.text.TextUtils;

import com.fentenex.android.domain.helper.FileOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.model.ImageRequestBody;
import com.fentenex.android.domain.usecase.MinimalUseCase3;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManageProfileCreation extends MinimalUseCase3<Map<String, String>, RequestBody> {
    private final ImageOps imageOps;
    private final FileOps fileOps;
    /**
     * Holds text form fields by field name; values are already trimmed, and a null or blank value
     * is stored as an empty string.
     */
    private final Map<String, String> nonImageRequestBodymap = new HashMap<>();
    private Map<String, ImageRequestBody> imageRequestBodyMap = new HashMap<>();

    public ManageProfileCreation(ImageOps imageOps, FileOps fileOps) {
        this.imageOps = imageOps;
        this.fileOps = fileOps;
    }

    public void persistParameters(String key, String value) {
        nonImageRequestBodymap.put(key, emptyOrContainsSpace(value));
    }

    /**
     * Keeps the caller's map object itself, so a later clearMap also empties that map for the
     * caller.
     */
    public void persistParameters(Map<String, ImageRequestBody> imageRequestBodyMap) {
        this.imageRequestBodyMap = imageRequestBodyMap;
    }

    private String emptyOrContainsSpace(String param) {
        // Example: "  Bob " becomes "Bob", while null or "   " becomes "".
        return param == null || TextUtils.isEmpty(param.trim()) ? "" : param.trim();
    }

    @Override
    protected RequestBody buildUseCase() {

        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Each image adds three parts in a fixed order: the compressed file bytes, then its id,
        // then its position.
        for (Map.Entry<String, ImageRequestBody> entry : imageRequestBodyMap.entrySet()) {
            ImageRequestBody requestBody = entry.getValue();

            File imageFile = fileOps.getFileFromUri(requestBody.getUri());
            byte[] imageBytes = imageOps.byteArrayFromCompressedImage(imageFile.getAbsolutePath());
            String mimeType = fileOps.getMimeType(requestBody.getUri());
            // Falls back to image/jpeg when FileOps cannot find the type from the Uri.
            if (mimeType == null) mimeType = "image/jpeg";
            RequestBody reqFile = RequestBody.create(MediaType.parse(mimeType), imageBytes);
            builder.addPart(MultipartBody.Part.createFormData("images[][name]", imageFile.getName(), reqFile));
            builder.addFormDataPart("images[][id]", null, RequestBody.create(MediaType.parse("text/plain"), requestBody.getId()));
            builder.addFormDataPart("images[][position]", null, RequestBody.create(MediaType.parse("text/plain"), requestBody.getPosition()));
        }

        // Text fields come after all image parts, and because this is a HashMap their order among
        // themselves is not fixed.
        for (Map.Entry<String, String> entry : nonImageRequestBodymap.entrySet()) {
            builder.addFormDataPart(entry.getKey(), null, RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }

        return builder.build();
    }

    public Map<String, String> getNonImageRequestBodymap() {
        return nonImageRequestBodymap;
    }

    public void clearMap() {
        nonImageRequestBodymap.clear();
        imageRequestBodyMap.clear();
    }
}
