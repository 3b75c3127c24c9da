/*
 * Tracks one detected Bluetooth peripheral. Its id and BluetoothPeripheral are fixed, while its
 * name, reader parameters, path loss, RSSI and last-update time are set by callers as new data
 * arrives. calculateDistance combines the current path loss with the reader's thresholds.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Handle to a detected Bluetooth peripheral and its reader parameters.
 */
class PeripheralHandle {
  /**
   * Starts at the creation time in milliseconds, so a new handle counts as just updated until
   * setLastUpdatedTime is called.
   */
  private long mLastUpdateTime = System.currentTimeMillis();
  private double mpathLoss;
  @NonNull
  private String mName;
  @NonNull
  private final String mId;
  @NonNull
  private final BluetoothPeripheral mPeripheral;
  @NonNull
  private BluetoothAdvertisement.BluetoothReaderParameters mBluetoothReaderParameters;
  /**
   * Stays zero until setRssi is first called, because the constructor takes no RSSI.
   */
  private int mRssi;

  public PeripheralHandle(double pathLoss, @NonNull String name, @NonNull String id, @NonNull BluetoothPeripheral peripheral,
                          @NonNull BluetoothAdvertisement.BluetoothReaderParameters bluetoothReaderParameters) {
    mpathLoss = pathLoss;
    mName = name;
    mId = id;
    mPeripheral = peripheral;
    mBluetoothReaderParameters = bluetoothReaderParameters;
  }

  @NonNull
  public ReaderDistance calculateDistance() {
    // Recomputed on every call from the current parameters and path loss, so a later setPathLoss
    // or setBluetoothReaderParameters changes the result with no cached value to refresh.
    return ReaderDistance.calculate(mBluetoothReaderParameters.getTxPower(), mBluetoothReaderParameters.getAutoConnectPathLoss(), mBluetoothReaderParameters.getManualConnectPathLoss(), getPathLoss());
  }

  @NonNull
  public BluetoothAdvertisement.BluetoothReaderParameters getBluetoothReaderParameters() {
    return mBluetoothReaderParameters;
  }

  @NonNull
  public String getId() {
    return mId;
  }

  public long getLastUpdatedTime() {
    return mLastUpdateTime;
  }

  public double getManualConnectRange() {
    // Returns the manual-connect path-loss threshold itself, the same value calculateDistance
    // passes as its third argument, not a converted distance.
    return mBluetoothReaderParameters.getManualConnectPathLoss();
  }

  @NonNull
  public String getName() {
    return mName;
  }

  public double getPathLoss() {
    return mpathLoss;
  }

  @NonNull
  public BluetoothPeripheral getPeripheral() {
    return mPeripheral;
  }

  public int getRssi() {
    return mRssi;
  }

  public int getVersion() {
    return mBluetoothReaderParameters.getVersion();
  }

  public void setBluetoothReaderParameters(@NonNull BluetoothAdvertisement.BluetoothReaderParameters bluetoothReaderParameters) {
    mBluetoothReaderParameters = bluetoothReaderParameters;
  }

  public void setLastUpdatedTime(long timeMillis)  {
    mLastUpdateTime = timeMillis;
  }

  public void setName(@NonNull String name) {
    mName = name;
  }

  public void setPathLoss(double pathLoss) {
    mpathLoss = pathLoss;
  }

  public void setRssi(int rssi) { mRssi = rssi; }

}
