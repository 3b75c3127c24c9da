/*
 * One malfunction location (such as a room) that can be shown in a paged list. It is Serializable
 * and implements PageBuzObj, so the paging code reads getIdStr and getStartTag from it and stores
 * each row's position and page through the row and pagination setters. getName picks a display
 * name from the language-specific fields by the current language, and the nested list holds
 * WorkTrayBean entries.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class GetMalfunctionLocationClassResultBean  implements PageBuzObj, Serializable {
    /**
     * LocationMalfunctionClassId : 1
     * NameChi : 廚房
     * NameEng : Kitchen
     * NameSimChi : 廚房
     * HouseFloorInfoId : 0
     * CurrentServerTime : 2011-11-11T11:11:11
     * GetMalfunctionClassDetails : [{"MalfunctionClassId":1,"Name":"廚房內部系統","NameChi":"廚房內部系統","NameEng":"Kitchen Interior System","NameSimChi":"廚房內部系統","SubjectClass":[{"SubjectMalfunctionClassId":1,"Name":"爐頭","NameChi":"爐頭","NameEng":"Cooker","NameSimChi":"爐頭","IssueClass":[{"IssueMalfunctionClassId":1,"Name":"更換氣炸鍋配件","NameChi":"更換氣炸鍋配件","NameEng":"Replacement of air fryer","NameSimChi":"更換氣炸鍋配件","Price":0,"Material":true}]}]}]
     */

    private long LocationMalfunctionClassId;
    private String NameChi;
    private String NameEng;
    private String NameSimChi;
    private long HouseFloorInfoId;
    /**
     * Server time kept as text, handed out unparsed through getStartTag.
     */
    private String CurrentServerTime;
    /**
     * Items are typed as WorkTrayBean even though the key is GetMalfunctionClassDetails, so any
     * change to the element type must match what WorkTrayBean parses.
     */
    private List<WorkTrayBean> GetMalfunctionClassDetails;

    /**
     * Paging position assigned by the list code, not by the server data, and 0 until setRowNumber
     * is called.
     */
    private int mRowNumber;
    private int mPagination;
    public long getLocationMalfunctionClassId() {
        return LocationMalfunctionClassId;
    }

    public void setLocationMalfunctionClassId(long locationMalfunctionClassId) {
        LocationMalfunctionClassId = locationMalfunctionClassId;
    }

    public String getNameChi() {
        return NameChi;
    }

    public void setNameChi(String nameChi) {
        NameChi = nameChi;
    }

    public String getNameEng() {
        return NameEng;
    }

    public void setNameEng(String nameEng) {
        NameEng = nameEng;
    }

    public String getNameSimChi() {
        return NameSimChi;
    }

    public void setNameSimChi(String nameSimChi) {
        NameSimChi = nameSimChi;
    }

    public long getHouseFloorInfoId() {
        return HouseFloorInfoId;
    }

    public void setHouseFloorInfoId(long houseFloorInfoId) {
        HouseFloorInfoId = houseFloorInfoId;
    }


    public String getName() {
        // The language is read from MMKVHelper on every call, so the same bean returns a different
        // name after the user switches language.
        Locale currentLanguage = MMKVHelper.getCurrentLanguage();
        // NameEng is passed in both of the last two slots, so English fills those two positions.
        return LanguageHelper.chooseContentAccordingToLanguageMode(currentLanguage, NameSimChi, NameChi, NameEng, NameEng);
    }

    @Override
    public String getStartTag() {
        // Serves as the paging start tag. It is null when the response had no CurrentServerTime.
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        // Concatenation turns the long into decimal text, for example 1 becomes "1".
        return "" + LocationMalfunctionClassId;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    public List<WorkTrayBean> getGetMalfunctionClassDetails() {
        return GetMalfunctionClassDetails;
    }

    public void setGetMalfunctionClassDetails(List<WorkTrayBean> getMalfunctionClassDetails) {
        GetMalfunctionClassDetails = getMalfunctionClassDetails;
    }
}
