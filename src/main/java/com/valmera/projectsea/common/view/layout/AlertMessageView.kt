/*
 * Inflates alert_message into itself and keeps references to four of its child views. set fills
 * the icon and message, setContentPadding converts dp to pixels for the content row, and
 * showCloseButton shows the close button and forwards its clicks to the callback. Until
 * showCloseButton is called, the button stays gone.
 */
package com.valmera.projectsea.common.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.valmera.projectsea.R

/** A card with an icon and a message, and a close button when showCloseButton is given a callback. */
class AlertMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface AlertMessageCallback {
        fun onClose()
    }

    private val closeButton: ImageButton
    private val contentLayout: LinearLayout
    private val iconView: ImageView
    private val textView: TextView

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.alert_message, this, true)
        closeButton = findViewById(R.id.alertMessageCloseButton)
        contentLayout = findViewById(R.id.alertMessageContentLayout)
        iconView = findViewById(R.id.alertMessageIconView)
        textView = findViewById(R.id.alertMessageTextView)
        closeButton.visibility = View.GONE
    }

    fun set(@DrawableRes iconResId: Int, message: CharSequence?) {
        iconView.setImageResource(iconResId)
        textView.text = message
    }

    /** Padding of the content, in dp: horizontal on both sides, vertical above and below. */
    fun setContentPadding(horizontal: Float, vertical: Float) {
        // toInt truncates: 16 dp at density 2.0 gives 32 px, while 1.5 dp at density 1.5 gives 2
        // px (from 2.25).
        val density = resources.displayMetrics.density
        val h = (horizontal * density).toInt()
        val v = (vertical * density).toInt()
        contentLayout.setPadding(h, v, h, v)
    }

    fun showCloseButton(callback: AlertMessageCallback) {
        closeButton.visibility = View.VISIBLE
        // Each call replaces the previous listener; nothing here hides the button again.
        closeButton.setOnClickListener { callback.onClose() }
    }
}
