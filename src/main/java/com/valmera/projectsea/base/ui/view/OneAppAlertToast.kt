/*
 * Inflates a toast card from a display model and a theme model, adds it to the given parent, then
 * fades it out and removes it. The text, fonts and colors reach the layout through data binding,
 * while the card background color is set directly. Each show call inflates a fresh view and
 * replaces the animator reference.
 */
package com.valmera.projectsea.base.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewOneAppAlertToastBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.updateMargin

class OneAppAlertToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the fade from the latest show call, since each call overwrites it.
     */
    var animator: ObjectAnimator? = null

    fun show(
        displayModel: OneAppAlertToastDisplayModel,
        themeModel: OneAppAlertToastThemeModel,
        duration: Long,
        parent: ViewGroup
    ) {
        // This view supplies layout params, but the toast is attached to parent instead.
        val binding = ViewOneAppAlertToastBinding.inflate(LayoutInflater.from(context), this, false)

        binding.model = displayModel
        binding.themeModel = themeModel
        binding.cvRoot.setCardBackgroundColor(getResColor(context, themeModel.bg))

        // With no icon, the icon is hidden and the content gets 16dp top and bottom margins.
        if (displayModel.icon == null) {
            binding.toastIconView.visibility = View.GONE
            binding.toastContentLayout.updateMargin(top = 16f.dpToPx(context), bottom = 16f.dpToPx(context))
        }

        parent.addView(binding.root)

        // Fade the toast out during the last third of its duration
        animator = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 1f, 0f).apply {
            // For example, a duration of 3000 ms gives a 990 ms fade after a 1980 ms delay.
            this.duration = (duration.toFloat() * 0.33).toLong()
            interpolator = LinearInterpolator()
            startDelay = (duration.toFloat() * 0.66).toLong()
            start()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Detaches the toast from parent once the fade finishes.
                parent.removeView(binding.root)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
}
