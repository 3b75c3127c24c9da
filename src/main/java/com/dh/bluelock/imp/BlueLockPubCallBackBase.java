/*
 * Shared base for the lock-scanning callbacks: it implements every BlueLockPubCallBack method as a
 * no-op except openCloseDeviceCallBack, which each subclass must supply. Subclasses override only
 * the events they react to. It also holds the state those subclasses share: the BlueLockPub
 * handle, the candidate device list, the RSSI-comparison flag, the operate mode and the currently
 * chosen device. The context constructor obtains the BlueLockPub handle, and every subclass method
 * that scans or connects goes through that handle.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;

import java.util.List;

/**
 * BlueLockPubCallBack 抽象实现
 */
public abstract class BlueLockPubCallBackBase implements BlueLockPubCallBack {

    /**
     * Set only by the context constructor; the no-arg constructor leaves both mContext and blckPub
     * null, so any subclass that calls blckPub must be built with a Context.
     */
    protected Context      mContext;
    protected BlueLockPub  blckPub;

    /** 是否按照rssi值来获取最接近的蓝牙 */
	protected boolean needCmpRssi;

	/**
	 * 1, scan it.
	 * 2, stop scan, conn it.
	 *  */
	protected int operateLockMode;

	/**
	 * The device chosen by a subclass's matching step; while it is non-null, the subclasses in
	 * this package ignore incoming scan results, and their disconnect handlers reset it to null.
	 */
	protected LEDevice leDev;
	/**
	 * Candidate devices to match scan results against by device id or address; each entry also
	 * carries the password, user id and optional RSSI threshold copied onto a matched scan result.
	 */
	protected List deviceList;
	
	/**
	 * Becomes true only through the no-arg constructor or setValid; the context constructor leaves
	 * it at the default false.
	 */
	public boolean valid;

	public void lockBroadcastInfoCallBack(LEDevice leDev, List listCommInfos) {
		
	}
	
    /**
     * The callbacks from here on default to empty bodies, so an event that a subclass does not
     * override is silently dropped.
     */
    @Override
    public void scanDeviceEndCallBack(int status) {

    }
    
    @Override
	public void scanDeviceCallBack(LEDevice nLeDev, int args3, int code) {
    	
    }

    @Override
    public void connectDeviceCallBack(int status, int connManagerMode) {
    }

    /**
     * The only abstract callback; ScanConnectCallBack itself calls it with status -9 when its last
     * scan round ends without a match.
     */
    @Override
    public abstract void openCloseDeviceCallBack(int status, int openCloseType, String ... arg2);

    @Override
    public void setClockCallBack(int status) {

    }

    @Override
	public void setDefaultDeviceCallBack(int status) {
		
	}
    
    @Override
	public void resetDeviceCallBack(int status) {
		
	}
    
    @Override
	public void initLockCallBack(int status, int modifyAdminMode, String ... arg3) {
		
	}
    
    @Override
    public void modifyDevicePasswordCallBack(int status) {

    }

    @Override
    public void modifyDeviceNamCallBack(int status) {

    }

    @Override
    public void disconnectDeviceCallBack(int disconnLockReason, int disconnLockSourceDev) {

    }

    @Override
    public void setDeviceConfigCallBack(int status) {

    }

    @Override
    public void readDeviceConfigCallBack(int status, int deviceConfigType, int switchStatus,
            int deviceConfigParam1, int deviceConfigParam2) {

    }

    @Override
    public void readDeviceConfigCallBack(int status, int deviceConfigType, int switchStatus,
            int deviceConfigParam1, int deviceConfigParam2, int deviceConfigParam3) {

    }
    
   
    @Override
	public void readLoraLockConfCallBack(int status, int loraSignalChannel, int loraSignalBandwidth,
			int loraSignalSpreadFactor, int loraSignalUpRate, int loraSignalDownRate) {

	}
    
	@Override
	public void setLoraLockConfCallBack(int status) {
		
	}
	
	@Override
	public void  setLoraSlaveListCallBack(int defSys){
		
	}
	
	@Override
	public void readClockCallBack(int status, int year, int month, int day, int hour, int minute, int second) {

	}

	@Override
	public void setCustomCallBack(int status) {

	}

    @Override
    public void connectingDeviceCallBack(int status) {

    }

