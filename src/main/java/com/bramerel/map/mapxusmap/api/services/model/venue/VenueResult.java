/*
 * Carries one page of venue search results with its paging counts, plus the error and status
 * inherited from SearchResult; the counts stay 0 until set.
 */
package com.bramerel.map.mapxusmap.api.services.model.venue;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

/**
 * One page of a venue search.
 */
public class VenueResult extends SearchResult {
    private int pageNum = 0;
    private int totalPageNum = 0;
    private int pageCapacity = 0;
    private int totalNum = 0;
    private List<VenueInfo> venueInfoList;

    /**
     * The current-page getters and setters read and write pageCapacity and pageNum, whose field
     * names drop the "current" prefix.
     */
    public int getCurrentPageCapacity() {
        return pageCapacity;
    }

    public int getCurrentPageNum() {
        return pageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<VenueInfo> getVenueInfoList() {
        return venueInfoList;
    }

    public void setCurrentPageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
    }

    public void setCurrentPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setVenueInfoList(List<VenueInfo> venueInfoList) {
        this.venueInfoList = venueInfoList;
    }

    @NonNull
    @Override
    public String toString() {
        // Each venue prints through VenueInfo.toString, which shows only part of the venue; error
        // and status come from the superclass.
        return "VenueResult{pageNum=" + pageNum + ", totalPageNum=" + totalPageNum + ", pageCapacity="
                + pageCapacity + ", totalNum=" + totalNum + ", venueInfoList=" + venueInfoList
                + ", error=" + error + ", status=" + status + '}';
    }
}
