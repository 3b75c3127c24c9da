/*
 * Describes one image attached to a malfunction record, with a numeric action, an image list id, a
 * local file path and a remote URL. Both path getters return an empty string instead of null,
 * while the numeric fields default to 0.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import java.io.Serializable;

public class RQOfflineImageListBean implements Serializable {

    long Action;
    long ImageListId;
    String ImageLocalUrl;
    String ImageUrl;

    public long getAction() {
        return Action;
    }

    public long getImageListId() {
        return ImageListId;
    }

    public String getImageLocalUrl() {
        if(ImageLocalUrl == null){
            return "";
        }
        return ImageLocalUrl;
    }

    public String getImageUrl() {
        if(ImageUrl == null){
            return "";
        }
        return ImageUrl;
    }

    public void setAction(long action) {
        Action = action;
    }

    public void setImageListId(long imageListId) {
        ImageListId = imageListId;
    }

    public void setImageLocalUrl(String imageLocalUrl) {
        ImageLocalUrl = imageLocalUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
