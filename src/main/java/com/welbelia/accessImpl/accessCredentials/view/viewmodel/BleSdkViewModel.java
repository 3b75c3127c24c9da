/*
 * Wraps one BleSdkManager in an AndroidViewModel and republishes each manager callback as LiveData
 * for the screen. connect() drops any current link, stores the device, gives the manager a new log
 * session and calls reconnect(), which enqueues the connection with retries. When the manager
 * reports the device ready, the model sends an authentication frame and marks itself connected.
 * Received frames are parsed with BleParser and posted both raw and parsed. Callbacks write only
 * through postValue, so they may run off the main thread, and mDevice is the state that connect,
 * disconnect and reconnect share.
 */
package com.welbelia.accessImpl.accessCredentials.view.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belsarix.library.BleParser;
import com.belsarix.library.BleSdkManager;
import com.belsarix.library.BleSend;
import com.belsarix.library.callback.BleSdkManagerCallbacks;
import com.belsarix.library.data.BaseResp;

import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.log.LogSession;
import no.nordicsemi.android.log.Logger;

/**
 * 目前适用于 只连一个设备的时候, 其他时候需要再做修改 , 如果有两个设备时,待定
 */
public class BleSdkViewModel extends AndroidViewModel implements BleSdkManagerCallbacks {
	private static final String TAG = BleSdkManager.class.getSimpleName();

	/**
	 * Within this class every holder below is written only through postValue, so observers get
	 * values on the main thread and rapid posts may collapse into the latest one.
	 */
	private final MutableLiveData<String> mConnectionState = new MutableLiveData<>();
	private final MutableLiveData<Integer> mBatteryLevel = new MutableLiveData<>();
	private final MutableLiveData<String> mManufacturerName = new MutableLiveData<>();
	private final MutableLiveData<String> mSerialNumber = new MutableLiveData<>();
	private final MutableLiveData<String> mHardwareRevision = new MutableLiveData<>();
	private final MutableLiveData<String> mFirmwareRevision = new MutableLiveData<>();

	private final MutableLiveData<BaseResp> mResult = new MutableLiveData<>();
	private final MutableLiveData<Data> mRawResult = new MutableLiveData<>();
	private final MutableLiveData<Data> mRawSend = new MutableLiveData<>();


	private final MutableLiveData<Boolean> mIsConnected = new MutableLiveData<>();
	private final MutableLiveData<Boolean> mIsSupported = new MutableLiveData<>();
	/**
	 * Void-typed event: observers react to the emission itself, and the posted value is always
	 * null.
	 */
	private final MutableLiveData<Void> mOnDeviceReady = new MutableLiveData<>();

	private final BleSdkManager mSdkManager;
	/**
	 * Device that reconnect() connects to; disconnect() sets it to null, which turns reconnect()
	 * into a no-op.
	 */
	private BluetoothDevice mDevice;

	public BleSdkViewModel(@NonNull final Application application) {
		super(application);
		mSdkManager = new BleSdkManager(getApplication());
		mSdkManager.setGattCallbacks(this);
	}

	public void connect(@NonNull final BluetoothDevice device) {
		//断开之前连接的
		final boolean connected = mSdkManager.isConnected();
		if (connected) {
			// The disconnect request goes onto the manager's queue ahead of the connect request
			// that reconnect() enqueues below.
			mSdkManager.disconnect().enqueue();
		}

		mDevice = device;
		// Each connect makes a fresh log session keyed by the device address and name, which
		// replaces the manager's previous logger.
		final LogSession session = Logger.newSession(getApplication(), null, device.getAddress(), device.getName());
		mSdkManager.setLogger(session);
		reconnect();
	}

	public void disconnect() {
		// Clearing the device first stops a later reconnect() call from opening the link again.
		mDevice = null;
		mSdkManager.disconnect().enqueue();
	}
	
	public MutableLiveData<Integer> getBatteryLevel() {
		return mBatteryLevel;
	}

	public LiveData<String> getConnectionState() {
		return mConnectionState;
	}

	public MutableLiveData<String> getFirmwareRevision() {
		return mFirmwareRevision;
	}

	public MutableLiveData<String> getHardwareRevision() {
		return mHardwareRevision;
	}

	public MutableLiveData<String> getManufacturerName() {
		return mManufacturerName;
	}

	public LiveData<Data> getRawResult() {
		return mRawResult;
	}

	public MutableLiveData<Data> getRawSend() {
		return mRawSend;
	}

	public LiveData<BaseResp> getResult() {
		return mResult;
	}

