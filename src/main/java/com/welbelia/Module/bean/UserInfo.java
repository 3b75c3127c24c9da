/*
 * Keeps a user's id, token, and Chinese, simplified Chinese and English names, and can be
 * Java-serialized. Of the UserInterface members, it stores only the id and token. The other
 * interface getters return null or 0, and the matching setters discard their values. getVisitor
 * builds a guest user keyed by the device's unique id.
 */
package com.welbelia.Module.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.utils.resource.SysRes;

import java.io.Serializable;
import java.util.Locale;

public class UserInfo implements UserInterface, Serializable {
    /**
     * Fixed so that serialized UserInfo objects stay readable after compatible class changes,
     * instead of failing on a computed id mismatch.
     */
    static final long serialVersionUID = 4265322536910022277L;
    private String mUserId;
    private String mUserToken;
    private String mUserChiName;

    public String getUserChiName() {
        return mUserChiName;
    }

    public String getUserSimChiname() {
        return mUserSimChiname;
    }

    public String getUserEngName() {
        return mUserEngName;
    }

    private String mUserSimChiname;
    private String mUserEngName;

    public  UserInfo()
    {
    }
    /**
     * Values are stored without checks, and any may be null; getVisitor, for one, passes a null
     * token.
     */
    public UserInfo(String userId, String userToken, String userChiName, String userSimChiname, String userEngName)
    {
        this.mUserId = userId;
        this.mUserToken = userToken;
        this.mUserChiName = userChiName;
        this.mUserSimChiname = userSimChiname;
        this.mUserEngName = userEngName;
    }

    @Override
    public String getUserId() {
        return mUserId;
    }

    @Override
    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Always 0, and setUserType does not change it.
     */
    @Override
    public int getUserType() {
        return 0;
    }

    @Override
    public String getUserToken() {
        return mUserToken;
    }

    @Override
    public void setUserToken(String mUserToken) {
        this.mUserToken = mUserToken;
    }

    @Override
    public void setUserType(int userType) {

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
    public String getNickName8LanguageMode(Locale locale) {
        return null;
    }

    @Override
    public void setNickName8LanguageMode(Locale locale, String nickName) {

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
    public String getAvator() {
        return null;
    }

    /**
     * Ignored, like every other setter here except those for the id, the token and the three
     * names.
     */
    @Override
    public void setAvator(String avator) {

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
    public String getMobilePhone() {
        return null;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {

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



    /**
     * The guest's id is the device's unique id from SysRes and its token is null. Its three names
     * read "visitor" in traditional Chinese, simplified Chinese and English.
     */
    public  static UserInfo getVisitor(Context context)
    {
        return new UserInfo(SysRes.getDeviceUniqueID(context),null,"遊客","游客","Visitor");
    }


    public void setUserChiName(String mUserChiName) {
        this.mUserChiName = mUserChiName;
    }

    public void setUserSimChiname(String mUserSimChiname) {
        this.mUserSimChiname = mUserSimChiname;
    }

    public void setUserEngName(String mUserEngName) {
        this.mUserEngName = mUserEngName;
    }
}
