/*
 * Shows a PhotoView drawable rotated by a stored angle and scaled to fit the view, with pinch zoom
 * off by default. A new drawable, a new frame or a new angle each lead to fitRotatedImage, which
 * rebuilds the display matrix from scratch. When the view is not yet laid out, the refit waits for
 * a one-shot layout listener that removes itself after running.
 */
package nwg.kdp.base.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import kotlin.math.min

class RotateAndZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {

    private val rotationMatrix: Matrix = Matrix()
    private var rotationDegree: Float = 0f

    init {
        enablePinchToZoom(false)
        scaleType = ImageView.ScaleType.CENTER
    }

    private fun fitRotatedImage() {
        drawable?.let { drawable ->
            val rotateMatrix = rotationMatrix
            rotateMatrix.reset()
            rotateMatrix.postRotate(rotationDegree)

            // The fit scale is the smaller view-to-drawable ratio, with width and height swapped
            // only at exactly 90 or 270 degrees. A 1000x500 view and a 2000x1000 drawable give 0.5
            // at 0 degrees but min(500/2000, 1000/1000) = 0.25 at 90. Other angles use the
            // unrotated ratios.
            val vRatio: Float = height / drawable.intrinsicHeight.toFloat()
            val hRatio: Float = width / drawable.intrinsicWidth.toFloat()
            val rotationVRatio: Float = height / drawable.intrinsicWidth.toFloat()
            val roattionHRatio: Float = width / drawable.intrinsicHeight.toFloat()
            val fitScale = if (rotationDegree == 90f || rotationDegree == 270f) {
                min(rotationVRatio, roattionHRatio)
            } else {
                min(vRatio, hRatio)
            }
            rotateMatrix.postScale(fitScale, fitScale, width / 2f, height / 2f)
            // The scale levels are fit, 1.5×fit and 3×fit; a fit of zero, as from a zero-sized
            // view, gives 0, 1.5 and 3 instead.
            if (isZoomable) {
                var maxScale = fitScale * 3
                if (maxScale == 0f) {
                    maxScale = 3f
                }
                setScaleLevels(fitScale, maxScale / 2, maxScale)
            }
            setDisplayMatrix(rotationMatrix)
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            // With a drawable present, a settled layout refits at once; otherwise the refit waits
            // for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                fitRotatedImage()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        fitRotatedImage()
                    }
                })
            }
        }
        return super.setFrame(l, t, r, b)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Runs from the superclass constructor too, before rotationMatrix is assigned.
        @Suppress("SENSELESS_COMPARISON")
        if (rotationMatrix != null) {
            fitRotatedImage()
        }
    }

    fun enablePinchToZoom(enable: Boolean) {
        this.isZoomable = enable
    }

    fun rotateImageBy(degree: Float) {
        updateRotationDegree(rotationDegree + degree)
    }

    fun updateRotationDegree(rotationDegree: Float) {
        // Normalises the angle into [0, 360): -90 gives 270 and 450 gives 90, so the 90/270 checks
        // in fitRotatedImage match turns in either direction.
        this.rotationDegree = ((rotationDegree % 360) + 360) % 360
        if (isLaidOut && !isLayoutRequested) {
            fitRotatedImage()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    fitRotatedImage()
                }
            })
        }
    }

    companion object
}
