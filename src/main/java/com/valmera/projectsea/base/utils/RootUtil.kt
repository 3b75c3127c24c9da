package com.valmera.projectsea.base.utils

import android.os.Build
import java.io.File

/**
 * Paths where an su binary sits on a rooted (jailbroken) device.
 */
private val suPaths = listOf(
    "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
    "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
)

/**
 * True when the device is rooted: a build signed with test keys or an su binary on the device.
 */
fun isJailBreakDevice(): Boolean {
    if (Build.TAGS?.contains("test-keys") == true) {
        return true
    }
    return suPaths.any { File(it).exists() }
}
