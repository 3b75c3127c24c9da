/*
 * Carries a status reply whose integer flags and booleans tell a screen whether adding matters,
 * reporting repairs and booking a house handover are allowed, with fields named as in the sample
 * JSON below. It also implements HoaUserInterface, but only getCanHandoverHouseBook returns real
 * data. Every other getter from that interface returns null, 0 or an empty array, and every setter
 * discards its argument. In this package, GetAddBtnStatusPresenter and GetHoaFulStatusPresenter
 * each cache the instance they receive and pass it to their view.
 */
package com.welbelia.fun.handover.other.model.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaParkingPlaceBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 获取新增按钮是否可用
 */
public class ResultBean implements BaseBuzObjDataManager.ResultType, HoaUserInterface {
    /**
     {
     "ResultType": 8,
     "ResultMessage": "",
     "AddMatterStatus": 1,
     "DetailsAddMatterStatus": 1,
     "IsOwner": true,
     "ReportProjectStatus": 1,
     "HandoverHouseBooked": false,
     "CanHandoverHouseBook": 0
     }
     */

    private int ResultType;
    /**
     * Neither ResultType nor ResultMessage, nor any flag below, is assigned in this class, so they
     * keep Java defaults unless something fills the bean.
     */
    private String ResultMessage;
    //新增按钮是否可用
    private int AddMatterStatus;
    //新增按钮是否可用
    private int DetailsAddMatterStatus;
    //是否是住户
    private boolean IsOwner;
    //是否可以填写报修单
    private int ReportProjectStatus;
    //是否已经预约
    private boolean HandoverHouseBooked;
    //是否可以选择
    private int CanHandoverHouseBook;




    /**
     * Returns the raw int; nothing here defines which values mean enabled, so callers compare it
     * against codes like the 1 in the sample.
     */
    public int getAddMatterStatus() {
        return AddMatterStatus;
    }

    /**
     * Part of HoaUserInterface, so code holding this bean through that interface can still read
     * the real booking flag, unlike the members that follow.
     */
    @Override
    public int getCanHandoverHouseBook() {
        return CanHandoverHouseBook;
    }

    public int getDetailsAddMatterStatus() {
        return DetailsAddMatterStatus;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    /**
     * From here down each HoaUserInterface member is a fixed stub: getters ignore their arguments
     * and return null, so no user details can be read through this bean.
     */
    @Nullable
    @Override
    public String getAddress8LanguageMode(Locale locale) {
        return null;
    }

    @Nullable
    @Override
    public String getAvator() {
        return null;
    }

    @Override
    public String getBuilding() {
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
    public String getFloor() {
        return null;
    }

    @Override
    public String getFloorPlan() {
        return null;
    }

    @Override
    public String[] getHoaFulAppStaffPermission() {
        // Returns a new empty array rather than null, so a caller can loop over staff permissions
        // without a null check and always finds none.
        return new String[0];
    }

    @Nullable
    @Override
    public String getLastLoginTime() {
        return null;
    }

    @Nullable
    @Override
    public String getMobilePhone() {
        return null;
    }

    @Nullable
    @Override
    public String getNickName8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public ArrayList<HoaParkingPlaceBean> getParkingPlaceList() {
        return null;
    }

    @Nullable
    @Override
    public String getPassword() {
        return null;
    }

    @Nullable
    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public String getRoleId() {
        return null;
    }

    @Override
    public String getUnit() {
        return null;
    }

    @NonNull
    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @NonNull
    @Override
    public String getUserName8LanguageMode(Locale locale) {
        return null;
    }

    @NonNull
    @Override
    public String getUserToken() {
        return null;
    }

    @Override
    public int getUserType() {
        // Always 0, whatever was passed to setUserType.
        return 0;
    }

    /**
     * Setters store nothing; a value written through the interface is dropped, and the matching
     * getter keeps returning null.
     */
    @Override
    public void setAddress8LanguageMode(Locale locale, String Address) {

    }

    @Override
    public void setAvator(String avator) {

    }

    @Override
    public void setLastLoginTime(String serv) {

    }

    @Override
    public void setMobilePhone(String MobilePhone) {

    }

    @Override
    public void setNickName8LanguageMode(Locale locale, String nickname) {

    }

    @Override
    public void setPassword(String Password) {

    }

    @Override
    public void setPayPassword(String mPayPassword) {

    }

    @Override
    public void setUserId(@NonNull String userId) {

    }

    @Override
    public void setUserName8LanguageMode(Locale locale, @NonNull String userName) {

    }

    @Override
    public void setUserToken(@NonNull String userToken) {

    }

    @Override
    public void setUserType(int userType) {

    }
}
