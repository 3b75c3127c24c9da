/*
 * Hosts the scan button layout and reacts to each new KeyScanButtonModel by fading the inner area
 * and the search-again button back in, showing or hiding the scan animation, choosing the wave
 * background and starting or stopping the icon spin. Clicks on the inner area go to clickListener
 * as a key scan, and the search-again button reports the current model. After setLifecycleOwner, a
 * pause stops the icon spin, a resume reapplies it from the model, and destroy unregisters the
 * observer. The two button properties only pass theme and display data on to the binding.
 */
package com.valmera.projectsea.key_app.accesskey.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.ViewButtonKeyScanBinding

class KeyScanButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LifecycleObserver {

    interface ClickListener {
        fun onClickKeyScan()
        fun onClickSearchAgain(model: KeyScanButtonModel?)
    }

    private val binding = ViewButtonKeyScanBinding.inflate(LayoutInflater.from(context), this, true)
    private var lifecycleOwner: LifecycleOwner? = null
    private var rotateAnimation: RotateAnimation? = null
    var clickListener: ClickListener? = null

    var model: KeyScanButtonModel? = null
        set(value) {
            // Only a model that is unequal to the current one, by data-class equality, triggers
            // this work; an equal copy does nothing, so the animations restart only on real state
            // changes.
            if (field != value) {
                // Cancelling the running fade before resetting alpha to 0 lets a quick second
                // change restart the fade instead of competing with the first.
                binding.lyInside.animate().cancel()
                binding.lyInside.alpha = 0f
                binding.lyInside.animate().alpha(1f).setDuration(1000L).start()
                binding.btnSearchAgain.animate().cancel()
                binding.btnSearchAgain.alpha = 0f
                binding.btnSearchAgain.animate().alpha(1f).setDuration(1000L).start()

                // The field is set before refreshAnimation, which reads model, so the spin follows
                // the new state.
                field = value

                binding.model = value

                // Scanning and UnLockLoadingArtisLock fade the scan image in and run its frame
                // animation; any other state, including null, fades it out and rewinds it to the
                // first frame.
                if (value?.state == KeyScanButtonState.Scanning
                    || value?.state == KeyScanButtonState.UnLockLoadingArtisLock
                ) {
                    binding.btnKeyScan.animate().cancel()
                    binding.btnKeyScan.alpha = 0f
                    binding.btnKeyScan.animate().alpha(1f).setDuration(1000L).start()
                    (binding.btnKeyScan.drawable as? AnimationDrawable)?.start()
                } else {
                    binding.btnKeyScan.animate().cancel()
                    binding.btnKeyScan.alpha = 1f
                    binding.btnKeyScan.animate().alpha(0f).setDuration(1000L).start()
                    (binding.btnKeyScan.drawable as? AnimationDrawable)?.stop()
                    (binding.btnKeyScan.drawable as? AnimationDrawable)?.selectDrawable(0)
                }

                // A null model or state falls through to else and gets the start background.
                when (value?.state) {
                    KeyScanButtonState.NoBluetooth,
                    KeyScanButtonState.UnLockOther,
                    KeyScanButtonState.UnLockOtherArtisLock,
                    -> binding.lyInsideBg.setImageResource(R.drawable.wave_stop)
                    KeyScanButtonState.UnLockFailArtisLock -> binding.lyInsideBg.setImageResource(R.drawable.wave_fail)
                    else -> binding.lyInsideBg.setImageResource(R.drawable.wave_start)
                }
                refreshAnimation()
            }
        }

    var btnBottomModel: OneAppButtonThemeModel? = null
        set(value) {
            field = value
            binding.btnBottomModel = value
        }

    var btnBottomLiveData: OneAppButtonDisplayModel? = null
        set(value) {
            field = value
            binding.btnBottomLiveData = value
        }

    /**
     * Without this call the pause, resume and destroy handlers are never invoked.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
    }


    init {
        bindListeners()
    }

    private fun bindListeners() {
        binding.lyInside.onSingleClick {
            clickListener?.onClickKeyScan()
        }

        binding.btnSearchAgain.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                clickListener?.onClickSearchAgain(model)
            }
        })

        // Spins about the view's own centre (0.5, 0.5), one turn per second, with no end
        // (repeatCount -1) and at a linear speed, so the turns join without easing.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.duration = 1000L
        rotateAnimation?.repeatCount = -1
    }

    private fun refreshAnimation() {
        // A null model or state counts as false; cancelling and clearing first restarts the spin
        // from 0 degrees instead of stacking another animation.
        if (model?.state?.keepRotateIcon == true) {
            rotateAnimation?.cancel()
            binding.ivIcon.clearAnimation()
            binding.ivIcon.startAnimation(rotateAnimation)
        } else {
            rotateAnimation?.cancel()
            binding.ivIcon.clearAnimation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removing the observer means the owner no longer holds this view after it is destroyed.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The spin stops while paused, and onResume restarts it only if the current state still
        // has keepRotateIcon.
        rotateAnimation?.cancel()
        binding.ivIcon.clearAnimation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshAnimation()
    }
}
