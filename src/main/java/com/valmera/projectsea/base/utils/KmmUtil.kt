/*
 * Android implementations: convertData returns the same array, and getPlatform returns a new
 * AndroidPlatform.
 */
package com.valmera.projectsea.base.utils

fun ByteArray.convertData(): ByteArray{
    return this
}

fun getPlatform(): Platform {
    return AndroidPlatform()
}
