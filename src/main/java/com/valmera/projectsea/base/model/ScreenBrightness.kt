package com.valmera.projectsea.base.model

/**
 * A window brightness for setScreenBrightness: value is WindowManager.LayoutParams.screenBrightness,
 * where -1f hands brightness back to the system setting and 1f is full brightness.
 */
enum class ScreenBrightness(val value: Float) {
    Default(-1f),
    Max(1f),
}
