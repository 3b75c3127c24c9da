/*
 * Holds one door-opening attempt as a bean: device and app details, user and estate identity, the
 * gate, whether it opened, timing and failure text. Extending LitePal's DataSupport lets instances
 * be stored in SQLite through LitePal, and Serializable allows Java serialization. The
 * DoOpenDoorRecord serializer in AccessControlServerInterface reads it through its getters to
 * build the upload JSON.
 */
package com.welbelia.access.fun.accessControl.model;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 描述: 门禁OpenDoorRecord参数实体
 */
public class DoOpenDoorRecordArg extends DataSupport implements Serializable {
    /**
     * LitePal maps each non-static field to a table column, so renaming a field changes the stored
     * schema; the fields are package-private and also readable directly within this package.
     */
    String MasterSecret;
    /**
     * Kept and stored here, but the upload serializer writes the literal 1.0.0 instead of reading
     * this value.
     */
    String Version;//版本
    String DeviceInfo;//手机设备信息

    /**
     * Longs here while the request classes use int; the serializer sends Language from this field
     * but replaces ClientType with the constant 2.
     */
    long ClientType;//手机设备类型
    long Language;//语言id

    String UserId;//用户id
    String AppEstateId;//app小区id
    String EstateId;//小区id
    String UserToken;//用户token

    /**
     * A primitive, so it can never be null; an unset id is 0 in the JSON rather than null.
     */
    long OpenDoorInfoId;//门禁信息ID

    /**
     * Accessed through isSuccess and setSuccess, and written under the key IsSuccess in the
     * upload.
     */
    boolean IsSuccess;//是否开门成功
    String GateName;//门禁名称
    String BluetoothSignalStrength;//蓝牙信号强度
    String FailInfo;//错误信息
    /**
     * Times and durations are plain strings that nothing here parses, so their format is whatever
     * the caller supplies and is sent unchanged.
     */
    String OccurrenceTime;//发生时间
    String ValidEndDataTime;//有效结束时间
    String SpendTime;//记录耗时
    String UserVersion;//手机App当前版本
    String MobilePhoneModel;//手机机型
    String MobilePhoneSystem;//手机系统
    String NetworkEnvironment;//网络环境
    String UserMobile;//用户手机号码

    /**
     * Takes all 22 values in field order; with so many adjacent String parameters, two swapped
     * arguments still compile, so positions must be checked when a field is added.
     */
    public DoOpenDoorRecordArg(String masterSecret, String version, String deviceInfo,
                               long clientType, long language,
                               String userId, String appEstateId, String estateId, String userToken,
                               long openDoorInfoId, boolean isSuccess, String gateName, String bluetoothSignalStrength,
                               String failInfo, String occurrenceTime, String validEndDataTime, String spendTime,
                               String userVersion, String mobilePhoneModel, String mobilePhoneSystem, String networkEnvironment,
                               String userMobile) {
        MasterSecret = masterSecret;
        Version = version;
        DeviceInfo = deviceInfo;
        ClientType = clientType;
        Language = language;
        UserId = userId;
        AppEstateId = appEstateId;
        EstateId = estateId;
        UserToken = userToken;
        OpenDoorInfoId = openDoorInfoId;
        IsSuccess = isSuccess;
        GateName = gateName;
        BluetoothSignalStrength = bluetoothSignalStrength;
        FailInfo = failInfo;
        OccurrenceTime = occurrenceTime;
        ValidEndDataTime = validEndDataTime;
        SpendTime = spendTime;
        UserVersion = userVersion;
        MobilePhoneModel = mobilePhoneModel;
        MobilePhoneSystem = mobilePhoneSystem;
        NetworkEnvironment = networkEnvironment;
        UserMobile = userMobile;
    }

    /**
     * Getters return the fields with no checks; a null String passes straight through and, with
     * serializeNulls, appears as JSON null in the upload.
     */
    public String getAppEstateId() {
        return AppEstateId;
    }

    public String getBluetoothSignalStrength() {
        return BluetoothSignalStrength;
    }

    public long getClientType() {
        return ClientType;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public String getEstateId() {
        return EstateId;
    }

    public String getFailInfo() {
        return FailInfo;
    }

    public String getGateName() {
        return GateName;
    }

    public long getLanguage() {
        return Language;
    }

    public String getMasterSecret() {
        return MasterSecret;
    }

    public String getMobilePhoneModel() {
        return MobilePhoneModel;
    }

    public String getMobilePhoneSystem() {
        return MobilePhoneSystem;
    }

    public String getNetworkEnvironment() {
        return NetworkEnvironment;
    }

    public String getOccurrenceTime() {
        return OccurrenceTime;
    }

    public long getOpenDoorInfoId() {
        return OpenDoorInfoId;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public String getUserToken() {
        return UserToken;
    }

    public String getUserVersion() {
        return UserVersion;
    }

    public String getValidEndDataTime() {
        return ValidEndDataTime;
    }

    public String getVersion() {
        return Version;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    /**
     * Setters change the bean in place with no validation; once a DoOpenDoorRecord has built its
     * JSON it keeps that string, so later changes here are not uploaded by it.
     */
    public void setAppEstateId(String appEstateId) {
        AppEstateId = appEstateId;
    }

    public void setBluetoothSignalStrength(String bluetoothSignalStrength) {
        BluetoothSignalStrength = bluetoothSignalStrength;
    }

    public void setClientType(long clientType) {
        ClientType = clientType;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }

    public void setEstateId(String estateId) {
        EstateId = estateId;
    }

    public void setFailInfo(String failInfo) {
        FailInfo = failInfo;
    }

    public void setGateName(String gateName) {
        GateName = gateName;
    }

    public void setLanguage(long language) {
        Language = language;
    }

    public void setMasterSecret(String masterSecret) {
        MasterSecret = masterSecret;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        MobilePhoneModel = mobilePhoneModel;
    }

    public void setMobilePhoneSystem(String mobilePhoneSystem) {
        MobilePhoneSystem = mobilePhoneSystem;
    }

    public void setNetworkEnvironment(String networkEnvironment) {
        NetworkEnvironment = networkEnvironment;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        OccurrenceTime = occurrenceTime;
    }

    public void setOpenDoorInfoId(long openDoorInfoId) {
        OpenDoorInfoId = openDoorInfoId;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    /**
     * Named setSuccess rather than setIsSuccess, pairing with the isSuccess getter.
     */
    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public void setUserVersion(String userVersion) {
        UserVersion = userVersion;
    }

    public void setValidEndDataTime(String validEndDataTime) {
        ValidEndDataTime = validEndDataTime;
    }

    /**
     * Changes only the stored field, which the upload serializer does not read.
     */
    public void setVersion(String version) {
        Version = version;
    }
}
