/*
 * Runs a staged scan-then-connect flow for one lock. It keeps scan results sorted strongest first
 * and connects to the first one that matches the device list. startConnectFlow sets step to 1 and
 * posts to ScanStepHandler, which moves step to 3 and starts a 4000 ms scan. While step is 2 or 3,
 * each scan result triggers an immediate match attempt. A match sets step to 4, stops scanning and
 * connects. If the round ends with no match, the flow reports -9 through openCloseDeviceCallBack
 * and finishes.
 */
package com.dh.bluelock.imp;

import android.content.Context;
import android.os.Handler;

import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.HexCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 搜索回调接口的实现，连接指定的设备
 * 
 */
public class ScanConnectCallBack extends BlueLockPubCallBackBase {
	public final String tag = ScanConnectCallBack.class.getName();

	/**
	 * Sorts by descending RSSI, so a device at -50 comes before one at -70 and index 0 is always
	 * the strongest signal.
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

	/**
	 * Results of the current scan round, cleared at each round end and after a connect or
	 * disconnect.
	 */
	public List scannedDevices;
	public final int scanStep = 1;
	public final int maxRetries = 10;
	public int connectMode;
	/**
	 * 0 means idle or finished, 1 is the initial request, 2 and 3 are scan rounds that match on
	 * every result, and 4 means a connection was started.
	 */
	public int step = 0;
	public Handler handler;

	public static int getStep(ScanConnectCallBack callBack) {
		return callBack.step;
	}

	/**
	 * Jumps straight to step 3, whatever the current step is; ScanStepHandler calls this before
	 * starting the 4000 ms scan.
	 */
	public static void advanceToStep(ScanConnectCallBack callBack) {
		callBack.step = 3;
	}

/* 
* 进入连接流程
* 
* @param connmode 连接模式
*/
	public final void startConnectFlow(int connmode) {
		// The handler reads step when the message is delivered, about 10 ms later, and only then
		// starts the scan.
		step = scanStep;
		handler.sendEmptyMessageDelayed(1, 10);
		// Clearing the chosen device reopens scanDeviceCallBack to new results.
		leDev = null;
		connectMode = connmode;
	}

	public final void stopScan() {
		blckPub.stopScanDevice();
		leDev = null;
	}
	
/**
 * 匹配设备
 */
	public final LEDevice matchScannedDevice() {
		// The outer loop walks the scan results, sorted strongest first, so the first hit is the
		// strongest matching device; any exception during the walk yields null.
		try {
			int j = scannedDevices.size();
			int k = deviceList.size();
			int i = 0;
			for (; i < j; i++) {
				int l = 0;
				while (l < k) {
					// A list entry is skipped when neither its id nor its address equals the
					// scanned device's (a null list value never matches), or when RSSI comparison
					// is on and the scan is weaker than the entry's threshold; for example, with a
					// threshold of -70, a scan at -75 is skipped and one at -65 is accepted.
					if ((!sameValue(((LEDevice) deviceList.get(l)).getDeviceId(),
							((LEDevice) scannedDevices.get(i)).getDeviceId()) && !sameValue(((LEDevice) deviceList
							.get(l)).getDeviceAddr(),
							((LEDevice) scannedDevices.get(i)).getDeviceAddr()))
							|| (needCmpRssi && ((LEDevice) scannedDevices.get(i)).getRssi() < ((LEDevice) deviceList
									.get(l)).getRssi())) {
						l++;
						continue;
					}
					((LEDevice) scannedDevices.get(i))
							.setDevicePsw(((LEDevice) deviceList.get(l))
									.getDevicePsw());
					((LEDevice) scannedDevices.get(i))
							.setUserId(((LEDevice) deviceList.get(l))
									.getUserId());
					// The password and user id are copied onto the scanned object first, so the
					// chosen device carries the credentials that connectMatched passes on.
					leDev = (LEDevice) scannedDevices.get(i);
					return leDev;
				}
			}
			return null;
		} catch (Exception e){
		} 
		return null;
	}
	
	
	/**
	 * 
	 * @param devList
	 *            设备列表，如果比较信号强度，需要设备带上信号强度
	 * @param needCmpRssi
	 *            是否比较信号强度
	 */
	public ScanConnectCallBack(Context context, List devList,
			boolean needCmpRssi) {
		// ScanStepHandler uses the no-arg Handler constructor, which binds to the constructing
		// thread's Looper, so this object must be created on a thread that has one.
		super(context);
		deviceList = devList;
		this.needCmpRssi = needCmpRssi;
		connectMode = 0;
		scannedDevices = new ArrayList();
		handler = new ScanStepHandler(this);
	}

