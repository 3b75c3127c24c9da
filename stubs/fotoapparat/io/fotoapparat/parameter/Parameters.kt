// Stand-in for Fotoapparat's camera parameters (io.fotoapparat, not served by Maven Central): the
// values that the selectors choose among.
package io.fotoapparat.parameter

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
    object External : LensPosition()
}

sealed class FocusMode {
    object Fixed : FocusMode()
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
}

sealed class Flash {
    object Off : Flash()
    object Auto : Flash()
}

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
    val aspectRatio: Float get() = if (height == 0) 0f else width.toFloat() / height
}
