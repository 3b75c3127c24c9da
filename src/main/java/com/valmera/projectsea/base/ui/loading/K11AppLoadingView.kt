/*
 * A FrameLayout that inflates its own layout and spins its icon while shown. show() starts the
 * endless rotation and makes the view visible, and dismiss() cancels and resets it and hides the
 * view. The loading flag, read by isLoading(), records which of the two ran last.
 */
package com.valmera.projectsea.base.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewK11AppLoadingBinding
import com.valmera.projectsea.base.utils.getAppString

class K11AppLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding : ViewK11AppLoadingBinding
    var loading = false

    var rotateAnimation: RotateAnimation

    init {
        // Inflate the layout for this view
        binding = ViewK11AppLoadingBinding.inflate(LayoutInflater.from(context), this, true)
        // Spins a full turn about the icon's centre every 1000 ms at constant speed, repeating
        // until cancelled.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000L
            repeatCount = Animation.INFINITE
        }
        // If the lookup returns its own key unchanged, the label stays empty instead of showing
        // the raw key.
        binding.loadingTextView.text = getAppString("v3_common_loading").let {
            if (it == "v3_common_loading") "" else it
        }
    }

    fun show() {
        loading = true
        binding.loadingIconView.startAnimation(rotateAnimation)
        visibility = VISIBLE
    }

    fun dismiss() {
        loading = false
        rotateAnimation.apply {
            cancel()
            reset()
        }
        visibility = GONE
    }

    fun isLoading(): Boolean {
        return loading
    }
}
