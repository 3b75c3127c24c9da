/*
 * Declares single-shot lock commands, each taking the target device plus whatever password, user
 * or community data its command needs. All return nothing, so outcomes come only through the
 * BlueLockPubCallBack listeners, in the callback that matches the command. In BlueLockPub the
 * one-key open first calls preOneKey to stop scanning and drop pending timeouts. It then records
 * the target as the operated device and sets the current command code, which the timeout handler
 * reads when it reports.
 */
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

/**
 * The "one key" operations: each connects to the lock, runs one command and disconnects.
 * Written from BlueLockPubBase, which gives every one a default.
 */
public interface OneKeyInterface {
    /**
     * The three oneKeyAddPaswdAndCardKey overloads share the target, password, community, unit,
     * block and old card number. They differ only in how validity is given: a type with item and
     * count, a start and end date, or an end date alone.
     */
    void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw, String communityId, int unitId, String blockNo, String OldCardNo, int type, int item, int count);
    /**
     * The other overload ends in a variable list of server strings. A call with exactly these six
     * arguments binds here, because Java prefers a fixed-arity match over varargs.
     */
    void oneKeyConfDeviceIdAndUnit(LEDevice target, String newPsw, String newAlias, int encryptType, int unit, String serverIP);
    /**
     * Adding a trailing int allowRemote selects the second oneKeyConfigDevice overload.
     */
    void oneKeyConfigDevice(LEDevice target, String blockNo, String communityId, int unitId, int unlockMode, int isNeedCalledSetting, int needToCall);
    void oneKeyFlashAddKey(LEDevice target, String lockName, String OldCardNo, int keyType, List iDList, List macList);
    /**
     * In BlueLockPub this overload runs preOneKey, makes target the operated device, sets the
     * open/close command code and posts it to the timeout handler at once. Its answer therefore
     * comes through openCloseDeviceCallBack, and the scan-and-open connects route through this
     * same call.
     */
    void oneKeyOpenDevice(LEDevice target, String oldPsw, String userId);
    void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw, String communityId, int unitId, String blockNo, String OldCardNo, Date startDate, Date endDate);
    void oneKeyConfDeviceIdAndUnit(LEDevice target, String newPsw, String newAlias, int encryptType, int unitNum, String serverIP, String... serverInfo);
    void oneKeyConfigDevice(LEDevice target, String blockNo, String communityId, int unitId, int unlockMode, int isNeedCalledSetting, int needToCall, int allowRemote);
    void oneKeyFlashAddKey(LEDevice target, String lockName, String OldCardNo, int keyType, List iDList, List macList, List ibeaconNo);
    /**
     * This differs from oneKeyOpenDevice(target, oldPsw, userId) only by the trailing int unitId,
     * so leaving out the int selects the other overload.
     */
    void oneKeyOpenDevice(LEDevice target, String oldPsw, String communityId, int unitId);
    void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw, String communityId, int unitId, String blockNo, String OldCardNo, Date endDate);
    /**
     * Unlike every other method here, it takes a bare address string rather than an LEDevice.
     */
    void getLockBroadcastInfo(String deviceAddr);
    void oneKeyAdjustSensitivity(LEDevice target, String devicePsw, String userId, int sensitivity);
    void oneKeyBtUnLock(LEDevice target, String devicePsw, String userId, int mode);
    void oneKeyChangeDevName(LEDevice target, String devicePsw, String userId, String newName);
    void oneKeyChangeDevPsw(LEDevice target, String devicePsw, String userId, String newPsw);
    void oneKeyCloseDevice(LEDevice target, String devicePsw, String userId);
    void oneKeyConfCommunityUnit(LEDevice target, String devicePsw, String userId, List unitList);
    void oneKeyConfigServer(LEDevice target, String devicePsw, String userId, int ip1, int ip2, int ip3, int ip4, int port, String domain);
    void oneKeyDelCommunityUnit(LEDevice target, String devicePsw, String userId, int communityId, int unitId);
    void oneKeyDelOpenRecord(LEDevice target, String devicePsw, String userId, int recordIndex);
    void oneKeyDeletePaswdAndCardKey(LEDevice target, String devicePsw, String userId, int keyType, String keyNo);
    /**
     * Takes only the device, with no password or user id.
     */
    void oneKeyDisconnectDevice(LEDevice target);
    void oneKeyFactoryTest(LEDevice target, String devicePsw, String userId, int testType, List items);
    void oneKeyFlashDeleteKey(LEDevice target, String devicePsw, String userId, int keyType, String keyNo);
    void oneKeyInitDevicePassword(LEDevice target, String devicePsw, String userId, String newPsw);
    void oneKeyOpenDeviceEx(LEDevice target, String devicePsw, String userId, String extraInfo);
    void oneKeyOpenDeviceUserId(LEDevice target, String devicePsw, String communityId, String userId, String extraInfo);
    void oneKeyReadClock(LEDevice target, String devicePsw, String userId);
    void oneKeyReadCommunityUnit(LEDevice target, String devicePsw, String userId, int index);
    void oneKeyReadDeviceConfig(LEDevice target, String devicePsw, String userId);
    void oneKeyReadDeviceInfo(LEDevice target, String devicePsw, boolean readExtra);
    void oneKeyReadDeviceUnit(LEDevice target, String devicePsw, String userId);
    void oneKeyReadGPRSAPN(LEDevice target, String devicePsw, String userId);
    void oneKeyReadIbeaconConfig(LEDevice target, String devicePsw, String userId);
    void oneKeyReadLoraLockConf(LEDevice target, String devicePsw, String userId);
    void oneKeyReadOpenRecord(LEDevice target, String devicePsw, String userId, int recordIndex);
    void oneKeyReadPaswdAndCardKey(LEDevice target, String devicePsw, String userId, int keyType);
    /**
     * Needs no credentials, like oneKeyDisconnectDevice.
     */
    void oneKeyReadVerInfo(LEDevice target);
    void oneKeyRegisteDevice(LEDevice target, String devicePsw, String userId, String registerInfo);
    void oneKeyServiceConfigDevice(LEDevice target, String devicePsw, String userId, int serviceType, int value);
    /**
     * Takes the clock as one Date, where BlueLockPubImp.setClock takes six separate ints.
     */
    void oneKeySetClock(LEDevice target, String devicePsw, String userId, Date date);
    void oneKeySetDefaultDevice(LEDevice target, String devicePsw, String userId);
    void oneKeySetGPRSAPN(LEDevice target, String devicePsw, String userId, String apn);
    void oneKeySetIbeaconConfig(LEDevice target, String devicePsw, String userId, int major, int minor, int txPower, int interval);
    void oneKeySetIbeaconUUID(LEDevice target, String devicePsw, String userId, String uuid);
    void oneKeySetLoraLockConf(LEDevice target, String devicePsw, String userId, List confList);
    void oneKeySetLoraSlaveList(LEDevice target, String devicePsw, String userId, List slaveList);
    /**
     * Unlike openLockWithUserSign in BlueLockPubImp, which takes a password and an int sign, this
     * one takes the sign as a String plus a mode and no password.
     */
    void oneKeyopenLockWithUserSign(LEDevice target, String userSign, int mode);
    void onekeyAddCard(LEDevice target, String devicePsw, String userId, int keyType, String oldCardNo, String cardNo, Date startDate, Date endDate, int times);
    void onekeyDefaultDevice(LEDevice target, String devicePsw, String userId);
    void onekeyInitLock(LEDevice target, String devicePsw, String userId);
}
