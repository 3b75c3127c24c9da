/*
 * Android implementation of Platform, whose name carries the SDK level, e.g. "Android 34".
 */
package nwd.kdp.shared

import android.os.Build

class AndroidPlatform : Platform {
    override val alPlatform = "Android"
    override val name: String = "Android " + Build.VERSION.SDK_INT
    override val urlArgument = "android"

}
