/*
 * Holds one server record, an article id plus the same content in simplified Chinese, traditional
 * Chinese and English, filled by Gson from JSON keys named like its fields.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model.bean;

public class OtherInfoBean {

    // 分类好id
    private long ArticleId;
    // 简体内容
    private String SimChiContent;
    // 繁體内容
    private String ChiContent;
    // 英文内容
    private String EngContent;

    public long getArticleId() {
        return ArticleId;
    }

    public String getSimChiContent() {
        return SimChiContent;
    }

    public String getChiContent() {
        return ChiContent;
    }

    public String getEngContent() {
        return EngContent;
    }
}
