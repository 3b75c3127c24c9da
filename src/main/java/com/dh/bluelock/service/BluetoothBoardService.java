/*
 * Runs a bindable Android service that holds one BLE GATT link, writes hex command frames to a
 * single characteristic, and turns notifications back into hex strings for a ServiceCallback.
 * Outgoing commands go through sendFrame, which can re-frame and encrypt them, keeps the latest in
 * pendingCommands and posts delayed messages to sendHandler. Incoming packets go through
 * handleNotification, which joins multi-packet frames in frameBuffer and posts the result to
 * dataHandler. handleAction maps message types to callback events. The integer state gates
 * sending: writes are only posted in state 2, and otherwise sendFrame reconnects. initBluetooth
 * must run before connect, and onCreate must run before anything that touches the handlers or
 * pendingCommands.
 */
package com.dh.bluelock.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.dh.bluelock.callback.ServiceCallback;
import com.dh.bluelock.object.BoundedByteBuffer;
import com.dh.bluelock.util.CipherUtil;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.EncryptUtil;
import com.dh.bluelock.util.HexCodec;
import com.dh.bluelock.util.UuidConstants;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.DataHandler;
import unnamed.GattCallback;
import unnamed.TimeoutHandler;

public class BluetoothBoardService extends Service {
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Raw list of hex command strings. sendFrame replaces its contents with one command,
     * flushPendingCommands posts and then empties it, and connect and clearPending also empty it.
     */
    public List pendingCommands;
    /**
     * Fixed at 2 in the constructor and never read in this class.
     */
    public final int protocolVersion;
    public BluetoothGattCharacteristic commandCharacteristic;
    public String deviceAddress;
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Written only through setLastTime; nothing in this class reads it.
     */
    public long lastTime;
    /**
     * Set to 0 by a fresh connect and to 2 by disconnectGatt; other values arrive only through
     * setConnectState.
     */
    public int connectState;
    /**
     * Link state: 0 at start and 1 once connect starts a link. sendFrame and sendCommand only
     * write when it is 2, a value that arrives only through setState.
     */
    public int state;
    public BluetoothGatt gatt;
    public ServiceCallback callback;
    /**
     * Non-null only while a frame spread over several notifications is being joined; it is reset
     * to null once the frame is full.
     */
    public BoundedByteBuffer frameBuffer;
    public BluetoothManager bluetoothManager;
    public final BluetoothGattCallback gattCallback;
    public final IBinder binder;
    public Handler sendHandler;
    /**
     * Reset to false by each new connectGatt and set to true only through markNotified.
     */
    public boolean notified;
    public Handler dataHandler;
    /**
     * Counts retryDiscovery calls until resetReconnectCount sets it back to 0.
     */
    public int reconnectCount;
    public static final UUID characteristicUuid;
    public static final UUID serviceUuid;
    public static final UUID extraUuid;
    public static final UUID heartRateUuid;

    @Override
    public boolean onUnbind(Intent intent) {
        // Dropping the GATT handle and the saved address means a later connect builds a new client
        // instead of reusing this one.
        this.closeGatt();
        return super.onUnbind(intent);
    }

    static {
        // Parsed once at class load, so a malformed UUID string fails class initialization.
        characteristicUuid = UUID.fromString(UuidConstants.CHARACTERISTIC_UUID);
        serviceUuid = UUID.fromString(UuidConstants.SERVICE_UUID);
        extraUuid = UUID.fromString(UuidConstants.EXTRA_UUID);
        heartRateUuid = UUID.fromString(UuidConstants.HEART_RATE_UUID);
    }


