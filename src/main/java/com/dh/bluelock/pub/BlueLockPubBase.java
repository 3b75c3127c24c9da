/*
 * Gives default bodies for the operations declared by BlueLockPubImp and OneKeyInterface. A
 * concrete subclass must implement preOneKey and may override any of the rest; any method it
 * leaves alone keeps the behaviour here. The defaults are of three kinds: most one-key methods
 * call preOneKey and then do nothing, plain operations such as openDevice or scanDevice have empty
 * bodies, and value-returning methods give back null or 0. With only preOneKey overridden, a
 * one-key call runs that hook and nothing else. No state is kept, and callbacks passed in are not
 * stored.
 */
package com.dh.bluelock.pub;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

public abstract class BlueLockPubBase implements BlueLockPubImp, OneKeyInterface {

	/**
	 * This and the two other oneKeyAddPaswdAndCardKey overloads, one taking a start and end date
	 * and one taking only an end date, differ only in parameters. Each calls preOneKey and ignores
	 * every argument.
	 */
	@Override
	public void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw,
			String communityId, int unitId, String blockNo, String OldCardNo,
			int type, int item, int count) {
		preOneKey();
	}

	/**
	 * A six-argument call binds to this overload, not to the varargs one with trailing serverInfo,
	 * because Java prefers fixed-arity overloads before trying varargs.
	 */
	@Override
	public void oneKeyConfDeviceIdAndUnit(LEDevice target, String newPsw,
			String newAlias, int encryptType, int unit, String serverIP) {
		preOneKey();

	}

	/**
	 * Differs from the overload below only by the trailing allowRemote; both run preOneKey alone.
	 */
	@Override
	public void oneKeyConfigDevice(LEDevice target, String blockNo,
			String communityId, int unitId, int unlockMode,
			int isNeedCalledSetting, int needToCall) {
		preOneKey();

	}

	@Override
	public void oneKeyFlashAddKey(LEDevice target, String lockName,
			String OldCardNo, int keyType, List iDList,
			List macList) {
		preOneKey();

	}

	@Override
	public void oneKeyOpenDevice(LEDevice target, String oldPsw, String userId) {
		preOneKey();

	}

	/**
	 * Unlike oneKeyOpenDevice, the plain open methods do not call preOneKey; this body is empty,
	 * so no hook runs.
	 */
	@Override
	public void openDevice(LEDevice target, String oldPsw, String userId) {
	}

	/**
	 * The visit-code and visit-password generators all return null here, so a caller using only
	 * these defaults must handle a null code.
	 */
	@Override
	public String generateVisitCodeWithIds(String sno, String Userid,
			Date validDate, int year, int month, int day, int minute) {
		return null;
	}

	@Override
	public String generateVisitCodeWithTime(String Mac, String userId,
			Date validDate, int md, int year, int month, int day, int hour) {
		return null;
	}

	@Override
	public String generateVisitPassword(String sno, String mac, int type) {
		return null;
	}

	@Override
	public void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw,
			String communityId, int unitId, String blockNo, String OldCardNo,
			Date startDate, Date endDate) {
		preOneKey();

	}

	/**
	 * serverInfo may be empty or null when passed explicitly; this default never reads it.
	 */
	@Override
	public void oneKeyConfDeviceIdAndUnit(LEDevice target, String newPsw,
			String newAlias, int encryptType, int unitNum, String serverIP,
			String... serverInfo) {
		preOneKey();

	}

	@Override
	public void oneKeyConfigDevice(LEDevice target, String blockNo,
			String communityId, int unitId, int unlockMode,
			int isNeedCalledSetting, int needToCall, int allowRemote) {
		preOneKey();

	}

	@Override
	public void oneKeyFlashAddKey(LEDevice target, String lockName,
			String OldCardNo, int keyType, List iDList,
			List macList, List ibeaconNo) {
		preOneKey();

	}

	@Override
	public void oneKeyOpenDevice(LEDevice target, String oldPsw,
			String communityId, int unitId) {
		preOneKey();

	}

	/**
	 * Empty, like the other plain openDevice overload; only the one-key variants run the hook.
	 */
	@Override
	public void openDevice(LEDevice target, String oldPsw,
			String communityId, int unitId) {
	}

	@Override
	public String generateVisitCodeWithDate(String sno, String Userid,
			int year, int month, Date validDate, Date startDate, Date endDate) {
		return null;
	}

	@Override
	public String generateVisitCodeWithIds(String sno, String Userid,
			Date validDate, int year, int month, int day, int minute,
			int doorIds) {
		return null;
	}

	@Override
	public String generateVisitCodeWithTime(String Mac, String userId,
			Date validDate, Date createDate, int year, int month) {
		return null;
	}

	@Override
	public String generateVisitPassword(String sno, String mac, Date startDate,
			int validDays) {
		return null;
	}

	@Override
	public void oneKeyAddPaswdAndCardKey(LEDevice target, String oldPsw,
			String communityId, int unitId, String blockNo, String OldCardNo,
			Date endDate) {
		preOneKey();

	}

	@Override
	public String generateVisitCodeWithDate(String sno, String Userid,
			int year, int month, Date validDate, Date startDate, Date endDate,
			int deadLine) {
		return null;
	}
	
	@Override
	public String generateVisitCodeWithDate(String sno, String Userid,
			Date startDate, int validDays, boolean isOnce) {
		return null;
	}

	@Override
	public void addPaswdAndCardKey(LEDevice target, String oldPsw,
			String communityId, int unitId, String blockNo, String oldCardNo,
			int type, int item, int count) {
	}

	/**
	 * The callback is not kept. A result callback added through these defaults is never called,
	 * and removing or setting one has no effect.
	 */
	@Override
	public void addResultCallBack(BlueLockPubCallBack callBack) {
	}

	@Override
	public void adjustSensitivity(LEDevice target, String devicePsw,
			String userId, int sensitivity) {
	}

	/**
	 * Returns 0 without using context; no Bluetooth setup happens in this default.
	 */
	@Override
	public int bleInit(Context context) {
		return 0;
	}

	/**
	 * Delegates to Object.clone, which throws CloneNotSupportedException unless the runtime class
	 * implements Cloneable. Declaring it public widens its access.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public void closeDevice(LEDevice target, String devicePsw, String userId) {
	}

	@Override
	public void closeDeviceUserId(LEDevice target, String devicePsw,
			String communityId, String userId) {
	}

	@Override
	public void configServer(LEDevice target, String devicePsw,
			String userId, int ip1, int ip2, int ip3, int ip4, int port,
			String domain) {
	}

	@Override
	public void configWifiHeartBeat(LEDevice target, String devicePsw,
			String userId, int interval, int timeout) {
	}

	@Override
	public void configWifiPassword(LEDevice target, String devicePsw,
			String userId, String wifiPassword) {
	}

	@Override
	public void configWifiSSID(LEDevice target, String devicePsw,
			String userId, String ssid) {
	}

	/**
	 * Connect and disconnect are empty here. oneKeyDisconnectDevice, by contrast, runs preOneKey
	 * first.
	 */
	@Override
	public void connectDevice(LEDevice target) {
	}

	@Override
	public void deletePaswdAndCardKey(LEDevice target, String devicePsw,
			String userId, int keyType, String keyNo) {
	}

	@Override
	public void disconnectDevice(LEDevice target) {
	}

	/**
	 * Object identity equality: two instances are equal only if they are the same object. This
	 * matches the identity-based hashCode below.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	/**
	 * Declared public and delegates to Object.finalize, which does nothing.
	 */
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public void flashAddKey(LEDevice target, String lockName,
			String oldCardNo, int keyType, List idList, List macList) {
	}

	@Override
	public void flashDeleteKey(LEDevice target, String devicePsw,
			String userId, int keyType, String keyNo) {
	}

	@Override
	public String generateVisitCodeWithTimeV3(String mac, String userId,
			Date validDate, int year, int month, int day, int hour) {
		return null;
	}

	/**
	 * No serial is known by default, so callers get null.
	 */
	@Override
	public String getBleSerial() {
		return null;
	}

	/**
	 * Returns 0 for any target, including null, since target is never read.
	 */
	@Override
	public int getDeviceStatus(LEDevice target) {
		return 0;
	}

	@Override
	public void getLockBroadcastInfo(String deviceAddr) {
	}

	/**
	 * No device is tracked by these defaults, so this is always null.
	 */
	@Override
	public LEDevice getOperateLEDevice() {
		return null;
	}

	/**
	 * Identity hash, consistent with the identity equals above.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public void initDevicePassword(LEDevice target, String devicePsw,
			String userId, String newPsw) {
	}

	@Override
	public void modifyDeviceName(LEDevice target, String devicePsw,
			String userId, String newName) {
	}

	@Override
	public void modifyDevicePassword(LEDevice target, String devicePsw,
			String userId, String newPsw) {
	}

	@Override
	public void oneKeyAdjustSensitivity(LEDevice target, String devicePsw,
			String userId, int sensitivity) {
		preOneKey();

	}

	@Override
	public void oneKeyBtUnLock(LEDevice target, String devicePsw,
			String userId, int mode) {
		preOneKey();

	}

	@Override
	public void oneKeyChangeDevName(LEDevice target, String devicePsw,
			String userId, String newName) {
		preOneKey();

	}

	@Override
	public void oneKeyChangeDevPsw(LEDevice target, String devicePsw,
			String userId, String newPsw) {
		preOneKey();

	}

	@Override
	public void oneKeyCloseDevice(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyConfCommunityUnit(LEDevice target, String devicePsw,
			String userId, List unitList) {
		preOneKey();

	}

	@Override
	public void oneKeyConfigServer(LEDevice target, String devicePsw,
			String userId, int ip1, int ip2, int ip3, int ip4, int port,
			String domain) {
		preOneKey();

	}

	@Override
	public void oneKeyDelCommunityUnit(LEDevice target, String devicePsw,
			String userId, int communityId, int unitId) {
		preOneKey();

	}

	@Override
	public void oneKeyDelOpenRecord(LEDevice target, String devicePsw,
			String userId, int recordIndex) {
		preOneKey();

	}

	@Override
	public void oneKeyDeletePaswdAndCardKey(LEDevice target, String devicePsw,
			String userId, int keyType, String keyNo) {
		preOneKey();

	}

	/**
	 * Still calls preOneKey, even though the matching plain disconnectDevice does nothing.
	 */
	@Override
	public void oneKeyDisconnectDevice(LEDevice target) {
		preOneKey();

	}

	/**
	 * items is never read, so an empty or null list behaves the same as a full one.
	 */
	@Override
	public void oneKeyFactoryTest(LEDevice target, String devicePsw,
			String userId, int testType, List items) {
		preOneKey();

	}

	@Override
	public void oneKeyFlashDeleteKey(LEDevice target, String devicePsw,
			String userId, int keyType, String keyNo) {
		preOneKey();

	}

	@Override
	public void oneKeyInitDevicePassword(LEDevice target, String devicePsw,
			String userId, String newPsw) {
		preOneKey();

	}

	@Override
	public void oneKeyOpenDeviceEx(LEDevice target, String devicePsw,
			String userId, String extraInfo) {
		preOneKey();

	}

	@Override
	public void oneKeyOpenDeviceUserId(LEDevice target, String devicePsw,
			String communityId, String userId, String extraInfo) {
		preOneKey();

	}

	@Override
	public void oneKeyReadClock(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadCommunityUnit(LEDevice target, String devicePsw,
			String userId, int index) {
		preOneKey();

	}

	@Override
	public void oneKeyReadDeviceConfig(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadDeviceInfo(LEDevice target, String devicePsw,
			boolean readExtra) {
		preOneKey();

	}

	@Override
	public void oneKeyReadDeviceUnit(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadGPRSAPN(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadIbeaconConfig(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadLoraLockConf(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeyReadOpenRecord(LEDevice target, String devicePsw,
			String userId, int recordIndex) {
		preOneKey();

	}

	@Override
	public void oneKeyReadPaswdAndCardKey(LEDevice target, String devicePsw,
			String userId, int keyType) {
		preOneKey();

	}

	@Override
	public void oneKeyReadVerInfo(LEDevice target) {
		preOneKey();

	}

	@Override
	public void oneKeyRegisteDevice(LEDevice target, String devicePsw,
			String userId, String registerInfo) {
		preOneKey();

	}

	@Override
	public void oneKeyServiceConfigDevice(LEDevice target, String devicePsw,
			String userId, int serviceType, int value) {
		preOneKey();

	}

	@Override
	public void oneKeySetClock(LEDevice target, String devicePsw,
			String userId, Date date) {
		preOneKey();

	}

	@Override
	public void oneKeySetDefaultDevice(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void oneKeySetGPRSAPN(LEDevice target, String devicePsw,
			String userId, String apn) {
		preOneKey();

	}

	@Override
	public void oneKeySetIbeaconConfig(LEDevice target, String devicePsw,
			String userId, int major, int minor, int txPower, int interval) {
		preOneKey();

	}

	@Override
	public void oneKeySetIbeaconUUID(LEDevice target, String devicePsw,
			String userId, String uuid) {
		preOneKey();

	}

	@Override
	public void oneKeySetLoraLockConf(LEDevice target, String devicePsw,
			String userId, List confList) {
		preOneKey();

	}

	@Override
	public void oneKeySetLoraSlaveList(LEDevice target, String devicePsw,
			String userId, List slaveList) {
		preOneKey();

	}

	@Override
	public void oneKeyopenLockWithUserSign(LEDevice target, String userSign,
			int mode) {
		preOneKey();

	}

	/**
	 * Despite the one-key style name, this body is empty and does not call preOneKey, unlike
	 * onekeyDefaultDevice and onekeyInitLock just below.
	 */
	@Override
	public void onekeyAddCard(LEDevice target, String devicePsw,
			String userId, int keyType, String oldCardNo, String cardNo,
			Date startDate, Date endDate, int times) {
	}

	/**
	 * Runs the same hook as oneKeySetDefaultDevice. Neither does more than call preOneKey.
	 */
	@Override
	public void onekeyDefaultDevice(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	@Override
	public void onekeyInitLock(LEDevice target, String devicePsw,
			String userId) {
		preOneKey();

	}

	/**
	 * Plain open variants stay empty, so neither openDeviceExt nor openDeviceUserId runs the hook.
	 */
	@Override
	public void openDeviceExt(LEDevice target, String devicePsw,
			String userId) {
	}

	@Override
	public void openDeviceUserId(LEDevice target, String devicePsw,
			String communityId, String userId, String extraInfo) {
	}

	@Override
	public void openLockWithUserSign(LEDevice target, String userSign,
			int mode) {
	}
	
	// Hook run at the start of every one-key operation.
	@Override
	public abstract void preOneKey();

	@Override
	public void readClock(LEDevice target, String devicePsw, String userId) {
	}

	@Override
	public void readDeviceConfig(LEDevice target, String devicePsw,
			String userId) {
	}

	@Override
	public void readDeviceInfo(LEDevice target, String devicePsw) {
	}

	@Override
	public void readInputStatus(LEDevice target, String devicePsw,
			String userId) {
	}

	@Override
	public void readPaswdAndCardKey(LEDevice target, String devicePsw,
			String userId, int keyType) {
	}

	@Override
	public void readVerInfo(LEDevice target) {
	}

	@Override
	public void registeDevice(LEDevice target, String devicePsw,
			String userId, String registerInfo) {
	}

	/**
	 * Nothing was stored by addResultCallBack, so there is nothing to remove.
	 */
	@Override
	public void removeResultCallBack(BlueLockPubCallBack callBack) {
	}

	@Override
	public void resetDevice(LEDevice target, String devicePsw, String userId) {
	}

	/**
	 * timeout is ignored and no scan starts, so stopScanDevice below has nothing to stop.
	 */
	@Override
	public void scanDevice(int timeout) {
	}

	/**
	 * All date and time fields are ignored; values out of calendar range are not checked here.
	 */
	@Override
	public void setClock(LEDevice target, String devicePsw, String userId,
			int year, int month, int day, int hour, int minute, int second) {
	}

	@Override
	public void setDefaultDevice(LEDevice target, String devicePsw,
			String userId) {
	}

	@Override
	public void setDeviceConfig(LEDevice target, String blockNo,
			String communityId, int unitId, int unlockMode,
			int isNeedCalledSetting, int needToCall) {
	}

	/**
	 * deviceList is not read, and enabled has no effect.
	 */
	@Override
	public void setLockMode(int mode, List deviceList, boolean enabled) {
	}

	/**
	 * Does not replace or keep any callback. Results stay unreported unless a subclass overrides
	 * this.
	 */
	@Override
	public void setResultCallBack(BlueLockPubCallBack callBack) {
	}

	@Override
	public void stopScanDevice() {
	}

	/**
	 * Object's form: class name, '@' and the hex identity hash.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

}
