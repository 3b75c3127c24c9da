/*
 * Holds one piece of text in simplified Chinese, traditional Chinese and English, and returns the
 * variant for the language currently stored through MMKVHelper.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;

import java.io.Serializable;
import java.util.Locale;

public class OtherInfoBean implements Serializable {

    private String ContentSimChi;//信息的简体中文版
    private String ContentChi;//信息的繁体中文版
    private String ContentEng;//信息的英文版
    String Content;
    /**
     * The result is recomputed on every call from the stored language, so a language switch shows
     * on the next call without rebuilding the bean. The English text fills both of the last two
     * arguments.
     */
    public String getContent() {
        Locale currentLanguage = MMKVHelper.getCurrentLanguage();
        return LanguageHelper.chooseContentAccordingToLanguageMode(currentLanguage, getContentSimChi(), getContentChi(), getContentEng(), getContentEng());
    }
    public String getContentChi() {
        return ContentChi;
    }

    public String getContentEng() {
        return ContentEng;
    }

    public String getContentSimChi() {
        return ContentSimChi;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setContentChi(String contentChi) {
        ContentChi = contentChi;
    }

    public void setContentEng(String contentEng) {
        ContentEng = contentEng;
    }

    public void setContentSimChi(String contentSimChi) {
        ContentSimChi = contentSimChi;
    }
}
