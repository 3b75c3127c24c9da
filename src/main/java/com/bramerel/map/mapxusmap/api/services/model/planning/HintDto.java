/*
 * Receives two counters from a route reply through Gson and keeps them across Parcels as an int,
 * then a double; no getters exist, so they surface only through toString.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The route server's search statistics (nodes visited).
 */
@Deprecated
public class HintDto implements Parcelable {
    /**
     * Gson takes the dotted name as one literal JSON key, not as a path into a nested
     * visited_nodes object.
     */
    @SerializedName("visited_nodes.sum")
    private int visitedNodesSum;
    @SerializedName("visited_nodes.average")
    private double visitedNodesAverage;

    public HintDto() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected HintDto(Parcel in) {
        visitedNodesSum = in.readInt();
        visitedNodesAverage = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visitedNodesSum);
        dest.writeDouble(visitedNodesAverage);
    }

    public static final Creator<HintDto> CREATOR = new Creator<HintDto>() {
        @Override
        public HintDto createFromParcel(Parcel in) {
            return new HintDto(in);
        }

        @Override
        public HintDto[] newArray(int size) {
            return new HintDto[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "HintDto{visitedNodesSum=" + visitedNodesSum + ", visitedNodesAverage=" + visitedNodesAverage + '}';
    }
}
