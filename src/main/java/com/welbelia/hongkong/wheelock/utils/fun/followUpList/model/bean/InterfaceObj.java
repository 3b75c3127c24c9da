/*
 * Holds an upload result that carries a file URL, and serializes a matter's item list to JSON.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class InterfaceObj {

    public static class UploadImgResult{
        private String FileUrl;

        public String getFileUrl() {
            return FileUrl;
        }
    }

    public static String getJsonStr4SubmitTextAndImageMatter(FulMatter matter) {
        ArrayList<FulItem> matterList = matter.getMatterList();
        // serializeNulls keeps null fields in the output as explicit nulls instead of dropping
        // them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(matterList);
    }
}
