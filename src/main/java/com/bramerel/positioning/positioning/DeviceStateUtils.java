package com.bramerel.positioning.positioning;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.bramerel.positioning.positioning.model.state.GpsState;

import java.util.List;

/**
 * Helpers for querying the device's location, network and Wi-Fi state.
 */
public class DeviceStateUtils {

    /**
     * get android sdk version
     *
     * @return the result about getting sdk version
     */
    public static int getSdkVersion() {
        // Falls back to the older string field if reading SDK_INT throws.
        int sdkVersion;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (Throwable ex) {
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        }
        return sdkVersion;
    }

    /**
     * Get the current GPS state {@link GpsState}.
     *
     * @return the GPS state of the current environment.
     */
    @RequiresPermission(allOf = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public static GpsState getGpsState(Context context) {
        try {
            LocationManager locationManager = (LocationManager) SystemServiceUtils.getSystemService(context, Context.LOCATION_SERVICE);
            /*check localization service*/
            if (locationManager == null) {
                return GpsState.GPS_NO_GPS_PROVIDER;
            }
            /*Does the phone support GPS*/
            List<String> providers = locationManager.getAllProviders();
            // Devices without a GPS provider report the same state as having no location service.
            if (providers.size() == 0 || !providers.contains(LocationManager.GPS_PROVIDER)) {
                return GpsState.GPS_NO_GPS_PROVIDER;
            }
            /*does the app has locating permission?*/
            if (getSdkVersion() >= 23) {
                if (isPermissionDenied(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        || isPermissionDenied(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    return GpsState.GPS_NO_GPS_PERMISSION;
                }
            }
            /*which location mode is the phone in*/
            if (getSdkVersion() < 19) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return GpsState.GPS_HIGH_ACCURACY;
                }
                return GpsState.GPS_OFF;
            } else {
                // A missing setting counts as off.
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    return GpsState.GPS_OFF;
                }
                if (locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                    return GpsState.GPS_MODE_SAVING;
                }
                if (locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                    return GpsState.GPS_SENSORS_ONLY;
                }
                return GpsState.GPS_HIGH_ACCURACY;
            }
        } catch (SecurityException e) {
            return GpsState.GPS_NO_GPS_PERMISSION;
        }
    }

    /**
     * Is the given permission denied?
     *
     * @param context    Context
     * @param permission permission to be checked
     * @return denied or not
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * get current active network service
     *
     * @return return network service
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) SystemServiceUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Is the network available?
     *
     * @param context Context
     * @return boolean about network available state
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context or no active network gives false.
        if (context != null) {
            NetworkInfo networkInfo = getActiveNetworkInfo(context);
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Does the device support GNSS hardware? {@link LocationManager#getGnssYearOfHardware()}
     *
     * @return support or not
     */
    public static boolean hasGnssHardware(Context context) {
        // The method is looked up by reflection. If the lookup fails, or the year is 0, the device
        // counts as having no GNSS hardware.
        LocationManager locationManager = (LocationManager) SystemServiceUtils.getSystemService(context, Context.LOCATION_SERVICE);
        int year = 0;
        try {
            year = ReflectionUtils.invokeIntMethod(locationManager, "getGnssYearOfHardware");
        } catch (Exception getGnssYearOfHardwareException) {
        }
        return year != 0;
    }

    /**
     * get Wifi state
     *
     * @param context Context
     * @return the result about checking current wifi state.
     */

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE})
    public static int getWifiState(@NonNull Context context) {
        if (isPermissionDenied(context, Manifest.permission.ACCESS_WIFI_STATE) || isPermissionDenied(context, Manifest.permission.CHANGE_WIFI_STATE)) {
            return 2;
        }
        WifiManager wifiManager = (WifiManager) SystemServiceUtils.getSystemService(context, Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return 1;
        }
        boolean isWifiEnabled = wifiManager.isWifiEnabled();
        // From API 18, scan-always mode allows scanning while Wi-Fi is off, so it counts as
        // usable.
        if (!isWifiEnabled && getSdkVersion() >= 18) {
            isWifiEnabled = wifiManager.isScanAlwaysAvailable();
        }
        // Side effect: this may switch Wi-Fi on. It returns 3 only if that request is refused.
        if (!isWifiEnabled) {
            isWifiEnabled = wifiManager.setWifiEnabled(true);
        }
        if (isWifiEnabled) {
            return 0;
        } else {
            return 3;
        }
    }

}
