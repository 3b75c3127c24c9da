/*
 * A FrameLayout that shows a spinning loading icon and is configured by a display model. The
 * model's size picks the icon asset, the icon's dimensions and whether a text label appears.
 * show() sets the loading flag, starts an endless one-second linear rotation on the icon and makes
 * the view visible. dismiss() clears the flag, cancels and resets the rotation, and hides the
 * view. Assigning a model applies its isShow flag through one of those two calls. Once registered
 * with a lifecycle owner, pause stops the spin, resume restarts it through show() only if the flag
 * is still set, and destroy unregisters the observer.
 */
package com.valmera.projectsea.base.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewOneappLoadingBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.loading.Loading

class OneAppLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {


    /**
     * Set by show() and cleared by dismiss(). onResume reads it to decide whether to restart the
     * spin, because onPause cancels the animation without clearing this flag.
     */
    private var loading: Boolean = false

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding: ViewOneappLoadingBinding = ViewOneappLoadingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The pivot is at 0.5 relative to self on both axes, so the icon spins about its own centre.
     */
    private val rotateAnimation: RotateAnimation = RotateAnimation(
        0f,
        360f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        interpolator = LinearInterpolator()
        duration = 1000
        // It repeats until cancel() is called in dismiss() or onPause().
        repeatCount = RotateAnimation.INFINITE
    }

    private var lifecycleOwner: LifecycleOwner? = null
    val isLoading: Boolean
        get() = loading


    /**
     * Assigning null stores null but leaves the binding, icon size and visibility as they were.
     */
    var model: OneAppLoadingDisplayModel? = null
        set(value) {
            field = value

            value?.let { model ->
                binding.model = model

                // set loading asset and icon size from the model
                when (model.size) {
                    // Each fixed small size hides the text label and sizes the icon as a square of
                    // that many dp converted to pixels; for example, 20f gives a 20 dp square.
                    OneAppLoadingSize.size20x20 -> {

                        binding.loadingAsset = Loading.size20x20(model.type)
                        binding.loadingTextView.visibility = View.GONE
                        binding.loadingIconView.layoutParams = LinearLayout.LayoutParams(
                            20f.dpToPx(context),
                            20f.dpToPx(context),
                        )
                    }
                    OneAppLoadingSize.size40x40 -> {
                        binding.loadingAsset = Loading.size40x40(model.type)
                        binding.loadingTextView.visibility = View.GONE

                        binding.loadingIconView.layoutParams = LinearLayout.LayoutParams(
                            40f.dpToPx(context),
                            40f.dpToPx(context),
                        )
                    }
                    OneAppLoadingSize.size72x72 -> {
                        binding.loadingAsset = Loading.size72x72(model.type)
                        binding.loadingTextView.visibility = View.GONE
                        // Unlike the 20 and 40 branches, this one also sets a default asset.
                        binding.loadingAssetDefault = R.drawable.k11oneapp_gen_loader_large_light
                        binding.loadingIconView.layoutParams = LinearLayout.LayoutParams(
                            72f.dpToPx(context),
                            72f.dpToPx(context)
                        )
                    }
                    // This branch sets only the default asset, not loadingAsset, and shows the
                    // text label with the app string for "v3_common_loading".
                    OneAppLoadingSize.sizeTheForest -> {
                        binding.loadingAssetDefault = R.drawable.ic_loading_spinner
                        binding.loadingTextView.visibility = View.VISIBLE
                        binding.loadingTextView.text = "v3_common_loading".getAppString()
                        binding.loadingIconView.layoutParams = LinearLayout.LayoutParams(
                            100f.dpToPx(context),
                            100f.dpToPx(context)
                        )
                    }
                    // This branch changes only the icon size; the assets and label visibility stay
                    // as an earlier model left them.
                    OneAppLoadingSize.Zero -> {
                        // 0 size
                        binding.loadingIconView.layoutParams = LinearLayout.LayoutParams(0, 0)
                    }
                }
                // Runs after the size branch, so visibility follows the new model's isShow.
                applyModelVisibility()
            }
        }

    init {
        // model is still null during construction, so this call changes nothing here.
        applyModelVisibility()
    }

    private fun applyModelVisibility() {
        // When isShow is null, neither show() nor dismiss() runs and the current state is kept.
        model?.isShow?.let { show ->
            if (show) {
                show()
            } else {
                dismiss()
            }
        }
    }

    fun dismiss() {
        loading = false
        rotateAnimation.cancel()
        // Clears the animation's running state after cancelling, so the next show() starts a fresh
        // rotation.
        rotateAnimation.reset()
        this.visibility = View.GONE
    }

    fun hide() = dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes this observer from the owner stored by setLifecycleOwner; does nothing if no
        // owner was set.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops the spin but leaves loading true, so onResume can restart it.
        rotateAnimation.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Restarts the spin only if the view was still loading when it paused.
        if (loading) {
            show()
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Registers this view for the pause, resume and destroy callbacks above.
        lifecycleOwner.lifecycle?.addObserver(this)
    }


    fun show() {
        loading = true
        binding.loadingIconView.startAnimation(rotateAnimation)
        this.visibility = View.VISIBLE
    }
}
