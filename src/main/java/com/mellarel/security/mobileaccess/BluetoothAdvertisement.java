/*
 * Turns a BLE advertisement into plain fields, either from raw advertisement bytes or from an
 * Android ScanResult. The raw path walks length-type-data structures into a map keyed by type. The
 * ScanResult path reads the ScanRecord's parsed fields. Both read flags, tx power, service UUID,
 * device name and reader parameters from manufacturer data with id 0x03C9. The constructors then
 * compute path loss from tx power, RSSI and sensitivity through Util, so parsing must happen
 * first. setSensitivity is the only later way to change path loss.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A parsed Bluetooth LE advertisement.
 */
public class BluetoothAdvertisement {

    /**
     * 0x03C9 is 969, the same id parsePacket compares against.
     */
    private static final short GGL_MANUFACTURER_ID = 0x03C9;

    /**
     * Reader settings, decoded from a 6-byte manufacturer payload or, as a fallback, from the
     * first service UUID of a scan record.
     */
    public static class BluetoothReaderParameters {

        private byte[] mRawData;
        private int mFacilityId;
        private int mVersion;
        private double mAutoConnectPathLoss;
        private double mManualConnectPathLoss;
        private double mTxPower;
        private boolean mTwoFactorMode;
        private boolean mNfcEnabled;

        public BluetoothReaderParameters(int facilityId){
            mFacilityId = facilityId;
        }

        /**
         * Only a payload of exactly 6 bytes is decoded. For null or any other length, every field
         * keeps its default of 0 or false and raw data stays null, which parseScanResult detects
         * through a facility id of 0.
         */
        public BluetoothReaderParameters(@Nullable final byte[] bytes, final short manufacturerId) {

            if (bytes != null && bytes.length == 6) {

                byte[] combined = new byte[bytes.length + 2];

                // Raw data is the manufacturer id with its low byte first, followed by the 6
                // payload bytes, 8 bytes in all. For example, 0x03C9 gives C9 03.
                final byte[] manufacturerBytes = {(byte) (manufacturerId & 0xFF), (byte) ((manufacturerId >> 8) & 0xFF)};
                System.arraycopy(manufacturerBytes, 0, combined, 0, 2);
                System.arraycopy(bytes, 0, combined, 2, bytes.length);
                mRawData = combined;


                // In byte 0, the high nibble is the version, bit 3 is two-factor mode, bit 2 is
                // NFC, and bits 1-0 are the top two bits of a 6-bit tx value. For example, 0x1D
                // gives version 1, two-factor true, NFC true and top bits 01.
                byte info = bytes[0];
                mVersion = (info & 0xF0) >> 4;
                mTwoFactorMode = ((info & 0x08) >> 3) != 0;
                mNfcEnabled = ((info & 0x04) >> 2) != 0;

                final int txPowerAdjustment = 26;
                // The tx value is the two bits from byte 0 followed by byte 1's high nibble, minus
                // 26, so it ranges from -26 to 37. For example, with byte 0 = 0x1D and byte 1 =
                // 0xA3: (1<<4)|10 = 26, and 26 - 26 = 0 dBm.
                mTxPower = (((info & 0x03) << 4) | (bytes[1] & 0xF0) >> 4) - txPowerAdjustment;

                // Auto-connect uses byte 1's low nibble and byte 2's top two bits as a 6-bit
                // value, doubled (0 to 126). Manual-connect uses byte 2's low six bits, doubled.
                // For example, byte 1 = 0xA3 and byte 2 = 0x85 give (3<<2)|2 = 14, so 28, and 5,
                // so 10.
                mAutoConnectPathLoss = (((bytes[1] & 0x0F) << 2) | ((bytes[2] & 0xC0) >> 6)) * 2;
                mManualConnectPathLoss = ((bytes[2] & 0x3F)) * 2;
                byte[] fidBytes = Arrays.copyOfRange(bytes, 3, 6);
                // Bytes 3 to 5 plus a zero byte are read as a little-endian int, so byte 3 is the
                // least significant. For example, 01 02 03 gives 0x030201 = 197121.
                mFacilityId = ByteBuffer.allocate(4).put(fidBytes).put((byte) 0).order(ByteOrder.LITTLE_ENDIAN).getInt(0);
            }
        }

