/*
 * Wraps an inflated data-binding layout that holds a MaterialButton in a FrameLayout and forwards
 * settings to it. The themeModel, model and listener setters store each value and push it into the
 * binding. The themeModel setter also adjusts the root height and the shadow. The other methods
 * change the inner button, or its container's margins and size, directly. A binding adapter lets
 * layouts set a stroke colour resource on any MaterialButton.
 */
package com.valmera.projectsea.base.ui.button

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewOneappButtonBinding
import com.valmera.projectsea.base.utils.updateDimensions
import com.valmera.projectsea.base.utils.updateMargin

class OneAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the layout is inflated and attached to this view before
     * initViews runs. Attaching also gives the root the layout params that the themeModel setter
     * edits.
     */
    private val binding: ViewOneappButtonBinding = ViewOneappButtonBinding.inflate(
        LayoutInflater.from(context), this, true,
    )

    init {
        initViews()
    }

    fun initViews() {}

    var themeModel: OneAppButtonThemeModel? = null
        set(value) {
            field = value
            // A null theme only clears the field; the binding keeps the theme, height and animator
            // it was last given.
            value?.let { valueParse ->
                binding.themeModel = valueParse
                valueParse.height?.let { valueHeight ->
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        height = valueHeight
                    }
                }
                // A noShadow of false or null leaves the current state list animator in place
                // rather than restoring a shadow.
                valueParse.noShadow?.let { valueNoShadow ->
                    if (valueNoShadow) {
                        setButtonStateListAnimatorNoShadow()
                    }
                }
            }
        }

    fun setButtonMargin(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        binding.clRoot.apply {
            // The cast requires clRoot's parent to be a FrameLayout. Reassigning layoutParams
            // makes the view lay out again with the new margins.
            val params = layoutParams as FrameLayout.LayoutParams
            params.setMargins(left, top, right, bottom)
            layoutParams = params
        }
    }

    fun setButtonStateListAnimatorNoShadow() {
        binding.btn.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context,
                R.drawable.contained_button_shadow_no_shadow,
            )
    }

    fun setButtonStateListAnimatorNull() {
        binding.btn.stateListAnimator = null
    }

    fun setCornerRadius(radius: Int) {
        binding.btn.cornerRadius = radius
    }

    var model: OneAppButtonDisplayModel? = null
        set(value) {
            field = value
            // As with themeModel, a null model is stored but not pushed, so the binding keeps
            // showing the last model.
            value?.let { valueParse ->
                binding.model = valueParse
            }
        }

    // Callers also set it as setListener(...): the setter's JVM name leaves that name to the function below.
    fun setListener(listener: OneAppButtonDisplayModel.OneAppButtonClickListener?) { this.listener = listener }

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null
        @JvmName("setListenerValue") set(value) {
            field = value
            // A null listener likewise leaves the last listener bound.
            value?.let { valueParse ->
                binding.listener = valueParse
            }
        }

    fun updateButtonLayout(
        height: Int? = null,
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) {
        binding.clRoot.updateDimensions(height = height)
        // margins are passed in top, right, bottom, left order
        binding.clRoot.updateMargin(
            top,
            right,
            bottom,
            left,
        )
    }
}

@BindingAdapter(value = ["app:appStrokeColor"])
fun MaterialButton.setAppStrokeColor(@ColorRes colorRes: Int) {
    // 0 is never a valid resource id, so it means no stroke colour and leaves the button's current
    // stroke untouched.
    if (colorRes != 0) {
        this.setStrokeColorResource(colorRes)
    }
}