	/**
	 * False whenever a is null, even if b is also null.
	 */
	private static boolean sameValue(Object a, Object b) {
		return a != null && a.equals(b);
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
	
	
/**
 * 连接匹配的设备
 * 
 * @return 0 已开始连接，-34 没有匹配的设备
 */
	public final int connectMatched() {
		if ((leDev = matchScannedDevice()) != null) {
			// Step 4 sends later scan-end events to the default branch and stops per-result
			// matching.
			step = 4;
			blckPub.stopScanDevice();
			scannedDevices.clear();
			// A device with no user id is connected with the flow's connectMode; one with a user
			// id uses the plain connect call.
			if (leDev.getUserId() == null || leDev.getUserId().isEmpty()) {
				blckPub.connectScannedLockWithMode(leDev, leDev
						.getDevicePsw(), connectMode);
			} else {
				HexCodec.logKeyTag("getScannedLockAndConn");
				blckPub.connectScannedLock(leDev, leDev
						.getDevicePsw());
			}

			return 0;
		} else {
			return -34;
		}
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
	public void openCloseDeviceCallBack(int status, int openCloseType, String ... arg2) {
	}

	@Override
	public void readCommunityUnitCallBack(int status, int unitNum, int status2, List unitList) {
	}

	@Override
	public void readDeviceUnitCallBack(int status, String deviceName, String deviceUnit) {
	}

	@Override
	public void scanDeviceCallBack(LEDevice nLeDev, int args3, int code) {
		// Once a device is chosen, further results are ignored until disconnect clears it.
		if(leDev != null){
			return;
		}
		HexCodec.logKeyTag("scan dev: " + nLeDev.getDeviceName());
		if (args3 == 0) {
			try {
				for (int i = 0; i < scannedDevices.size(); i++) {
					LEDevice oldLe = (LEDevice) scannedDevices.get(i);
					// An existing entry with the same address gets the new RSSI, but the new
					// result is still added, so one address can appear twice.
					if (oldLe.getDeviceAddr().equals(nLeDev.getDeviceAddr())) {
						oldLe.setRssi(nLeDev.getRssi());
					}
				}
				scannedDevices.add(nLeDev);
				Collections.sort(scannedDevices, comparator);
			} catch (Exception e) {
			}
		}
		// In steps 2 and 3, a match is tried on each result instead of waiting for the round to
		// end.
		if(2 == step || 3 == step){
			connectMatched();
		} 
	}
	
	@Override
	public void scanDeviceEndCallBack(int status) {
		int ret;

		HexCodec.logKeyTag("scanStep: " + step);
		// At round end, step 1 tries a match and moves to step 2 on -34, step 2 moves to step 3
		// and rescans, and step 3 gives up; in every branch the round's results are cleared.
		switch (step) {
		default:
			scannedDevices.clear();
			break;

		case 2:
			step = 3;
			scannedDevices.clear();
			handler.sendEmptyMessageDelayed(1, 10);
			break;

		case 3:
			// 最后一轮扫描仍未匹配，结束流程
			step = 0;
			// openCloseDeviceCallBack is empty in this class, so only a subclass override sees
			// this -9 failure.
			openCloseDeviceCallBack(-9, 0);
			scannedDevices.clear();
			blckPub.finishScanConnect();
			break;

		case 1:
			ret = connectMatched();
			if (-34 == ret) {
				step = 2;
				scannedDevices.clear();
				handler.sendEmptyMessageDelayed(1, 10);
			}
			break;
		}
	}

	@Override
	public void disconnectDeviceCallBack(int disconnLockReason,
			int disconnLockSourceDev) {
		// Clears the chosen device so scan results are accepted again; step is not reset here.
		if(leDev == null){
			return;
		}
		leDev = null;
        scannedDevices.clear();
	}

	@Override
	public void setDefaultDeviceCallBack(int status) {
	}

}
