package com.dh.bluelock.callback;

import java.util.List;

/**
 * The lock operations that the timeout handler (unnamed.CallbackDispatchHandler) reports to each
 * listener it holds under this type. Written from its calls; BlueLockPubCallBack extends it, so
 * every lock callback is one.
 */
public interface BlueLockPubCallBackExt {
    void setDefaultDeviceCallBack(int status);
    void readLoraLockConfCallBack(int status, int loraSignalChannel, int loraSignalBandwidth, int loraSignalSpreadFactor, int loraSignalUpRate, int loraSignalDownRate);
    void setLoraLockConfCallBack(int status);
    void setLoraSlaveListCallBack(int defSys);
    void readDeviceUnitCallBack(int status, String deviceName, String deviceUnit, String deviceUnitPsw, String deviceLeaveDays, String communityUnit);
    void readDeviceUnitCallBack(int status, String deviceName, String deviceUnit);
    void confDeviceIdAndUnitCallBack(int status);
    void setGPRSAPNCallBack(int status);
    void readGPRSAPNCallBack(int status, String apn);
    void readLockRecordCallBack(int status, int recordNum, int recordMaxNum, List recordList);
    void delLockRecordCallBack(int status);
    void delCommunityUnitCallBack(int status);
    void readCommunityUnitCallBack(int status, int unitNum, int status2, List unitList);
    void confCommunityUnitCallBack(int status);
    void flashAddKeyCallBack(int status);
    void flashDeleteKeyCallBack(int status);
    void flashReadKeyWithIndexCallBack(int status);
    void configWifiHeartBeatCallBack(int status);
    void factoryTestCallBack(int status);
}
