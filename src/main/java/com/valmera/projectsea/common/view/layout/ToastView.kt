/*
 * A self-removing toast overlay that starts invisible after its layout is inflated. The caller
 * fills it with set, choosing the icon from the ToastType and laying out the title and message,
 * then calls show. show makes it visible and, after a 2000 ms delay, fades alpha from 1 to 0 over
 * 1000 ms, so the toast is gone about 3000 ms after show. When the fade ends, the view removes
 * itself from its parent.
 */
package com.valmera.projectsea.common.view.layout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.util.updateMargin

class ToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Init blocks run in declaration order, and this one must come first because the findViewById
     * calls in the second block need the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.toast, this)
        visibility = INVISIBLE
    }

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var contentLayout: LinearLayout

    private var animator: ObjectAnimator? = null

    init {
        iconView = findViewById(R.id.toastIconView)
        titleView = findViewById(R.id.toastTitleView)
        messageView = findViewById(R.id.toastMessageView)
        contentLayout = findViewById(R.id.toastContentLayout)
    }

    /**
     * Cancelling an ObjectAnimator also calls onAnimationEnd, so the toast is still removed from
     * its parent.
     */
    fun destroy() {
        animator?.cancel()
    }

    /**
     * The icon is chosen only in this method. For CUSTOM with a null drawableResId, the icon from
     * the layout stays, and TEXT_ONLY hides the icon and puts 16 side margins on the content.
     */
    fun set(
        type: ToastType,
        title: String,
        message: String? = null,
        drawableResId: Int? = null,
        messageViewContentDescription : String? = null,
        titleViewContentDescription : String? = null
    ) {
        when(type) {
            ToastType.SUCCESS -> iconView.setImageResource(R.drawable.ic_tick_green)
            ToastType.ERROR -> iconView.setImageResource(R.drawable.ic_rejected)
            ToastType.CAUTION -> iconView.setImageResource(R.drawable.ic_warning)
            ToastType.CUSTOM -> drawableResId?.let { iconView.setImageResource(it) }
            ToastType.TEXT_ONLY -> {
                iconView.visibility = GONE
                contentLayout.updateMargin(
                    left = 16f,
                    right = 16f,
                )
            }
        }

        titleView.text = title
        // With no message, the title may wrap to two lines; with a message, each gets a single
        // line.
        if (message.isNullOrBlank()) {
            titleView.maxLines = 2

            messageView.visibility = GONE
        } else {
            titleView.maxLines = 1

            messageView.visibility = VISIBLE
            messageView.text = message
        }
        // A null or blank description leaves the current content description unchanged.
        if (!messageViewContentDescription.isNullOrBlank()) {
            messageView.contentDescription = messageViewContentDescription
        }
        if (!titleViewContentDescription.isNullOrBlank()) {
            titleView.contentDescription = titleViewContentDescription
        }
    }

    fun show() {
        visibility = VISIBLE
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            startDelay = 2000
            start()
        }
        // The listener is added after start(), which is still in time because the start delay
        // holds back any callback.
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The null check skips removal when the toast is already detached, and the cast is
                // needed because parent is typed as ViewParent.
                if (parent != null) (parent as ViewGroup).removeView(this@ToastView)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
}
