/*
 * Singleton provider that watches the phone's telephony service and turns signal-strength and
 * cell-info callbacks into CellularReading events for the listener. getInstance creates one shared
 * sensor, start registers the PhoneStateListener when both permissions are granted, and stop
 * unregisters it. Both callbacks share readingCount, so throttling by minTime counts the two kinds
 * of callback together. Each reading sent holds a fresh extractValues snapshot rather than the
 * callback's argument.
 */
package com.bramerel.positioning.positioning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bramerel.positioning.R;

import java.util.List;

/**
 * Cellular Sensor
 */
public class CellularSensor extends LocationProvider {

  /**
   * Volatile so that the double-checked creation in getInstance publishes a fully built object to
   * other threads.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile CellularSensor instance;

  public final TelephonyManager telephonyManager;
  public final PhoneStateListener phoneStateListener;

  /**
   * Counts callbacks of both kinds since the last successful start; a reading goes out when the
   * count is a multiple of minTime.
   */
  public int readingCount = 0;


  /**
   * A constructor which will initialize params.
   *
   * @param context Needed to run a sensor.
   */
  public CellularSensor(Context context, int minTime) {
    this.context = context;
    this.minTime = minTime;

    this.sourceType = SensorType.Cellular;
    this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    this.phoneStateListener = new PhoneStateListener() {
      @Override
      public void onCellInfoChanged(List<CellInfo> cellInfo) {
        // With minTime 3 the counter values 0, 3 and 6 pass, so the first, fourth and seventh
        // callbacks send a reading; minTime 1 sends every one.
        if (minTime == 1 || readingCount % minTime == 0) {
          notifyListener(
              CellularReading.builder()
              .setValues(extractValues())
              .setTimestamp(System.currentTimeMillis())
              .build()
              );
        }
        // Incremented after the check, so the first callback after start always sends a reading.
        readingCount++;
      }

      @Override
      public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        if (minTime == 1 || readingCount % minTime == 0) {
          notifyListener(
              CellularReading.builder()
              .setValues(extractValues())
              .setTimestamp(System.currentTimeMillis())
              .build()
              );
        }
        readingCount++;
      }
    };
  }

  /**
   * get the instance and set the needed context.
   *
   * @param context can be the app context
   * @return instance of the cellular sensor
   */
  public static CellularSensor getInstance(@NonNull Context context, int minTime) {
    // A call that finds the instance already set updates its minTime.
    if (instance == null) {
      synchronized (CellularSensor.class) {
        if (instance == null) {
          // The context from the first call is kept for the life of the instance; later calls only
          // change minTime.
          instance = new CellularSensor(context, minTime);
        } else {
          instance.minTime = minTime;
        }
      }
    } else {
      instance.minTime = minTime;
    }
    return instance;
  }

  @Override
  public SensorType getSourceType() {
    return sourceType;
  }

  @Override
  public void start() {
    this.started = true;
    // A minTime of -1 leaves the sensor marked started but registers nothing and sends no onStart.
    if (minTime != -1) {
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CELL_INFO);
        // Reset only on this branch, so without both permissions the count from earlier runs is
        // kept.
        readingCount = 0;
      } else {
        this.context.getString(R.string.lacks_permission);
      }

      if (this.listener != null) {
        this.listener.onStart(sourceType);
      }

    }
  }

  @Override
  public void stop() {
    this.started = false;
    if (this.phoneStateListener != null) {
      // LISTEN_NONE removes every subscription of this listener.
      this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    if (this.listener != null) {
      this.listener.onStop(sourceType);
    }
  }

  /**
   * Collects nineteen values in fixed order: the current time, then eighteen TelephonyManager
   * queries. The array carries no keys, so each entry is known only by its position, and
   * reordering changes what every later index means.
   */
  public final Object[] extractValues() {
    return new Object[]{
        System.currentTimeMillis(),
        telephonyManager.getAllCellInfo(),
        telephonyManager.getCallState(),
        telephonyManager.getCellLocation(),
        telephonyManager.getDataActivity(),
        telephonyManager.getDataState(),
        telephonyManager.getDeviceSoftwareVersion(),
        telephonyManager.getGroupIdLevel1(),
        telephonyManager.getLine1Number(),
        telephonyManager.getNetworkCountryIso(),
        telephonyManager.getNetworkOperator(),
        telephonyManager.getNetworkOperatorName(),
        telephonyManager.getNetworkType(),
        telephonyManager.getPhoneType(),
        telephonyManager.getSimCountryIso(),
        telephonyManager.getSimOperator(),
        telephonyManager.getSimOperatorName(),
        telephonyManager.getSimSerialNumber(),
        telephonyManager.getSimState()
    };
  }
}
