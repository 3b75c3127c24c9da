/*
 * Adds paging counters and one page of POIs to the outcome fields of SearchResult; the accessors
 * use their own names rather than the field names, for example getCurrentPageNum reads pageNum and
 * getAllPoi reads poiInfo.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

/**
 * One page of a POI list search.
 */
public class PoiResult extends SearchResult {
    /**
     * Each counter reads 0 until its setter runs.
     */
    private int pageNum = 0;
    private int totalPageNum = 0;
    private int pageCapacity = 0;
    private int totalNum = 0;
    private List<PoiInfo> poiInfo;

    public int getCurrentPageCapacity() {
        return pageCapacity;
    }

    public int getCurrentPageNum() {
        return pageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Nothing here derives it from totalNum and pageCapacity; whoever fills the result sets each
     * counter separately.
     */
    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<PoiInfo> getAllPoi() {
        return poiInfo;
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

    public void setPoiInfo(List<PoiInfo> poiInfo) {
        this.poiInfo = poiInfo;
    }

    @NonNull
    @Override
    public String toString() {
        // errorMessage is not printed.
        return "PoiResult{pageNum=" + pageNum + ", totalPageNum=" + totalPageNum + ", pageCapacity="
                + pageCapacity + ", totalNum=" + totalNum + ", poiInfo=" + poiInfo + ", error=" + error
                + ", status=" + status + '}';
    }
}
