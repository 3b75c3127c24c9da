/*
 * Holds the static state and Android glue for finding BLE devices named with "ACX", binding to
 * BluetoothLeService and sending it an authentication frame. checkBleState checks BLE support,
 * adapter state and runtime permissions, then answers through an ACX_VirtualCard.Callback. Once
 * the service is bound, BleServiceConnection initializes it and connects to deviceAddress.
 * GattEventReceiver then handles GATT broadcasts: it calls sendAuthentication when services are
 * discovered and turns connect, disconnect and access replies into JSON result broadcasts on
 * context. Shared state lives in static fields used by the nested callbacks, so context, database
 * and activeCode must be set before these paths run.
 */
package com.example.acx_virtualcard_library.BLE;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AcxStore;
import unnamed.ChecksumUtil;
import unnamed.CipherUtil;
import unnamed.HexDigits;
import unnamed.SecretHasher;

public final class VirtualCardBle {
    /**
     * Scratch object that both scan callbacks replace on every result; it is filled and stored
     * only when a new ACX device is added.
     */
    public static JSONObject deviceJson;
    public static SecretHasher resultBuilder = new SecretHasher();
    /**
     * Found devices as JSON strings with "name" and "id", one per distinct address; both scan
     * callbacks append here and nothing in this class clears it.
     */
    public static ArrayList<String> scannedDevices = new ArrayList<>();
    /**
     * Used for broadcasts, unbinding, unregistering the receiver and opening AcxStore, so it must
     * be set before the service connects or any GATT event arrives.
     */
    public static Context context;
    public static BluetoothAdapter bluetoothAdapter;
    public static BluetoothLeScanner leScanner;
    /**
     * Address passed to bleService.connect when the service binds; an empty string skips the
     * connect.
     */
    public static String deviceAddress = "35:90:69:00:62:12";
    /**
     * Queried by sendAuthentication to confirm activeCode has a stored row before a frame is
     * built.
     */
    public static AcxStore database;
    public static String activeCode;
    /**
     * Tracks whether serviceConnection is bound, so the disconnect path unbinds only when a
     * binding exists.
     */
    public static boolean serviceBound = false;
    /**
     * Source of the 4 random challenge bytes placed in each authentication frame.
     */
    private static final SecureRandom sessionRandom = new SecureRandom();

    /**
     * Legacy BluetoothAdapter.LeScanCallback that gathers the same device list as scanCallback.
     */
    @SuppressLint("NewApi")
    public static LeScanCallbackImpl leScanCallback =
            new LeScanCallbackImpl();
    @SuppressLint("NewApi")
    public static BleScanCallback2 scanCallback =
            new BleScanCallback2();


    public final static BleServiceConnection serviceConnection = new BleServiceConnection();
    /**
     * Receives the BluetoothLeService GATT broadcasts and unregisters itself on disconnect.
     */
    public final static GattEventReceiver gattReceiver = new GattEventReceiver();

    /**
     * Non-null only between onServiceConnected and either a GATT disconnect or
     * onServiceDisconnected.
     */
    public static BluetoothLeService bleService;


    public static boolean setServiceBound(boolean bound) {
        serviceBound = bound;
        return serviceBound;
    }

