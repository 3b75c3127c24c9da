// Stand-in for Fotoapparat (io.fotoapparat, not served by Maven Central), a camera: this machine has
// none, so a started camera shows no preview and a picture it takes holds no photo.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView

class Fotoapparat private constructor(builder: Builder) {
    private val view: CameraView? = builder.view
    private var started = false

    /** Opens the camera into the view; there is none to open. */
    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    /**
     * Focuses nothing and only returns this instance; Fotoapparat starts an autofocus here.
     */
    fun autoFocus(): Fotoapparat = this

    /**
     * Always a result holding no JPEG, so toBitmap delivers null and saveToFile writes nothing,
     * whereas Fotoapparat returns the photo the camera captured.
     */
    fun takePicture(): PhotoResult = PhotoResult(null, 0)

    class Builder internal constructor(private val context: Context) {
        internal var view: CameraView? = null
        internal var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }
        internal var focusMode: Iterable<FocusMode>.() -> FocusMode? = { firstOrNull() }
        internal var flash: Iterable<Flash>.() -> Flash? = { firstOrNull() }
        internal var previewResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() }
        internal var photoResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() }
        internal var jpegQuality: Iterable<Int>.() -> Int? = { firstOrNull() }

        fun into(view: CameraView) = apply { this.view = view }
        fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?) = apply { lensPosition = selector }
        fun focusMode(selector: Iterable<FocusMode>.() -> FocusMode?) = apply { focusMode = selector }
        fun flash(selector: Iterable<Flash>.() -> Flash?) = apply { flash = selector }
        fun previewResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { previewResolution = selector }
        fun photoResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { photoResolution = selector }
        fun jpegQuality(selector: Iterable<Int>.() -> Int?) = apply { jpegQuality = selector }
        fun build(): Fotoapparat = Fotoapparat(this)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
