/*
 * JSON helper and upload result shape used for prehandover matters.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class InterfaceObj {


    /**
     * Serializes only the bean's prehandover item list. serializeNulls writes null fields as
     * explicit nulls instead of dropping them.
     */
    public static String getJsonStr4SubmitTextAndImageMatter(MalfunctionClassBean bean){
        ArrayList<PrehandoverItemBean> ba = bean.getPrehandoverItems();
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson( ba );
    }
    /**
     * UploadMatterImageWorker reads getFileUrl from the first of these results.
     */
    public static class UploadImgResult{
        private String FileUrl;
        public String getFileUrl(){return FileUrl;}
    }
}
