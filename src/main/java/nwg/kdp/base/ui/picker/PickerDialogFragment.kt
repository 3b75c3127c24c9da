/*
 * Shows a bottom-sheet dialog with up to two wheel pickers filled from a PickerBundle, and reports
 * the chosen indices back as fragment results. The create method puts the bundle in the arguments,
 * where pickerBundle lazily reads it. createView then wires the Cancel and Done buttons, fills
 * both wheels, forwards selection changes to wheelItemSelectionListener, and routes touches on two
 * overlay areas to the wheels. A tap on an overlay is replayed as synthetic touch events. A tap
 * near the first wheel's vertical centre becomes a plain down and up; elsewhere the wheel gets a
 * short run of move events toward the centre first.
 */
package nwg.kdp.base.ui.picker

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.setFragmentResult
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.R
import nwg.kdp.base.databinding.FragmentPickerDialogBinding
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.dpToPxFloat
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.onClickDebounce
import kotlin.math.abs

class PickerDialogFragment : BaseBottomFragment<FragmentPickerDialogBinding>() {

    companion object {
        /**
         * The bundle is stored under the same "extra_destination_data" key that pickerBundle
         * reads, so the dialog must be built through this method.
         */
        fun create(bundle: PickerBundle): PickerDialogFragment {
            val pickerDialog = PickerDialogFragment()
            pickerDialog.arguments = bundleOf(
                "extra_destination_data" to bundle
            )
            return pickerDialog
        }

        /**
         * Bundle.getInt returns 0 for a missing key, so calling this on the empty Cancel result
         * gives 0.
         */
        fun getFirstPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_FIRST_PICKER_INDEX)
        }

        fun getSecondPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_SECOND_PICKER_INDEX)
        }

        /**
         * These two keys label entries inside the Done result bundle.
         */
        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
        const val RESULT_SECOND_PICKER_INDEX = "RESULT_SECOND_PICKER_INDEX"
        /**
         * This is used as a request key rather than a bundle key, and its result bundle is always
         * empty.
         */
        const val RESULT_DIALOG_DISMISS = "RESULT_DIALOG_DISMISS"
    }

    /**
     * This receives live changes while a wheel scrolls. As a plain field it is not kept in the
     * arguments, so a recreated fragment starts with it null.
     */
    var wheelItemSelectionListener: WheelItemSelectionListener? = null

    /**
     * Runs from onDismiss, so it fires after Done and Cancel alike.
     */
    var onDialogDismiss: (() -> Unit)? = null

    override val forceFullHeight: Boolean = false

    /**
     * Throws IllegalStateException when the arguments or the parcelled entry are absent.
     */
    private val pickerBundle: PickerBundle by lazy {
        val args = arguments ?: throw IllegalStateException()
        // The typed getParcelable overload is only available from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("extra_destination_data", PickerBundle::class.java)
                ?: throw IllegalStateException()
        } else {
            // Lets the Bundle find the PickerBundle class when it unparcels the entry on older
            // APIs.
            args.classLoader = PickerBundle::class.java.classLoader
            args.getParcelable<PickerBundle>("extra_destination_data")
                ?: throw IllegalStateException()
        }
    }

    override val layout: Int = R.layout.fragment_picker_dialog

    /**
     * The sheet opens fully expanded, never rests collapsed and cannot be dragged, so vertical
     * drags do not move the sheet.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }

    override fun createView() {
        binding.model = pickerBundle
        // Cancel sends no indices. A listener for RESULT_DIALOG_DISMISS learns only that the
        // dialog was closed.
        binding.tvDialogCancel.onClickDebounce {
            setFragmentResult(RESULT_DIALOG_DISMISS, Bundle.EMPTY)
            dismissBottomSheet()
        }
        // Both indices are sent under the caller's request key, even when secondData is null and
        // wheelPicker2 was never filled.
        binding.tvDone.onClickDebounce {
            setFragmentResult(pickerBundle.requestKey, bundleOf(
                RESULT_FIRST_PICKER_INDEX to binding.wheelPicker.currentItemPosition,
                RESULT_SECOND_PICKER_INDEX to binding.wheelPicker2.currentItemPosition
            ))
            dismissBottomSheet()
        }
        setUpPickers()
        bindWheelListeners()
        setTouchAreas()
    }

    private fun bindWheelListeners() {
        // The cast holds because each wheel is only given a List<String> in configureWheel.
        binding.wheelPicker.setOnItemSelectedListener { picker, data, position ->
            wheelItemSelectionListener?.onFirstWheelItemSelectedListener(data as String, position)
        }
        binding.wheelPicker2.setOnItemSelectedListener { picker, data, position ->
            wheelItemSelectionListener?.onSecondWheelItemSelectedListener(data as String, position)
        }
    }

    private fun setUpPickers() {
        with(binding) {
            // A null list leaves that wheel unconfigured. The first wheel uses data and
            // selectedPos, the second uses secondData and secondDataSelectedPos.
            configureWheel(wheelPicker, pickerBundle.data, pickerBundle.selectedPos)
            configureWheel(wheelPicker2, pickerBundle.secondData, pickerBundle.secondDataSelectedPos)
        }
    }

    private fun configureWheel(
        wheelPicker: WheelPicker,
        listData: List<String>?,
        selectedPos: Int,
    ): WheelPicker {
        // When listData is null the wheel is returned untouched.
        listData?.let {
            wheelPicker.data = listData
            wheelPicker.visibleItemCount = 5
            // 18 dp is converted to pixels here, for example 36 px at density 2.
            wheelPicker.itemTextSize = 18.dpToPx()
            wheelPicker.itemTextColor = getResColor(R.color.common_neutral_4)
            wheelPicker.typeface = ResourcesCompat.getFont(wheelPicker.context, R.font.roboto_regular)
            wheelPicker.itemSpace = 0
            wheelPicker.selectedItemTextColor = getResColor(R.color.common_black_100)
            // The position is set after the data, because it indexes into that list.
            wheelPicker.setSelectedItemPosition(selectedPos)
        }
        return wheelPicker
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismissal.
        onDialogDismiss?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * This Rect is reused on every tap and filled with the first wheel's bounds, which act as the
     * centre reference for both wheels.
     */
    private val hitRect = Rect()

    /**
     * One detector, created on first touch, serves both overlay areas.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(
            requireContext(),
            WheelGestureListener()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchAreas() {
        // Each event goes to the detector first so taps are noticed, then passes unchanged to the
        // wheel, so real drags scroll it directly. The wheel's dispatch result becomes the
        // listener's consumed flag.
        binding.wheelPickerTouchArea.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            binding.wheelPicker.dispatchTouchEvent(event)
        }

        binding.wheelPickerTouchArea2.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            binding.wheelPicker2.dispatchTouchEvent(event)
        }
    }

    /**
     * Turns a single tap on an overlay into a synthetic down/move/up sequence sent to the matching
     * wheel.
     */
    private inner class WheelGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // GestureDetector ignores the rest of a gesture unless onDown returns true, so
            // onSingleTapUp would never be called without this.
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            binding.wheelPicker.getHitRect(hitRect)
            val currentTime = SystemClock.uptimeMillis()
            val currentTime2 = SystemClock.uptimeMillis()
            // The tap's x is measured in the overlay's coordinates. For example, if the first
            // wheel is 300 px wide, a tap at x=320 picks wheelPicker2.
            val wheelPicker =
                if (e.x > binding.wheelPicker.width) binding.wheelPicker2 else binding.wheelPicker
            // width / 2 is integer division added to the float x. For example, x=300 and width=300
            // give 450f.
            val wheelCenter = wheelPicker.x + wheelPicker.width / 2
            // The ACTION_DOWN at the tap's own y starts every synthetic sequence.
            wheelPicker.dispatchTouchEvent(
                MotionEvent.obtain(
                    currentTime,
                    currentTime2,
                    MotionEvent.ACTION_DOWN,
                    wheelCenter,
                    e.y,
                    0
                )
            )

            // Taps within 22 dp of the centre line get an immediate up. For example, with a centre
            // at 400 px and density 2 the threshold is 44 px: y=430 differs by 30 and goes up
            // directly, while y=500 takes the animated branch.
            if (abs(e.y - hitRect.exactCenterY()) < 22.dpToPxFloat()) {
                // The up is sent now only if the wheel has a finished layout. Otherwise it waits
                // for the next layout pass.
                if (wheelPicker.isLaidOut && !wheelPicker.isLayoutRequested) {
                    wheelPicker.dispatchTouchEvent(
                        MotionEvent.obtain(
                            currentTime,
                            currentTime2,
                            MotionEvent.ACTION_UP,
                            wheelCenter,
                            e.y, 0
                        ).also {
                            it.source = InputDevice.SOURCE_TOUCHSCREEN
                        }
                    )
                } else {
                    wheelPicker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removing itself first makes the listener fire exactly once.
                            v.removeOnLayoutChangeListener(this)
                            wheelPicker.dispatchTouchEvent(
                                MotionEvent.obtain(
                                    currentTime,
                                    currentTime2,
                                    MotionEvent.ACTION_UP,
                                    wheelCenter,
                                    e.y, 0
                                ).also {
                                    it.source = InputDevice.SOURCE_TOUCHSCREEN
                                }
                            )
                        }
                    })
                }
            } else {
                // The tap y is moved linearly to the centre over 50 ms, for example from 500 to
                // 400. Each animation frame sends a MOVE at the current value.
                val exactCenterY = hitRect.exactCenterY()
                val animator = ValueAnimator.ofFloat(e.y, exactCenterY)
                animator.interpolator = LinearInterpolator()
                animator.duration = 50L
                animator.addUpdateListener { animation ->
                    val offset = animation.animatedValue as Float
                    wheelPicker.dispatchTouchEvent(
                        MotionEvent.obtain(
                            currentTime,
                            currentTime2,
                            MotionEvent.ACTION_MOVE,
                            wheelCenter,
                            offset,
                            0
                        ).also {
                            // Every move reuses the original down and event times, so the wheel
                            // sees them all at the same timestamp.
                            it.source = InputDevice.SOURCE_TOUCHSCREEN
                        }
                    )
                }

                animator.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // The closing up is sent at the centre, not at the tap y. It uses the
                            // same layout check as the direct branch.
                            if (wheelPicker.isLaidOut && !wheelPicker.isLayoutRequested) {
                                wheelPicker.dispatchTouchEvent(
                                    MotionEvent.obtain(
                                        currentTime,
                                        currentTime2,
                                        MotionEvent.ACTION_UP,
                                        wheelCenter,
                                        exactCenterY, 0
                                    ).also {
                                        it.source = InputDevice.SOURCE_TOUCHSCREEN
                                    }
                                )
                            } else {
                                wheelPicker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int,
                                    ) {
                                        // Removes itself so that only one deferred up is sent.
                                        v.removeOnLayoutChangeListener(this)
                                        wheelPicker.dispatchTouchEvent(
                                            MotionEvent.obtain(
                                                currentTime,
                                                currentTime2,
                                                MotionEvent.ACTION_UP,
                                                wheelCenter,
                                                exactCenterY, 0
                                            ).also {
                                                it.source = InputDevice.SOURCE_TOUCHSCREEN
                                            }
                                        )
                                    }
                                })
                            }
                        }

                    }
                )
                animator.start()
            }
            // Returning true marks the tap as consumed by the detector.
            return true
        }
    }
}