    /**
     * Writes one 11-byte frame for each service whose UUID matches BluetoothLeService.serviceUuid,
     * provided bleService is set and activeCode has at least one stored row; otherwise that
     * service is skipped. A null or empty service list returns at once.
     */
    public static void sendAuthentication(List<BluetoothGattService> gattServices) {
        if (gattServices == null) return;
        if (gattServices.size() < 1) return;
        for (BluetoothGattService gattService : gattServices) {
            final String uuid = gattService.getUuid().toString();
            if (uuid.equals(BluetoothLeService.serviceUuid.toString())) {
                if (bleService != null) {
                    final Cursor cursor = database.queryByActiveCode(activeCode);
                    // A null cursor or zero rows means the active code is not stored, so no frame
                    // is sent for this service.
                    if (cursor == null) continue;
                    final int count = cursor.getCount();
                    cursor.close();

                    if (count < 1) continue;

                    bleService.activeCode = activeCode;

                    final byte[] keyData = bleService.getDeviceKey();


                    // frame: 0xAA header, 8 encrypted bytes, 2-byte checksum
                    final byte[] data = new byte[11];
                    data[0] = -86;

                    // sessionBytes ends up as 4 fresh random bytes followed by the first 4 bytes
                    // of bleService.deviceNonce, so the service keeps the challenge that was sent.
                    final byte[] challenge = new byte[4];
                    sessionRandom.nextBytes(challenge);

                    for (int i = 0; i < 4; i++) {
                        bleService.sessionBytes[i] = challenge[i];
                    }

                    for (int i = 0; i < 4; i++) {
                        bleService.sessionBytes[i + 4] = bleService.deviceNonce[i];
                    }

                    // Only the first 8 bytes of the cipher output are copied into data[1] through
                    // data[8].
                    final byte[] lastData = CipherUtil.encrypt(bleService.sessionBytes, keyData);
                    for (int i = 0; i < 8; i++) {
                        data[i + 1] = lastData[i];
                    }

                    // The checksum covers indices 0 to 8, the header plus the encrypted bytes, and
                    // is stored high byte first. For example, a checksum of 4660 (0x1234) gives
                    // data[9] = 0x12 and data[10] = 0x34.
                    final int checksum = ChecksumUtil.checksum(data, 9);
                    data[9] = (byte) (checksum / 256);
                    data[10] = (byte) (checksum % 256);


                    final char[] hexArray = HexDigits.digits;
                    final StringBuilder hexBuilder = new StringBuilder();
                    for (int i = 0; i < data.length; i++) {
                        final int v = data[i] & 0xff;

                        hexBuilder.append(hexArray[v >> 4]);
                        hexBuilder.append(hexArray[v & 0xf]);
                        hexBuilder.append(' ');
                    }

                    hexBuilder.toString().trim().toUpperCase(Locale.US);

                    // The service is given a separate copy of the finished 11 bytes.
                    byte[] writeData = new byte[11];
                    System.arraycopy(data, 0, writeData, 0, 11);
                    bleService.writeBytes(writeData);
                }
            }
        }
    }


    /**
     * Maps BluetoothLeService broadcast actions to steps of the session. Every outcome is reported
     * on the same "com.example.acx_virtualCard_success" action and told apart by its code field:
     * 206 connected, 207 disconnected, 208 denied, 209 granted.
     */
    static final class GattEventReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public final void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();

            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                final String message = buildResultJson("206", "connect success"); //connect success

                sendBroadcastMessage("com.example.acx_virtualCard_success", message);

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // Unbinds only if still bound, then disconnects and closes the service, clears it
                // and unregisters this receiver, so no further GATT events reach it until it is
                // registered again.
                if (serviceBound) {

                    VirtualCardBle.context.unbindService(serviceConnection);
                    setServiceBound(false);

                }

                bleService.disconnect();
                bleService.close();

                bleService = null;

                VirtualCardBle.context.unregisterReceiver(gattReceiver);

                final String message = buildResultJson("207", "disconnected"); //disconnect

                sendBroadcastMessage("com.example.acx_virtualCard_success", message);

            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Skipped when the service reference has already been cleared, for example by
                // onServiceDisconnected.
                if (bleService != null) {

                    List<BluetoothGattService> gattServices = bleService.getGattServices();

                    sendAuthentication(gattServices);
                }
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // The reply is matched by substring, and "Access Denied" is tested first. Both
                // denied and granted replies end the connection before the result is broadcast.
                final String extraData = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");

