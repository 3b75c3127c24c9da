/*
 * Holds a route-planning response as Gson deserializes it: optional info, a deprecated hints
 * object and the list of paths. The Parcel constructor and writeToParcel move the same three
 * values in the same order: hints, info, paths.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResponseDto implements Parcelable {

    /**
     * The info and hints keys match their field names; paths has no annotation and maps by its
     * field name.
     */
    @SerializedName("info")
    @Nullable
    private InfoDto info;

    @SerializedName("hints")
    @Deprecated
    private HintDto hints;

    private List<PathDto> paths;


    public RouteResponseDto() {

    }

    /**
     * createTypedArrayList rebuilds each path with PathDto.CREATOR; a null list written by
     * writeTypedList reads back as null.
     */
    public RouteResponseDto(Parcel in) {
        hints = in.readParcelable(HintDto.class.getClassLoader());
        info = in.readParcelable(InfoDto.class.getClassLoader());
        paths = in.createTypedArrayList(PathDto.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HintDto getHints() {
        return hints;
    }

    @Nullable
    public InfoDto getInfo() {
        return info;
    }

    public List<PathDto> getPaths() {
        return paths;
    }

    public void setHints(HintDto hints) {
        this.hints = hints;
    }

    public void setInfo(@Nullable InfoDto info) {
        this.info = info;
    }

    public void setPaths(List<PathDto> paths) {
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "RouteResponseDto{" +
                "hints=" + hints +
                ", info=" + info +
                ", paths=" + paths +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(hints, flags);
        dest.writeParcelable(info, flags);
        // writeTypedList writes each path without its class name, so the reader must name
        // PathDto.CREATOR explicitly rather than look the type up.
        dest.writeTypedList(paths);
    }

    public static final Creator<RouteResponseDto> CREATOR = new Creator<RouteResponseDto>() {
        @Override
        public RouteResponseDto createFromParcel(Parcel in) {
            return new RouteResponseDto(in);
        }

        @Override
        public RouteResponseDto[] newArray(int size) {
            return new RouteResponseDto[size];
        }
    };
}