        /**
         * Fallback when the manufacturer payload gives no facility. Version is 0, tx power comes
         * from the caller, and two-factor and NFC stay false.
         */
        public BluetoothReaderParameters(@NonNull final ScanRecord scanRecord, final int txPowerLevel) {

            mVersion = 0;
            mTxPower = txPowerLevel;

            // Last 6 digits of service UUID are facility
            if (scanRecord.getServiceUuids() != null && !scanRecord.getServiceUuids().isEmpty()) {
                // Masking with 0xFFFFFF keeps the low 24 bits. For example, a UUID ending in
                // 123456 gives 0x123456 = 1193046.
                mFacilityId = (int) (scanRecord.getServiceUuids().get(0).getUuid().getLeastSignificantBits() & 0xFFFFFF);
            }

            // default values not contained within Advert
            mAutoConnectPathLoss = 45.0;
            mManualConnectPathLoss = 64.0;

            final List<ParcelUuid> serviceuuids = scanRecord.getServiceUuids();

            if (serviceuuids != null && !serviceuuids.isEmpty()) {
                byte[] b = UuidUtils.asBytes(serviceuuids.get(0).getUuid());

                if (b.length >= 16) {
                    // Raw data becomes bytes 8 to 15 of what UuidUtils.asBytes returns for the
                    // first service UUID.
                    mRawData = Arrays.copyOfRange(b, 8, 16);
                }
            }
        }

        public double getAutoConnectPathLoss() {
            return mAutoConnectPathLoss;
        }

        public int getFacilityId() {
            return mFacilityId;
        }

        public double getManualConnectPathLoss() {
            return mManualConnectPathLoss;
        }

        public byte[] getRawData() {
            return mRawData;
        }

        public double getTxPower() {
            return mTxPower;
        }

        public int getVersion() {
            return mVersion;
        }

        public boolean isNfcEnabled() {
            return mNfcEnabled;
        }

        public boolean isTwoFactorMode() {
            return mTwoFactorMode;
        }

        @NonNull
        @Override
        public String toString() {
            return "Version:" + getVersion() + " FacilityID:" + getFacilityId() + " AutoConnect:" + getAutoConnectPathLoss() + " ManualConnect:" + getManualConnectPathLoss();
        }
    }

    /**
     * Stays null when the raw-bytes path finds no manufacturer data with id 969, or when a
     * ScanResult has no scan record.
     */
    private BluetoothReaderParameters bluetoothReaderParameters;

    @Nullable
    private String mDeviceName;

    private int mFlags;

    @NonNull
    private final BluetoothPeripheral mPeripheral;

    /**
     * Derived from tx power, RSSI and sensitivity; only the constructors and setSensitivity set
     * it.
     */
    private double mPathLoss;

    private int mRssi;

    private double mSensitivity;

    @Nullable
    private UUID mServiceUuid;

    /**
     * In the raw path this is a signed byte (-128 to 127) and stays 0 without a 0x0A structure. In
     * the ScanResult path, a missing value is replaced as described there.
     */
    private int mTxPower;