    /**
     * 按消息类型分发服务事件.
     */
    public final void handleAction(int type, String val) {
        // Type 1 parses val as hex and reports the number as decimal text, type 3 is a received
        // frame, type 4 is a service event, and any other type is ignored.
        switch(type) {
            case 1: {
                HexCodec.parseHex(val);
                this.dispatchToCallback("connDevice", null, String.valueOf(HexCodec.parseHex(val)));
                break;
            }
            case 3: {
                // A reply has arrived, so the outstanding command and its message 13 timeout are
                // dropped before listeners run.
                this.clearPending();
                // The field extracted by getSubfield is passed as the event argument, alongside
                // the full hex frame.
                String cmd = HexCodec.getSubfield(val);
                this.dispatchToCallback("dataArrive", cmd, val);
                if(Constants.DEBUGGABLE) {
                    HexCodec.logKeyTag("cmd: " + cmd + " data: " + val);
                }
                break;
            }
            case 4: {
                this.dispatchToCallback("serviceAction", null, val);
                break;
            }
        }
    }

    /**
     * 处理 BLE 通知数据。
     *
     * 接收到的数据可能是完整帧，也可能是分帧的首段或中间段。
     * 完整帧直接解密后投递给 handler；分帧则暂存到 frameBuffer，
     * 等收齐后再合并解密。
     */
    private void handleNotification(BluetoothGattCharacteristic characteristic) {
        if (BluetoothBoardService.heartRateUuid.equals(characteristic.getUuid())) {
            int format;
            // Bit 0 of the characteristic's properties chooses between FORMAT_UINT16 (18) and
            // FORMAT_UINT8 (17).
            if ((characteristic.getProperties() & 1) != 0) {
                HexCodec.logKeyTag("Heart rate format UINT16.");
                format = 18;
            } else {
                HexCodec.logKeyTag("Heart rate format UINT8.");
                format = 17;
            }
            // The value is read from offset 1, skipping byte 0 of the notification.
            int heartRate = characteristic.getIntValue(format, 1).intValue();
            HexCodec.logKeyTag(String.format("Received heart rate: %d", Integer.valueOf(heartRate)));
        } else {
            byte[] data = characteristic.getValue();
            StringBuilder stringBuilder = new StringBuilder(data.length);
            int dataLength = data.length;
            for (int index = 0; index < dataLength; ++index) {
                stringBuilder.append(String.format("%02X ", Byte.valueOf(data[index])));
            }
            HexCodec.logKeyTag("receive data from charactersitic: " + stringBuilder.toString());
            // Empty notifications fall through without any effect.
            if (data.length > 0) {
                int count = 0;
                // At most 30 bytes are formatted for header parsing. For example, a 20-byte packet
                // gives 20 space-separated hex pairs.
                int length = data.length > 30 ? 30 : data.length;
                StringBuilder headBuilder = new StringBuilder(length);
                int headLength = data.length;

                int i;
                for (i = 0; i < headLength; ++i) {
                    headBuilder.append(String.format("%02X ", Byte.valueOf(data[i])));
                    if (++count >= length) {
                        break;
                    }
                }

                HexCodec.getSubfield(headBuilder.toString());
                // A packet whose getHeader4 value is 55AA starts a new frame, and its expected
                // length is the parseStatusByte value plus 3. If that value is 37, the frame needs
                // 40 bytes, so a 20-byte packet opens a 40-byte buffer. If it is 17, the 20-byte
                // packet is already complete.
                if ("55AA".equals(HexCodec.getHeader4(headBuilder.toString()))) {
                    int contentLength = data.length;
                    int actureLength = HexCodec.parseStatusByte(headBuilder.toString()) + 3;
                    HexCodec.logKeyTag("contentLength: " + contentLength + "actureLength: " + actureLength);
                    if (actureLength > contentLength) {
                        // A new header replaces any frame that was only partly joined.
                        this.frameBuffer = new BoundedByteBuffer(actureLength, data);
                        HexCodec.logKeyTag("frame size:" + this.frameBuffer.getCapacity() + " frame current size: " + this.frameBuffer.getLength());
                        HexCodec.logKeyTag("frame not finish");
                    } else {
                        String sb;
                        // Without encryption the frame is passed on as space-separated hex. With
                        // encryption, the raw hex is followed by the output of decryptPayload,
                        // which is given the length minus 3.
                        if (!Constants.NEED_ENCRYPT_OR_DECRYPT) {
                            StringBuilder hexBuilder = new StringBuilder(data.length);
                            int hexLength = data.length;

                            for (i = 0; i < hexLength; ++i) {
                                hexBuilder.append(String.format("%02X ", Byte.valueOf(data[i])));
                            }

                            sb = hexBuilder.toString();
                        } else {
                            sb = HexCodec.bytesToHex(data) + CipherUtil.decryptPayload(data, data.length - 3);
                        }

                        HexCodec.logKeyTag("receive decrypt data: " + sb);
                        // Message 3 carries the finished string to dataHandler, so the callback
                        // runs on that handler's thread and not in the GATT callback.
                        Message message = new Message();
                        message.what = 3;
                        message.obj = sb;
                        this.dataHandler.sendMessage(message);
                    }
                } else if (this.frameBuffer != null) {
                    this.frameBuffer.append(data);
                    // Once isFull reports true, the joined bytes are decoded like a single-packet
                    // frame. frameBuffer is then cleared, so the next packet must carry a header
                    // again.
                    if (this.frameBuffer.isFull()) {
                        byte[] receivedData = this.frameBuffer.getBuffer();
                        String sb;
                        if (!Constants.NEED_ENCRYPT_OR_DECRYPT) {
                            StringBuilder hexBuilder = new StringBuilder(receivedData.length);
                            int hexLength = receivedData.length;

                            for (i = 0; i < hexLength; ++i) {
                                hexBuilder.append(String.format("%02X ", Byte.valueOf(receivedData[i])));
                            }

                            sb = hexBuilder.toString();
                        } else {
                            sb = HexCodec.bytesToHex(receivedData) + CipherUtil.decryptPayload(receivedData, receivedData.length - 3);
                        }

                        Message message = new Message();
                        message.what = 3;
                        message.obj = sb;
                        this.dataHandler.sendMessage(message);
                        this.frameBuffer = null;
                    }
                }
            }
        }
    }

