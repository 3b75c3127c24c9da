/*
 * Holds one door-opening user: their id, token and phone, the estate ids, paging values, and the
 * door entries they may open. The id, server time, pagination and row number back the PageBuzObj
 * methods. The door list is exposed both as a null-safe list and as display labels.
 */
package com.welbelia.access.fun.accessControl.opendooruser.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

//开门人员信息Bean
public class OpenDoorUserBean implements PageBuzObj,Serializable {
    public static final String ID_LOCAL_ADDITION = "0";

    /**
     * The list presenter turns lists of these beans into JSON with Gson, which by default takes
     * key names from field names, so renaming these fields changes that JSON.
     */
    private String UserId;//用户id
    private String UserToken;//用户校验码
    private String MobilePhone;//用户手机
    private String mAppEstateId;

    private String CurrentServerTime;
    private int mPagination;
    private int mRowNumber;
    private String mEstateId;//小区id

    private ArrayList<OpenDoorInfoBean> OpenDoorInfoEntity;

    public OpenDoorUserBean(){

    }

    public OpenDoorUserBean(String userId, String userToken, String mobilePhone, ArrayList<OpenDoorInfoBean> openDoorInfoBeans) {
        UserId = userId;
        UserToken = userToken;
        MobilePhone = mobilePhone;
        OpenDoorInfoEntity = openDoorInfoBeans;
    }

    public String getAppEstateId() {
        return mAppEstateId;
    }

    /**
     * With no list set this returns a fresh empty list on each call, so items added to it are not
     * kept in the bean; setDoorBeen is what stores a list.
     */
    public ArrayList<OpenDoorInfoBean> getDoorBeen() {
        if (OpenDoorInfoEntity == null)
            return new ArrayList<>();
        return OpenDoorInfoEntity;
    }

    public String getEstateId() {
        return mEstateId;
    }

    @Override
    public String getIdStr() {
        return UserId;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The paging start tag is the server time held in CurrentServerTime.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    /**
     * Builds one label per door entry, in list order: access name, then a full-width colon, then
     * module MAC address. An entry named Gate with address 01 gives "Gate：01", and a missing list
     * gives an empty array.
     */
    public String[] getUserAccessStrArr(){
        if(OpenDoorInfoEntity == null)
            return new String[]{};
        String[] items = new String[OpenDoorInfoEntity.size()];
        for (int i = 0; i < OpenDoorInfoEntity.size(); i++) {
            OpenDoorInfoBean oidB = OpenDoorInfoEntity.get(i);
            items[i] = oidB.getAccessName()+"："+oidB.getModuleMacAddr();
        }
        return items;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserMobile() {
        return MobilePhone;
    }

    public String getUserToken() {
        return UserToken;
    }

    public void setAppEstateId(String appEstateId) {
        this.mAppEstateId = appEstateId;
    }

    public void setDoorBeen(ArrayList<OpenDoorInfoBean> doorBeen) {
        OpenDoorInfoEntity = doorBeen;
    }

    public void setEstateId(String estateId) {
        this.mEstateId = estateId;
    }

    @Override
    public void setPagination(int pagination) {
        this.mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;
    }
}
