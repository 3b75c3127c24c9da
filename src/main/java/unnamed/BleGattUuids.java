package unnamed;

import java.util.HashMap;

/** Util class for BLE GATT UUIDs which is used to identity BLE service and characteristic. */
public final class BleGattUuids {
    /**
     * Keys are lowercase full UUID strings matched by exact string equality. An uppercase or
     * short-form UUID finds no name.
     */
    public static HashMap<String, String> serviceNames = new HashMap<>();

    public static String heartRateMeasurementUuid = "00002a37-0000-1000-8000-00805f9b34fb";
    /**
     * Not in serviceNames, so looking it up returns null.
     */
    public static String clientConfigUuid = "00002902-0000-1000-8000-00805f9b34fb";

    static {
        // Heart Rate Service
        serviceNames.put(
                "0000180d-0000-1000-8000-00805f9b34fb",
                "Heart Rate Service");
        // Device Information Service
        serviceNames.put(
                "0000180a-0000-1000-8000-00805f9b34fb",
                "Device Information Service");
        // HEART_RATE_MEASUREMENT 指的是服务中的某个特征值。用于读取心率测量值。
        serviceNames.put(heartRateMeasurementUuid, "Heart Rate Measurement");
        // Manufacturer Name String
        serviceNames.put(
                "00002a29-0000-1000-8000-00805f9b34fb",
                "Manufacturer Name String");
    }
}
