package com.valmera.projectsea.base.utils

/**
 * Returns the same array instance unchanged on this platform.
 */
actual fun ByteArray.convertData(): ByteArray{
    return this
}

actual fun getPlatform(): Platform {
    return AndroidPlatform()
}
