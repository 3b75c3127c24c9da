/*
 * Gson model for one text in English, Simplified Chinese and Traditional Chinese, read from the
 * keys en, zh_cn and zh_hk; getSc and getTc return the two Chinese variants.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class Translation {

    @SerializedName("en")
    private String en;

    @SerializedName("zh_cn")
    private String simplifiedChinese;

    @SerializedName("zh_hk")
    private String traditionalChinese;

    public String getEn() {
        return en;
    }

    public String getSc() {
        return simplifiedChinese;
    }

    public String getTc() {
        return traditionalChinese;
    }
}
