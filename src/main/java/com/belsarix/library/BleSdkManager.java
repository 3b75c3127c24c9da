/*
 * Manages one BLE connection to a device that has a custom UART service with RX and TX
 * characteristics, plus the standard Battery and Device Information services. During connection
 * setup the library first calls isRequiredServiceSupported, which looks up and caches the
 * characteristics and picks the write mode. It then calls initialize, which subscribes to TX
 * notifications and reads the battery level and four device-information strings once. Incoming TX
 * data, write completions and read results all reach the caller-supplied callbacks object. send
 * writes to RX and does nothing until discovery has cached RX, or while disconnected;
 * disconnecting clears the UART references.
 */
package com.belsarix.library;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsarix.library.callback.BatteryLevelDataCallback;
import com.belsarix.library.callback.BleSdkManagerCallbacks;
import com.belsarix.library.callback.FirmwareRevisionDataCallback;
import com.belsarix.library.callback.HardwareRevisionDataCallback;
import com.belsarix.library.callback.ManufacturerNameDataCallback;
import com.belsarix.library.callback.SerialNumberDataCallback;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.log.LogContract;
import no.nordicsemi.android.log.LogSession;
import no.nordicsemi.android.log.Logger;

public class BleSdkManager extends BleManager<BleSdkManagerCallbacks> {
    public static final String TAG = BleSdkManager.class.getSimpleName();

    /**
     * In the custom UART service the phone writes to RX and hears from TX through notifications.
     */
    public final static UUID UART_SERVICE_UUID = UUID.fromString("55CD0001-A3E1-4C60-8B0F-AE7AFC0B4335");
    public final static UUID UART_RX_CHARACTERISTIC_UUID = UUID.fromString("55CD0002-A3E1-4C60-8B0F-AE7AFC0B4335");
    public final static UUID UART_TX_CHARACTERISTIC_UUID = UUID.fromString("55CD0003-A3E1-4C60-8B0F-AE7AFC0B4335");
    /**
     * Standard 16-bit assigned numbers, each placed inside the Bluetooth base UUID.
     */
    public final static UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
    public final static UUID BATTERY_LEVEL_UUID = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb");
    public final static UUID DEVICE_INFO_SERVICE_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public final static UUID MANUFACTURER_NAME_UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public final static UUID SERIAL_NUMBER_UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
    public final static UUID HARDWARE_REVISION_UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
    public final static UUID FIRMWARE_REVISION_UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    /**
     * May be null. It is set through setLogger and passed to every log call.
     */
    public LogSession logSession;

    /**
     * Set during service discovery and cleared on disconnect. send uses a null RX as its guard
     * against writing without a connection.
     */
    public BluetoothGattCharacteristic uartRxCharacteristic;
    public BluetoothGattCharacteristic uartTxCharacteristic;
    /**
     * Only the service check changes this: it clears it when RX lacks the write-request property
     * and sets it back to true when RX has it.
     */
    public boolean allowUnsplitWrite = true;

    /**
     * Filled only when their service is found. onDeviceDisconnected does not reset them.
     */
    public BluetoothGattCharacteristic batteryLevelCharacteristic;
    public BluetoothGattCharacteristic manufacturerNameCharacteristic;
    public BluetoothGattCharacteristic serialNumberCharacteristic;
    public BluetoothGattCharacteristic hardwareRevisionCharacteristic;
    public BluetoothGattCharacteristic firmwareRevisionCharacteristic;

    public BleSend bleSend = new BleSend();

    /**
     * Encodes the text with the platform default charset (UTF-8 on Android) and queues one write
     * to RX. A null or empty string queues nothing. When the write completes, the library hands
     * the data that was sent to notifyStringSent.
     */
    public void send(String content) {
        // Are we connected?
        if (uartRxCharacteristic == null || !isConnected())
            return;

        if (!TextUtils.isEmpty(content)) {
            final WriteRequest request = writeCharacteristic(uartRxCharacteristic, content.getBytes());
            request.with((device, data) -> {
                notifyStringSent(device, data);
            });
            // split() lets the library break a payload that is larger than one packet into several
            // writes, which this mode needs because it has no write request.
            if (!allowUnsplitWrite) {
                request.split();
            }
            request.enqueue();
        }
    }

