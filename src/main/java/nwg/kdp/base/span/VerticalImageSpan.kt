/*
 * Draws an image span centred vertically on the text line. Unless respectImageSize is set, getSize
 * resizes the image to a square that is 75% of the font height. draw then uses those bounds to
 * place the image.
 */
package nwg.kdp.base.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class VerticalImageSpan(
    drawable: Drawable,
    private val respectImageSize: Boolean = false,
) : ImageSpan(drawable) {
    private var cachedDrawable: WeakReference<Drawable>? = null
    /**
     * Resolved once, on the first getSize or draw, and then reused, so draw uses the bounds that
     * getSize set.
     */
    private val lazyDrawable =
        lazy<Drawable?> {
            val cached = cachedDrawable?.get()
            val drawable = cached ?: getDrawable().also { cachedDrawable = WeakReference(it) }
            drawable?.mutate()
        }

    private val resolveDrawable get() = lazyDrawable.value

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = resolveDrawable!!
        canvas.save()
        // The line's centre is y + descent - (descent - ascent) / 2, and half the image height is
        // subtracted from it; for example y 100, ascent -40, descent 10 give a centre of 85, so a
        // 30 px image starts at 70.
        val transY =
            y +
                paint.fontMetricsInt.descent -
                ((paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent) / 2) -
                drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val drawable = resolveDrawable!!
        val rect = drawable.bounds
        val fontMetricsInt = paint.fontMetricsInt
        // unless the image size is respected, scale the image to the text height
        if (fm != null && !respectImageSize) {
            // For example, ascent -40 and descent 10 give size 37, desc -22 and hh 18, so fm top
            // and ascent become -40 and descent and bottom become -4.
            val size = ((paint.fontMetrics.descent - paint.fontMetrics.ascent) * 0.75).toInt()
            val desc = (fontMetricsInt.ascent + size / 2)
            val hh = size / 2
            fm.top = desc - hh
            fm.ascent = fm.top
            fm.descent = desc + hh
            fm.bottom = fm.descent
            // Resizing the bounds here sets the height that draw later centres on.
            rect.set(0, 0, size, size)
            return size
        }
        // When fm is null or respectImageSize is true, the font metrics are left unchanged and the
        // width is the drawable's existing right bound.
        return rect.right
    }
}
