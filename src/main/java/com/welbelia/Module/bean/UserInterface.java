/*
 * Declares the user record contract as getter and setter pairs: id, token and type; locale-keyed
 * name, nickname and address; and avatar, last login time, phone, password and pay password. It
 * extends Serializable, so implementations can be saved with Java serialization, and the androidx
 * annotations mark which values may be null.
 */
package com.welbelia.Module.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public interface UserInterface extends Serializable {
    @NonNull
    String getUserId();

    /**
     * Id and token are declared non-null both when read and when set.
     */
    void setUserId(@NonNull String userId);

    int getUserType();

    @NonNull
    String getUserToken();

    void setUserToken(@NonNull String userToken);

    void setUserType(int userType);

    @NonNull
    String getUserName8LanguageMode(Locale locale);

    void setUserName8LanguageMode(Locale locale, @NonNull String userName);

    @Nullable
    String getNickName8LanguageMode(Locale locale);

    void setNickName8LanguageMode(Locale locale, String nickName);

    @Nullable
    String getAddress8LanguageMode(Locale locale);

    void setAddress8LanguageMode(Locale locale, String address);

    @Nullable
    String getAvator();

    void setAvator(String avator);

    @Nullable
    String getLastLoginTime();

    void setLastLoginTime(String lastLoginTime);

    @Nullable
    String getMobilePhone();

    void setMobilePhone(String mobilePhone);

    @Nullable
    String getPassword();

    void setPassword(String password);

    @Nullable
    String getPayPassword();

    void setPayPassword(String payPassword);


}
