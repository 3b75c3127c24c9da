/*
 * Runs a card-scanning screen on top of a scan activity base class. It swaps the stock chrome for
 * a custom back icon, four corner brackets, an instruction hint, a rotating loader and an expiry
 * line. The overridden hooks first append the custom views, and the constraint hooks then place
 * each one. Each placement clones the layout's current constraints, connects edges to base views
 * such as viewFinderWindowView, and applies the set back. Found scan states start the loader, and
 * a finished completion loop shows the expiry date for about a second before handing the result to
 * the base class. A screen-view analytics event is logged on each resume.
 */
package com.valmera.projectsea.kdpinstantearn.ocr

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.result.CompletionLoopResult
import com.getbouncer.scan.framework.Config
import com.getbouncer.scan.ui.SimpleScanActivity
import com.getbouncer.scan.ui.util.getColorByRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.helper.StripeKeyHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResDrawable
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setTextColorByColorRes
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpinstantearn.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class KdpInstantEarnScanActivity : CardScanActivity() {

    companion object {
        /**
         * JvmOverloads makes Java overloads, so Java callers can leave out trailing flags and get
         * the false defaults.
         */
        @JvmOverloads
        @JvmStatic
        fun start(fragment: Fragment,
                  enableEnterCardManually: Boolean = false,
                  enableExpiryExtraction: Boolean = false,
                  enableNameExtraction: Boolean = false) {
            // A fragment with no context returns here without launching, so the caller never gets
            // a result.
            val context = fragment.context ?: return
            // The result goes back to the fragment's onActivityResult under request code 21521.
            // The three flags travel as boolean extras under the keys shown.
            fragment.startActivityForResult(
                Intent(context, KdpInstantEarnScanActivity::class.java)
                    .putExtra("enableEnterManually", enableEnterCardManually)
                    .putExtra("enableExpiryExtraction", enableExpiryExtraction)
                    .putExtra("enableNameExtraction", enableNameExtraction),
                21521
            )
        }
    }


    /**
     * The injected helper is nullable; when it or its key is null, onCameraReady skips the warmUp
     * call.
     */
    private val stripeKeyHelper : StripeKeyHelper? by KoinJavaComponent.inject(StripeKeyHelper::class.java)
    private val analyticsTracker : AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
    private val logTag = "CardScan"
    /**
     * Rotates about the view's own center (0.5 of its width and height) with linear timing, 1000
     * ms per turn and infinite repeats. That is one full turn per second at constant speed for as
     * long as the animation runs.
     */
    private var rotateAnimation: RotateAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        interpolator = LinearInterpolator()
        duration = 1000
        repeatCount = Animation.INFINITE
    }

    /**
     * Runs at construction, before any lifecycle callback, so the setting is in place before the
     * base class builds its UI.
     */
    init {
        Config.setDisplayLogo(false)
    }

    /**
     * Each Lazy builds its view on first access with this activity as context, so the views are
     * created only once addUiComponents or a setup hook touches them. The delegated property below
     * reads through it.
     */
    private val closeIconViewLazy = lazy { ImageView(this) }
    private val closeIconView by closeIconViewLazy

    private val instructionsHintViewLazy = lazy { TextView(this) }
    private val instructionsHintView by instructionsHintViewLazy

    private val expiryTextViewLazy = lazy { TextView(this) }
    private val expiryTextView by expiryTextViewLazy

    private val loadingViewLazy = lazy { ImageView(this) }
    private val loadingView by loadingViewLazy

    private val cornerTopLeftViewLazy = lazy { ImageView(this) }
    private val cornerTopLeftView by cornerTopLeftViewLazy

    private val cornerTopRightViewLazy = lazy { ImageView(this) }
    private val cornerTopRightView by cornerTopRightViewLazy

    private val cornerBottomLeftViewLazy = lazy { ImageView(this) }
    private val cornerBottomLeftView by cornerBottomLeftViewLazy

    private val cornerBottomRightViewLazy = lazy { ImageView(this) }
    private val cornerBottomRightView by cornerBottomRightViewLazy


    /**
     * Called from displayState on the found states; it starts the rotation and then makes the
     * loader visible.
     */
    private fun showLoading() {
        loadingView.startAnimation(rotateAnimation)
        loadingView.visibility = View.VISIBLE
    }

    override fun addUiComponents() {
        // The base components are added first, so the appended views can later be constrained
        // against base views like viewFinderBorderView and cardNumberTextView.
        super.addUiComponents()
        Timber.d("$logTag addUiComponents")
        appendUiComponents(
            closeIconView,
            loadingView,
            cornerTopLeftView,
            cornerTopRightView,
            cornerBottomLeftView,
            cornerBottomRightView,
            instructionsHintView,
            expiryTextView
        )
    }

    override fun setupViewFinderConstraints() {
        super.setupViewFinderConstraints()
        Timber.d("$logTag setupViewFinderConstraints")
        
        // Loading
        loadingView.layoutParams = LayoutParams(40f.dpToPx(this), 40f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_0)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
        }
        // Each block clones the layout's current state, so constraints from super and from earlier
        // blocks survive when applyTo writes the set back.
        ConstraintSet().apply {
            clone(layout)
            connect(loadingView.id, ConstraintSet.TOP, instructionsHintView.id, ConstraintSet.BOTTOM)
            connect(loadingView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(loadingView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(loadingView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }.applyTo(layout)
        
        // CornerTopLeft
        cornerTopLeftView.layoutParams = LayoutParams(32f.dpToPx(this), 32f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(cornerTopLeftView.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopLeftView.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopLeftView.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.START)
            connect(cornerTopLeftView.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.START)
        }.applyTo(layout)
        
        // CornerTopRight
        cornerTopRightView.layoutParams = LayoutParams(32f.dpToPx(this), 32f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(cornerTopRightView.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopRightView.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopRightView.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.END)
            connect(cornerTopRightView.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.END)
        }.applyTo(layout)
        
        // CornerBottomLeft
        cornerBottomLeftView.layoutParams = LayoutParams(32f.dpToPx(this), 32f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(cornerBottomLeftView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerBottomLeftView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerBottomLeftView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
            connect(cornerBottomLeftView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.START)
        }.applyTo(layout)
        
        // CornerBottomRight
        cornerBottomRightView.layoutParams = LayoutParams(32f.dpToPx(this), 32f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(cornerBottomRightView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerBottomRightView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerBottomRightView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
            connect(cornerBottomRightView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.END)
        }.applyTo(layout)

        //Expiry TextView
        expiryTextView.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.space_32)
        }
        expiryTextView.visibility = View.GONE
        ConstraintSet().apply {
            clone(layout)
            connect(expiryTextView.id, ConstraintSet.TOP, cardNumberTextView.id, ConstraintSet.BOTTOM)
            connect(expiryTextView.id, ConstraintSet.START, cardNumberTextView.id, ConstraintSet.START)
        }.applyTo(layout)
        expiryTextView.visibility = View.GONE
        expiryTextView.setTextColorByColorRes(R.color.common_white_100)
        expiryTextView.setFontBase(Style1.heading3)
        expiryTextView.gravity = Gravity.CENTER
    }

    override fun setupViewFinderViewUI() {
        super.setupViewFinderViewUI()
        
        Timber.d("$logTag setupViewFinderViewUI")
        
        // INVISIBLE keeps these views measured and positioned, and the brackets, card number and
        // hint are anchored to them. GONE in ConstraintLayout would collapse them and move those
        // anchors.
        viewFinderBorderView.visibility = View.INVISIBLE
        viewFinderWindowView.visibility = View.INVISIBLE
        
        // The loader image is loaded now but stays invisible until showLoading runs.
        loadingView.loadImage(AssetFile.Image("K11oneapp_gen_loader_medium_dark"))
        loadingView.visibility = View.INVISIBLE
        
        cornerTopLeftView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_left))
        cornerTopRightView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_right))
        // The bottom brackets reuse the top drawables, turned. Top-left rotated -90° becomes
        // bottom-left, and top-right rotated 90° becomes bottom-right.
        cornerBottomLeftView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_left))
        cornerBottomLeftView.rotation = -90f
        cornerBottomRightView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_right))
        cornerBottomRightView.rotation = 90f
    }

    /**
     * These empty overrides do not call super, so the base setup for these buttons and for the
     * debug, processing and security UI below never runs.
     */
    override fun setupTorchButtonViewUi() {
    }
    override fun setupSwapCameraButtonViewUi() {
    }

    override fun setupCloseButtonViewConstraints() {
        super.setupCloseButtonViewConstraints()

        // A 24 dp back icon sits in the parent's top-start corner, 10 dp down and 16 dp in.
        closeIconView.layoutParams = LayoutParams(24f.dpToPx(this), 24f.dpToPx(this)).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_10)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(closeIconView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(closeIconView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        }.applyTo(layout)
    }

    override fun setupCloseButtonViewUi() {
        // The base close button is hidden but keeps its space; the custom icon cancels the scan
        // through userCancelScan instead.
        closeButtonView.visibility = View.INVISIBLE

        closeIconView.loadImage(AssetFile.Image("K11oneapp_gen_back_white"))
        closeIconView.onSingleClick {
            userCancelScan()
        }
    }

    override fun setupCardDetailsConstraints() {
        // Without super, the base placement is replaced. The card number spans the window between
        // its start and end, inset 20 dp, with its bottom 36 dp above the window's bottom edge.
        cardNumberTextView.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_0)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_36)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(cardNumberTextView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cardNumberTextView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
            connect(cardNumberTextView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
        }.applyTo(layout)

    }

    override fun setupCardDetailsUi() {
        cardNumberTextView.apply {
            setTextColor(this@KdpInstantEarnScanActivity.getColorByRes(R.color.common_white_100))
            setFontBase(Style1.heading2)
            gravity = Gravity.CENTER
        }
    }

    override fun setupInstructionsViewConstraints() {
        // The hint sits 36 dp below the window and spans the parent less 20 dp on each side; the
        // loader hangs from its bottom.
        instructionsHintView.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
            marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(instructionsHintView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(instructionsHintView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(instructionsHintView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }.applyTo(layout)
    }

    override fun setupInstructionsViewUi() {
        // The base instructions text is hidden, and the custom hint shows the app string for the
        // given key.
        instructionsTextView.visibility = View.INVISIBLE

        instructionsHintView.text = getAppString("v5_k11_parkingV3_registerCar_scanCreditCard_instruction")
        instructionsHintView.setTextColorByColorRes(R.color.common_white_100)
        instructionsHintView.setFontBase(Style1.heading3)
        instructionsHintView.gravity = Gravity.CENTER
    }

    override fun setupDebugUi() {
    }

    override fun setupProcessingSpinnerViewConstraints() {
        // The spinner gets zero width and height, and without super its base constraints are never
        // set.
        processingSpinnerView.layoutParams = LayoutParams(0, 0)
    }

    override fun setupProcessingTextViewUi() {
    }

    override fun setupProcessingOverlayViewUi() {
    }

    override fun setupSecurityNoticeUi() {
    }

    override fun displayState(newState: SimpleScanActivity.ScanState, previousState: SimpleScanActivity.ScanState?) {
        // Super runs first so base state handling still happens. FoundShort and FoundLong both
        // call showLoading, while the other states are only logged.
        super.displayState(newState, previousState)

        when (newState) {
            is SimpleScanActivity.ScanState.NotFound -> Timber.d("$logTag NotFound")
            is SimpleScanActivity.ScanState.FoundShort -> {
                Timber.d("$logTag FoundShort")
                showLoading()
            }

            is SimpleScanActivity.ScanState.FoundLong -> {
                Timber.d("$logTag FoundLong")
                showLoading()
            }

            is SimpleScanActivity.ScanState.Correct -> {
                Timber.d("$logTag Correct")
            }

            is SimpleScanActivity.ScanState.Wrong -> {
                Timber.d("$logTag Wrong")
            }
        }
    }

    override fun onCameraReady() {
        // warmUp is called only when both the helper and its key are non-null, and always before
        // the base camera-ready handling.
        stripeKeyHelper?.getStripeKey()?.let {
            warmUp(this, it, true)
        }
        super.onCameraReady()
    }

    override fun onCompletionLoopDone(result: CompletionLoopResult) {
        val expiryMonth = result.expiryMonth
        val expiryYear = result.expiryYear
        // The expiry line appears only when month and year are both non-null and non-empty. The
        // year keeps its last two characters: "07" and "2027" give "07/27", while a year of "7"
        // stays whole and gives "07/7".
        if (!expiryMonth.isNullOrEmpty() && !expiryYear.isNullOrEmpty()) {
            launch {
                expiryTextView.text = "$expiryMonth/${expiryYear.takeLast(2)}"
                expiryTextView.visibility = View.VISIBLE
            }
        }
        // Give the expiry date a moment on screen before finishing
        launch {
            delay(1000)
            super.onCompletionLoopDone(result)
        }
    }

    override fun onResume() {
        // The event fires on every resume, so coming back to this screen from elsewhere logs
        // another screen view.
        super.onResume()
        // Tracking
        analyticsTracker.logEvent("screen_view") {
            // The page id is sent lowercased, and the screen name is the same id plus "-scanning",
            // also lowercased.
            putString("screen_category_pageid", screenCategoryPageId.lowercase())
            putString("screen_location", screenLocation)
            // The sub-location is read from global data at the moment of each resume, so it
            // reflects any change since the last event.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
            putString("screen_name", screenName.lowercase())
        }
    }

    /**
     * These are getters with no backing field, so each log call recomputes them, including a fresh
     * getScreenLocation call.
     */
    private val screenCategoryPageId get() = "KDP-Partner-Visa"
    private val screenLocation get() = AppStyle.KDP.getScreenLocation()
    private val screenName get() = "$screenCategoryPageId-scanning"
    
}
