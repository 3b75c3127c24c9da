/*
 * Holds one pending offline matter submission. It carries request data such as action, device
 * info, language, client type, app ids, secret, user id and token, the building, unit and floor,
 * and a list of malfunction point records. Most string getters turn null into an empty string, but
 * getUserId returns the raw value, which SubmitOfflineMatterListBean compares with Objects.equals.
 * The last-update time is kept as text and converted to and from a Joda DateTime. Point records
 * can be fetched by their local id.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SubmitOfflineMatterBean implements Serializable {


    long Action;
    long MalfunctionId;
    String DeviceInfo;
    long Language;
    long ClientType;
    String AppMerchantId;
    String AppEstateId;
    String MasterSecret;
    String UserId;
    String UserToken;
    /**
     * SubmitOfflineMatterListBean.getBean only returns stored entries whose type is 0 or 1; other
     * values stay in the list but are never picked.
     */
    int Type;
    String Building;
    String Unit;
    String Floor;
    List<RQOfflineMalfunctionImageBean> RQOfflineMalfunctionImage;
    /**
     * DateTime.toString output, in ISO 8601 form with offset; null until setLastUpdateTime is
     * called.
     */
    private String mLastUpdateTime;
    String Version;


    public long getAction() {
        return Action;
    }

    public String getAppEstateId() {
        if(AppEstateId == null){
            return "";
        }
        return AppEstateId;
    }

    public String getAppMerchantId() {
        if(AppMerchantId == null){
            return "";
        }
        return AppMerchantId;
    }

    public String getBuilding() {
        if(Building == null){
            return "";
        }
        return Building;
    }

    public long getClientType() {
        return ClientType;
    }

    public String getDeviceInfo() {
        if(DeviceInfo == null){
            return "";
        }
        return DeviceInfo;
    }

    public String getFloor() {
        if(Floor == null){
            return "";
        }
        return Floor;
    }

    public long getLanguage() {
        return Language;
    }
    /**
     * Parses the stored ISO text back into a DateTime. When nothing was stored, Joda treats the
     * null argument as the current instant, so an unset bean reports the present time instead of
     * failing.
     */
    public DateTime getLastUpdateTime() {
        return new DateTime(mLastUpdateTime);
    }

    public long getMalfunctionId() {
        return MalfunctionId;
    }

    public String getMasterSecret() {
        if(MasterSecret == null){
            return "";
        }
        return MasterSecret;
    }

    /**
     * A null list yields a fresh empty list that is not stored, so additions to it are lost; use
     * setRQOfflineMalfunctionImage.
     */
    public List<RQOfflineMalfunctionImageBean> getRQOfflineMalfunctionImage() {
        if(RQOfflineMalfunctionImage == null){
            return new ArrayList<>();
        }
        return RQOfflineMalfunctionImage;
    }

    /**
     * Linear scan that returns the first record whose local id matches, or null if none does.
     * Since local ids default to 0, a lookup for 0 returns the first record that never had
     * setLocaleId called, e.g. records with ids 0 and 5 both answer a search for 0 with the first.
     */
    public RQOfflineMalfunctionImageBean getRQOfflineMalfunctionImage8LocalId(long localeId) {
        for(RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean : getRQOfflineMalfunctionImage()){
            if(rqOfflineMalfunctionImageBean.getLocaleId() == localeId){
                return rqOfflineMalfunctionImageBean;
            }
        }
        return null;
    }

    public int getType() {
        return Type;
    }

    public String getUnit() {
        if(Unit == null){
            return "";
        }
        return Unit;
    }

    /**
     * Returns null when unset, not "". With Objects.equals, a null id therefore matches a lookup
     * for a null user in SubmitOfflineMatterListBean.getBean.
     */
    public String getUserId() {
        return UserId;
    }

    public String getUserToken() {
        if(UserToken == null){
            return "";
        }
        return UserToken;
    }

    public String getVersion() {
        if(Version == null){
            return "";
        }
        return Version;
    }

    public void setAction(long action) {
        Action = action;
    }

    public void setAppEstateId(String appEstateId) {
        AppEstateId = appEstateId;
    }

    public void setAppMerchantId(String appMerchantId) {
        AppMerchantId = appMerchantId;
    }

    public void setBuilding(String building) {
        Building = building;
    }

    public void setClientType(long clientType) {
        ClientType = clientType;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public void setLanguage(long language) {
        Language = language;
    }

    /**
     * The argument must be non-null, since toString is called on it directly; the offset in the
     * text is kept when read back.
     */
    public void setLastUpdateTime(DateTime now) {
        mLastUpdateTime = now.toString();
    }

    public void setMalfunctionId(long malfunctionId) {
        MalfunctionId = malfunctionId;
    }

    public void setMasterSecret(String masterSecret) {
        MasterSecret = masterSecret;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show in this bean.
     */
    public void setRQOfflineMalfunctionImage(List<RQOfflineMalfunctionImageBean> RQOfflineMalfunctionImage) {
        this.RQOfflineMalfunctionImage = RQOfflineMalfunctionImage;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public void setVersion(String version) {
        Version = version;
    }

}