    /**
     * Parse Advertisement packet.
     *
     * @param peripheral the peripheral
     * @param rssi       the RSSI value.
     * @param bytes      the bytes received in the advert.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public BluetoothAdvertisement(@NonNull final BluetoothPeripheral peripheral, int rssi, @NonNull byte[] bytes, final double sensitivity) {
        // Parse Advert packet and populate values
        parsePacket(ByteBuffer.wrap(bytes));

        mPeripheral = peripheral;
        mRssi = rssi;
        mSensitivity = sensitivity;
        // Uses the tx power that parsePacket just set. In this path, the tx value inside the
        // manufacturer data does not feed into mTxPower.
        mPathLoss = Util.calculatePathLossAdjustedByDBm(getTxPower(), rssi, sensitivity);
    }

    /**
     * Parse ScanResult.
     *
     * @param peripheral the peripheral
     * @param result     the result
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BluetoothAdvertisement(@NonNull final BluetoothPeripheral peripheral, @NonNull ScanResult result, final double sensitivity) {
        parseScanResult(result);

        mPeripheral = peripheral;
        mRssi = result.getRssi();
        mSensitivity = sensitivity;
        // By this point, parseScanResult may already have replaced a missing tx power with 12 or
        // with the manufacturer value.
        mPathLoss = Util.calculatePathLossAdjustedByDBm(getTxPower(), result.getRssi(), sensitivity);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void parsePacket(final ByteBuffer buffer) {
        // Maps each AD type to its data; a type that appears twice keeps its last occurrence.
        Map<Byte, byte[]> map = new HashMap<>();

        while (buffer.remaining() > 0) {
            // Each structure is a length byte covering type plus data, then the type, then
            // length-1 data bytes. For example, 02 01 06 gives type 0x01 with data [06]. A zero
            // length, as in padding, or a length past the end stops the walk.
            int len = buffer.get() & 0xFF;
            if (len == 0 || len > buffer.remaining()) {
                break;
            }
            byte type = buffer.get();
            int length = len;
            length--;
            byte[] data = new byte[length];
            buffer.get(data, 0, data.length);
            map.put(type, data);
        }

        // Parse packet according to AD types

        if (map.get((byte) 0x01) != null && map.get((byte) 0x01).length > 0) {
            // The flags byte is sign-extended, so values of 0x80 and above become negative ints.
            mFlags = map.get((byte) 0x01)[0];
        }

        if (map.get((byte) 0x0A) != null && map.get((byte) 0x0A).length > 0) {
            // Read as a signed byte, so 0xF4 becomes -12 dBm.
            mTxPower = map.get((byte) 0x0A)[0];
        }

        // Manufacturer Specific Data
        if (map.get((byte) 0xFF) != null && map.get((byte) 0xFF).length >= 2) {
            // The manufacturer id comes from the first two bytes, low byte first. For example, C9
            // 03 gives 0x03C9 = 969.
            int manufactureId = ((map.get((byte) 0xFF)[1] & 0xFF) << 8) + (map.get((byte) 0xFF)[0] & 0xFF);

            if (manufactureId == 969) {
                // remove the first two bytes
                byte[] bytes = Arrays.copyOfRange(map.get((byte) 0xFF), 2, map.get((byte) 0xFF).length);
                // Passes the bytes after the id; only exactly 6 of them get decoded.
                bluetoothReaderParameters = new BluetoothReaderParameters(bytes, (short) manufactureId);
            }
        }

        // Complete Local Name
        if (map.get((byte) 0x09) != null) {
            // new String uses the platform default charset for the name bytes.
            mDeviceName = new String(map.get((byte) 0x09));
        } else if (map.get((byte) 0x08) != null) {
            // Short Local Name
            mDeviceName = new String(map.get((byte) 0x08));
        }

        // Service UUID with 128 Bits
        if (map.get((byte) 0x07) != null) {
            mServiceUuid = Util.parse128BitUuid(map.get((byte) 0x07));
        } else if (map.get((byte) 0x06) != null) {
            // Incomplete List of 128-bit Service Class UUIDs
            mServiceUuid = Util.parse128BitUuid(map.get((byte) 0x06));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void parseScanResult(final ScanResult scanResult) {

        // With no scan record, every field keeps its default and bluetoothReaderParameters stays
        // null.
        final ScanRecord scanRecord = scanResult.getScanRecord();

        if (scanRecord != null) {

            mFlags = scanRecord.getAdvertiseFlags();
            // ScanRecord reports a missing tx power field as Integer.MIN_VALUE, which the branches
            // below check for.
            mTxPower = scanRecord.getTxPowerLevel();

            // There should only be one Service UUID
            final List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
            if (serviceUuids != null && !serviceUuids.isEmpty()) {
                mServiceUuid = serviceUuids.get(0).getUuid();
            }

            // The manufacturer data lookup excludes the id bytes and gives null when absent, which
            // leaves the facility at 0.
            bluetoothReaderParameters = new BluetoothReaderParameters(scanRecord.getManufacturerSpecificData().get(GGL_MANUFACTURER_ID), GGL_MANUFACTURER_ID);
            // A facility of 0 falls back to the service UUID. For example, with no tx field and no
            // manufacturer data, tx power becomes 12 and the facility comes from the UUID's low 24
            // bits.
            if (bluetoothReaderParameters.getFacilityId() == 0) {
                if (mTxPower == Integer.MIN_VALUE) {
                    mTxPower = 12;
                }
                bluetoothReaderParameters = new BluetoothReaderParameters(scanRecord, mTxPower);
            } else if (mTxPower == Integer.MIN_VALUE) {
                // Without a tx power field, the tx power carried in the manufacturer data is used.
                mTxPower = (int) bluetoothReaderParameters.getTxPower();
            }
            mDeviceName = scanRecord.getDeviceName();
        }
    }


    public BluetoothReaderParameters getBluetoothReaderParameters() {
        return bluetoothReaderParameters;
    }

    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    public int getFlags() {
        return mFlags;
    }

    public double getPathLoss() {
        return mPathLoss;
    }

    /**
     * The remote peripheral.
     *
     * @return the {@link BluetoothPeripheral}
     */
    @NonNull
    public BluetoothPeripheral getPeripheral() {
        return mPeripheral;
    }

    public int getRssi() {
        return mRssi;
    }

    public double getSensitivity() {
        return mSensitivity;
    }

    @Nullable
    public UUID getServiceUUID() {
        return mServiceUuid;
    }

    public int getTxPower() {
        return mTxPower;
    }

    /**
     * Path loss is recalculated from the stored tx power and RSSI with the new sensitivity.
     */
    public void setSensitivity(final double sensitivity) {
        mSensitivity = sensitivity;
        mPathLoss = Util.calculatePathLossAdjustedByDBm(mTxPower, mRssi, mSensitivity);
    }

    @NonNull
    @Override
    public String toString() {
        final String sb = "{BluetoothPeripheral:" + getPeripheral().toString() + "}\n" +
                "{PathLoss:" + getPathLoss() + "}\n" +
                "{Flags:" + getFlags() + "}\n" +
                "{DeviceName:" + getDeviceName() + "}\n" +
                "{ServiceUUID:" + getServiceUUID() + "}\n" +
                "{TxPower:" + getTxPower() + "}\n" +
                "{BluetoothReaderParameters:" + getBluetoothReaderParameters() + "}";
        return sb;
    }
}
