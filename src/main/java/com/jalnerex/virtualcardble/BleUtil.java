/*
 * Drives a Bluetooth LE session with a reader. It scans for devices advertising a configured
 * service UUID, reports each find and the scan end as "AST_BLEReader_Event" broadcasts, connects,
 * then walks a numbered step machine of writes and notifications. One shared instance holds the
 * device, the discovered service and characteristic UUIDs, the pending payload, the last received
 * bytes and the current step, and every callback reads and updates these fields. On connection it
 * subscribes to a matching characteristic and writes a first payload built from a random device
 * id. Write successes and notifications then alternately advance the step, and ReceiveDataRunnable
 * asks ASTCalc for each next payload. All delayed work goes through one main-looper Handler, so
 * disConnect can cancel the stored Runnables.
 */
package com.jalnerex.virtualcardble;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.List;
import java.util.UUID;

/**
 * BLE 读卡器通信：扫描、连接设备，并按步骤完成随机数校验、状态校验、数据更新和开锁
 */
public class BleUtil {

    public static BleUtil instance;
    public Application application;
    public byte[] _sessionkey;
    public BleManager bleManager;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Captured once in the constructor. startBleOld rechecks whether Bluetooth is on by asking
     * BleManager directly, and bleEnabled is never refreshed here.
     */
    public boolean bleSupported;


    public boolean bleEnabled;




    //service和characteristic的UUID
    public String uuid_service = "自己获取的";
    public String uuid_characteristic_receive = "自己获取的";
    public String uuid_characteristic_send = "自己获取的";
    /**
     * Last device reported by a connect callback. The delayed runnables, delaySend and disConnect
     * all read it when they run, so it must be set before any of them fires.
     */
    public BleDevice device;
    /**
     * True from scan start until the scan finishes or stopScan runs. It guards stopScan and the
     * 10-second timeout in startBle13, so the scan-end broadcast is sent at most once per scan by
     * those two paths.
     */
    public boolean scanning;
    public String strTokenGetandUpdateUrl = "";
    /**
     * Service UUID used to filter scans. It must be a string UUID.fromString accepts, or both scan
     * paths throw IllegalArgumentException.
     */
    public String strScanUUID;



