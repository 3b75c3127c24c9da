/*
 * Shows an image that spins endlessly around its center over a colored background, as a loading
 * indicator. The constructor inflates the layout through a lazily created binding, then applies
 * the background, tint, icon size and icon from XML attributes, and starts the rotation. Each
 * attach restarts the rotation and each detach clears it. In the layout editor it only inflates
 * the layout, with no binding, attributes or animation.
 */
package nwg.kdp.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.ViewBaseLoadingBinding
import nwg.kdp.base.utils.getResColor

class BaseLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * On first access this inflates view_base_loading into this view. init touches it first so
     * that the child views exist before any attribute is applied to them.
     */
    private val binding: ViewBaseLoadingBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_base_loading, this, true
        )
    }
    /**
     * Turns once per second around the image's center, at constant speed, and repeats without end.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
        }
    }

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_base_loading, this, true)
        } else {
            binding
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseLoadingView)
            val loadingBackground = typedArray.getColor(
                R.styleable.BaseLoadingView_loadingBackground, getResColor(R.color.common_white_80)
            )
            binding.run {
                loadingRootView.setBackgroundColor(loadingBackground)
                // A result of -1 means no tintColor attribute was found, and the image is left
                // untinted.
                val tintColor = typedArray.getColor(R.styleable.BaseLoadingView_tintColor, -1)
                if (tintColor != -1) {
                    ImageViewCompat.setImageTintList(
                        loadingImageView, ColorStateList.valueOf(tintColor)
                    )
                }
                // Only a positive size replaces the icon's layout width and height. The default of
                // 0 leaves the layout's own size in place.
                val iconSize = typedArray.getDimensionPixelSize(R.styleable.BaseLoadingView_iconSize, 0)
                if (iconSize > 0) {
                    loadingImageView.run {
                        val params = layoutParams as LayoutParams
                        params.width = iconSize
                        params.height = iconSize
                        layoutParams = params
                    }
                }
                // A loadingIcon attribute is passed to setLoadingImage. When the attribute is
                // absent, the elvis branch loads the bundled default name instead.
                typedArray.getString(R.styleable.BaseLoadingView_loadingIcon)?.let(::setLoadingImage)
                    ?: run {
                        binding.loadingImageView.loadImage(
                            "K11oneapp_gen_loader_medium_light.webp"
                        )
                    }
            }
            // Recycled only after every attribute has been read.
            typedArray.recycle()
            binding.loadingImageView.startAnimation(rotateAnimation)
        }
    }

    fun setLoadingImage(icon: String) {
        binding.loadingImageView.loadImage(icon)
    }

    /**
     * Starts the spin again on each reattach, because detaching clears the animation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            binding.loadingImageView.startAnimation(rotateAnimation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            binding.loadingImageView.clearAnimation()
        }
    }
}