    /**
     * Only fields that need no Context are set here; pendingCommands and both handlers are created
     * in onCreate.
     */
    public BluetoothBoardService() {
        this.state = 0;
        this.connectState = 0;
        this.notified = false;
        this.protocolVersion = 2;
        this.gattCallback = new GattCallback(this);
        this.binder = new ServiceBinder(this);
    }

    /**
     * 描述：连接设备
     * 参数：address 设备的mac地址
     */
    public final boolean connect(String address) {
        // Any exception, such as getRemoteDevice rejecting a malformed MAC, makes connect return
        // false.
        try {
            // Queued commands are discarded on every attempt, including one that then fails.
            this.pendingCommands.clear();
            if (Constants.DEBUGGABLE) {
                HexCodec.logKeyTag("*********connect new Addr: " + address + " oldAddr: " + this.deviceAddress);
            }

            if (bluetoothAdapter == null || address == null) {
                return false;
            }

            // If the address is the same and a GATT handle still exists, that handle is reused
            // through gatt.connect instead of opening a second client. closeGatt clears
            // deviceAddress, which forces the new-client path.
            if (this.deviceAddress != null && address.equals(this.deviceAddress) && gatt != null) {
                if (gatt.connect()) {
                    gatt.discoverServices();
                    this.state = 1;
                    return true;
                }
                return false;
            }

            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            if (device == null) {
                return false;
            }

            // A new client starts with connectState 0 and notified false. Passing autoConnect
            // false asks for a direct connection.
            this.connectState = 0;
            this.notified = false;
            this.gatt = device.connectGatt(this, false, gattCallback);
            gatt.discoverServices();
            this.deviceAddress = address;
            this.state = 1;
        } catch (Exception ignored) {
            return false;
        }
        // Returns false if an exception was thrown above.
        return true;
    }