                if (extraData.contains("Access Denied")) {

                    bleService.disconnect();

                    final String message = buildResultJson("208", "success,but bluetooth have no access granted"); //bluetooth have no access granted
                    sendBroadcastMessage("com.example.acx_virtualCard_success", message);


                } else if (extraData.contains("Access Granted")) {

                    bleService.disconnect();

                    final String message = buildResultJson("209", "success,bluetooth have access granted"); //bluetooth have access granted

                    sendBroadcastMessage("com.example.acx_virtualCard_success", message);

                } else if (extraData.contains("Receive success")) {

                }
            }
        }
    }

    /**
     * On connect it stores the service, gives it its own AcxStore and connects to deviceAddress;
     * the connection outcome arrives later through gattReceiver.
     */
    final static class BleServiceConnection implements ServiceConnection {
        @Override
        final public void onServiceConnected(final ComponentName componentName, final IBinder service) {


            bleService = ((BluetoothLeService.LocalBinder) service).getService();

            bleService.database = new AcxStore(context);

            // A failed initialize is reported with code 205, and no connect is attempted.
            if (!bleService.initialize()) {

                final String message = buildResultJson("205", "connect ble service error：BluetoothLeService.initialize() fail"); //connect BLE Service error
                sendBroadcastMessage("com.example.acx_virtualCard_success", message);
            } else {

                if (!deviceAddress.equals("")) {
                    bleService.connect(deviceAddress);
                }

            }
        }

        @Override
        final public void onServiceDisconnected(final ComponentName componentName) {
            // Only the reference is cleared; serviceBound and the receiver registration are left
            // as they are.
            bleService = null;
        }
    }

    /**
     * Applies the same filter and de-duplication as BleScanCallback2, for the older adapter-level
     * scan callback. Names containing "ACX" whose address is not yet in scannedDevices are
     * appended as JSON with "name" and "id".
     */
    private final static class LeScanCallbackImpl implements BluetoothAdapter.LeScanCallback {

        @Override
        final public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {

            try {

                deviceJson = new JSONObject();
                String deviceName = device.getName();
                String deviceAddress = device.getAddress();

                // Unnamed devices are ignored.
                if(deviceName == null) return;

                if(deviceName.contains("ACX")) {

                    boolean existed = false;

                    for (int i = 0; i < scannedDevices.size(); i++) {

                        final String addressJson = scannedDevices.get(i);

                        final JSONObject _deviceJson = new JSONObject(addressJson);


                        if (_deviceJson.getString("id").equals(deviceAddress)) {

                            existed = true;
                        }
                    }


                    // The device is added only when no stored "id" equals its address after the
                    // whole list has been checked.
                    if (existed != true) {
                        deviceJson.put("name", deviceName);
                        deviceJson.put("id", deviceAddress);
                        scannedDevices.add(deviceJson.toString());
                    }
                }

            }catch (final JSONException e) {
                e.printStackTrace();
            } catch (final Exception e) {

            }
        }
    }


    /**
     * Result messages travel as a string extra, which receivers read under
     * "com.example.acx_virtualCard_message"; the broadcast goes through the static context.
     */
    public static void sendBroadcastMessage(String action, String message) {
        final Intent intent = new Intent(action);
        intent.putExtra("com.example.acx_virtualCard_message", message);

        context.sendBroadcast(intent);
    }

    /**
     * Returns a JSON string with "code" and "mesaage", keeping the key spelling as written. If
     * building the JSON fails, the exception message is returned instead.
     */
    public static String buildResultJson(String code, String mesaage) {
        JSONObject jsonObj = new JSONObject();

        String jsonMessage = "";

        try {

            jsonObj.put("code", code);
            jsonObj.put("mesaage", mesaage);


            jsonMessage = jsonObj.toString();

        } catch (Exception e) {

            jsonMessage = e.getMessage();
        }

        return jsonMessage;
    }

    /**
     * Runs the checks in order and reports only the first failure: no BLE feature or no adapter
     * gives 200, a disabled adapter gives 201, and missing permissions give 202. Otherwise
     * onSuccess gets an empty string. The adapter is kept in bluetoothAdapter as a side effect.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void checkBleState(Context tmpContext, ACX_VirtualCard.Callback sO) {
        if(tmpContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) != true) {

            String message = resultBuilder.buildResultJson("200", "BLE is not supported");
            sO.onFailed(message);

            return;

        } else {


            BluetoothManager bluetoothManager =
                    (BluetoothManager) tmpContext.getSystemService(Context.BLUETOOTH_SERVICE);

            bluetoothAdapter = bluetoothManager.getAdapter();

            if (bluetoothAdapter == null) {

                String message = resultBuilder.buildResultJson("200", "BLE is not supported");
                sO.onFailed(message);

                return;

            } else if (bluetoothAdapter.isEnabled() != true) {

                String message = resultBuilder.buildResultJson("201", "BLE is not open");
                sO.onFailed(message);

                return;
            } else {
                // Below Android 12 either location permission is enough. From Android 12 on,
                // BLUETOOTH_SCAN, BLUETOOTH_CONNECT and both location permissions must all be
                // granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    final int FINE_LOCATION = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
                    final int COARSE_LOCATION = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.ACCESS_COARSE_LOCATION);

                    if (FINE_LOCATION == PackageManager.PERMISSION_GRANTED || COARSE_LOCATION == PackageManager.PERMISSION_GRANTED) {
                        sO.onSuccess("");
                    } else {

                        String message = resultBuilder.buildResultJson("202", "BLE have not permission");
                        sO.onFailed(message);

                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    final int FINE_LOCATION = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
                    final int COARSE_LOCATION = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.ACCESS_COARSE_LOCATION);

                    final int blueToothScan = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.BLUETOOTH_SCAN);
                    final int blueToothConnect = ContextCompat.checkSelfPermission(tmpContext, android.Manifest.permission.BLUETOOTH_CONNECT);

                    if (blueToothScan == PackageManager.PERMISSION_GRANTED &&
                            blueToothConnect == PackageManager.PERMISSION_GRANTED &&
                            FINE_LOCATION == PackageManager.PERMISSION_GRANTED &&
                            COARSE_LOCATION == PackageManager.PERMISSION_GRANTED) {

                        sO.onSuccess("");

                    } else {

                        String message = resultBuilder.buildResultJson("202", "BLE have not permission");
                        sO.onFailed(message);

                    }
                }
            }

            return;
        }
    }
}