    //实例化
    public static BleUtil getInstance(Application application,String scanUUID) {
        // Double-checked creation: the outer test skips locking once an instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (instance == null){
            synchronized (BleUtil.class){
                if (instance == null){
                    instance = new BleUtil(application);
                    // scanUUID is applied only when the instance is first created, so later calls
                    // with a different value keep the first UUID.
                    instance.strScanUUID = scanUUID;
                }
            }
        }
        return instance;
    }


    /**
     * Bound to the main looper, so every delayed runnable and the listener calls it makes run on
     * the UI thread, one at a time.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must run before any scan. It caches the adapter, initialises BleManager, snapshots the
     * support and enable flags, and creates the Runnable objects once, so that disConnect can
     * later remove them by identity.
     */
    public BleUtil(Application application) {
        this.application = application;
        bluetoothAdapter = ((BluetoothManager)
                application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        //初始化蓝牙管理器
        bleManager = BleManager.getInstance();
        bleManager.init(application);
        //检查手机是否支持蓝牙,是否打开
        bleSupported = bleManager.isSupportBle();
        ASTCalc.logi("isStandByBle " + bleSupported);
        bleEnabled = bleManager.isBlueEnable();
        ASTCalc.logi("isEnableBle " + bleEnabled);
        //初始化Runnable
        scanRunnable = new BleScanRunnable();
        resetConnectRunnable = new BleResetConnectRunnable();
        connectedRunnable = new BleConnectedRunnable();
        timeOutRunnable = new ReturnTimeOutRunnable();
        receiveDataRunnable = new ReceiveDataRunnable();
    }

    public final int startCode = 100;
    public final int endCode = 101;
    /**
     * 开始蓝牙扫描
     */
    public boolean startBle(){
        // API 30 and below use FastBle's scan with its built-in timeout. Newer levels use the
        // adapter's startLeScan with a manual 10-second timeout; for example, SDK 31 takes
        // startBle13.
        if (Build.VERSION.SDK_INT <= 30){
            return startBleOld();
        }else {
            return startBle13();
        }
    }

    /**
     * Results arrive only as broadcasts from leScanCallback. This path does not install a FastBle
     * scan rule and does not post scanRunnable.
     */
    public boolean startBle13(){
        ASTCalc.logi("Start Scanning for Android 12 or above");
        //检查手机是否支持蓝牙
        if (!bleSupported){
            //手机不支持蓝牙
            ASTCalc.loge("该设备不支持蓝牙功能");
            return false;
        }
        ASTCalc.logi("设备支持蓝牙通信");

        // The timeout acts only if scanning is still true after 10000 ms. If stopScan already ran,
        // the flag is false and the scan-end broadcast is not sent a second time.
        handler.postDelayed(() -> {
            if (scanning){
                scanning = false;
                Intent intent = new Intent("AST_BLEReader_Event");
                intent.putExtra("Message",30003);
                application.sendBroadcast(intent);
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        },10000L);
        scanning = true;
        bluetoothAdapter.startLeScan(new UUID[]{UUID.fromString(strScanUUID)},leScanCallback);
        return true;
    }
    public boolean startBleOld() {
        ASTCalc.logi("准备开始蓝牙通信");
        //检查手机是否支持蓝牙
        if (!bleSupported){
            //手机不支持蓝牙
            ASTCalc.loge("该设备不支持蓝牙功能");
            return false;
        }
        ASTCalc.logi("设备支持蓝牙通信");
        //设置扫描规则
        /**
         * 搜索指定的备哪UUID
         */

        ASTCalc.logi("设置UUID：" + UUID.fromString(strScanUUID));
        // The rule is installed on the shared BleManager before the enable check, so it is already
        // in place when a later startBle call reaches scan().
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(strScanUUID)}) // 只扫描指定的服务的设备
                .setScanTimeOut(10000L)              // 扫描超时时间
                .build();
        bleManager.initScanRule(scanRuleConfig);
        //检查手机蓝牙是否打开
        if (!bleManager.isBlueEnable()) {
            //手机蓝牙未打开，请求手机打开蓝牙
            bleManager.enableBluetooth();
            // Returns false after only asking the system to enable Bluetooth. The caller must call
            // startBle again once Bluetooth is on.
            return false;
        }

        //延迟200毫秒执行扫描

        handler.postDelayed(scanRunnable,200);

        // Success here only means scan() was scheduled 200 ms ahead through scanRunnable. Found
        // devices arrive later as broadcasts.
        ASTCalc.logi("蓝牙通信准备成功");
        return true;
    }
    //定义回调接口
    public OnBleListener listener;
    /**
     * Only one listener is held, and a new call replaces the old one. Every call site null-checks
     * it, so setting one is optional.
     */
    public void setOnBleListener(OnBleListener listener) {
        this.listener = listener;
    }

    public interface OnBleListener{
        /**
         * 正在扫描结果
         * @param device
         */
        void onScaningBle(BleDevice device);

        /**
         * 蓝牙设备连接成功
         * @param device
         */
        void onConnected(BleDevice device);

        /**
         * 收到蓝牙设置传回来的数据
         * @param receiveData 接收到的数据
         */
        void onReceiveData(byte[] receiveData);

        /**
         * 蓝牙连接超过指定时间没有收到数据返回
         */
        void onTimeOutReturn();

        /**
         * 蓝牙断开连接
         */
        void onDisConnected();

        /**
         * Fired by BleResetConnectRunnable before each retry, and by scan() when an unexpected
         * disconnect left resetPending set.
         */
        void onResetConnect();
    }

    /**
     * 从原生API扫描到的所有蓝牙设备
     */
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            // Results are dropped while BLUETOOTH_CONNECT is not granted, because reading the
            // device name needs that permission on newer Android levels.
            if (application.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            // Unnamed devices are skipped, as they are in scan().
            if (bluetoothDevice.getName() == null)return;
            ASTCalc.logi(bluetoothDevice.getName()+" "+bluetoothDevice.getAddress());
            // Wrapping the result as a FastBle BleDevice lets both scan paths broadcast the same
            // object type under the DeviceObj extra.
            BleDevice newDevice = new BleDevice(bluetoothDevice,rssi,scanRecord,0);
            Intent intent = new Intent("AST_BLEReader_Event");
            intent.putExtra("Message",30002);
            intent.putExtra("DeviceObj",newDevice);
            application.sendBroadcast(intent);
        }
    };
    /**
     * 扫描Ble蓝牙设备
     */
    public final void scan() {
        ASTCalc.logi("----开始扫描蓝牙设备----");
        // A pending reset is reported to the listener once, at the next scan. If no listener is
        // set, resetPending stays true and is reported at a later scan.
        if (resetPending) {
            if (listener != null) {
                listener.onResetConnect();
                resetPending = false;
            }
        }
        bleManager.scan(new BleScanCallback() {
            //扫描开始时执行
            @Override
            public void onScanStarted(boolean success) {
                // Marks scanning regardless of the success flag; onScanFinished clears it.
                scanning = true;
            }

            //扫描过程中不断调用，把扫描到的设备通过广播发出
            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice.getName() == null)return;
                ASTCalc.logi("Found device " + bleDevice.getName() + " " + bleDevice.getMac() + " " + bleDevice.getRssi());

                Intent intent = new Intent("AST_BLEReader_Event");
                intent.putExtra("Message",30002);
                intent.putExtra("DeviceObj",bleDevice);
                application.sendBroadcast(intent);
            }

            //扫描结束
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Both scan paths end with Message 30003, so receivers can treat it as scan
                // finished whichever API ran.
                scanning = false;
                Intent intent = new Intent("AST_BLEReader_Event");
                intent.putExtra("Message",30003);
                application.sendBroadcast(intent);
            }
        });
    }
    //定时扫描的Runnable
    public BleScanRunnable scanRunnable;
    public class BleScanRunnable implements Runnable {
        @Override
        public void run() {
            scan();
        }
    }

    public BleResetConnectRunnable resetConnectRunnable;
    public boolean resetPending = false;

    public class BleResetConnectRunnable implements Runnable {
        @Override
        public void run() {
            //try again.
            if (device != null) {
                if (listener != null) {
                    listener.onResetConnect();
                }
                //开始连接
                ASTCalc.logi("连接失败，再次重新连接!");
                // Retries through connectBle(BleDevice), which stops scanning and runs the full
                // handshake path, not the mac-based connect whose failure posted this runnable.
                connectBle(device);
            }else {
                //没有扫到蓝牙
                ASTCalc.logi("未扫描到蓝牙，请退出重连");
            }
        }
    }


    public BleConnectedRunnable connectedRunnable;

    public class BleConnectedRunnable implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                // Reads device when it runs, not when it was posted, so a connect that stores
                // another device within the 200 ms changes which device is reported.
                listener.onConnected(device);
            }
        }
    }

    /**
     * 初始化 BLE
     * @param context
     */
    public void initBle(Application context){
        // Repeats the initialisation the constructor already performs, using whatever Application
        // is passed.
        bleManager.init(context);
    }
    /**
     * 根据Mac地址链接蓝牙设备
     *
     * @param mac 需要链接的蓝牙设备mac地址
     */
    public void connectBle(String mac) {
        // Mac-based connect. Unlike connectBle(BleDevice), it neither looks for characteristics
        // nor starts the handshake; it only reports the connection and retries failures.
        bleManager.connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {

                // Storing the failed device lets BleResetConnectRunnable reconnect it 200 ms
                // later. The trace is: fail, device stored, 200 ms, onResetConnect, then
                // connectBle(device).
                device = bleDevice;
                handler.postDelayed(resetConnectRunnable,200);
                exception.toString();


            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                device = bleDevice;
                handler.postDelayed(connectedRunnable,200);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // On an active disconnect, callbacks are cleared for both the callback's device
                // and the stored one, which can differ if another connect ran since. On an
                // unexpected drop, a retry is posted only when Bluetooth is on; otherwise enabling
                // is requested, and resetPending makes the next scan() report the reset.
                if (isActiveDisConnected){
                    //正常断开
                    //初始清除 notify 回调
                    bleManager.clearCharacterCallback(bleDevice);
                    //清除 indicate 回调
                    bleManager.clearCharacterCallback(device);
                    if (listener != null) {
                        listener.onDisConnected();
                    }
                }else {
                    //异常断开
                    resetPending = true;
                    //检查手机蓝牙是否打开，已打开则重新连接
                    if (!bleManager.isBlueEnable()) {
                        bleManager.enableBluetooth();
                    }else {
                        handler.postDelayed(resetConnectRunnable,200);
                    }
                }

            }
        });
    }
    /**
     * 链接蓝牙设备
     *
     * @param bleDevice 蓝牙设备
     */
    public void connectBle(BleDevice bleDevice) {
        // Scanning is stopped before connecting. stopScan does nothing unless a scan is marked
        // active.
        stopScan();
        //先停止扫描
        //开始连接
        bleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // No retry on this path. The failure goes out as Message 30004, the same event
                // used for an unexpected disconnect below.
                ASTCalc.logi("连接失败："+exception.toString());
                //通知Ble断开连接,可退出
                Intent intent = new Intent("AST_BLEReader_Event");
                intent.putExtra("Message",30004);
                application.sendBroadcast(intent);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                device = bleDevice;
                List<BluetoothGattService> services = gatt.getServices();
                ASTCalc.logi("连接设备"+bleDevice.getName()+" "+ bleDevice.getMac()+"成功，共有服务"+services.size()+"个");
                for (BluetoothGattService bluetoothGattService : services ){
                    UUID ServiceUUID = bluetoothGattService.getUuid();
                    //获取该服务下所有的BluetoothGattCharacteristic
                    List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattService.getCharacteristics();
                    for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattCharacteristics){
                        UUID characteristicUUID = bluetoothGattCharacteristic.getUuid();
                        // Every service and characteristic pair is tested. A match needs the
                        // service UUID string to begin with 00009000 and the characteristic's to
                        // begin with 00009001. Each match subscribes, resets the step and
                        // schedules the first payload.
                        if (ServiceUUID != null && ServiceUUID.toString().startsWith("00009000") && characteristicUUID != null && characteristicUUID.toString().startsWith("00009001")){
                            ASTCalc.logi("发现service UUID："+ServiceUUID+"，characteristic UUID："+ characteristicUUID);
                            uuid_service = ServiceUUID.toString();
                            uuid_characteristic_receive = characteristicUUID.toString();
                            // Receive and send use the same characteristic, so writes and
                            // notifications share one channel.
                            uuid_characteristic_send = characteristicUUID.toString();
                            //设置notify接收
                            notifyCharacteristic(bleDevice,uuid_characteristic_receive);
                            //生成唯一设备码
                            //确定发送的数据 -发起.随机数校验
                            UUID backUID = UUID.randomUUID();
                            // A random UUID without dashes is 32 hex characters, and the first 16
                            // are kept. For example, 123e4567-e89b-12d3-a456-426614174000 gives
                            // 123e4567e89b12d3, which ByteUtil.hexStringToByte turns into
                            // deviceId.
                            String encryptUID = backUID.toString().replace("-","").substring(0,16);
                            deviceId = ByteUtil.hexStringToByte(encryptUID);
                            // deviceId stays in a public field, while the payload ASTCalc.getEnMD
                            // builds from it becomes the first write.
                            sendBleData = ASTCalc.getEnMD(deviceId);
                            // The step must be COMM_STEP_INIT before this write, so that
                            // onWriteSuccess advances it to COMM_STEP_SEND_RANDOM.
                            changeStep(COMM_STEP_INIT);
                            delaySend();
                        }
                    }
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected){
                    //正常断开
                    //初始清除 notify 回调
                    bleManager.clearCharacterCallback(bleDevice);
                    //清除 indicate 回调
                    bleManager.clearCharacterCallback(device);
                    if (listener != null) {
                        listener.onDisConnected();
                    }
                }else {
                    //异常断开
                    resetPending = true;
                    // Unlike the mac-based path, no reconnect is posted here. The drop is
                    // broadcast as 30004, only enabling Bluetooth is requested, and resetPending
                    // is reported at the next scan().
                    ASTCalc.loge("异常断开"+status);
                    //通知Ble断开连接,可退出
                    Intent intent = new Intent("AST_BLEReader_Event");
                    intent.putExtra("Message",30004);
                    application.sendBroadcast(intent);
                    //检查手机蓝牙是否打开
                    if (!bleManager.isBlueEnable()) {
                        bleManager.enableBluetooth();

                    }
                }
            }
        });
    }
    /**
     * Payload for the next delaySend. Each handshake step overwrites it just before scheduling the
     * send.
     */
    public byte[] sendBleData;
    /**
     * Reads sendBleData and device when the 50 ms delay ends, not when called, so both must stay
     * unchanged until then. The delay also gives the notify subscription time to be set up.
     */
    public void delaySend(){
        //先延时等待通道建立成功
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendData(device,sendBleData);
            }
        },50);
    }

    public byte[] deviceId;
    public String CardID;
    /**
     * 获取notify权限，接受数据
     *
     * @param bleDevice 蓝牙设备
     */
    public final void notifyCharacteristic(BleDevice bleDevice, String uuid_characteristic_receive_nt) {
        ASTCalc.logi("接收数据uuid_service：" + uuid_service + "，uuid_characteristic_receive：" + uuid_characteristic_receive_nt);
        // The subscription uses the uuid_service field with the characteristic UUID passed in.
        bleManager.notify(bleDevice, //device
                uuid_service, //serviceUuid
                uuid_characteristic_receive_nt, //characteristicUuid
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // The 5-second timer starts at subscription and is not removed when data
                        // arrives. Only disConnect removes it, so onTimeOutReturn fires 5 s after
                        // subscribing unless disConnect ran first.
                        handler.postDelayed(timeOutRunnable,5000);
                        ASTCalc.logi("onNotifySuccess: 订阅成功");

                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // A failed subscription is only logged. The first payload scheduled by
                        // delaySend is still written.
                        ASTCalc.logi("onNotifyFailure订阅失败" + exception.getDescription() + " " + exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        //更改状态
                        if (COMM_STEP_SEND_RANDOM == step){
                            // Each notification maps a sending step to its back step: 1 to 2, 3 to
                            // 4, 5 to 6. In any other step but 7, the step is left unchanged, but
                            // the data is still stored and dispatched.
                            changeStep(COMM_STEP_SEND_RANDOM_BACK);
                        }else if (COMM_STEP_STATUS_CHECK == step){
                            changeStep(COMM_STEP_STATUS_CHECK_BACK);
                        }else if (COMM_STEP_VALUE_UPDATE == step){
                            changeStep(COMM_STEP_VALUE_UPDATE_BACK);
                        }else if (COMM_STEP_UNLOCK_SUCCESS == step){
                            // The reply to the unlock write ends the session: disconnect, step 8,
                            // Message 30001. disConnect clears pending runnables before
                            // receiveDataRunnable is posted below, so that post still runs, and in
                            // step 8 it only notifies the listener.
                            disConnect();
                            changeStep(COMM_STEP_UNLOCK_SUCCESS_BACK);
                            Intent intent = new Intent("AST_BLEReader_Event");
                            intent.putExtra("Message",30001);
                            application.sendBroadcast(intent);
                        }
                        // Kept in a shared field that receiveDataRunnable reads 200 ms later. A
                        // second notification within that window overwrites it, and both posted
                        // runs then see the newer bytes.
                        receivedData = data;
                        ASTCalc.logi(getStepName() + "接收到数据："+ByteUtil.bytesToHexString(receivedData,true));
                        handler.postDelayed(receiveDataRunnable,200);

                    }
                });
    }

    /**
     * 接收数据
     *
     * @param bleDevice 蓝牙设备
     */
    public void readChar(BleDevice bleDevice) {
        // One-off read of the send characteristic. The result is only logged and does not touch
        // step or receivedData.
        bleManager.read(
                bleDevice,
                uuid_service,
                uuid_characteristic_send,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        ASTCalc.logi("接收characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        ASTCalc.logi("接收 " + uuid_characteristic_send + " characteristic失败，异常：" + exception.getDescription());
                    }
                });
    }


    /**
     * 发送数据
     *
     * @param bleDevice 蓝牙设备
     * @param data 想要发送的数据
     */
    public void sendData(BleDevice bleDevice, final byte[] data) {
        ASTCalc.logi("发送数据到uuid_service：" + uuid_service + "，uuid_characteristic_send：" + uuid_characteristic_send);
        bleManager.write(
                bleDevice,
                uuid_service,
                uuid_characteristic_send,
                data,
                true,
                //发送数据的回调
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // A write success moves each waiting state to the next sending state: 0 to
                        // 1, 2 to 3, 4 to 5, 6 to 7. In any other step, a success only logs.
                        // Together with onCharacteristicChanged, the steps run 0 through 8 in
                        // order.
                        if (COMM_STEP_INIT == step){
                            ASTCalc.logi("蓝牙连接成功，发送 " + uuid_characteristic_send + " characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                            changeStep(COMM_STEP_SEND_RANDOM);
                        }else if (COMM_STEP_SEND_RANDOM_BACK == step){
                            ASTCalc.logi("状态校验成功，发送 " + uuid_characteristic_send + " characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                            changeStep(COMM_STEP_STATUS_CHECK);
                        }else if (COMM_STEP_STATUS_CHECK_BACK == step){
                            ASTCalc.logi("数据更新成功，发送 " + uuid_characteristic_send + " characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                            changeStep(COMM_STEP_VALUE_UPDATE);
                        }else if (COMM_STEP_VALUE_UPDATE_BACK == step){
                            ASTCalc.logi("开锁成功，发送 " + uuid_characteristic_send + " characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                            changeStep(COMM_STEP_UNLOCK_SUCCESS);
                        }else {
                            ASTCalc.logi("发送 " + uuid_characteristic_send + " characteristic成功，数据包：" + ByteUtil.bytesToHexString(data,true));
                        }


                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // A failed write leaves step unchanged and schedules no retry.
                        ASTCalc.logi("发送数据异常------------>" + exception.toString());
                    }
                }
        );

    }

    /**
     * 停止监听指定characteristic回调数据
     */
    public void stopIndicate() {
        // Does nothing until a connect callback has stored a device.
        if (device != null) {
            bleManager.stopIndicate(device, uuid_service, uuid_characteristic_receive);
            bleManager.removeIndicateCallback(device, uuid_characteristic_receive);
        }
    }

    /**
     * 停止扫描
     */
    public void stopScan(){
        // On API 30 and below, scanning is left for FastBle's onScanFinished to clear. Above that,
        // the flag and the 30003 broadcast are handled here, matching the timeout in startBle13.
        if (scanning){
            if (Build.VERSION.SDK_INT <= 30){
                bleManager.cancelScan();
            }else {
                scanning = false;
                Intent intent = new Intent("AST_BLEReader_Event");
                intent.putExtra("Message",30003);
                application.sendBroadcast(intent);
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }

    /**
     * 断开蓝牙连接
     */
    public void disConnect() {

        //Ble全部流程结束 -关闭订阅蓝牙
        handler.removeCallbacks(scanRunnable);
        // Handler removal works by object identity, which is why these runnables are created once
        // in the constructor and reused for every post.
        handler.removeCallbacks(connectedRunnable);
        handler.removeCallbacks(resetConnectRunnable);
        handler.removeCallbacks(timeOutRunnable);
        handler.removeCallbacks(receiveDataRunnable);
        // Tears down only if the stored device is still connected; otherwise only the pending
        // runnables are cleared.
        if (device != null && bleManager.isConnected(device)) {
            stopIndicate();
            bleManager.clearCharacterCallback(device);
            bleManager.disconnect(device);
        }
    }

    public boolean isConnected(){
        // False before any connect callback has stored a device.
        if (device == null)return false;
        return bleManager.isConnected(device);
    }

    public final ReturnTimeOutRunnable timeOutRunnable;

    public class ReturnTimeOutRunnable implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTimeOutReturn();
            }
        }
    }

    public final ReceiveDataRunnable receiveDataRunnable;

    public class ReceiveDataRunnable implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                listener.onReceiveData(receivedData);
            }

            // Runs 200 ms after a notification, with step already moved to a back state. Step 2
            // calls ToStatusCheck, 4 calls ToValueUpdate and 6 calls ToUnlockSuccess, and each
            // result becomes sendBleData for delaySend. In any other step, only the listener is
            // told.
            if (COMM_STEP_SEND_RANDOM_BACK == step){
                //检验随机数，并返回校验值
                byte[] result = ASTCalc.ToStatusCheck(receivedData,BleUtil.this);

                ASTCalc.logi("ToStatusCheck result: "+ByteUtil.bytesToHexString(result,true));
                // On null, nothing is sent and step stays at 2 until another notification arrives.
                if (result == null){
                    ASTCalc.loge("ToStatusCheck error");
                }else {
                    sendBleData = result;
                    delaySend();
                }
            }else if (COMM_STEP_STATUS_CHECK_BACK == step){
                //检验状态校验并 返回数据更新值
                byte[] valueResult = ASTCalc.ToValueUpdate(receivedData,BleUtil.this);

                ASTCalc.logi("valueUpdate result: " + ByteUtil.bytesToHexString(valueResult,true));

                sendBleData = valueResult;
                delaySend();
            }else if (COMM_STEP_VALUE_UPDATE_BACK == step){
                //检验状态校验并 返回开锁
                byte[] lockSuccess = ASTCalc.ToUnlockSuccess(receivedData,BleUtil.this);

                ASTCalc.logi("lockSuccess result: " + ByteUtil.bytesToHexString(lockSuccess,true));

                sendBleData = lockSuccess;
                delaySend();
            }
        }
    }


    public void SetCardID(String cardID){
        this.CardID = cardID;
    }

    /**
     * Odd steps are set when a write succeeds, and even steps after 0 are set when the reply
     * notification arrives.
     */
    private final int COMM_STEP_INIT = 0;
    private final int COMM_STEP_SEND_RANDOM = 1;
    private final int COMM_STEP_SEND_RANDOM_BACK = 2;
    private final int COMM_STEP_STATUS_CHECK = 3;
    private final int COMM_STEP_STATUS_CHECK_BACK = 4;
    private final int COMM_STEP_VALUE_UPDATE = 5;
    private final int COMM_STEP_VALUE_UPDATE_BACK = 6;
    private final int COMM_STEP_UNLOCK_SUCCESS = 7;
    private final int COMM_STEP_UNLOCK_SUCCESS_BACK = 8;

    /**
     * Shared by the write and notify callbacks and the receive runnable. It is not reset on
     * disconnect, only when a new connection finds a matching characteristic.
     */
    public int step = COMM_STEP_INIT;
    public void changeStep(int newStep){
        this.step = newStep;
        ASTCalc.logi("步骤到转到：" + getStepName());
    }
    public String getStepName(){
        return getStepName(step);
    }
    /**
     * The labels are for logs; any value outside 0 to 8 gets the unknown label.
     */
    public String getStepName(int nStep){
        if (nStep == COMM_STEP_INIT){
            return nStep + " COMM_STEP_INIT 状态初始化";
        }else if (nStep == COMM_STEP_SEND_RANDOM){
            return nStep + " COMM_STEP_SEND_RANDOM 发送随机数校验成功";
        }else if (nStep == COMM_STEP_SEND_RANDOM_BACK){
            return nStep + " COMM_STEP_SEND_RANDOM_BACK 发送随机数校验返回成功";
        }else if (nStep == COMM_STEP_STATUS_CHECK){
            return nStep + " COMM_STEP_STATUS_CHECK 发送状态校验成功";
        }else if (nStep == COMM_STEP_STATUS_CHECK_BACK){
            return nStep + " COMM_STEP_STATUS_CHECK_BACK 发送状态校验返回成功";
        }else if (nStep == COMM_STEP_VALUE_UPDATE){
            return nStep + " COMM_STEP_VALUE_UPDATE 发送更新数据成功";
        }else if (nStep == COMM_STEP_VALUE_UPDATE_BACK){
            return nStep + " COMM_STEP_VALUE_UPDATE_BACK 发送更新数据返回成功";
        }else if (nStep == COMM_STEP_UNLOCK_SUCCESS){
            return nStep + " COMM_STEP_UNLOCK_SUCCESS 发送开锁数据成功";
        }else if (nStep == COMM_STEP_UNLOCK_SUCCESS_BACK){
            return nStep + " COMM_STEP_UNLOCK_SUCCESS 发送开锁数据返回成功";
        }
        return "未知状态";
    }

    /**
     * Written only by onCharacteristicChanged; null until the first notification arrives.
     */
    public byte[] receivedData = null;

    public String AST_BLUETOOTH_NAME = "AST Bluetooth";
}