    /**
     * 描述：发送数据
     * 参数：command 待发送的数据
     */
    public final void sendFrame(String command) {
        if (Constants.DEBUGGABLE) {
            HexCodec.logKeyTag("send org cmd: " + command);
        }

        // Outside state 2 the command is neither sent nor kept. connect is called with the saved
        // address, and connect empties pendingCommands.
        if (state != 2) {
            this.connect(deviceAddress);
        } else {
            // The characteristics are looked up first, and discovery restarts if one is still
            // missing. The command is still stored and timed in that case, but it is posted for
            // writing only when commandCharacteristic exists.
            if (commandCharacteristic == null) {
                findServiceCharacteristics();
            }

            if (commandCharacteristic == null) {
                this.gatt.discoverServices();
            }

            // The first 6 hex characters form a 3-byte header, and the rest goes through
            // decryptHex. The length byte is rebuilt from the payload size: a 40-character payload
            // is 20 bytes, which gives lengthHex 14. The payload's last byte is replaced by an XOR
            // checksum over the length byte and the preceding payload bytes.
            if (Constants.NEED_ENCRYPT_OR_DECRYPT) {
                String header = command.substring(0, 6);
                String payload = CipherUtil.decryptHex(command.substring(6, command.length()));
                String lengthHex = HexCodec.toHexPadded(payload.length() / 2, 2);
                String newHeader = header.substring(0, 4) + lengthHex;
                String checksum = HexCodec.xorChecksum(lengthHex + payload.substring(0, payload.length() - 2));
                String frame = newHeader + payload.substring(0, payload.length() - 2) + checksum;
                // A frame whose fourth byte is 70 takes another path. The first 56 hex characters
                // of the payload are kept, their first 16 are encrypted with EncryptUtil and cut
                // back to 16, and the rest follows unchanged after the fixed AA55FF prefix.
                if (!frame.substring(6, 8).equals("70")) {
                    command = frame.substring(0, 6) + CipherUtil.encryptHex(frame.substring(6, frame.length()));
                } else {
                    String block = payload.substring(0, 56);
                    String blockHead = block.substring(0, 16);
                    String blockTail = block.substring(16, block.length());
                    String encrypted = EncryptUtil.encrypt(blockHead);

                    command = "AA55FF" + encrypted.substring(0, 16) + blockTail;
                }
            }

            // Only the latest command stays pending, and the earlier message 13 is cancelled
            // before a new one is scheduled.
            this.pendingCommands.clear();
            this.pendingCommands.add(command);
            this.sendHandler.removeMessages(13);

            // The timeout is 2000 ms, or 4000 ms when the final command string is exactly 22 or
            // 26. Another 1500 ms is added when the first two characters of the device name parse
            // as hex 0, so such a device sending 22 waits 5500 ms. A null or short name throws,
            // the exception is ignored, and the timeout is left unchanged.
            int timeout = 2000;
            if (command.equals("22") || command.equals("26")) {
                timeout = 4000;
            }

            try {
                if (HexCodec.parseHex(this.gatt.getDevice().getName().substring(0, 2)) == 0) {
                    timeout += 1500;
                }
            } catch (Exception ignored) {
            }

            this.sendHandler.sendEmptyMessageDelayed(13, timeout);
            if (this.commandCharacteristic != null) {
                // The write is posted as message 5 after 100 ms, or after 1200 ms for the same
                // device names that get the longer timeout.
                int timeIntaval = 100;
                try {
                    if (HexCodec.parseHex(this.gatt.getDevice().getName().substring(0, 2)) == 0) {
                        timeIntaval = 1200;
                    }
                } catch (Exception ignored) {
                }

                HexCodec.logKeyTag("timeIntaval: " + timeIntaval);
                // A command longer than 40 hex characters (20 bytes) is sent as two messages: the
                // first 40 characters, then the remainder 20 ms later, so the two parts reach the
                // handler in order.
                if (command.length() <= 40) {
                    Message message = new Message();
                    message.what = 5;
                    message.obj = command;
                    this.sendHandler.sendMessageDelayed(message, timeIntaval);
                    return;
                }

                String firstPart = command.substring(0, 40);
                String secondPart = command.substring(40, command.length());
                Message firstMessage = new Message();
                firstMessage.what = 5;
                firstMessage.obj = firstPart;
                this.sendHandler.sendMessageDelayed(firstMessage, timeIntaval);
                Message secondMessage = new Message();
                secondMessage.what = 5;
                secondMessage.obj = secondPart;
                this.sendHandler.sendMessageDelayed(secondMessage, timeIntaval + 20);
            }
        }

    }

