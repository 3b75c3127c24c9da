package com.valmera.projectsea.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import timber.log.Timber

private fun Context.startSafely(intent: Intent) {
    try {
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "no app for ${intent.action}")
    }
}

/** Opens this app's page in the system settings, where the user can grant its permissions. */
fun Context.openPermissionSettingPage() {
    startSafely(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

@JvmName("openPermissionSettingPageOf")
fun openPermissionSettingPage(context: Context) = context.openPermissionSettingPage()

/** Opens the system page where a fingerprint or face is enrolled (security settings before Android 11). */
fun Activity.openBiometricSettingPage() {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Intent(Settings.ACTION_BIOMETRIC_ENROLL)
    } else {
        Intent(Settings.ACTION_SECURITY_SETTINGS)
    }
    startSafely(intent)
}

/** Opens the dialler with the number filled in; the user places the call. */
fun Context.gotoCallPhone(phone: String) {
    startSafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}")))
}

@JvmName("gotoCallPhoneOf")
fun gotoCallPhone(context: Context, phone: String) = context.gotoCallPhone(phone)

/** Opens a mail app with a new message to the recipients. */
fun Context.gotoSendEmail(recipients: List<String>) {
    startSafely(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
    )
}

/** Opens the link in a browser. */
fun Context.gotoBrowser(url: String) {
    startSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the share sheet with a text message, the chooser titled [title]. */
fun gotoSharesheet(activity: Activity, message: String, title: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, message)
    activity.startSafely(Intent.createChooser(send, title))
}

/** Opens the share sheet with an image. */
fun gotoShareImageSheet(activity: Activity, imageUri: Uri) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, imageUri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startSafely(Intent.createChooser(send, null))
}
