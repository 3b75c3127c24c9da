/*
 * Wraps the outcome of a route query: the route response plus the start and end points, on top of
 * the base result state inherited from SearchResult. It travels between Android components as a
 * Parcelable, with the base class writing and reading its own part first.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

/**
 * 用于定义室内导航的结果响应。
 */
public class RoutePlanningResult extends SearchResult implements Parcelable {

    private RouteResponseDto routeResponseDto;

    private RoutePlanningPoint fromPoint;

    private RoutePlanningPoint toPoint;

    public RoutePlanningResult() {

    }

    /**
     * super(in) must run first because the base class's values come before this class's three in
     * the parcel. Each nested object is then rebuilt through the class loader given for its type.
     */
    public RoutePlanningResult(Parcel in) {
        super(in);
        routeResponseDto = in.readParcelable(RouteResponseDto.class.getClassLoader());
        fromPoint = in.readParcelable(RoutePlanningPoint.class.getClassLoader());
        toPoint = in.readParcelable(RoutePlanningPoint.class.getClassLoader());
    }

    public RoutePlanningPoint getFromPoint() {
        return fromPoint;
    }

    public RouteResponseDto getRouteResponseDto() {
        return routeResponseDto;
    }

    public RoutePlanningPoint getToPoint() {
        return toPoint;
    }

    public void setFromPoint(RoutePlanningPoint fromPoint) {
        this.fromPoint = fromPoint;
    }

    public void setRouteResponseDto(RouteResponseDto routeResponseDto) {
        this.routeResponseDto = routeResponseDto;
    }

    public void setToPoint(RoutePlanningPoint toPoint) {
        this.toPoint = toPoint;
    }

    @Override
    public String toString() {
        // error and status are fields inherited from SearchResult.
        return "RoutePlanningResult{" +
                "routeResponseDto=" + routeResponseDto +
                ", fromPoint=" + fromPoint +
                ", toPoint=" + toPoint +
                ", error=" + error +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base data first, then the response and the two points, which is the order the
        // Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(routeResponseDto, flags);
        dest.writeParcelable(fromPoint, flags);
        dest.writeParcelable(toPoint, flags);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, which also restores the base part.
     */
    public static final Creator<RoutePlanningResult> CREATOR = new Creator<RoutePlanningResult>() {
        @Override
        public RoutePlanningResult createFromParcel(Parcel in) {
            return new RoutePlanningResult(in);
        }

        @Override
        public RoutePlanningResult[] newArray(int size) {
            return new RoutePlanningResult[size];
        }
    };
}
