package com.valmera.projectsea.base.utils

import android.os.Build

/**
 * The Android side of Platform, with the values nwd's AndroidPlatform gives.
 */
class AndroidPlatform : Platform {
    override val alPlatform = "Android"
    override val name: String = "Android " + Build.VERSION.SDK_INT
    override val urlArgument = "android"
}
