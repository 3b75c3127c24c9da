/*
 * Carries one page of a building search: the buildings on that page plus paging counters for page
 * number, total pages, page size and total results, on top of the fields inherited from
 * SearchResult. The counters start at zero until set. It is Parcelable, writing the inherited
 * state first, then the four counters, then the list, and the Parcel constructor reads them back
 * in that exact order.
 */
package com.bramerel.map.mapxusmap.api.services.model.building;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The building search result object
 */
public class BuildingResult extends SearchResult implements Parcelable {
    /**
     * The current paging number
     */
    private int pageNum = 0;
    /**
     * Total number of pages
     */
    private int totalPageNum = 0;
    /**
     * The size of every page
     */
    private int pageCapacity = 0;
    /**
     * Total number of all search results
     */
    private int totalNum = 0;
    /**
     * Building information returned under the current page
     */
    private List<IndoorBuildingInfo> indoorBuildingList;

    public BuildingResult() {
    }

    public BuildingResult(Parcel in) {
        // Reads the inherited fields first to match super.writeToParcel.
        super(in);
        pageNum = in.readInt();
        totalPageNum = in.readInt();
        pageCapacity = in.readInt();
        totalNum = in.readInt();
        // readList appends into a list it is given rather than returning one, so an empty
        // ArrayList is created first.
        indoorBuildingList = new ArrayList<>();
        in.readList(indoorBuildingList, IndoorBuildingInfo.class.getClassLoader());
    }

    public static final Creator<BuildingResult> CREATOR = new Creator<BuildingResult>() {
        @Override
        public BuildingResult createFromParcel(Parcel in) {
            return new BuildingResult(in);
        }

        @Override
        public BuildingResult[] newArray(int size) {
            return new BuildingResult[size];
        }
    };

    /**
     * Named for the current page, but it returns pageCapacity, the per-page size that
     * setCurrentPageCapacity sets.
     */
    public int getCurrentPageCapacity() {
        return pageCapacity;
    }

    public int getCurrentPageNum() {
        return pageNum;
    }

    /**
     * Building information returned under the current page
     *
     * @return the buildings of the current page
     */
    public List<IndoorBuildingInfo> getIndoorBuildingList() {
        return indoorBuildingList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setCurrentPageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
    }

    public void setCurrentPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setIndoorBuildingList(List<IndoorBuildingInfo> indoorBuildingList) {
        this.indoorBuildingList = indoorBuildingList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Four ints go out in the order pageNum, totalPageNum, pageCapacity, totalNum. The Parcel
        // constructor reads them by position, so swapping two here would silently swap their
        // values.
        dest.writeInt(pageNum);
        dest.writeInt(totalPageNum);
        dest.writeInt(pageCapacity);
        dest.writeInt(totalNum);
        // writeList pairs with readList in the Parcel constructor, which uses IndoorBuildingInfo's
        // class loader to rebuild the items.
        dest.writeList(indoorBuildingList);
    }

    @Override
    public String toString() {
        // Prints the paging fields and the list only, without the inherited SearchResult fields.
        return "VenueResult{" +
                "pageNum=" + pageNum +
                ", totalPageNum=" + totalPageNum +
                ", pageCapacity=" + pageCapacity +
                ", totalNum=" + totalNum +
                ", indoorBuildingList=" + indoorBuildingList +
                '}';
    }
}
