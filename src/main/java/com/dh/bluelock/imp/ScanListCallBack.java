/*
 * Keeps scanning in 6500 ms rounds and holds two result lists, each sorted strongest signal first.
 * At the end of each round the current list becomes the previous one and a fresh round starts.
 * matchDevice picks the strongest device from the last completed round that matches the device
 * list. Once a device is chosen, scan results are ignored. After the lock is opened or closed, the
 * device is disconnected, and on disconnect the chosen device is cleared and scanning restarts.
 */
package com.dh.bluelock.imp;

import android.content.Context;

import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索回调接口的实现，对已搜索到的蓝牙列表按信号强度排序，选出信号最强且在设备列表中的蓝牙
 * 
 */
public class ScanListCallBack extends BlueLockPubCallBackBase {
	public final String tag = ScanListCallBack.class.getName();

	/**
	 * Descending RSSI: -50 sorts before -70.
	 */
	public Comparator comparator = new Comparator() {
		public int compare(Object arg0, Object arg1) {
			LEDevice le1 = (LEDevice) arg0;
			LEDevice le2 = (LEDevice) arg1;
			if (le1.getRssi() < le2.getRssi()) {
				return 1;
			}
			if (le1.getRssi() == le2.getRssi())
				return 0;
			return -1;
		}
	};

	public List scannedDevices;// 扫描到的设备
	/**
	 * The last completed round; at each scan end it swaps with scannedDevices.
	 */
	public List previousDevices;// 上一次扫描到的设备

	/**
	 * 
	 * @param devList
	 *            设备列表，如果比较信号强度，需要设备带上信号强度
	 * @param needCmpRssi
	 *            是否比较信号强度
	 */
	public ScanListCallBack(Context context, List devList, boolean needCmpRssi) {
		super(context);
		this.deviceList = devList;
		this.needCmpRssi = needCmpRssi;
		operateLockMode = 1;
		scannedDevices = new ArrayList<LEDevice>();
		previousDevices = new ArrayList<LEDevice>();
	}

	public final void startScan() {
		operateLockMode = 1;
		// Each scan round lasts 6500 ms; scanDeviceEndCallBack starts the next round while
		// operateLockMode is 1.
		blckPub.scanDevice(6500);
		leDev = null;
	}

	public final void stopScan() {
		blckPub.stopScanDevice();
		leDev = null;
	}
	
	/**
	 * 连接匹配
	 */
	public final LEDevice matchDevice() {
		try {
			// The last completed round is preferred; the in-progress list is used only while no
			// round has finished, or when the finished round found nothing.
			List tempDevs = previousDevices;
			if(tempDevs.isEmpty()) {
				tempDevs = scannedDevices;
			}
			for (Iterator it = tempDevs.iterator(); it.hasNext();) {
				// This local shadows the field of the same name; the field is set only when a
				// match is accepted.
				LEDevice leDev = (LEDevice) it.next();
				for (Iterator itr = deviceList.iterator(); itr.hasNext();) {
					LEDevice leDevOne = (LEDevice) itr.next();
					// An entry matches by device id or by address; a null id or address on the
					// list entry never matches.
					if ((leDevOne.getDeviceId() == null || !leDevOne.getDeviceId().equals(leDev.getDeviceId()))
							&& (leDevOne.getDeviceAddr() == null || !leDevOne.getDeviceAddr().equals(
									leDev.getDeviceAddr())))
						continue;
					// The scan is accepted when it is at least as strong as the entry's threshold:
					// with a threshold of -70, both -60 and -70 pass and -75 fails.
					if (!needCmpRssi || leDev.getRssi() >= leDevOne.getRssi()) {
						leDev.setDevicePsw(leDevOne.getDevicePsw());
						leDev.setUserId(leDevOne.getUserId());
						this.leDev = leDev;
						return leDev;
					}
				}
			}
			return null;
		} catch (Exception e){
		} 
		return null;
	}

	@Override
	public void confCommunityUnitCallBack(int status) {
	}

	@Override
	public void confDeviceIdAndUnitCallBack(int status) {
	}

	@Override
	public void delCommunityUnitCallBack(int status) {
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
	public void readCommunityUnitCallBack(int status, int unitNum, int status2, List unitList) {
	}

	@Override
	public void readDeviceUnitCallBack(int status, String deviceName, String deviceUnit) {
	}

	@Override
	public void setDefaultDeviceCallBack(int status) {
	}
	
	@Override
	public void scanDeviceCallBack(LEDevice nLeDev, int args3, int code) {
		try {
			if(leDev != null){
				return;
			}
			if(args3 == 0){
				// 同一地址的旧记录先移除，再按信号强度重新排序
				for(int i=0; i < scannedDevices.size(); i++){
					LEDevice oldLe = (LEDevice) scannedDevices.get(i);
					if(oldLe.getDeviceAddr().equals(nLeDev.getDeviceAddr())){
						// The old record for the same address is dropped before the new one is
						// added, and the list is then re-sorted.
						scannedDevices.remove(i);
					}	
				}
				scannedDevices.add(nLeDev);
				Collections.sort(scannedDevices, comparator);
				
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void scanDeviceEndCallBack(int status) {
		try {
			// After the swap, previousDevices holds the round that just ended, and the emptied
			// list collects the next round.
			List swap = scannedDevices;
			scannedDevices = previousDevices;
			previousDevices = swap;
			scannedDevices.clear();
			// No new round starts after a connection has set operateLockMode to 2.
			if(1 == operateLockMode){
				blckPub.scanDevice(6500);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void connectDeviceCallBack(int status, int connManagerMode) {
		super.connectDeviceCallBack(status, connManagerMode);
		if(status == 0){
			// Only successful connections change the mode: connection mode 0 keeps scanning, and
			// modes 1 and 2 stop the automatic rescans.
			if(0 == connManagerMode){
				operateLockMode = 1;
			}
			else if(2 == connManagerMode || 1 == connManagerMode) {
				operateLockMode = 2;
			}
		}
			
	}
	
	@Override
	public void openCloseDeviceCallBack(int status, int openCloseType, String ... arg2){
		if(leDev == null){
			return;
		}
		// Each open or close result, whatever its status, disconnects the chosen device, which
		// leads to disconnectDeviceCallBack and a new scan.
		if(leDev != null){
			blckPub.disconnectDevice(leDev);
		}
	}
	
	@Override
	public void disconnectDeviceCallBack(int disconnLockReason,
			int disconnLockSourceDev) {
		if(leDev == null){
			return;
		}
		// Puts the scan loop back into mode 1, forgets the device and restarts scanning from an
		// empty list.
		operateLockMode = 1;
		leDev = null;
        scannedDevices.clear();
        blckPub.scanDevice(6500);
	}

}
