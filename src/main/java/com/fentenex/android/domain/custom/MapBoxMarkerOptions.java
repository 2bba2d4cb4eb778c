/*
 * Options builder for MapBoxMarker that can also travel in a Parcel. writeToParcel writes the
 * fields in a fixed order: position, snippet, icon id, icon bitmap, then tag. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.fentenex.android.domain.custom;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapBoxMarkerOptions extends BaseMarkerOptions<MapBoxMarker, MapBoxMarkerOptions> {

    /**
     * Required by Android to rebuild instances from a Parcel; it routes to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MapBoxMarkerOptions> CREATOR = new Parcelable.Creator<MapBoxMarkerOptions>() {
        @Override
        public MapBoxMarkerOptions createFromParcel(Parcel in) {
            return new MapBoxMarkerOptions(in);
        }

        @Override
        public MapBoxMarkerOptions[] newArray(int size) {
            return new MapBoxMarkerOptions[size];
        }
    };

    private Object tag;

    public MapBoxMarkerOptions() {
        // empty constructor
    }

    public MapBoxMarkerOptions tag() {
        return getThis();
    }

    /**
     * Reads must mirror writeToParcel exactly; a change to either order without the other
     * misaligns every later field.
     */
    private MapBoxMarkerOptions(Parcel in) {
        position((LatLng) in.readParcelable(LatLng.class.getClassLoader()));
        snippet(in.readString());
        // The icon is rebuilt from its id and bitmap, the two values written for it.
        icon(IconFactory.recreate(in.readString(), (Bitmap) in.readParcelable(Bitmap.class.getClassLoader())));
        tag = in.readValue(Object.class.getClassLoader());
    }

    @Override
    public MapBoxMarkerOptions getThis() {
        return this;
    }

    @Override
    public MapBoxMarker getMarker() {
        return new MapBoxMarker(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeString(snippet);
        // Requires an icon to be set; with none, writing throws a NullPointerException.
        dest.writeString(icon.getId());
        dest.writeParcelable(icon.getBitmap(), flags);
        // writeValue supports only types Parcel knows, so a tag of any other type makes writing
        // throw.
        dest.writeValue(tag);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }
}
