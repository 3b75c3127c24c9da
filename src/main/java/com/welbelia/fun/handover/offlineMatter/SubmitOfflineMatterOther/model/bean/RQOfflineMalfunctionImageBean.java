/*
 * Describes one marked point of a malfunction record. It holds its name, image, location and local
 * path, the malfunction class, type class and issue class names in three languages, the class ids,
 * free-text content, and a list of attached images. Name getters pick a language in one of two
 * ways: some take a Locale argument and others read the language stored through MMKVHelper. The
 * three-way branches return an empty string for a missing name. A private local id, separate from
 * MalfunctionImageId, lets SubmitOfflineMatterBean find a record by that id.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;
import com.welbelia.utils.resource.SysRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RQOfflineMalfunctionImageBean implements Serializable {

    long MalfunctionImageId;
    /**
     * Local-only id, 0 until setLocaleId is called.
     * SubmitOfflineMatterBean.getRQOfflineMalfunctionImage8LocalId matches on it, so records that
     * need to be found must be given distinct non-zero values.
     */
    private long mLocaleId;
    long Action;
    String PointName;
    String PointImage;
    String PointLocation;
    String PointLocalUrl;
    String TypeMalfunctionClassNameSimChi;
    String TypeMalfunctionClassNameChi;
    String TypeMalfunctionClassNameEng;
    String IssueMalfunctionClassimChi;
    String IssueMalfunctionClassNameChi;
    String IssueMalfunctionClassEng;
    String MalfunctionClassNameSimChi;
    String MalfunctionClassNameChi;
    String MalfunctionClassNameEng;
    long MalfunctionClassId;
    String IssueMalfunctionClassIdList;
    long TypeMalfunctionClassId;
    long Type;
    String ContentStr;
    /**
     * Images for this point; read through getRQOfflineImageList, which never returns null.
     */
    List<RQOfflineImageListBean> RQOfflineImageList;


    public long getAction() {
        return Action;
    }

    /**
     * Empty string when no content was entered, so callers can append or compare without a null
     * check.
     */
    public String getContentStr() {
        if(ContentStr == null){
            return "";
        }
        return ContentStr;
    }

    public String getIssueMalfunctionClassEng() {
        return IssueMalfunctionClassEng;
    }

    /**
     * Issue class ids are kept as one string and returned unparsed; empty when unset.
     */
    public String getIssueMalfunctionClassIdList() {
        if(IssueMalfunctionClassIdList == null){
            return "";
        }
        return IssueMalfunctionClassIdList;
    }

    /**
     * Uses the caller's Locale rather than the stored language. Any mode other than 3 or 2 falls
     * through to English. For example, a locale that resolves to 2 returns
     * IssueMalfunctionClassNameChi, or "" if that field is null.
     */
    public String getIssueMalfunctionClassName(Locale locale) {
        // 3: simplified Chinese, 2: traditional Chinese, 1: English
        int mode = SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1)).intValue();
        if(mode == 3){
            if(IssueMalfunctionClassimChi == null){
                return "";
            }
            return IssueMalfunctionClassimChi;
        }else if (mode == 2){
            if(IssueMalfunctionClassNameChi == null){
                return "";
            }
            return IssueMalfunctionClassNameChi;
        }else {
            if(IssueMalfunctionClassEng == null){
                return "";
            }
            return IssueMalfunctionClassEng;
        }
    }

    public String getIssueMalfunctionClassNameChi() {
        return IssueMalfunctionClassNameChi;
    }

    /**
     * Unlike getIssueMalfunctionClassName, this reads the stored language and passes the raw
     * fields on, so it does no null-to-empty conversion itself. English fills both of the last two
     * arguments.
     */
    public String getIssueMalfunctionClassNameList() {
        Locale locale = MMKVHelper.getCurrentLanguage();
        return LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                IssueMalfunctionClassimChi, IssueMalfunctionClassNameChi,
                IssueMalfunctionClassEng, IssueMalfunctionClassEng);
    }

    public String getIssueMalfunctionClassimChi() {
        return IssueMalfunctionClassimChi;
    }

    public long getLocaleId() {
        return mLocaleId;
    }

    public long getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    /**
     * Same three-way choice as getIssueMalfunctionClassName, applied to the malfunction class
     * names. Each branch returns "" instead of null.
     */
    public String getMalfunctionClassName(Locale locale) {
        int mode = SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1)).intValue();
        if(mode == 3){
            if(MalfunctionClassNameSimChi == null){
                return "";
            }
            return MalfunctionClassNameSimChi;
        }else if (mode == 2){
            if(MalfunctionClassNameChi == null){
                return "";
            }
            return MalfunctionClassNameChi;
        }else {
            if(MalfunctionClassNameEng == null){
                return "";
            }
            return MalfunctionClassNameEng;
        }
    }

    public long getMalfunctionImageId() {
        return MalfunctionImageId;
    }

    public String getPointImage() {
        if(PointImage == null){
            return "";
        }
        return PointImage;
    }

    public String getPointLocalUrl() {
        if(PointLocalUrl == null){
            return "";
        }
        return PointLocalUrl;
    }

    public String getPointLocation() {
        if(PointLocation == null){
            return "";
        }
        return PointLocation;
    }

    public String getPointName() {
        if(PointName == null){
            return "";
        }
        return PointName;
    }

    /**
     * A null list yields a fresh empty list that is not stored, so items added to it are lost. Use
     * setRQOfflineImageList to attach images.
     */
    public List<RQOfflineImageListBean> getRQOfflineImageList() {
        if(RQOfflineImageList == null){
            return new ArrayList<>();
        }
        return RQOfflineImageList;
    }

    public long getType() {
        return Type;
    }

    public long getTypeMalfunctionClassId() {
        return TypeMalfunctionClassId;
    }

    /**
     * Takes no Locale: the language is read from MMKVHelper on each call, then mapped to 3, 2 or
     * any other value as in getMalfunctionClassName.
     */
    public String getTypeMalfunctionClassName() {
        Locale locale = MMKVHelper.getCurrentLanguage();
        int mode = SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1)).intValue();
        if(mode == 3){
            if(TypeMalfunctionClassNameSimChi == null){
                return "";
            }
            return TypeMalfunctionClassNameSimChi;
        }else if (mode == 2){
            if(TypeMalfunctionClassNameChi == null){
                return "";
            }
            return TypeMalfunctionClassNameChi;
        }else {
            if(TypeMalfunctionClassNameEng == null){
                return "";
            }
            return TypeMalfunctionClassNameEng;
        }
    }

    public String getTypeMalfunctionClassNameChi() {
        return TypeMalfunctionClassNameChi;
    }

    public String getTypeMalfunctionClassNameEng() {
        return TypeMalfunctionClassNameEng;
    }

    public String getTypeMalfunctionClassNameSimChi() {
        return TypeMalfunctionClassNameSimChi;
    }

    /**
     * Backed by a field declared at the end of the class; 0 until set.
     */
    public long getWorkTrayMalfunctionClassId() {
        return WorkTrayMalfunctionClassId;
    }

    public void setAction(long action) {
        Action = action;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public void setIssueMalfunctionClassEng(String issueMalfunctionClassEng) {
        IssueMalfunctionClassEng = issueMalfunctionClassEng;
    }

    public void setIssueMalfunctionClassIdList(String issueMalfunctionClassIdList) {
        IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
    }

    public void setIssueMalfunctionClassNameChi(String issueMalfunctionClassNameChi) {
        IssueMalfunctionClassNameChi = issueMalfunctionClassNameChi;
    }

    public void setIssueMalfunctionClassimChi(String issueMalfunctionClassimChi) {
        IssueMalfunctionClassimChi = issueMalfunctionClassimChi;
    }

    /**
     * The parameter shares the field's name, so "this." is what makes the assignment reach the
     * field instead of the parameter itself.
     */
    public void setLocaleId(long mLocaleId) {
        this.mLocaleId = mLocaleId;
    }

    public void setMalfunctionClassId(long malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public void setMalfunctionClassNameChi(String malfunctionClassNameChi) {
        MalfunctionClassNameChi = malfunctionClassNameChi;
    }

    public void setMalfunctionClassNameEng(String malfunctionClassNameEng) {
        MalfunctionClassNameEng = malfunctionClassNameEng;
    }

    public void setMalfunctionClassNameSimChi(String malfunctionClassNameSimChi) {
        MalfunctionClassNameSimChi = malfunctionClassNameSimChi;
    }

    public void setMalfunctionImageId(long malfunctionImageId) {
        MalfunctionImageId = malfunctionImageId;
    }

    public void setPointImage(String pointImage) {
        PointImage = pointImage;
    }

    public void setPointLocalUrl(String pointLocalUrl) {
        PointLocalUrl = pointLocalUrl;
    }

    public void setPointLocation(String pointLocation) {
        PointLocation = pointLocation;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen here and in the
     * serialized form.
     */
    public void setRQOfflineImageList(List<RQOfflineImageListBean> RQOfflineImageList) {
        this.RQOfflineImageList = RQOfflineImageList;
    }

    public void setType(long type) {
        Type = type;
    }

    public void setTypeMalfunctionClassId(long typeMalfunctionClassId) {
        TypeMalfunctionClassId = typeMalfunctionClassId;
    }

    public void setTypeMalfunctionClassNameChi(String typeMalfunctionClassNameChi) {
        TypeMalfunctionClassNameChi = typeMalfunctionClassNameChi;
    }

    public void setTypeMalfunctionClassNameEng(String typeMalfunctionClassNameEng) {
        TypeMalfunctionClassNameEng = typeMalfunctionClassNameEng;
    }

    public void setTypeMalfunctionClassNameSimChi(String typeMalfunctionClassNameSimChi) {
        TypeMalfunctionClassNameSimChi = typeMalfunctionClassNameSimChi;
    }

    public void setWorkTrayMalfunctionClassId(long workTrayMalfunctionClassId) {
        WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
    }

    /**
     * Declared after the methods; Java lets methods use a field regardless of where it is declared
     * in the class.
     */
    long WorkTrayMalfunctionClassId;


}
