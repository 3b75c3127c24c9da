// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. A device seen in a scan.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final BluetoothDevice device;
    private final String name;
    private final String mac;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this(device, device == null ? null : device.getName(), device == null ? null : device.getAddress(), rssi, scanRecord, timestampNanos);
    }

    /** A device known only as a Bluetooth device (no scan record). */
    public BleDevice(BluetoothDevice device) {
        this(device, 0, new byte[0], 0);
    }

    /** A device known by its name and address alone (the stand-in radio's devices). */
    public BleDevice(String name, String mac, int rssi) {
        this(null, name, mac, rssi, new byte[0], 0);
    }

    private BleDevice(BluetoothDevice device, String name, String mac, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() { return device; }
    public String getName() { return name; }
    public String getMac() { return mac; }
    /**
     * Joins the stored name and mac, so a device built from a name and address alone still gets a
     * key; FastBle builds the key from the Bluetooth device and gives an empty key when there is
     * none.
     */
    public String getKey() { return name + mac; }
    public int getRssi() { return rssi; }
    public byte[] getScanRecord() { return scanRecord; }
    public long getTimestampNanos() { return timestampNanos; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        dest.writeLong(timestampNanos);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readParcelable(BluetoothDevice.class.getClassLoader()), in.readString(), in.readString(),
                    in.readInt(), in.createByteArray(), in.readLong());
        }

        @Override
        public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && java.util.Objects.equals(((BleDevice) o).mac, mac);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(mac); }
}
