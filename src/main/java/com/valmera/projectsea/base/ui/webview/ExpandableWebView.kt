/*
 * WebView that, while collapsed, caps its measured height at a dp threshold, and otherwise
 * measures to its full content. Both values can come from XML attributes.
 */
package com.valmera.projectsea.base.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.dpToPx
import timber.log.Timber

class ExpandableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    WebView(context, attrs, defStyle) {

    /**
     * Threshold in dp; zero or negative, the default being -1, disables the cap.
     */
    var readMoreThreshold: Int = -1

    /**
     * Assigning this does not remeasure by itself; a requestLayout is needed for it to take
     * effect.
     */
    var isExpanded: Boolean = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableWebView, defStyle, 0).apply {
            try {
                isExpanded = getBoolean(R.styleable.ExpandableWebView_isExpanded, false)
                readMoreThreshold = getInt(R.styleable.ExpandableWebView_threshold, -1)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero height, as before content is laid out, skips the cap.
        if (!isExpanded && measuredHeight > 0 && readMoreThreshold > 0) {
            val widthSize = View.resolveSize(measuredWidth, widthMeasureSpec)
            // minOf keeps content shorter than the cap at its own height, and resolveSize still
            // honours the parent's height spec.
            val heightSize = View.resolveSize(minOf(measuredHeight, readMoreThreshold.toFloat().dpToPx(context)), heightMeasureSpec)
            setMeasuredDimension(widthSize, heightSize)
        } else {
            setMeasuredDimension(
                View.resolveSize(measuredWidth, widthMeasureSpec),
                View.resolveSize(measuredHeight, heightMeasureSpec),
            )
        }
    }
}