    /**
     * 描述：断开连接
     */
    public final void disconnectGatt() {
        try {
            if (Constants.DEBUGGABLE) {
                HexCodec.logKeyTag("*********disconnect addr: " + this.deviceAddress);
            }

            if (bluetoothAdapter == null) {
                return;
            }

            // connectState becomes 2 even when gatt is null. The GATT object is kept, so a connect
            // to the same address can reuse it, and closeGatt is still needed to release it.
            this.connectState = 2;
            if (Constants.DEBUGGABLE) {
                HexCodec.logKeyTag("start mBluetoothGatt disconnect ");
            }

            if (this.gatt != null) {
                this.gatt.disconnect();
            }
        } catch (Exception ignored) {
        }
    }

    public final void closeGatt() {
        try {
            if (Constants.DEBUGGABLE) {
                HexCodec.logKeyTag("*********call close method");
            }

            if (this.gatt == null) {
                return;
            }

            if (Constants.DEBUGGABLE) {
                HexCodec.logKeyTag("*********close addr: " + this.gatt.getDevice().getAddress());
            }

            // Clearing the address makes the next connect create a fresh client. state and the
            // cached characteristics are left as they were.
            this.deviceAddress = null;
            this.gatt.close();
            this.gatt = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * 描述：获取连接状态
     */
    public final int getState() {
        return this.state;
    }

    /**
     * 描述：设置交互的接口对象
     * 参数：callback 待设置的对象
     */
    public final void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    /**
     * 描述：初始化，连接前的准备工作.
     */
    public final boolean initBluetooth() {
        // The manager is fetched once and kept, while the adapter is read again on each call. The
        // method returns false only when one of them is unavailable.
        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) this.getSystemService("bluetooth");
            if (this.bluetoothManager == null) {
                return false;
            }
        }

        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        if (this.bluetoothAdapter == null) {
            return false;
        }

        // A disabled adapter opens the system enable prompt with FLAG_ACTIVITY_NEW_TASK, which a
        // Service needs to start an activity. The method returns true without waiting for the
        // user's answer.
        if (!this.bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            intent.addFlags(268435456);
            this.startActivity(intent);
        }
        return true;
    }

    /**
     * 描述：连接状态查询
     */
    public final boolean isConnected() {
        // Only checks that a GATT handle and both characteristics are present. state is not
        // consulted, so the result can disagree with getState.
        return this.gatt != null && this.commandCharacteristic != null && this.notifyCharacteristic != null;
    }

