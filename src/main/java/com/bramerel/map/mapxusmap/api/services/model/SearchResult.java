/*
 * Carries the outcome fields every result type inherits and parcels them as the error ordinal,
 * then status, then message.
 */
package com.bramerel.map.mapxusmap.api.services.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every search result: status 0 is success, otherwise the server or transport code, with
 * the kind of error and its message.
 */
public class SearchResult implements Parcelable {

    /**
     * Parcels store these by ordinal, so reordering or inserting constants changes what earlier
     * parcelled values decode to.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR,
        NETWORK_TIME_OUT,
        SEARCH_OPTION_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
    /**
     * Starts at 0, the success value, alongside NO_ERROR.
     */
    public int status = 0;
    public String errorMessage = null;

    public SearchResult() {
    }

    public SearchResult(Parcel in) {
        int ordinal = in.readInt();
        // A stored -1 stands for a null error; otherwise the ordinal indexes values(), for example
        // 2 gives NETWORK_ERROR.
        error = ordinal < 0 ? null : ERRORNO.values()[ordinal];
        status = in.readInt();
        errorMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error == null ? -1 : error.ordinal());
        dest.writeInt(status);
        dest.writeString(errorMessage);
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
