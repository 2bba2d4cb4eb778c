package com.fentenex.android.domain.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Image decoding for the profile photos: downsampled bitmaps for showing a picked photo, and the
 * compressed JPEG bytes that are uploaded. Large images are decoded at a power-of-two sample size
 * so a full camera photo never has to fit in memory at full resolution.
 */
public class ImageOps {

    /**
     * Neither side of an uploaded photo is decoded larger than this (before the power-of-two
     * rounding keeps it at or above half of it).
     */
    private static final int MAX_UPLOAD_SIDE = 1280;
    private static final int UPLOAD_JPEG_QUALITY = 80;

    private final Context context;

    /**
     * Dagger wires in the file and system helpers as well; the conversions here read through the
     * content resolver and need neither.
     */
    @Inject
    public ImageOps(@Named("application_context") Context context, FileOps fileOps, SystemOps systemOps) {
        this.context = context;
    }

    /**
     * Decodes the image file at the path, downsampled to about {@link #MAX_UPLOAD_SIDE}, and
     * compresses it to JPEG.
     *
     * @param path absolute path of the image file
     * @return the JPEG bytes
     */
    public byte[] byteArrayFromCompressedImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_UPLOAD_SIDE, MAX_UPLOAD_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Not a decodable image: " + path);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_JPEG_QUALITY, outputStream);
        bitmap.recycle();
        return outputStream.toByteArray();
    }

    /**
     * Reads the image behind a content or file uri, downsampled so that it is still at least
     * reqWidth by reqHeight.
     *
     * @return the bitmap, or null when the uri cannot be read or is not an image
     */
    public Bitmap convertUriToBitmap(Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The stream is read twice: once for the size only, then for the sampled pixels.
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            try (InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(imageStream, null, options);
            }
        } catch (IOException | SecurityException e) {
            Timber.e(e, "Could not read image %s", uri);
            return null;
        }
    }

    /**
     * Largest power of two that keeps both sides at or above the requested size.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
