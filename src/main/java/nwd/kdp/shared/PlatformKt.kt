/*
 * convertData returns the same array, and getPlatform creates a new AndroidPlatform on each call.
 */
@file:JvmName("PlatformKt")

package nwd.kdp.shared

fun ByteArray.convertData(): ByteArray {
    return this
}

fun getPlatform(): Platform = AndroidPlatform()
