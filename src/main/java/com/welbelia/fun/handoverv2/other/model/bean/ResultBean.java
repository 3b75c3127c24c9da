/*
 * Result of a server call that also implements HoaUserInterface. Its real data is the result code
 * and message, the matter statuses, the DLP end time and the handover-booking stage. Every
 * overridden user member except getCanHandoverHouseBook returns null, 0 or an empty array. Every
 * overridden setter discards its argument, so a user read back from this bean has no identity,
 * contact or address data.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

import java.util.ArrayList;
import java.util.Locale;

public class ResultBean implements BaseBuzObjDataManager.ResultType, HoaUserInterface {
    /**
     * HandoverHouseBooked : false
     * ResultType : 0
     * ResultMessage : null
     */

    private boolean HandoverHouseBooked;
    //是否完成住户登记;
    private boolean IsOwner;
    /**
     * Result code and message are returned raw. The sample shows 0 with a null message.
     */
    private int ResultType;
    private String ResultMessage;
    /**
     * Both matter statuses are returned unchanged, with no mapping to named values.
     */
    private int DetailsAddMatterStatus;
    private int AddMatterStatus;
    /**
     * Kept as text and never parsed here, unlike the DateTime getters of
     * GetMalfunctionBookSettingResultBean.
     */
    private String DLPEndTime;

    /**
     * Backs getCanHandoverHouseBook, the only HoaUserInterface member that returns server data.
     */
    private int CanHandoverHouseBook;

    private int ReportProjectStatus;//报事状态，0:未预约 1:上涨确认 2:待预约 3:上涨待配合度1 4:业主延期6:待预约2 7:业主取消预约 8:进行中 9:暂停 10:延迟 11:完成 12:业主不合作

    public int getResultType() {
        return ResultType;
    }

    public String getResultMessage() {
        return ResultMessage;
    }


    public int getAddMatterStatus() {
        return AddMatterStatus;
    }

    public int getDetailsAddMatterStatus() {
        return DetailsAddMatterStatus;
    }

    public String getDLPEndTime() {
        return DLPEndTime;
    }

    @NonNull
    @Override
    public String getUserId() {
        // Stub: every call returns null whatever setUserId received earlier.
        return null;
    }

    @Override
    public void setUserId(@NonNull String userId) {

    }

    @NonNull
    @Override
    public String getUserToken() {
        return null;
    }

    @Override
    public void setUserToken(@NonNull String userToken) {

    }

    @NonNull
    @Override
    public String getUserName8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public void setUserName8LanguageMode(Locale locale, @NonNull String userName) {

    }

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
    public String getNickName8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public void setNickName8LanguageMode(Locale locale, String nickName) {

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
    public String getLastLoginTime() {
        return null;
    }

    @Override
    public void setLastLoginTime(String lastLoginTime) {

    }

    @Nullable
    @Override
    public String getAvator() {
        return null;
    }

    @Override
    public void setAvator(String avator) {

    }

    @Override
    public int getUserType() { return 0; }

    @Override
    public void setUserType(int userType) {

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

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getBuilding() {
        return null;
    }

    @Override
    public String getFloor() {
        return null;
    }

    @Override
    public String getUnit() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getEmail2() {
        return null;
    }

    @Override
    public String getRoleId() {
        return null;
    }

    @Override
    public String[] getHoaFulAppStaffPermission() {
        // A new zero-length array on each call, so loops over the permissions run zero times.
        return new String[0];
    }

    @Override
    public String getFloorPlan() {
        return null;
    }

    @Override
    public ArrayList<HoaParkingPlaceBean> getParkingPlaceList() {
        // Returns null rather than an empty list, so callers must null-check before iterating.
        return null;
    }

    @Override
    public int getCanHandoverHouseBook() {
        return CanHandoverHouseBook;
    }




}
