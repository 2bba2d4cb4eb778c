// Stand-in for the Android Image Cropper's crop screen (not served here): crops the given
// picture to its crop window at once, writes it as a JPEG into the cache dir and returns its uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's crop screen, this stub shows nothing and lets the user neither move the
 * crop window nor cancel; it returns the initial window at once.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) throw new IOException("Cannot decode picture " + source);
            // A builder that never sets the ratio sends 0 here, while the library's default
            // padding is 0.1.
            float padding = getIntent().getFloatExtra(CropImage.EXTRA_PADDING_RATIO, 0);
            int dx = Math.round(picture.getWidth() * padding);
            int dy = Math.round(picture.getHeight() * padding);
            Bitmap cropped = Bitmap.createBitmap(picture, dx, dy, picture.getWidth() - 2 * dx, picture.getHeight() - 2 * dy);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
