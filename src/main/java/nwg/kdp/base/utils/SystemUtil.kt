/*
 * Helpers that launch system screens and other apps through Intents, hide or show the soft
 * keyboard, set status bar icon colour and window brightness, check notification permission and
 * Google or Huawei service availability, and delete files recursively. Most launchers catch
 * exceptions and only print the stack trace, so a missing handler leaves the user on the current
 * screen. getAppPackageName supplies the package: URI used by both settings launchers, and
 * searchInMap relies on isGmsAvailable and isHmsAvailable to choose which map app to open.
 */
package nwg.kdp.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.File

/**
 * The URI points at this app's own package, so action should name a settings screen that accepts a
 * package: URI.
 */
fun Activity.openAppPermissionSettingPage(action: String) {
    try {
        startActivity(
            Intent(
                action, Uri.parse("package:${getAppPackageName()}")
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.openAppPermissionSettingPage() {
    try {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${getAppPackageName()}")
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Children are deleted before their directory because File.delete fails on a non-empty directory;
 * the delete results are ignored.
 */
fun deleteFileOrDirectory(f: File) {
    if (f.isDirectory) {
        // listFiles gives null on an I/O error, and then only the delete below is attempted.
        f.listFiles()?.forEach { child ->
            deleteFileOrDirectory(child)
        }
    }
    f.delete()
}

fun Activity.dialPhone(countryCode: String? = "", phoneNumber: String) {
    try {
        // Example: countryCode "852" and phoneNumber "12345678" give tel:+85212345678; a null
        // countryCode still keeps the leading plus. ACTION_DIAL only fills in the dialer and does
        // not place the call.
        val uri: Uri = Uri.parse("tel:+${countryCode ?: ""}$phoneNumber")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        this.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Reads the package name from the Application returned by koinGetApplication.
 */
fun getAppPackageName(): String = koinGetApplication().packageName


fun Activity.goToDial(tel: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.goToWhatsapp(tel: String) {
    try {
        // Removes every non-digit, so "+852 1234-5678" becomes "85212345678" for the phone query
        // parameter.
        val number: String = tel.replace("[^0-9]".toRegex(), "")
        val uri: String = "https://api.whatsapp.com/send?phone=$number"
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(uri) })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun hideKeyboard(v: View) {
    v.clearFocus()
    (v.context as? Activity)?.window?.let {
        WindowInsetsControllerCompat(
            it,
            v
        ).hide(WindowInsetsCompat.Type.ime())
    }
}

fun Context.isAppNotificationEnable(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.isGmsAvailable(): Boolean {
    // Returns true only for SUCCESS, so services that are missing, disabled or need an update all
    // count as unavailable.
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this).let {
        it == ConnectionResult.SUCCESS
    }
}

fun Context.isHmsAvailable(): Boolean {
    return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this).let {
        it == com.huawei.hms.api.ConnectionResult.SUCCESS
    }
}

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        // An app that is installed but disabled also returns false.
        packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.launchExternalLink(link: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)

        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Activity.openLocationServicePage() {
    try {
        startActivity(
            Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Window.overrideFullBrightness(fullBrightness: Boolean = true) {
    val layoutParams = attributes

    // 1f asks for full window brightness, while -1f removes the override so the system brightness
    // applies again.
    layoutParams.screenBrightness = if (fullBrightness) {
        1f
    } else {
        -1f
    }

    // The copy has to be assigned back through the attributes setter before the window applies the
    // change.
    attributes = layoutParams
}

fun Activity.searchInMap(location: String) {
    try{
        // Google Play services are checked first, so a device that has both opens Google Maps;
        // with neither service nothing is launched.
        if (isGmsAvailable()) {
            val gmmIntentUri = "geo:0,0?q=${Uri.encode(location)}".toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Locking the intent to the Google Maps package makes startActivity throw when that
            // app is absent, and the catch below handles it.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } else if(isHmsAvailable()){
            // Encoding the location keeps spaces and & characters from breaking the text query.
            val gmmIntentUri = "petalmaps://textSearch?text=${Uri.encode(location)}&utm_source=KDP".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.sendEmail(
    addresses: List<String>,
    subject: String?,
    body: String?
) {
    try {
        // SENDTO with a bare mailto: URI limits the chooser to email apps; recipients go in
        // EXTRA_EMAIL as an array.
        startActivity(
            Intent(Intent.ACTION_SENDTO)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, addresses.toTypedArray())
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)

        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.setLightStatusBarOff() {
    // Setting false requests light status bar icons, for use over dark content.
    WindowInsetsControllerCompat(
        window, window.decorView
    ).isAppearanceLightStatusBars = false
}

fun Activity.setLightStatusBarOn() {
    WindowInsetsControllerCompat(
        window, window.decorView
    ).isAppearanceLightStatusBars = true
}

fun showKeyboard(v: View) {
    // post defers the focus request and the show call until the view's message queue runs, after
    // the view has been attached and laid out.
    v.post {
        v.requestFocus()
        (v.context as? Activity)?.window?.let {
            WindowInsetsControllerCompat(it, v).show(WindowInsetsCompat.Type.ime())
        }
    }
}

/**
 * Parameterised form of setLightStatusBarOn and setLightStatusBarOff that works on a Window
 * directly.
 */
fun Window.switchStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(
        this, decorView
    ).isAppearanceLightStatusBars = light
}