    @Override
    public void registeDeviceCallBack(int status) {

    }

    @Override
    public void initDevicePasswordCallBack(int status) {

    }

	@Override
	public void readDeviceUnitCallBack(int status, String deviceName,String deviceUnit, String deviceUnitPsw,
			String deviceLeaveDays, String communityUnit) {
		
	}

	@Override
	public void readDeviceUnitCallBack(int status, String deviceName,String deviceUnit) {

	}

	@Override
	public void confDeviceIdAndUnitCallBack(int status) {

	}

	@Override
	public void readDeviceInfoCallBack(int status, String deviceInfo, int deviceType) {

	}

	@Override
	public void servicefoundCallBack(int status, int gattStatus){
		
	}

    @Override
    public void setGPRSAPNCallBack(int status) {

    }

    @Override
    public void readGPRSAPNCallBack(int status, String apn) {

    }

    @Override
    public void readLockRecordCallBack(int status, int recordNum, int recordMaxNum,
            List recordList) {

    }

    @Override
    public void delLockRecordCallBack(int status) {

    }

    @Override
    public void readVerInfoCallBack(int status, String softVer, String hardVer, int devType) {

    }

    @Override
	public void delCommunityUnitCallBack(int status) {
		
	}

    @Override
	public void readCommunityUnitCallBack(int status, int unitNum, int status2,
			List unitList) {
		
	}

    @Override
	public void confCommunityUnitCallBack(int status) {
		
	}

	@Override
	public void configWifiCallBack(int status) {
		
	}

	@Override
	public void readPaswdAndCardKeyCallBack(int type, int result, int totalNum, String paswdData, int validateStatus) {

	}

	@Override
	public void addPaswdAndCardKeyCallBack(int status) {

	}

	@Override
	public void deletePaswdAndCardKeyCallBack(int status) {

	}
	
	@Override
	public void readInputStatusCallBack(int status, int inputCount) {
		
	}

	@Override
	public void adjustSensitivityCallBack(int status) {

	}

	@Override
	public void flashAddKeyCallBack(int status) {

	}

	@Override
	public void flashDeleteKeyCallBack(int status) {

	}

	@Override
	public void flashReadKeyWithIndexCallBack(int status) {

	}

	@Override
	public void onBleInit(int arg0) {
		
	}

	public void btUnLockCallBack(int arg0, int arg1, String... arg2) {
		
	}

	public void scanDeviceCallBack(List arg0, int arg1) {
		
	}

	@Override
	public void configWifiHeartBeatCallBack(int status) {
		
	}

	@Override
	public void configServerCallBack(int status) {
		
	}

	@Override
	public void factoryTestCallBack(int status) {
		
	}
	
	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

    public boolean isNeedCmpRssi() {
		return needCmpRssi;
	}

	public void setNeedCmpRssi(boolean needMcpRssi) {
		this.needCmpRssi = needMcpRssi;
	}

	public int getOperateLockMode() {
		return operateLockMode;
	}

	/**
	 * ScanListCallBack restarts scanning at the end of each round only while this is 1, and sets
	 * it to 2 after a mode 1 or 2 connection succeeds.
	 */
	public void setOperateLockMode(int operateLockMode) {
		this.operateLockMode = operateLockMode;
	}

	public LEDevice getLeDevice() {
		return leDev;
	}

	/**
	 * Setting a non-null device here makes the subclasses' scan callbacks ignore further results
	 * until the device is cleared again.
	 */
	public void setLeDevice(LEDevice leDev) {
		this.leDev = leDev;
	}

	public List getDeviceList() {
		return deviceList;
	}

	/**
	 * Stores the caller's list reference as-is, so later changes to that list affect matching.
	 */
	public void setDeviceList(List deviceList) {
		this.deviceList = deviceList;
	}

    /**
     * Obtains the BlueLockPub handle for this context; valid is left false on this path.
     */
    public BlueLockPubCallBackBase(Context context) {
		super();
		mContext = context;
		blckPub = BlueLockPub.bleLockInit(context);
	}
    
    /**
     * Leaves blckPub null, so scan and connect methods in subclasses would fail with a
     * NullPointerException on an instance built this way.
     */
    public BlueLockPubCallBackBase() {
		super();
		valid = true;
	}
}
