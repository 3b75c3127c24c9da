/*
 * Realm record of one text in three languages, keyed in JSON as en, zh_cn and zh_tw, and used by
 * other records for names, titles and messages.
 */
package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Translatable extends RealmObject {

    @SerializedName("en")
    @Expose
    private String en;

    @SerializedName("zh_cn")
    @Expose
    private String zhCn;

    @SerializedName("zh_tw")
    @Expose
    private String zhTw;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZhCn() {
        return zhCn;
    }

    public void setZhCn(String zhCn) {
        this.zhCn = zhCn;
    }

    public String getZhTw() {
        return zhTw;
    }

    public void setZhTw(String zhTw) {
        this.zhTw = zhTw;
    }

    /**
     * Uses only the English text, so a record holding just Chinese text returns null here.
     */
    @Override
    public String toString() {
        return en;
    }
}
