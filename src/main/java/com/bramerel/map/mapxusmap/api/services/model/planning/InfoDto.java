package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The route server's notes on a reply: copyrights and the time it took in milliseconds.
 */
public class InfoDto implements Parcelable {
    private List<String> copyrights;
    private long took;

    public InfoDto() {
    }

    protected InfoDto(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so a list that
        // was absent before parcelling stays absent.
        copyrights = in.createStringArrayList();
        took = in.readLong();
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getCopyrights() {
        return copyrights;
    }

    public long getTook() {
        return took;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(copyrights);
        dest.writeLong(took);
    }

    public static final Creator<InfoDto> CREATOR = new Creator<InfoDto>() {
        @Override
        public InfoDto createFromParcel(Parcel in) {
            return new InfoDto(in);
        }

        @Override
        public InfoDto[] newArray(int size) {
            return new InfoDto[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "InfoDto{copyrights=" + copyrights + ", took=" + took + '}';
    }
}
