/*
 * Holds the user and location details for an offline matter submission and exposes them through
 * the UserInterface contract. Only the user id and token are stored and returned through that
 * contract. The other interface getters return null, an empty name or user type 0, and their
 * setters discard the value. The extra fields carry the building, unit and floor, a floor plan
 * with an X/Y point, a floor info id, a local image path and an add status. Building, Unit and
 * Floor have getters only and read as null until populated.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInfo;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.utils.resource.SysRes;

import java.io.Serializable;
import java.util.Locale;

public class OfflineMatterUserBean implements UserInterface, Serializable {

    /**
     * Fixed serial version: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    static final long serialVersionUID = 4265322536910022277L;
    private String UserId;
    private String UserToken;
    private String LocalImageUrl;
    private int AddMatterStatus;
    private String Building;
    private String Unit;
    private String Floor;
    private String HandoverFloorPlan;
    private String HouseFloorInfoId;
    private int HandoverFloorPlanX;
    private int HandoverFloorPlanY;
    private String mUserChiName, mUserEngName, mUserSimChiname;

    /**
     * Builds a UserInfo keyed by the device's unique ID instead of an account, passing null as the
     * second argument and three fixed label strings. It reads no field of this class, so it is
     * static and needs no instance.
     */
    public static UserInfo getVisitor(Context context) {
        String id = SysRes.getDeviceUniqueID(context);
        return new UserInfo(id, null, "遊客", "游客", "Visitor");
    }

    public int getAddMatterStatus() {
        return AddMatterStatus;
    }

    /**
     * Address, avatar, last-login time, phone, nickname, password and pay password are not kept by
     * this bean: each of these getters returns null and each setter ignores its argument.
     */
    @Nullable
    @Override
    public String getAddress8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public void setAddress8LanguageMode(Locale locale, String address) {

    }

    @Nullable
    @Override
    public String getAvator() {
        return null;
    }

    @Override
    public void setAvator(String avator) {

    }

    public String getBuilding() {
        return Building;
    }

    public String getFloor() {
        return Floor;
    }

    /**
     * An unset plan reads as an empty string, as do the floor info id and local image path below,
     * so callers can test isEmpty() instead of null.
     */
    public String getHandoverFloorPlan() {
        if(HandoverFloorPlan == null){
            return "";
        }
        return HandoverFloorPlan;
    }

    /**
     * Coordinates default to 0, so a point at (0,0) cannot be told apart from one that was never
     * set.
     */
    public int getHandoverFloorPlanX() {
        return HandoverFloorPlanX;
    }

    public int getHandoverFloorPlanY() {
        return HandoverFloorPlanY;
    }

    public String getHouseFloorInfoId() {
        if(HouseFloorInfoId == null){
            return "";
        }
        return HouseFloorInfoId;
    }

    @Nullable
    @Override
    public String getLastLoginTime() {
        return null;
    }

    @Override
    public void setLastLoginTime(String lastLoginTime) {

    }

    public String getLocalImageUrl() {
        if(LocalImageUrl == null){
            return "";
        }
        return LocalImageUrl;
    }

    @Nullable
    @Override
    public String getMobilePhone() {
        return null;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {

    }

    @Nullable
    @Override
    public String getNickName8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public void setNickName8LanguageMode(Locale locale, String nickName) {

    }

    @Nullable
    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void setPassword(String password) {

    }

    @Nullable
    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public void setPayPassword(String payPassword) {

    }

    public String getUnit() {
        return Unit;
    }

    @Override
    public String getUserId() {
        return UserId;
    }

    @NonNull
    @Override
    public String getUserName8LanguageMode(Locale locale) {
        return "";
    }

    @Override
    public void setUserName8LanguageMode(Locale locale, @NonNull String userName) {

    }

    @Override
    public String getUserToken() {
        return UserToken;
    }

    /**
     * User type is fixed at 0; setUserType has no effect on it.
     */
    @Override
    public int getUserType() {
        return 0;
    }

    @Override
    public void setUserType(int userType) {

    }

    public void setAddMatterStatus(int addMatterStatus) {
        AddMatterStatus = addMatterStatus;
    }

    public void setHandoverFloorPlan(String handoverFloorPlan) {
        HandoverFloorPlan = handoverFloorPlan;
    }

    public void setHandoverFloorPlanX(int handoverFloorPlanX) {
        HandoverFloorPlanX = handoverFloorPlanX;
    }

    public void setHandoverFloorPlanY(int handoverFloorPlanY) {
        HandoverFloorPlanY = handoverFloorPlanY;
    }

    public void setHouseFloorInfoId(String houseFloorInfoId) {
        HouseFloorInfoId = houseFloorInfoId;
    }

    public void setLocalImageUrl(String localImageUrl) {
        LocalImageUrl = localImageUrl;
    }

    /**
     * Id and token are the only interface properties whose setter value comes back from the
     * matching getter.
     */
    @Override
    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public void setUserToken(String userToken) {
        UserToken = userToken;
    }
}
