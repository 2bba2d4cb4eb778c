package com.fentenex.android.domain.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

public class FileOps {

    private static final String APP_DIR_NAME = "FenteNex";
    private static final String FILE_NAME_PREFIX = "fentenex_";
    private static final String FILE_FORMAT_JPG = ".jpg";
    public static final String PROVIDER = ".provider";

    private static final String SCHEME_CONTENT = "content";
    private static final String SCHEME_FILE = "file";

    private final Context context;

    @Inject
    FileOps(@Named("application_context") Context context) {
        this.context = context;
    }

    /**
     * Returns the extension of the given file
     * <p>
     * NOTE: Null should be returned if the file does not have an extension
     *
     * @param file the file to check extension
     * @return the extension of the given file or null
     */
    @Nullable
    public static String getExtension(File file) {
        // Only the last dot counts, so "a.tar.gz" gives "gz". For "Photo.JPG" the result is "jpg".
        String path = file.getName();
        int i = path.lastIndexOf('.');
        String extension = null;
        // i > 0 returns null for names that start with their only dot, such as ".nomedia". The
        // upper bound returns null for a trailing dot, as in "photo.".
        if (i > 0 && i < path.length() - 1) {
            extension = path.substring(i + 1).toLowerCase();
        }
        return extension;
    }

    /**
     * A url counts as relative only when it has no scheme. Empty or null input is treated as not
     * relative.
     */
    public static final boolean isRelativeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() == null;
    }

    /**
     * Create a new Directory & File where the photo taken from the camera will be saved
     * The directory will be created if it does not already exist.
     */
    public static File createDirectoryAndGetFile() {

        // mkdirs creates any missing parent directories too. Its result is ignored, so a failure
        // only shows up when the file is written.
        File file = new File(getDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The millisecond timestamp keeps names unique across calls. Two calls in the same
        // millisecond would return the same path.
        String name = String.valueOf(System.currentTimeMillis());

        // The file itself is not created here. Only its path is returned, for example
        // <external>/FenteNex/fentenex_1500000000000.jpg.
        return new File(getImagePath(name));
    }

    /**
     * @return the AppDir to save the photo to
     */
    private static String getDir() {
        return Environment.getExternalStorageDirectory() + File.separator + APP_DIR_NAME;
    }

    /**
     * @param timeStamp timestamp to set as part of the filename
     * @return the image file path
     */
    private static String getImagePath(String timeStamp) {
        // This repeats the getDir path, so a change to the folder layout has to be made in both
        // places.
        return Environment.getExternalStorageDirectory() + File.separator + APP_DIR_NAME + File.separator + FILE_NAME_PREFIX + timeStamp + FILE_FORMAT_JPG;
    }


    /**
     * Retrieves the path of the file
     *
     * @param uri       the content uri to retrieve the column data
     * @return the path of the file
     */
    private String getDataColumn(Uri uri) {
        Cursor data = null;
        String[] column = {MediaStore.MediaColumns.DATA};

        try {
            // The query asks only for the DATA column, which holds the file system path.
            data = context.getContentResolver().query(uri, column, null, null, null);
            if (data == null) {
                return null;
            }
            int index = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            // Only the first row is read.
            if (!data.moveToFirst()) {
                return null;
            }
            return data.getString(index);
        } finally {
            if (data != null) {
                data.close();
            }
        }
    }

    /**
     * Attempts to retrieve an image file from a uri from a gallery app.
     *
     * @param selectedImageUri Uri from gallery app.
     * @return The image file.
     */
    public File getFileFromUri(Uri selectedImageUri) {
        String path = getRealPathFromURI(selectedImageUri);
        return path != null ? new File(path) : null;
    }

    /**
     * Attempts to read the real path to the file from the URI.
     *
     * @param contentUri URI to a content provider.
     * @return Real path to the file associated with this URI, otherwise null.
     */
    private String getRealPathFromURI(Uri contentUri) {
        // Any scheme other than content or file leaves the result null.
        String result = null;

        String scheme = contentUri.getScheme();
        if (scheme.equals(SCHEME_CONTENT)) {
            result = getDataColumn(contentUri);
        } else if (scheme.equals(SCHEME_FILE)) {
            result = contentUri.getPath();
        }

        return result;
    }

    public String getMimeType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

        // The extension comes from the uri string. MimeTypeMap returns null for extensions it does
        // not know.
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }
}
