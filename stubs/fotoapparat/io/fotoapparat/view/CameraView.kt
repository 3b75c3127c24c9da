// Stand-in for Fotoapparat's CameraView (io.fotoapparat.view, not served by Maven Central): the
// frame a camera preview would fill; with no camera it stays black.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.BLACK)
    }
}
