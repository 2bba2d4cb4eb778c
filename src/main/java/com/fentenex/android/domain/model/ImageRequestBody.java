/*
 * Holds an image id, its position and an Android Uri. All three are set once in the constructor
 * and only read back, since no setters exist. The id and position are strings, not numbers, and
 * toString puts each field on its own line.
 */
package com.fentenex.android.domain.model;

import android.net.Uri;

public class ImageRequestBody {
    private String id;
    private String position;
    private Uri uri;

    public ImageRequestBody(String id,
                            String position,
                            Uri uri) {
        this.id = id;
        this.position = position;
        this.uri = uri;
    }


    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public Uri getUri() {
        return uri;
    }


    @Override
    public String toString() {
        return "ImageRequestBody{" +
                "id=" + id + "\n" +
                ", position=" + position + "\n" +
                ", uri=" + uri + "\n" +
                '}';
    }
}
