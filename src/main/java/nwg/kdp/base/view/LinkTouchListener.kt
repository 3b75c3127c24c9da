/*
 * Turns taps on a TextView into clicks on the ClickableSpan under the finger, looking spans up in
 * the Spannable given at construction, so that text must match what the view shows. A down event
 * highlights the span's range as the selection, an up event fires its onClick, and touches outside
 * any span clear the selection and are left unconsumed.
 */
package nwg.kdp.base.view

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkTouchListener(private val spannable: Spannable) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as? TextView ?: return false
        val action = event.action

        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false
        }

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Converts to layout coordinates; for example, x = 50 with 10 px total left padding and
        // scrollX 0 gives x = 40.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = spannable.getSpans(off, off, ClickableSpan::class.java)
        if (link.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget)
            } else {
                Selection.setSelection(
                    spannable,
                    spannable.getSpanStart(link[0]),
                    spannable.getSpanEnd(link[0])
                )
            }
            return true
        } else {
            Selection.removeSelection(spannable)
        }

        return false
    }

}
