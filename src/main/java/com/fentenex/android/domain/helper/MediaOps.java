package com.fentenex.android.domain.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MediaOps {

    /**
     * Calculates the duration of media.
     *
     * @param context the app context.
     * @param uri     the uri content.
     * @return The total length of the media content in milliseconds, or -1 if it can't be read
     */
    public static long getMediaDuration(Context context, Uri uri) {
        // Only the duration column is queried, to keep the cursor small.
        String[] proj = {
                MediaStore.Video.VideoColumns.DURATION
        };

        long duration = -1;

        final ContentResolver cr = context.getContentResolver();
        final Cursor cur = cr.query(uri, proj, null, null, null);
        try {
            if (cur != null && cur.getCount() > 0) {
                // Every row is visited and the last row's value wins. With a single matching item
                // this is that item's duration.
                while (cur.moveToNext()) {
                    duration = cur.getLong(cur.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));

                    // A stored duration of 0 is returned as 0, not -1. Only a missing or empty
                    // cursor gives -1.
                    if (duration == 0) {
                        Timber.d("#getMediaDuration The image size was found to be 0. Reason: UNKNOWN");
                    }
                }
            } else if (cur != null && cur.getCount() == 0) {
                Timber.e("#getMediaDuration cur size is 0. File may not exist");
            } else {
                Timber.e("#getMediaDuration cur is null");
            }
        } finally {
            // Closing happens in finally, so an exception from getColumnIndex still releases the
            // cursor.
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

        return duration;
    }

    /**
     * Checks if the uri is a media content uri.
     *
     * @param uri The uri to check.
     * @return {@code true} if {@code uri} is a media content uri, {@code false} otherwise.
     */
    public static boolean isMediaContentUri(Uri uri) {
        if (!uri.toString().contains("content://media/")) {
            Timber.w("#isContentUri The uri is not a media content uri");
            return false;
        }

        return true;
    }

    /**
     * Creates an intent to take a video and save to {@code uri}.
     *
     * @param activity   the activity calling this method.
     * @param uri        the {@link Uri}.
     * @param durationSeconds the video duration limit in seconds.
     * @return the {@link Intent}
     * @throws NullPointerException if {@code uri} or {@code activity} is {@code null}.
     */
    public static Intent createTakeVideoIntent(Activity activity, Uri uri, int durationSeconds) {
        // The activity is not checked here. A null activity throws at getPackageManager.
        if (uri == null) {
            throw new NullPointerException("Uri cannot be null");
        }

        List<Intent> targetedIntents = new ArrayList<>();

        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        List<ResolveInfo> listCam = activity.getPackageManager()
                .queryIntentActivities(cameraIntent, 0);
        // Each camera app gets its own explicit intent so it shows as its own entry in the
        // chooser. Every entry carries the same output uri.
        for (ResolveInfo resolveInfo : listCam) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(cameraIntent);
            targetedIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            targetedIntent.setPackage(packageName);
            targetedIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // EXTRA_DURATION_LIMIT is given in seconds.
            targetedIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationSeconds);
            targetedIntents.add(targetedIntent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("video/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // The gallery picker is the chooser's main intent, and the camera intents are added as
        // extra initial choices. When no camera app resolves, only the gallery is offered.
        Intent intent = Intent.createChooser(galleryIntent, "Select Source");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toArray(new Parcelable[]{}));

        return intent;
    }

    /**
     * Creates an intent to for taking a photo and
     * storing it at the provided {@code uri}.
     *
     * @param activity the activity calling this method.
     * @param uri      the {@linkplain Uri} used to output
     *                 the photo.
     * @return the {@link Intent}
     * @throws NullPointerException if {@code uri} or {@code activity} is {@code null}.
     */
    public static Intent createTakePictureIntent(Activity activity, Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri cannot be null");
        }

        List<Intent> targetedIntents = new ArrayList<>();

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = activity.getPackageManager()
            .queryIntentActivities(cameraIntent, 0);
        for ( ResolveInfo resolveInfo : listCam ) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent( cameraIntent);
            targetedIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            targetedIntent.setPackage(packageName);
            targetedIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            targetedIntents.add(targetedIntent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // Same chooser layout as the video variant: gallery as the main intent, cameras as extra
        // choices.
        Intent intent = Intent.createChooser(galleryIntent, "Select Source");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toArray(new Parcelable[]{}));

        return intent;
    }

    /**
     * Creates a URI of the file given of the Images content URI.
     *
     * @param context the caller context
     * @return Uri
     */
    @Nullable
    public static Uri createImageUri(Context context) throws IOException {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        ContentValues values = new ContentValues();
        // Inserting with empty metadata reserves a new MediaStore row. The returned uri is where
        // the camera writes, and it is null when the insert fails.
        values.put(MediaStore.Images.Media.TITLE, "");
        values.put(MediaStore.Images.Media.DESCRIPTION, "");
        return context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Creates a URI of the file given of the Video content URI.
     *
     * @param context the caller context
     * @return Uri
     */
    @Nullable
    public static Uri createVideoUri(Context context) throws IOException {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, "");
        values.put(MediaStore.Video.Media.DESCRIPTION, "");
        return context.getContentResolver().insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Gets the media type of the uri.
     *
     * @param uri the {@link Uri} to get the media type of
     * @return The string media type or null if can't be found
     */
    @Nullable
    public static String getMediaType(Uri uri) {
        if (uri == null) return null;

        String pre = uri.toString();

        // The order matters: a uri string containing both "video" and "image" is reported as
        // video.
        if (pre.contains("video")) return "video";
        else if (pre.contains("audio")) return "audio";
        else if (pre.contains("image")) return "image";
        else return null;
    }

    /**
     * Obtains the media file name.
     *
     * @param context The application context.
     * @param uri     The uri media content.
     * @return The name of the media
     */
    public static String getMediaFileName(Context context, Uri uri) {
        String[] proj = {
                MediaStore.MediaColumns.DISPLAY_NAME
        };

        String name = null;

        final ContentResolver cr = context.getContentResolver();
        final Cursor cur = cr.query(uri, proj, null, null, null);
        try {
            // As with duration, the name from the last row is kept.
            if (cur != null && cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    name = cur.getString(cur.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));

                    // An empty name is logged and still returned. Null is returned when the cursor
                    // is null or empty.
                    if (TextUtils.isEmpty(name)) {
                        Timber.w("#getMediaFileName The file name is blank or null. Reason: UNKNOWN");
                    }
                }
            } else if (  cur != null && cur.getCount() == 0) {
                Timber.e("#getMediaFileName File may not exist");
            } else {
                Timber.e("#getMediaFileName cur is null");
            }
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

        return name;
    }

    /**
     * Obtains the size of the media.
     *
     * @param context The application context.
     * @param uri     The uri of the media content.
     * @return The size of the media, or -1 if it can't be read.
     */
    public static long getMediaSize(Context context, Uri uri) {
        String[] proj = {
                MediaStore.MediaColumns.SIZE
        };

        long size = -1;

        final ContentResolver cr = context.getContentResolver();
        final Cursor cur = cr.query(uri, proj, null, null, null);
        try {
            if (cur != null && cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    // A size of 0 is returned as 0. -1 means no row was read.
                    size = cur.getLong(cur.getColumnIndex(MediaStore.MediaColumns.SIZE));

                    if (size == 0) {
                        Timber.w("#getSize The media size was found to be 0. Reason: UNKNOWN");
                    }
                }
            } else if (cur != null && cur.getCount() == 0) {
                Timber.e("#getMediaSize cur size is 0. File may not exist");
            } else {
                Timber.e("#getMediaSize cur is null");
            }
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

        return size;
    }

    /**
     * Obtains the binary data of the media file.
     *
     * @param context Application context
     * @param uri     The uri of the media content
     * @return {byte[]} The binary data
     */
    @Nullable
    public static byte[] getMediaData(Context context, Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri cannot be null");
        }

        String[] proj = {
                MediaStore.MediaColumns.DATA
        };

        final ContentResolver cr = context.getContentResolver();
        final Cursor cur = cr.query(uri, proj, null, null, null);


        InputStream inputStream;
        byte[] data = null;

        try {
            if (cur != null && cur.getCount() > 0) {
                // Only the first row's path is read.
                if (cur.moveToNext()) {
                    String path = cur.getString(cur.getColumnIndex(MediaStore.MediaColumns.DATA));

                    // Read failures are only printed, and the method then returns null.
                    try {
                        final File file = new File(path);
                        inputStream = new FileInputStream(file);
                        // readStreamToBytes closes the stream it is given.
                        data = readStreamToBytes(inputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Timber.e("#getMediaData cur is null or blank");
            }
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

        return data;
    }

    /**
     * Reads the whole stream into a byte array and closes it.
     *
     * @param inputStream the stream to read
     * @return {byte[]} The binary data
     */
    public static byte[] readStreamToBytes(InputStream inputStream) {
        // A null stream throws before anything else runs.
        if (inputStream == null) {
            throw new NullPointerException("InputStream is null");
        }

        BufferedReader br = null;
        byte[] data = null;

        try {
            br = new BufferedReader(new InputStreamReader(inputStream));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The stream is copied in 16 KB chunks. The reader wrapped around it is never read
            // from.
            byte[] buf = new byte[16384];
            int n;
            // The raw stream is read directly, so the bytes are not changed by any character
            // decoding.
            while ((n = inputStream.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, n);
            }

            baos.flush();

            // This stays null if reading throws, so callers get null rather than partial data.
            data = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close buffer and input stream reader.
            if (br != null) {
                try {
                    br.close();
                    // The stream is closed only inside this block, which runs only when the reader
                    // was created.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

    /**
     * Gets the media type from the given contentType.
     * @param contentType The content type to get media type from.
     * @return String media type.
     */
    public static String getMediaType(String contentType) {
        // isMedia is checked first, so only "image/", "video/" and "audio/" prefixes can return a
        // type. The match is case sensitive.
        if (isMedia(contentType)) {
            if (isVideo(contentType)) {
                return "video";
            } else if (isAudio(contentType)) {
                return "audio";
            } else if (isImage(contentType)) {
                return "image";
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Checks whether ths contentType given is a media content type
     * @param contentType the content type to check
     * @return {true} if it is media content type, otherwise {false}
     */
    public static boolean isMedia(String contentType) {
        if (contentType == null) {
            return false;
        }

        // The check is case sensitive, so "IMAGE/png" does not count as media.
        if (contentType.startsWith("image/") ||
                contentType.startsWith("video/") ||
                contentType.startsWith("audio/")) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether ths contentType given is a video content type
     * @param contentType the content type to check
     * @return {true} if it is a video content type, otherwise {false}
     */
    public static boolean isVideo(String contentType) {
        if (contentType != null) {
            if (contentType.startsWith("video/")) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Checks whether ths contentType given is a audio content type
     * @param contentType the content type to check
     * @return {true} if it is a audio content type, otherwise {false}
     */
    public static boolean isAudio(String contentType) {
        if (contentType != null) {
            if (contentType.startsWith("audio/")) {
                return true;
            }
        } else {
            return false;
        }
        
        return false;
    }

    /**
     * Checks whether ths contentType given is a image content type
     * @param contentType the content type to check
     * @return {true} if it is a image content type, otherwise {false}
     */
    public static boolean isImage(String contentType) {
        if (contentType != null) {
            if (contentType.startsWith("image/")) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Returns the file system path for the media content uri
     *
     * @param context The application context.
     * @param uri     The uri of the media.
     * @return the file system path of media
     */
    public static String getPathForMediaContentUri(Context context, Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.MediaColumns.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // Both a null cursor and an empty cursor give null.
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }
            cursor.moveToFirst();

            filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * Writes {@code bitmap} into the images media store.
     *
     * @param ctx         the caller context.
     * @param bitmap      the {@link Bitmap} to write.
     * @param title       the title of the image.
     * @param description the description of the image file.
     * @return the {@link String} URL of the inserted image.
     * @throws NullPointerException if {@code ctx} is {@code null}.
     */
    public static String writeImageToMedia(Context ctx, Bitmap bitmap,
                                              String title, String description) {
        if (ctx == null) {
            throw new NullPointerException("Context cannot be null");
        }

        // The returned string is the inserted item's uri, or null if the insert failed.
        return MediaStore.Images.Media.insertImage(ctx.getContentResolver(),
                bitmap, title, description);
    }
}
