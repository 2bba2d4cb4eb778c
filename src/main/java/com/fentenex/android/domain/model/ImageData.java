/*
 * Carries one profile image, parsed by Jackson from snake-case keys and passed between Android
 * components as a Parcelable. The image is described by an id, three URLs for its sizes, a slot
 * position and a selected flag. writeToParcel emits the five strings in field order and then the
 * flag as a byte. The Parcel constructor reads them in that exact order, so reordering either side
 * without the other would put each URL into the wrong field.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One profile image: its id, slot position ("0" to "3"), the URLs of its main, original and
 * thumbnail sizes, and whether it is the user's selected (profile) image.
 */
public class ImageData implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("main")
    private String main;

    @JsonProperty("original")
    private String original;

    @JsonProperty("thumb")
    private String thumb;

    /**
     * Kept as text, so the "0" to "3" positions compare as strings, and any numeric use needs
     * parsing by the reader.
     */
    @JsonProperty("position")
    private String position;

    @JsonProperty("is_selected")
    private boolean isSelected;

    public ImageData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ImageData(Parcel in) {
        this.id = in.readString();
        this.main = in.readString();
        this.original = in.readString();
        this.thumb = in.readString();
        this.position = in.readString();
        // The flag comes back from one byte, and any nonzero byte reads as true, so the 1 written
        // by writeToParcel restores true.
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getMain() {
        return main;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPosition() {
        return position;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String toString() {
        return "ImageData{" +
                "id='" + id + '\'' +
                ", main='" + main + '\'' +
                ", original='" + original + '\'' +
                ", thumb='" + thumb + '\'' +
                ", position='" + position + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.main);
        dest.writeString(this.original);
        dest.writeString(this.thumb);
        dest.writeString(this.position);
        // Written last, after all five strings, to match the constructor, which reads this byte
        // only after the strings.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
    }
}
