/*
 * Holds a malfunction class id and name plus the list of offline malfunction images under that
 * class; the getters turn a null name into an empty string and a null list into an empty list, so
 * callers never receive null.
 */
package com.welbelia.fun.handover.creator.defect.view.base;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;

import java.util.ArrayList;
import java.util.List;

public class MalfunctionImageTypeBean {
    private long MalfunctionClassId;
    private String MalfunctionClassName;

    public long getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getMalfunctionClassName() {
        return MalfunctionClassName == null ? "" : MalfunctionClassName;
    }

    public List<RQOfflineMalfunctionImageBean> getRQOfflineMalfunctionImage() {
        // A null list yields a fresh list on each call, so items added to that returned list are
        // not kept; store a list through the setter instead.
        return rqOfflineMalfunctionImages == null ? new ArrayList<>() : rqOfflineMalfunctionImages;
    }

    public void setMalfunctionClassId(long malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public void setMalfunctionClassName(String malfunctionClassName) {
        MalfunctionClassName = malfunctionClassName;
    }

    public void setRQOfflineMalfunctionImage(List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImage) {
        this.rqOfflineMalfunctionImages = rqOfflineMalfunctionImage;
    }
    List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImages=new ArrayList<>();

}
