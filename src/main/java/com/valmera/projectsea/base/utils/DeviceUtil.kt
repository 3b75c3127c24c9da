package com.valmera.projectsea.base.utils

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppBuildEnvironment

/** Google Play services are present and usable on this device. */
fun Context.isGmsAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

@JvmName("isGmsAvailableOf")
fun isGmsAvailable(context: Context): Boolean = context.isGmsAvailable()

/** Huawei Mobile Services are present and usable on this device. */
fun Context.isHmsAvailable(): Boolean =
    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) ==
        com.huawei.hms.api.ConnectionResult.SUCCESS

@JvmName("isHmsAvailableOf")
fun isHmsAvailable(context: Context): Boolean = context.isHmsAvailable()

private fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Fine location is granted. */
fun Context.isLocationPermissionGranted(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

/** From Android 12 the scan and connect permissions are granted; below it no runtime permission is needed. */
fun Context.isBlueToothPermissionGranted(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        isGranted(Manifest.permission.BLUETOOTH_SCAN) && isGranted(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        true
    }

/** A scan may start: the Bluetooth permissions (Android 12 and up) and fine location are granted. */
fun Context.isAllowBlueToothScan(): Boolean = isBlueToothPermissionGranted() && isLocationPermissionGranted()

/** The device's location service is switched on. */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/** The device has a Bluetooth adapter and it is switched on. */
@Suppress("DEPRECATION")
fun isEnableBlueTooth(): Boolean = try {
    BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
} catch (e: SecurityException) {
    false
}

/** An app with this package name is installed. */
fun Context.isInstalledApp(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

@JvmName("isInstalledAppOf")
fun isInstalledApp(context: Context, packageName: String): Boolean = context.isInstalledApp(packageName)

/** This build talks to the production back end. */
fun isProdBuild(): Boolean =
    GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD
