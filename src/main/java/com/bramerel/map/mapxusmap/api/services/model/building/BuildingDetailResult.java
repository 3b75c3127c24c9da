/*
 * Carries a building detail search result, one IndoorBuildingInfo plus a list of them, on top of
 * the fields inherited from SearchResult. It is Parcelable, and the superclass state is written
 * and read first, with the two own fields after it in matching order.
 */
package com.bramerel.map.mapxusmap.api.services.model.building;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

public class BuildingDetailResult extends SearchResult implements Parcelable {
    /**
     * Detailed information
     */
    private IndoorBuildingInfo indoorBuildingInfo;
    private List<IndoorBuildingInfo> indoorBuildingList;

    public BuildingDetailResult() {
    }

    public BuildingDetailResult(Parcel in) {
        // Must come first because super.writeToParcel writes the inherited fields before this
        // class's own.
        super(in);
        // readParcelable pairs with writeParcelable below, and the class loader lets the nested
        // IndoorBuildingInfo be rebuilt.
        indoorBuildingInfo = in.readParcelable(IndoorBuildingInfo.class.getClassLoader());
        indoorBuildingList = in.createTypedArrayList(IndoorBuildingInfo.CREATOR);
    }

    public static final Creator<BuildingDetailResult> CREATOR = new Creator<BuildingDetailResult>() {
        @Override
        public BuildingDetailResult createFromParcel(Parcel in) {
            return new BuildingDetailResult(in);
        }

        @Override
        public BuildingDetailResult[] newArray(int size) {
            return new BuildingDetailResult[size];
        }
    };

    /**
     * After the search is successful, return the detailed information of the building
     *
     * @return Detailed information
     */
    public IndoorBuildingInfo getIndoorBuildingInfo() {
        return indoorBuildingInfo;
    }

    public void setIndoorBuildingInfo(IndoorBuildingInfo indoorBuildingInfo) {
        this.indoorBuildingInfo = indoorBuildingInfo;
    }

    public List<IndoorBuildingInfo> getIndoorBuildingList() {
        return indoorBuildingList;
    }

    public void setIndoorBuildingList(List<IndoorBuildingInfo> indoorBuildingList) {
        this.indoorBuildingList = indoorBuildingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The single info goes before the list, which is the order the Parcel constructor reads
        // them.
        dest.writeParcelable(indoorBuildingInfo, flags);
        // Written as a typed list to match createTypedArrayList when reading
        dest.writeTypedList(indoorBuildingList);
    }

    @Override
    public String toString() {
        // Also prints the inherited error and status fields.
        return "BuildingDetailResult{" +
                "indoorBuildingInfo=" + indoorBuildingInfo +
                "indoorBuildingList=" + indoorBuildingList +
                ", error=" + error +
                ", status=" + status +
                '}';
    }
}
