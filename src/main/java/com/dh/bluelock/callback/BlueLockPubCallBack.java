/*
 * Receiver interface for the Bluetooth lock SDK, with one method for each operation's outcome and
 * any values read from the device as the later arguments. It extends BlueLockPubCallBackExt, so an
 * implementer must also cover that interface's methods. Two pairs of methods are overloads, and an
 * implementer has to provide both members of each pair.
 */
package com.dh.bluelock.callback;

import com.dh.bluelock.object.LEDevice;

import java.util.List;

/**
 * What the lock SDK reports back: one method per operation, with its status first. Written from
 * BlueLockPubCallBackBase, which gives every one an empty default.
 */
public interface BlueLockPubCallBack extends BlueLockPubCallBackExt {
    void scanDeviceEndCallBack(int status);
    void scanDeviceCallBack(LEDevice nLeDev, int args3, int code);
    void connectDeviceCallBack(int status, int connManagerMode);
    /**
     * arg2 may carry any number of strings, including none, so check its length before reading
     * from it.
     */
    void openCloseDeviceCallBack(int status, int openCloseType, String ... arg2);
    void setClockCallBack(int status);
    void setDefaultDeviceCallBack(int status);
    void resetDeviceCallBack(int status);
    /**
     * Also variadic, so arg3 may be empty.
     */
    void initLockCallBack(int status, int modifyAdminMode, String ... arg3);
    void modifyDevicePasswordCallBack(int status);
    void modifyDeviceNamCallBack(int status);
    /**
     * The first argument here is the disconnect reason rather than a status.
     */
    void disconnectDeviceCallBack(int disconnLockReason, int disconnLockSourceDev);
    void setDeviceConfigCallBack(int status);
    void readDeviceConfigCallBack(int status, int deviceConfigType, int switchStatus, int deviceConfigParam1, int deviceConfigParam2);
    /**
     * Differs from the overload above only by the third config parameter.
     */
    void readDeviceConfigCallBack(int status, int deviceConfigType, int switchStatus, int deviceConfigParam1, int deviceConfigParam2, int deviceConfigParam3);
    void readLoraLockConfCallBack(int status, int loraSignalChannel, int loraSignalBandwidth, int loraSignalSpreadFactor, int loraSignalUpRate, int loraSignalDownRate);
    void setLoraLockConfCallBack(int status);
    /**
     * Its single argument is named defSys rather than status.
     */
    void setLoraSlaveListCallBack(int defSys);
    /**
     * The device clock arrives as six separate int fields.
     */
    void readClockCallBack(int status, int year, int month, int day, int hour, int minute, int second);
    void setCustomCallBack(int status);
    void connectingDeviceCallBack(int status);
    void registeDeviceCallBack(int status);
    void initDevicePasswordCallBack(int status);
    void readDeviceUnitCallBack(int status, String deviceName,String deviceUnit, String deviceUnitPsw, String deviceLeaveDays, String communityUnit);
    /**
     * A shorter overload that carries only the name and the unit.
     */
    void readDeviceUnitCallBack(int status, String deviceName,String deviceUnit);
    void confDeviceIdAndUnitCallBack(int status);
    void readDeviceInfoCallBack(int status, String deviceInfo, int deviceType);
    void servicefoundCallBack(int status, int gattStatus);
    void setGPRSAPNCallBack(int status);
    void readGPRSAPNCallBack(int status, String apn);
    /**
     * recordList is a raw List, so its element type is not checked at compile time and readers
     * must cast.
     */
    void readLockRecordCallBack(int status, int recordNum, int recordMaxNum, List recordList);
    void delLockRecordCallBack(int status);
    void readVerInfoCallBack(int status, String softVer, String hardVer, int devType);
    void delCommunityUnitCallBack(int status);
    /**
     * Takes a second status value and also a raw List.
     */
    void readCommunityUnitCallBack(int status, int unitNum, int status2, List unitList);
    void confCommunityUnitCallBack(int status);
    void configWifiCallBack(int status);
    /**
     * The first argument is a type and the second is the result, not a status.
     */
    void readPaswdAndCardKeyCallBack(int type, int result, int totalNum, String paswdData, int validateStatus);
    void addPaswdAndCardKeyCallBack(int status);
    void deletePaswdAndCardKeyCallBack(int status);
    void readInputStatusCallBack(int status, int inputCount);
    void adjustSensitivityCallBack(int status);
    void flashAddKeyCallBack(int status);
    void flashDeleteKeyCallBack(int status);
    void flashReadKeyWithIndexCallBack(int status);
    void onBleInit(int arg0);
    void configWifiHeartBeatCallBack(int status);
    void configServerCallBack(int status);
    void factoryTestCallBack(int status);
}