	public MutableLiveData<String> getSerialNumber() {
		return mSerialNumber;
	}

	public LiveData<Boolean> isConnected() {
		return mIsConnected;
	}

	public LiveData<Void> isDeviceReady() {
		return mOnDeviceReady;
	}

	public LiveData<Boolean> isSupported() {
		return mIsSupported;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Disconnects through disconnect(), which also clears mDevice, but only while the manager
		// still reports a connection.
		if(mSdkManager.isConnected()){
			this.disconnect();
		}
	}


	/**
	 * 此处为主要的入口, 对数据做出相应的处理即可
	 * @param device
	 * @param data
	 */
	@Override
	public void onDataReceived(BluetoothDevice device, Data data) {
		data.toString();
		// The same Data goes out both unparsed and as the BaseResp from BleParser, so getRawResult
		// and getResult observers each receive this frame.
		final BaseResp baseResp = BleParser.parser(data);

		mRawResult.postValue(data);
		mResult.postValue(baseResp);
	}

	@Override
	public void onDataSent(BluetoothDevice device, Data data) {
		data.toString();
		mRawSend.postValue(data);
	}

	@Override
	public void onDeviceConnected(@NonNull final BluetoothDevice device) {
	}

	@Override
	public void onDeviceConnecting(@NonNull final BluetoothDevice device) {
	}

	@Override
	public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
		mIsConnected.postValue(Boolean.FALSE);
	}

	@Override
	public void onDeviceDisconnecting(@NonNull final BluetoothDevice device) {
		// Disconnecting, disconnected and link loss all post FALSE, so isConnected turns false as
		// soon as teardown starts.
		mIsConnected.postValue(Boolean.FALSE);
	}

	@Override
	public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {
		// An unsupported device clears the connection-state text and reports isSupported FALSE,
		// and isConnected is left as it was.
		mConnectionState.postValue(null);
		mIsSupported.postValue(Boolean.FALSE);
	}

	@Override
	public void onDeviceReady(@NonNull final BluetoothDevice device) {
		mIsSupported.postValue(Boolean.TRUE);
		mConnectionState.postValue(null);
		mOnDeviceReady.postValue(null);

		// 发送认证指令
		final BleSend bleSend = new BleSend();
		// The authentication frame from BleSend is handed to the manager before isConnected is set
		// to TRUE below.
		final byte[] list = bleSend.auth();
		mSdkManager.send(list);

		mIsConnected.postValue(Boolean.TRUE);
	}

	@Override
	public void onBondingRequired(@NonNull final BluetoothDevice device) {
	}

	@Override
	public void onBonded(@NonNull final BluetoothDevice device) {

	}

	@Override
	public void onBondingFailed(@NonNull final BluetoothDevice device) {

	}

	@Override
	public void onError(@NonNull final BluetoothDevice device, @NonNull final String message, final int errorCode) {

	}

	@Override
	public void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound) {
	}

	@Override
	public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {
		mIsConnected.postValue(Boolean.FALSE);
	}

	@Override
	public void onBatteryLevelChanged(@NonNull final BluetoothDevice bluetoothDevice, final int batteryLevel) {
		// 电池剩余电量
		mBatteryLevel.postValue(batteryLevel);
	}

	@Override
	public void onReadManufacturerName(@NonNull final BluetoothDevice bluetoothDevice, final String manufacturerName) {
		// 制造商
		mManufacturerName.postValue(manufacturerName);
	}

	@Override
	public void onReadSerialNumber(@NonNull final BluetoothDevice bluetoothDevice, final String serialNumber) {
		// 序列号 SN
		mSerialNumber.postValue(serialNumber);

	}

	@Override
	public void onReadHardwareRevision(@NonNull final BluetoothDevice bluetoothDevice, final String firmwareRevision) {
		// 硬件版本号
		mHardwareRevision.postValue(firmwareRevision);
	}

	@Override
	public void onReadFirmRevision(@NonNull final BluetoothDevice bluetoothDevice, final String firmwareRevision) {
		// 固件版本号
		mFirmwareRevision.postValue(firmwareRevision);
	}

	/**
	 * Enqueues a direct connection with autoConnect off and 3 retries 100 ms apart. It does
	 * nothing when no device is stored.
	 */
	public void reconnect() {
		if (mDevice != null) {
			mSdkManager.connect(mDevice)
					.retry(3, 100)
					.useAutoConnect(false)
					.enqueue();
		}
	}

	public void sendData(byte[] data) {

		// Bytes go to the manager unchanged, the same path onDeviceReady uses for the
		// authentication frame.
		mSdkManager.send(data);
	}
}
