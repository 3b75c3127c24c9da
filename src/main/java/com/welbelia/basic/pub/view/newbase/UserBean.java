/*
 * Holds the signed-in user's profile, contact details and permission flags, and keeps one
 * process-wide copy of it backed by shared preferences. save2SpStr(Context, UserBean) puts the
 * bean in the static cache and writes its Gson JSON under KEY_UserBean through Helper_SpV2.
 * getInstance returns the cached bean if there is one, and otherwise parses the stored JSON and
 * caches the result. The class also serves as a paging object: pagination and row number are plain
 * fields, and the start tag is the stored server time. Most of the localized name getters and
 * setters share the single UserDisplayName field.
 */
package com.welbelia.basic.pub.view.newbase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.utils.helper.Helper_SpV2;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class UserBean implements UserInterface, PageBuzObj, Serializable {

    /**
     * Static, so Gson neither writes nor reads it. The String overload of save2SpStr writes
     * preferences without touching this field, so after that call getInstance keeps returning the
     * older cached object.
     */
    private static UserBean sUserBean;
    /**
     * Both saving and loading use this key, so changing it leaves data saved under the old key
     * unread.
     */
    private static final String KEY_UserBean = "KEY_UserBean";
    /**
     * Gson maps JSON keys to these field names as written, so renaming a field changes the stored
     * JSON, and values saved under the old name load as defaults.
     */
    private String CurrentServerTime;
    /**
     * Paging state used through PageBuzObj, set by the paging setters and saved with the rest of
     * the bean.
     */
    private int mPagination;
    private int mRowNumber;
    private String UserId;
    private String UserName;
    private String UserChiDisplayName;
    private String UserToken;
    private String UsersAccount;
    private String Alias;
    private String TagsList;
    private String Native_User_Id;
    private String NickName;
    private String Avatar;
    private String UserDisplayName;
    private String Email;
    private String HomePhone;
    private String MobilePhone;
    private long ResultType;
    private boolean IsOwner;
    private boolean CanReport;
    private boolean CanReportProject;
    private String Building;
    private String Unit;
    private String Floor;
    private int ReportProjectStatus;
    String AndroidUmengAppKey;
    String iOSUmengAppKey;
    private String CICMemberImage;
    private String CICMemberInfo;
    private String CICMemberQRCode;
    private long QRCodeEffectiveDuration;
    private int CanHandoverHouseBook;
    /**
     * Package-private, but Gson still serializes it because it is neither static nor transient.
     * getUserOpenDoorPermission returns this same list object.
     */
    ArrayList<OpenDoorInfoBean> OpenDoorInfoEntity;
    private boolean IsSingleBuilding;// 是否是独栋

    public final static String ID_LOCAL_ADDITION="0";

    private boolean IsOpen_OpenDoor;
    private boolean IsOpen_BorrowAndReturn;


    /**
     * UserName and UsersAccount both take usersAccount. Fields missing from the parameter list
     * (server time, member image and QR data, door and building flags) keep their Java defaults.
     */
    public UserBean(String userId, String userToken, String usersAccount, String alias, String tagsList, String native_User_Id, String nickName, String avatar, String userDisplayName, String email, String homePhone, String mobilePhone, long resultType, boolean isOwner, boolean canReport, boolean canReportProject, String building, String unit, String floor, int reportProjectStatus) {
        UserId = userId;
        UserName = usersAccount;
        UsersAccount = usersAccount;
        UserToken = userToken;
        Alias = alias;
        TagsList = tagsList;
        Native_User_Id = native_User_Id;
        NickName = nickName;
        Avatar = avatar;
        UserDisplayName = userDisplayName;
        Email = email;
        HomePhone = homePhone;
        MobilePhone = mobilePhone;
        ResultType = resultType;
        IsOwner = isOwner;
        CanReport = canReport;
        CanReportProject = canReportProject;
        Building = building;
        Unit = unit;
        Floor = floor;
        ReportProjectStatus = reportProjectStatus;
    }

    public UserBean() {
    }

    /**
     * The cache is set before the write, so getInstance returns this exact object afterwards
     * without reading preferences. The return value is the bean that was passed in.
     */
    public static UserBean save2SpStr(Context ctx, UserBean userBean) {
        sUserBean = userBean;
        String jsonStr = new Gson().toJson(userBean);
        save2SpStr(ctx, jsonStr);
        return sUserBean;
    }

    /**
     * Stores the JSON as given and leaves sUserBean alone, so a later getInstance only sees this
     * JSON if the cache is still null.
     */
    public static void save2SpStr(Context ctx, String strJson) {
        Helper_SpV2.put(ctx, KEY_UserBean, strJson);
    }

    /**
     * The default when nothing is stored is an empty string, and the result is whatever Gson
     * parses from the stored text.
     */
    private static UserBean getFromSpStr(Context ctx) {
        String strJson = (String) Helper_SpV2.get(ctx, KEY_UserBean, "");
        return new Gson().fromJson(strJson, UserBean.class);
    }

    /**
     * Storage is read only while the cache is null. If parsing yields null, the cache stays null
     * and the next call reads preferences again.
     */
    public static UserBean getInstance(Context ctx) {
        if (sUserBean != null) {
            return sUserBean;
        }
        sUserBean = getFromSpStr(ctx);
        return sUserBean;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int rn) {
        this.mPagination = rn;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rn) {
        this.mRowNumber = rn;
    }

    /**
     * The start tag used for paging is the CurrentServerTime value received with the user data.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public void setUserToken(String usersToken) {
        this.UserToken = usersToken;
    }

    @Override
    public void setUserId(String userId) {
        this.UserId = userId;
    }

    @NonNull
    @Override
    public String getUserName8LanguageMode(Locale locale) {
        return UserDisplayName;
    }

    @Override
    public void setUserName8LanguageMode(Locale l, @NonNull String userName) {
        this.UserDisplayName = userName;
    }

    public String getAndroidUmengAppKey() {
        return AndroidUmengAppKey;
    }

    public String getCICMemberQRCode() {
        return CICMemberQRCode;
    }

    public void setCICMemberQRCode(String CICMemberQRCode) {
        this.CICMemberQRCode = CICMemberQRCode;
    }

    public long getQRCodeEffectiveDuration() {
        return QRCodeEffectiveDuration;
    }

    public void setQRCodeEffectiveDuration(long QRCodeEffectiveDuration) {
        this.QRCodeEffectiveDuration = QRCodeEffectiveDuration;
    }

    public int getCanHandoverHouseBook() {
        return CanHandoverHouseBook;
    }

    public ArrayList<OpenDoorInfoBean> getUserOpenDoorPermission() {
        return OpenDoorInfoEntity;
    }

    public String getCICMemberInfo() {
        return CICMemberInfo;
    }

    public void setCICMemberInfo(String CICMemberInfo) {
        this.CICMemberInfo = CICMemberInfo;
    }

    public boolean isOpen_BorrowAndReturn() {

        return IsOpen_BorrowAndReturn;
    }

    public boolean isSingleBuilding() {

        return IsSingleBuilding;
    }

    public boolean isOpen_OpenDoor() {

        return IsOpen_OpenDoor;
    }

    public String getBuilding() {
        return Building;
    }

    public String getUnit() {
        return Unit;
    }

    @Override
    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getTagsList() {
        return TagsList;
    }

    public String getNative_User_Id() {
        return Native_User_Id;
    }

    public String getNickName() {
        return NickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    /**
     * getAvator and getAvatar read the same field, and both setAvator and setAvatar overwrite it.
     */
    @Override
    @Nullable
    public String getAvator() {
        return Avatar;
    }

    @Override
    public void setAvator(String avator) {
        this.Avatar = avator;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public long getResultType() {
        return ResultType;
    }

    public String getFloor() {
        return Floor;
    }

    public int getReportProjectStatus() {
        return ReportProjectStatus;
    }

    /**
     * getIdStr and getUserId both return UserId.
     */
    @Override
    public String getIdStr() {
        return UserId;
    }

    @Override
    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getAlias() {
        return Alias;
    }

    public String getEmail() {
        return Email;
    }

    public boolean isOwner() {
        return IsOwner;
    }

    public boolean isCanReport() {
        return CanReport;
    }

    public String getUserDisplayName() {
        return UserDisplayName;
    }

    public boolean isCanReportProject() {
        return CanReportProject;
    }

    public String getAppUserChiName() {
        return null;
    }

    @Override
    public int getUserType() {
        return 0;
    }

    @Override
    public void setUserType(int userType) {

    }

    public String getTel() {
        return null;
    }

    public String getFirstName() {
        return null;
    }

    public String getLastName() {
        return null;
    }

    public String getUserAccount() {
        return UsersAccount;
    }

    public String getUserSimChiDisplayName() {
        return UserDisplayName;
    }

    public String getUserEngDisplayName() {
        return UserDisplayName;
    }

    public String getUserChiDisplayName() {
        return UserDisplayName;
    }

    public String getIdCard() {
        return null;
    }

    public void setIdCard(String idCard) {

    }

    public void setAppUserChiName(String appUserChiName) {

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
    public String getUserToken() {
        return UserToken;
    }

    @Nullable
    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void setPassword(String password) {

    }

    /**
     * True only when UserId is null or empty and both UserName and UserToken are null. A bean from
     * the no-arg constructor counts as a visitor. After setUserToken("abc") it no longer does.
     */
    public boolean isVisitor() {
        return TextUtils.isEmpty(UserId) && UserName == null && UserToken == null;
    }

    public void setIsVisitor(boolean isVisitor) {

    }

    public boolean isHasPayPwd() {
        return false;
    }

    public void setHasPayPwd(boolean hasPayPwd) {

    }

    public String getVerifiedEstateIdList() {
        return null;
    }

    public void setVerifiedEstateIdList(String verifiedEstateIdList) {

    }

    public long getGroupId() {
        return 0;
    }

    public void setGroupId(long groupId) {

    }

    public String getCompanyName() {
        return null;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        this.MobilePhone = mobilePhone;
    }

    public void setNickName(String userName) {
        this.NickName = userName;
    }

    public void setResultType(long resultType) {
        ResultType = resultType;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setHomePhone(String HomePhone) {
        this.HomePhone = HomePhone;
    }

    public void setNative_User_Id(String native_User_Id) {
        Native_User_Id = native_User_Id;
    }

    public void setOwner(boolean owner) {
        IsOwner = owner;
    }

    public void setCanReport(boolean canReport) {
        CanReport = canReport;
    }

    public void setCanReportProject(boolean canReportProject) {
        CanReportProject = canReportProject;
    }

    public String getCICMemberImage() {
        return CICMemberImage;
    }

    public void setCICMemberImage(String CICMemberImage) {
        this.CICMemberImage = CICMemberImage;
    }

    public void setTagsList(String TagsList){
        this.TagsList = TagsList;
    }

    public void setUserChiDisplayName(String userChiDisplayName) {
        UserChiDisplayName=userChiDisplayName;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserDisplayName(String UserDisplayName) {
        this.UserDisplayName = UserDisplayName;
    }

    @Nullable
    @Override
    public String getAddress8LanguageMode(Locale locale) {
        return null;
    }

    @Nullable
    @Override
    public String getNickName8LanguageMode(Locale locale) {
        return UserDisplayName;
    }

    @Nullable
    @Override
    public String getLastLoginTime() {
        return null;
    }

    @Override
    public void setAddress8LanguageMode(Locale locale, String value) {

    }

    /**
     * Writes UserDisplayName, the same field setUserName8LanguageMode and setUserDisplayName
     * write.
     */
    @Override
    public void setNickName8LanguageMode(Locale locale, String value) {
        this.UserDisplayName = value;
    }

    @Override
    public void setLastLoginTime(String value) {

    }
}
