/*
 * Holds all offline submissions and finds the current one for a given user.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubmitOfflineMatterListBean implements Serializable {

    /**
     * Returns the first entry whose user id equals userId (null matches null) and whose type is 0
     * or 1. Otherwise it returns a new empty bean that is not added to the list, so the caller
     * must add it to keep it.
     */
    public SubmitOfflineMatterBean getBean(String userId){
        List<SubmitOfflineMatterBean> list = getList();
        for(SubmitOfflineMatterBean model : list){
            if(Objects.equals(model.getUserId(), userId) && (model.getType() == 0 || model.getType() == 1)){
                return model;
            }
        }

        return new SubmitOfflineMatterBean();
    }

    /**
     * A null list reads as a fresh empty list that is not stored, so additions to it are lost; use
     * setList.
     */
    public List<SubmitOfflineMatterBean> getList() {
        if(list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<SubmitOfflineMatterBean> list) {
        this.list = list;
    }

    public List<SubmitOfflineMatterBean> list;
}
