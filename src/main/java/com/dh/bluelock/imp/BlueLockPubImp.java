/*
 * Declares what the lock SDK entry point offers: registering result listeners, scanning,
 * connecting, the lock commands and the offline visit-code generators. Only the generators,
 * bleInit, getOperateLEDevice, getDeviceStatus and getBleSerial return a value. The void methods
 * can only report back through the BlueLockPubCallBack listeners set or added here. In BlueLockPub
 * a connect races a five-second timeout handler, and its one-key open calls preOneKey first so
 * that no scan or earlier timeout interferes with the new command.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

/**
 * The lock SDK's operations: scanning, connecting, the lock commands and the visit-code
 * generators. Written from its implementations (BlueLockPubBase, the lift's LiftBluePub).
 */
public interface BlueLockPubImp {
    /**
     * The generators hand the code back as a String instead of through a callback. Their overloads
     * differ in how validity is given: an expiry date alone, start and end hours and dates, a
     * start time with a valid span, or a range of ids with a person count.
     */
    String generateVisitPassword(String ruCode, String ruData, Date expDate, int mode);
    String generateVisitPassword(String ruCode, String ruData, int mode);
    String generateVisitCodeWithDate(String ruCode, String ruData, Date expDate, int mode, boolean isReverseCycle);
    String generateVisitCodeWithTime(String ruCode, String ruData, Date expDate, int startHour, int startmin, int startSec, int validHour, int validMin);
    String generateVisitCodeWithTimeV3(String ruCode, String ruData, Date expDate, int startHour, int startmin, int startSec, int validDay);
    String generateVisitCodeWithDate(String ruCode, String ruData, int startHour, int endHour, Date startdate, Date endDate, Date expdate, int mode);
    String generateVisitCodeWithDate(String ruCode, String ruData, int startHour, int endHour, Date startdate, Date endDate, Date expdate);
    String generateVisitCodeWithTime(String ruCode, String ruData, Date expDate, Date startDate, int validHour, int validMin);
    String generateVisitCodeWithIds(String ruCode, String ruData, Date expDate, int startCode, int endCode, int person, int startHour, int startmin);
    String generateVisitCodeWithIds(String ruCode, String ruData, Date expDate, int startCode, int endCode, int person, int mode);
    /**
     * BlueLockPub ignores null here. It stores the listener as a map key with an enabled flag of
     * true, so adding the same one twice keeps a single entry. DhLockPub calls each enabled one
     * after the main callback.
     */
    void addResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack);
    void removeResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack);
    /**
     * Replaces the single main callback. In BlueLockPub it is also handed to the link and to the
     * scanner, and it survives bleLockUnInit while added listeners are cleared.
     */
    void setResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack);
    /**
     * BlueLockPub returns 0 and does no work here, since its context comes from bleLockInit.
     */
    int bleInit(Context arg0);
    /**
     * In BlueLockPub the argument is the scan time in milliseconds.
     */
    void scanDevice(int arg0);
    void stopScanDevice();
    /**
     * In BlueLockPub this makes leDevice the operated device, cancels any pending timeout and arms
     * a new one for 5000 ms. connectDeviceCallBack cancels that timeout; without it the handler
     * reports -6. Calling again before the answer restarts the wait for the new device.
     */
    void connectDevice(LEDevice leDevice);
    /**
     * BlueLockPub cancels the pending timeout first, so dropping a link mid-connect does not also
     * end in a timeout report.
     */
    void disconnectDevice(LEDevice leDevice);
    /**
     * Returns the device last passed to connectDevice or oneKeyOpenDevice. BlueLockPub clears it
     * on bleLockUnInit and finishScanConnect, so it can be null.
     */
    LEDevice getOperateLEDevice();
    void readVerInfo(LEDevice leDevice);
    void readDeviceInfo(LEDevice leDevice, String operPasswd);
    void modifyDevicePassword(LEDevice leDevice, String operPasswd, String oldPasswd, final String newPasswd);
    void modifyDeviceName(LEDevice leDevice, String operPasswd, String oldPasswd, String newName);
    void openDevice(LEDevice leDevice, String operPasswd, String username, int openTime);
    void closeDevice(LEDevice leDevice, String operPasswd, String username);
    void openDevice(LEDevice leDevice, String operPasswd, String username);
    void openDeviceExt(LEDevice leDevice, String operPasswd, String username);
    void closeDeviceUserId(LEDevice leDevice, String operPasswd, String username, String strUserId);
    void openDeviceUserId(LEDevice leDevice, String operPasswd, String username, String strUserId, String cardid);
    void resetDevice(LEDevice leDevice, String operPasswd, String username);
    void registeDevice(LEDevice leDevice, String operPasswd, String username, String serDescription);
    void readDeviceConfig(LEDevice leDevice, String operPasswd, String userName);
    void readClock(LEDevice leDevice, String operPasswd, String userName);
    void setClock(LEDevice leDevice, String operPasswd, String userName, int year, int month, int day, int hour, int minute, int second);
    void setDefaultDevice(LEDevice leDevice, String operPasswd, String userName);
    void setDeviceConfig(LEDevice leDevice, String operPasswd, String userName, int lastopen, int autoclose, int openduration, int outputtime);
    void addPaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData, String openTime, int validCount, int sendMsg, int wiegand);
    void deletePaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData);
    void readPaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType);
    void flashAddKey(LEDevice leDevice, String operPasswd, String userName, int format, List userData, List userData2);
    void flashDeleteKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData);
    void setLockMode(int mode, List userdata, boolean setting);
    void initDevicePassword(LEDevice leDevice, String operPasswd, String userName, String openTime);
    void configServer(LEDevice leDevice, String operPasswd, String userName, int wifimode, int serverip, int serverport, int timeout, int tcpHeart, String url);
    void configWifiHeartBeat(LEDevice leDevice, String operPasswd, String userName, int wifimode, int interval);
    void configWifiSSID(LEDevice leDevice, String operPasswd, String userName, String ssid);
    void configWifiPassword(LEDevice leDevice, String operPasswd, String userName, String strPwd);
    void readInputStatus(LEDevice leDevice, String operPasswd, String userName);
    void adjustSensitivity(LEDevice leDevice, String operPasswd, String userName, int sensitivity);
    void openLockWithUserSign(LEDevice leDevice, String operPasswd, int userSign);
    /**
     * BlueLockPub ignores dev. It returns 1 only when the link holds a device and its bound
     * service reports itself connected, else 0.
     */
    int getDeviceStatus(LEDevice dev);
    String getBleSerial();
    /**
     * In BlueLockPub this removes every pending timeout message and stops scanning, so a stale
     * timeout cannot report against the command that follows.
     */
    void preOneKey();
}