    /**
     * 描述：分发事件到回调接口.
     */
    public final void dispatchToCallback(String event, String arg, String msg) {
        // Exceptions thrown by the listener are swallowed, so they never reach the handler or
        // binder thread that dispatched the event.
        if (this.callback != null) {
            try {
                this.callback.onEvent(event, arg, msg);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 通过反射调用 BluetoothGatt 的隐藏方法 refresh.
     */
    public final void refreshGattCache() {
        try {
            // A null gatt throws inside the try and is ignored, and the boolean returned by
            // refresh is discarded.
            Method method = this.gatt.getClass().getMethod("refresh");
            if (method != null) {
                ((Boolean) method.invoke(this.gatt)).booleanValue();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 描述：查找服务特性.
     */
    public final void findServiceCharacteristics() {
        // Both fields are read with the same UUID, so they end up pointing at one characteristic
        // that is used both for writes and for notifications.
        if (this.commandCharacteristic == null || this.notifyCharacteristic == null) {
            if (this.gatt != null) {
                BluetoothGattService gattService = this.gatt.getService(BluetoothBoardService.serviceUuid);
                if (gattService != null) {
                    this.commandCharacteristic = gattService.getCharacteristic(BluetoothBoardService.characteristicUuid);
                    this.notifyCharacteristic = gattService.getCharacteristic(BluetoothBoardService.characteristicUuid);
                    // If the service is present but the characteristic is not, message 12 is
                    // rescheduled for 1 s and retryDiscovery rediscovers and counts the attempt
                    // toward a cache refresh.
                    if ((this.commandCharacteristic == null || this.notifyCharacteristic == null) && this.gatt != null) {
                        this.sendHandler.removeMessages(12);
                        this.sendHandler.sendEmptyMessageDelayed(12, 1000);
                        this.retryDiscovery();
                        return;
                    } else {
                        // Notifications are enabled on the local stack and by writing
                        // ENABLE_NOTIFICATION_VALUE to the descriptor. Each block writes only when
                        // the notify characteristic's UUID matches its constant.
                        if (this.notifyCharacteristic != null && this.bluetoothAdapter != null && this.gatt != null) {
                            this.gatt.setCharacteristicNotification(this.notifyCharacteristic, true);
                            if (BluetoothBoardService.heartRateUuid.equals(this.notifyCharacteristic.getUuid())) {
                                BluetoothGattDescriptor descriptor = this.notifyCharacteristic.getDescriptor(UUID.fromString(UuidConstants.DESCRIPTOR_UUID));
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                this.gatt.writeDescriptor(descriptor);
                            }

                            if (BluetoothBoardService.characteristicUuid.equals(this.notifyCharacteristic.getUuid())) {
                                BluetoothGattDescriptor descriptor = this.notifyCharacteristic.getDescriptor(UUID.fromString(UuidConstants.DESCRIPTOR_UUID));
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                this.gatt.writeDescriptor(descriptor);
                            }
                        }

                        // Write type 1 is WRITE_TYPE_NO_RESPONSE. Message 4 with text 1 then
                        // reaches dataHandler 200 ms later.
                        this.commandCharacteristic.setWriteType(1);
                        Message message = new Message();
                        message.what = 4;
                        message.obj = "1";
                        this.dataHandler.sendMessageDelayed(message, 200);
                        HexCodec.logKeyTag("service found.");
                    }
                }

                // Reached when the service itself is missing. Message 12 is rescheduled and
                // discovery restarts directly, without adding to reconnectCount.
                if ((this.commandCharacteristic == null || this.notifyCharacteristic == null) && this.gatt != null) {
                    this.sendHandler.removeMessages(12);
                    this.sendHandler.sendEmptyMessageDelayed(12, 1000);
                    this.gatt.discoverServices();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The pending list and both handlers exist only after this runs; sendFrame, clearPending
        // and findServiceCharacteristics depend on them.
        this.pendingCommands = new ArrayList();
        this.sendHandler = new TimeoutHandler(this);
        this.dataHandler = new DataHandler(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static accessors like this one take the service as a parameter and expose its fields and
     * private helpers to other classes.
     */
    public static String getDeviceAddress(BluetoothBoardService service) {
        return service.deviceAddress;
    }

    public static void setState(BluetoothBoardService service, int state) {
        service.state = state;
    }

    public static void setLastTime(BluetoothBoardService service, long time) {
        service.lastTime = time;
    }

    /**
     * Exposes the private parser; the characteristic's current value is read at the time of the
     * call.
     */
    public static void handleNotification(BluetoothBoardService service, BluetoothGattCharacteristic characteristic) {
        service.handleNotification(characteristic);
    }

    /**
     * 描述：已连接时直接写入命令特性.
     */
    public static void sendCommand(BluetoothBoardService service, String command) {
        if (Constants.DEBUGGABLE) {
            HexCodec.logKeyTag("send CMD str: " + command);
        }
        // Outside state 2, or without a resolved characteristic, adapter or GATT handle, the
        // command is dropped without notice. Otherwise the hex string is turned into bytes and
        // written.
        if (2 != service.state) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.commandCharacteristic;
        if (characteristic != null) {
            characteristic.setValue(HexCodec.hexToBytes(command));
            if (service.bluetoothAdapter != null) {
                BluetoothGatt gatt = service.gatt;
                if (gatt != null) {
                    gatt.writeCharacteristic(service.commandCharacteristic);
                }
            }
        }
    }

    public static void flushPendingCommands(BluetoothBoardService service) {
        int step = 1;
        // Commands of up to 40 hex characters are posted at once. Longer ones are split at 40, and
        // the remainder waits step × 10 ms, where step is the 1-based index, so the third
        // command's remainder waits 30 ms.
        for (int i = 0; i < service.pendingCommands.size(); i++) {
            String cmd = (String) service.pendingCommands.get(i);
            if (cmd.length() <= 40) {
                Message msg = new Message();
                msg.what = 5;
                msg.obj = cmd;
                service.sendHandler.sendMessage(msg);
            } else {
                String firstPart = cmd.substring(0, 40);
                String secondPart = cmd.substring(40, cmd.length());
                Message msg1 = service.sendHandler.obtainMessage(5);
                msg1.obj = firstPart;
                service.sendHandler.sendMessage(msg1);
                Message msg2 = service.sendHandler.obtainMessage(5);
                msg2.obj = secondPart;
                service.sendHandler.sendMessageDelayed(msg2, (long) (step * 10));
            }
            step++;
        }
        // The list is emptied and message 13 cancelled only after every message has been posted.
        service.clearPending();
    }

    public static void resetReconnectCount(BluetoothBoardService service) {
        service.reconnectCount = 0;
    }

    public static void setConnectState(BluetoothBoardService service, int state) {
        service.connectState = state;
    }

    public static BluetoothGattCharacteristic getCommandCharacteristic(BluetoothBoardService service) {
        return service.commandCharacteristic;
    }

    public static BluetoothGattCharacteristic getNotifyCharacteristic(BluetoothBoardService service) {
        return service.notifyCharacteristic;
    }

    public static void discoverServiceCharacteristics(BluetoothBoardService service) {
        service.findServiceCharacteristics();
    }

    public static boolean isNotified(BluetoothBoardService service) {
        return service.notified;
    }

    public static int getConnectState(BluetoothBoardService service) {
        return service.connectState;
    }

    public static void refreshGatt(BluetoothBoardService service) {
        service.refreshGattCache();
    }

    public static void clearCommandCharacteristic(BluetoothBoardService service) {
        service.commandCharacteristic = null;
    }

    public static void clearNotifyCharacteristic(BluetoothBoardService service) {
        service.notifyCharacteristic = null;
    }

    public static int getStateValue(BluetoothBoardService service) {
        return service.state;
    }

    public static Handler getDataHandler(BluetoothBoardService service) {
        return service.dataHandler;
    }

    public static void markNotified(BluetoothBoardService service) {
        service.notified = true;
    }

    public static Handler getSendHandler(BluetoothBoardService service) {
        return service.sendHandler;
    }

    public static BluetoothGatt getGatt(BluetoothBoardService service) {
        return service.gatt;
    }

    public static void triggerRetryDiscovery(BluetoothBoardService service) {
        service.retryDiscovery();
    }

    /**
     * Each call restarts discovery and counts it. From the third call until resetReconnectCount,
     * every call also tries the hidden GATT cache refresh.
     */
    public final void retryDiscovery() {
        if (this.gatt == null) {
            return;
        }

        this.gatt.discoverServices();
        this.reconnectCount++;
        if (this.reconnectCount > 2) {
            this.refreshGattCache();
        }
    }

    /**
     * Empties the queue and cancels the timeout message 13 together, so a late timeout cannot act
     * on a command already handled.
     */
    public final void clearPending() {
        this.pendingCommands.clear();
        this.sendHandler.removeMessages(13);
    }
}