    /**
     * Takes the same path as the String overload. Null or zero-length arrays are ignored, and
     * completion goes to notifyBytesSent.
     */
    public void send(byte[] bytes) {
        // Are we connected?
        if (uartRxCharacteristic == null || !isConnected())
            return;

        if (bytes != null && bytes.length > 0) {
            final WriteRequest request = writeCharacteristic(uartRxCharacteristic, bytes);
            request.with((device, data) -> {
                notifyBytesSent(device, data);
            });
            if (!allowUnsplitWrite) {
                request.split();
            }
            request.enqueue();
        }
    }

    /**
     * The single instance returned by getGattCallback. Its methods fill and clear this manager's
     * characteristic fields.
     */
    public final BleManagerGattCallback gattCallback = new BleSdkManagerGattCallback();

    /**
     * Result handlers for the one-time reads queued by initialize. Each one forwards the parsed
     * value to the matching method of callbacks.
     */
    public DataReceivedCallback batteryLevelCallback = new BatteryLevelDataCallback() {
        @Override
        public void onBatteryLevelChanged(@NonNull final BluetoothDevice device, final int batteryLevel) {
            log(LogContract.Log.Level.APPLICATION, "Battery Level received: " + batteryLevel + "%");
            callbacks.onBatteryLevelChanged(device, batteryLevel);
        }

        // Battery data that the parsing callback rejects is dropped here, so callbacks never
        // receive it.
        @Override
        public void onInvalidDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
        }
    };

    public DataReceivedCallback manufacturerNameCallback = new ManufacturerNameDataCallback() {
        @Override
        public void onManufacturerNameCallback(@NonNull BluetoothDevice device, String manufacturerName) {
            callbacks.onReadManufacturerName(device, manufacturerName);
        }
    };

    public DataReceivedCallback serialNumberCallback = new SerialNumberDataCallback() {
        @Override
        public void onSerialNumberCallback(@NonNull BluetoothDevice device, String serialNumber) {
            callbacks.onReadSerialNumber(device, serialNumber);
        }
    };

    public DataReceivedCallback hardwareRevisionCallback = new HardwareRevisionDataCallback() {
        @Override
        public void onHardwareRevisionCallback(@NonNull BluetoothDevice device, String hardwareRevision) {
            callbacks.onReadHardwareRevision(device, hardwareRevision);
        }
    };

    public DataReceivedCallback firmwareRevisionCallback = new FirmwareRevisionDataCallback() {
        @Override
        public void onFirmwareRevisionCallback(@NonNull BluetoothDevice device, String firmRevision) {
            callbacks.onReadFirmRevision(device, firmRevision);
        }
    };

    public BleSdkManager(@NonNull Context context) {
        super(context);
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return gattCallback;
    }

    /**
     * Routes the library's log output into logSession, converting the Android priority to a log
     * level.
     */
    @Override
    public void log(int priority, @NonNull String message) {
        Logger.log(logSession, LogContract.Log.Level.fromPriority(priority), message);
    }

    public void setLogger(@Nullable LogSession session) {
        this.logSession = session;
    }

    /**
     * Notifies the listeners that the new data were sent.
     *
     * @param device the target device.
     * @param data   the data that were sent.
     */
    public final void notifyStringSent(final BluetoothDevice device, final Data data) {
        callbacks.onDataSent(device, data);
    }

    /**
     * Text writes and byte writes both end in onDataSent, so a listener cannot tell which overload
     * sent the data.
     */
    public final void notifyBytesSent(final BluetoothDevice device, final Data data) {
        callbacks.onDataSent(device, data);
    }

    /**
     * Formats bytes as upper-case hex pairs separated by dashes. For example {0x0A, 0xFF} fills a
     * 5-char buffer with "0A-FF" and returns "(0x) 0A-FF". An empty array returns an empty string
     * without the prefix.
     */
    public String toHex(byte[] bytes) {
        if (bytes.length == 0) {
            return "";
        }

        // Each byte takes two digits plus a dash, except the last, which has no dash; hence
        // bytes.length * 3 - 1.
        final char[] result = new char[bytes.length * 3 - 1];
        for (int i = 0; i < bytes.length; i++) {
            final byte b = bytes[i];
            // Masking with 0xff before the shift stops a negative byte from sign-extending: -1
            // becomes 255, and 255 >>> 4 gives index 15, 'F'.
            result[i * 3] = HEX_DIGITS[(b & 0xff) >>> 4];
            result[i * 3 + 1] = HEX_DIGITS[b & 0x0f];
            if (i != bytes.length - 1)
                result[i * 3 + 2] = '-';
        }
        return "(0x) " + new String(result);
    }

    public static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public class BleSdkManagerGattCallback extends BleManagerGattCallback {

        /**
         * Returns true only when RX and TX both exist and RX can be written in at least one way.
         * The battery and device-information characteristics are optional, and any that are
         * missing are left unset.
         */
        @Override
        public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            boolean writeRequest = false;
            boolean writeCommand = false;
            final BluetoothGattService uartService = gatt.getService(UART_SERVICE_UUID);
            final BluetoothGattService batteryService = gatt.getService(BATTERY_SERVICE_UUID);
            final BluetoothGattService deviceService = gatt.getService(DEVICE_INFO_SERVICE_UUID);
            if (uartService != null) {
                uartRxCharacteristic = uartService.getCharacteristic(UART_RX_CHARACTERISTIC_UUID);
                uartTxCharacteristic = uartService.getCharacteristic(UART_TX_CHARACTERISTIC_UUID);
            }
            if (batteryService != null) {
                batteryLevelCharacteristic = batteryService.getCharacteristic(BATTERY_LEVEL_UUID);
            }
            if (deviceService != null) {
                manufacturerNameCharacteristic = deviceService.getCharacteristic(MANUFACTURER_NAME_UUID);
                serialNumberCharacteristic = deviceService.getCharacteristic(SERIAL_NUMBER_UUID);
                hardwareRevisionCharacteristic = deviceService.getCharacteristic(HARDWARE_REVISION_UUID);
                firmwareRevisionCharacteristic = deviceService.getCharacteristic(FIRMWARE_REVISION_UUID);
            }

            if (uartRxCharacteristic != null) {
                // Example: an RX with only PROPERTY_WRITE_NO_RESPONSE gives writeRequest false and
                // writeCommand true. The device is accepted, but allowUnsplitWrite becomes false,
                // so sends are split, and the RX write type is left unchanged.
                final int rxCharacteristicProperties = uartRxCharacteristic.getProperties();
                writeRequest = (rxCharacteristicProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxCharacteristicProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                // Set the WRITE REQUEST type when the characteristic supports it.
                // In case there is no WRITE REQUEST property, outgoing data will be split into chunks.
                if (writeRequest) {
                    uartRxCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    allowUnsplitWrite = true;
                } else
                    allowUnsplitWrite = false;
            }
            return uartRxCharacteristic != null && uartTxCharacteristic != null && (writeRequest || writeCommand);
        }

        // What the device sends comes as notifications on TX; the battery and device-information
        // characteristics are read once, each into its callback above.
        @Override
        protected void initialize() {
            // The handler is registered before notifications are enabled, so the first TX packet
            // already has somewhere to go.
            setNotificationCallback(uartTxCharacteristic).with((device, data) -> callbacks.onDataReceived(device, data));
            enableNotifications(uartTxCharacteristic).enqueue();
            // These reads are queued behind the notification enable and run one at a time, in this
            // order.
            readCharacteristic(batteryLevelCharacteristic).with(batteryLevelCallback).enqueue();
            readCharacteristic(manufacturerNameCharacteristic).with(manufacturerNameCallback).enqueue();
            readCharacteristic(serialNumberCharacteristic).with(serialNumberCallback).enqueue();
            readCharacteristic(hardwareRevisionCharacteristic).with(hardwareRevisionCallback).enqueue();
            readCharacteristic(firmwareRevisionCharacteristic).with(firmwareRevisionCallback).enqueue();
        }

        @Override
        protected void onDeviceDisconnected() {
            // With RX cleared, both send overloads return early until the next discovery sets it
            // again.
            uartRxCharacteristic = null;
            uartTxCharacteristic = null;
        }
    }
}
