package com.dh.bluelock.util;

import unnamed.BleGattUuids;

/**
 * The GATT UUIDs BluetoothBoardService talks over. The client configuration descriptor and the
 * heart-rate characteristic are the standard ones the tree names (BleGattUuids). The lock's own
 * service, characteristic and extra UUIDs are not in the tree: each stands in as the UUID made
 * from its constant's name.
 */
public final class UuidConstants {
    public static final String SERVICE_UUID = java.util.UUID.nameUUIDFromBytes("SERVICE_UUID".getBytes()).toString();
    public static final String CHARACTERISTIC_UUID = java.util.UUID.nameUUIDFromBytes("CHARACTERISTIC_UUID".getBytes()).toString();
    public static final String EXTRA_UUID = java.util.UUID.nameUUIDFromBytes("EXTRA_UUID".getBytes()).toString();
    public static final String HEART_RATE_UUID = BleGattUuids.heartRateMeasurementUuid;
    public static final String DESCRIPTOR_UUID = BleGattUuids.clientConfigUuid;
}
