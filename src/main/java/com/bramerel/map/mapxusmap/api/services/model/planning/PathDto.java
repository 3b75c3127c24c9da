/*
 * Holds one route as the reply gives it and as it crosses Parcels: totals, a bounding array, the
 * LineString of points, the instruction list and the indoor points. writeToParcel and the Parcel
 * constructor walk the nine fields in the same order, so a field added to one must be added to the
 * other at the same position.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One planned route: its line, the walking instructions along it, totals and the indoor points.
 */
public class PathDto implements Parcelable {
    private double distance;
    private double weight;
    private long time;
    private int transfers;
    /**
     * Maps the snake_case JSON key points_encoded onto this field.
     */
    @SerializedName("points_encoded")
    private boolean pointsEncoded;
    private double[] bbox;
    private LineString points;
    private List<InstructionDto> instructions;
    /**
     * Starts as an empty list; the Parcel constructor overwrites it with whatever was read, which
     * is null if null was written.
     */
    private List<IndoorLatLng> indoorPoints = new ArrayList<>();

    public PathDto() {
    }

    protected PathDto(Parcel in) {
        distance = in.readDouble();
        weight = in.readDouble();
        time = in.readLong();
        transfers = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        pointsEncoded = in.readByte() != 0;
        // createDoubleArray gives null back when writeDoubleArray was handed null.
        bbox = in.createDoubleArray();
        // Passing LineString's class loader lets readParcelable load LineString and reach its
        // CREATOR.
        points = in.readParcelable(LineString.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList wrote a null list, so instructions
        // can come back null.
        instructions = in.createTypedArrayList(InstructionDto.CREATOR);
        indoorPoints = in.createTypedArrayList(IndoorLatLng.CREATOR);
    }

    public double getDistance() {
        return distance;
    }

    public double getWeight() {
        return weight;
    }

    public long getTime() {
        return time;
    }

    public int getTransfers() {
        return transfers;
    }

    public boolean getPointsEncoded() {
        return pointsEncoded;
    }

    public double[] getBbox() {
        return bbox;
    }

    public LineString getPoints() {
        return points;
    }

    public List<InstructionDto> getInstructions() {
        return instructions;
    }

    public List<IndoorLatLng> getIndoorPoints() {
        // Returns the stored list itself, not a copy.
        return indoorPoints;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTransfers(int transfers) {
        this.transfers = transfers;
    }

    public void setPointsEncoded(boolean pointsEncoded) {
        this.pointsEncoded = pointsEncoded;
    }

    public void setBbox(double[] bbox) {
        this.bbox = bbox;
    }

    public void setPoints(LineString points) {
        this.points = points;
    }

    public void setInstructions(List<InstructionDto> instructions) {
        this.instructions = instructions;
    }

    public void setIndoorPoints(List<IndoorLatLng> indoorPoints) {
        this.indoorPoints = indoorPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(distance);
        dest.writeDouble(weight);
        dest.writeLong(time);
        dest.writeInt(transfers);
        dest.writeByte((byte) (pointsEncoded ? 1 : 0));
        dest.writeDoubleArray(bbox);
        dest.writeParcelable(points, flags);
        dest.writeTypedList(instructions);
        dest.writeTypedList(indoorPoints);
    }

    public static final Creator<PathDto> CREATOR = new Creator<PathDto>() {
        @Override
        public PathDto createFromParcel(Parcel in) {
            return new PathDto(in);
        }

        @Override
        public PathDto[] newArray(int size) {
            return new PathDto[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        // bbox goes through Arrays.toString so its values print instead of an array reference.
        return "PathDto{distance=" + distance + ", weight=" + weight + ", time=" + time + ", transfers="
                + transfers + ", pointsEncoded=" + pointsEncoded + ", bbox=" + Arrays.toString(bbox)
                + ", points=" + points + ", instructions=" + instructions + ", indoorPoints=" + indoorPoints + '}';
    }
}
