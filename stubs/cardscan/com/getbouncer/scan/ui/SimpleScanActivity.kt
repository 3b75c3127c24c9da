// Stand-in for Bouncer's SimpleScanActivity (com.getbouncer:scan-ui, not served by Maven Central):
// the scan screen's views in a ConstraintLayout, built through the open add/setup steps that the
// app's screens override. There is no camera: the screen stays in NotFound until the user closes
// it, which finishes it as cancelled by the user.
package com.getbouncer.scan.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class SimpleScanActivity : AppCompatActivity(), CoroutineScope {

    sealed class ScanState {
        object NotFound : ScanState()
        object FoundShort : ScanState()
        object FoundLong : ScanState()
        object Correct : ScanState()
        object Wrong : ScanState()
    }

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    protected val layout: ConstraintLayout by lazy { ConstraintLayout(this) }
    protected val viewFinderWindowView: View by lazy { View(this) }
    protected val viewFinderBorderView: ImageView by lazy { ImageView(this) }
    protected val cardNumberTextView: TextView by lazy { TextView(this) }
    protected val closeButtonView: ImageView by lazy { ImageView(this) }
    protected val instructionsTextView: TextView by lazy { TextView(this) }
    protected val processingSpinnerView: ProgressBar by lazy { ProgressBar(this) }

    private var scanState: ScanState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout.id = View.generateViewId()
        layout.setBackgroundColor(Color.BLACK)
        setContentView(layout)
        addUiComponents()
        setupUiComponents()
        changeScanState(ScanState.NotFound)
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        userCancelScan()
    }

    /** Puts the screen's views into [layout]; overrides add theirs with [appendUiComponents]. */
    protected open fun addUiComponents() {
        // Bouncer's screen adds more views here, among them its torch and camera-swap buttons,
        // while this stub adds only these six.
        appendUiComponents(
            viewFinderWindowView,
            viewFinderBorderView,
            cardNumberTextView,
            closeButtonView,
            instructionsTextView,
            processingSpinnerView,
        )
    }

    protected fun appendUiComponents(vararg components: View) {
        components.forEach {
            if (it.id == View.NO_ID) {
                it.id = View.generateViewId()
            }
            layout.addView(it)
        }
    }

    private fun setupUiComponents() {
        setupViewFinderViewUI()
        setupViewFinderConstraints()
        setupCloseButtonViewUi()
        setupCloseButtonViewConstraints()
        setupTorchButtonViewUi()
        setupSwapCameraButtonViewUi()
        setupInstructionsViewUi()
        setupInstructionsViewConstraints()
        setupSecurityNoticeUi()
        setupCardDetailsUi()
        setupCardDetailsConstraints()
        setupProcessingOverlayViewUi()
        setupProcessingTextViewUi()
        setupProcessingSpinnerViewConstraints()
        setupDebugUi()
    }

    protected open fun setupViewFinderViewUI() {
        viewFinderWindowView.setBackgroundColor(Color.TRANSPARENT)
        viewFinderBorderView.setBackgroundColor(Color.WHITE)
    }

    /** A card-shaped window (width : height = 1.586 : 1) in the middle of the screen. */
    protected open fun setupViewFinderConstraints() {
        listOf(viewFinderWindowView, viewFinderBorderView).forEach {
            it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        }
        ConstraintSet().apply {
            clone(layout)
            listOf(viewFinderWindowView, viewFinderBorderView).forEach {
                connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                setDimensionRatio(it.id, "1.586:1")
            }
            applyTo(layout)
        }
    }

    protected open fun setupCloseButtonViewUi() {
        closeButtonView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButtonView.setOnClickListener { userCancelScan() }
    }

    protected open fun setupCloseButtonViewConstraints() {
        closeButtonView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        ConstraintSet().apply {
            clone(layout)
            connect(closeButtonView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(closeButtonView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            applyTo(layout)
        }
    }

    /**
     * Empty in this stub. Bouncer's screen sets up its torch button here and its camera-swap
     * button in the next step.
     */
    protected open fun setupTorchButtonViewUi() {}

    protected open fun setupSwapCameraButtonViewUi() {}

    protected open fun setupInstructionsViewUi() {
        instructionsTextView.setTextColor(Color.WHITE)
        instructionsTextView.gravity = Gravity.CENTER
    }

    protected open fun setupInstructionsViewConstraints() {
        instructionsTextView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        ConstraintSet().apply {
            clone(layout)
            connect(instructionsTextView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.TOP)
            connect(instructionsTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(instructionsTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(layout)
        }
    }

    /**
     * Empty here, whereas Bouncer's screen sets up its security notice text in this step.
     */
    protected open fun setupSecurityNoticeUi() {}

    protected open fun setupCardDetailsUi() {
        cardNumberTextView.setTextColor(Color.WHITE)
        cardNumberTextView.gravity = Gravity.CENTER
    }

    protected open fun setupCardDetailsConstraints() {
        cardNumberTextView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        ConstraintSet().apply {
            clone(layout)
            connect(cardNumberTextView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cardNumberTextView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
            connect(cardNumberTextView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
            applyTo(layout)
        }
    }

    /**
     * Empty here, whereas Bouncer's screen styles its processing overlay and processing text in
     * these two steps.
     */
    protected open fun setupProcessingOverlayViewUi() {}

    protected open fun setupProcessingTextViewUi() {}

    protected open fun setupProcessingSpinnerViewConstraints() {
        processingSpinnerView.visibility = View.GONE
    }

    protected open fun setupDebugUi() {}

    /** Moves the screen to [newState]; with no camera it only ever sits in NotFound. */
    protected fun changeScanState(newState: ScanState) {
        if (newState == scanState) {
            return
        }
        val previous = scanState
        scanState = newState
        displayState(newState, previous)
    }

    protected open fun displayState(newState: ScanState, previousState: ScanState?) {
        viewFinderBorderView.setBackgroundColor(
            when (newState) {
                ScanState.NotFound -> Color.WHITE
                ScanState.FoundShort, ScanState.FoundLong -> Color.BLUE
                ScanState.Correct -> Color.GREEN
                ScanState.Wrong -> Color.RED
            }
        )
    }

    /** Called when a camera starts; this stand-in has none, so it is never called. */
    protected open fun onCameraReady() {}

    protected open fun userCancelScan() {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(CANCELED_REASON, CANCELED_REASON_USER))
        finish()
    }

    companion object {
        const val CANCELED_REASON = "canceledReason"
        const val CANCELED_REASON_USER = "user"
        const val CANCELED_REASON_ENTER_MANUALLY = "enterManually"
        const val CANCELED_REASON_CAMERA_ERROR = "cameraError"
        const val CANCELED_REASON_ANALYZER_FAILURE = "analyzerFailure"
    }
}
