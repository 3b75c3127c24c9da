/*
 * Builds a customised card-scanning screen on top of the library's CardScanActivity, which runs
 * the camera and calls the setup, state and completion hooks overridden here. Eight views of its
 * own (a close button, a spinner, four viewfinder corners, an instruction line and an expiry line)
 * are appended to the base layout. They are then positioned with ConstraintSets against the base
 * viewfinder views, which stay in the layout but are made invisible. Scan states drive the
 * spinner. A finished scan shows the expiry, if both month and year were read, and holds the
 * screen for one second before the base class completes. onCameraReady warms up the scanner with a
 * Stripe key, and onResume logs a screen_view event each time the screen comes to the front.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.result.CompletionLoopResult
import com.getbouncer.scan.framework.Config
import com.getbouncer.scan.ui.SimpleScanActivity
import com.getbouncer.scan.ui.util.getColorByRes
import com.valmera.projectsea.al_eshop.R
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

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Hooks overridden with an empty body and no super call switch off the base class's version of
 * that piece of UI, such as the debug overlay, processing overlay, security notice, torch and
 * camera-swap buttons.
 */
class ALEshopAddCardScanActivity : CardScanActivity() {

    /**
     * Resolved lazily through Koin on first access, which happens in onCameraReady.
     */
    val stripeKeyHelper: StripeKeyHelper by KoinJavaComponent.inject<StripeKeyHelper>(StripeKeyHelper::class.java)
    /**
     * Resolved lazily through Koin and used only in onResume.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)

    /**
     * Prefix for every Timber debug line written by this activity.
     */
    private val tag = "CardScan"
    /**
     * Replaces the base closeButtonView, which setupCloseButtonViewUi hides; lazy so the view is
     * built with the activity as context only when first used.
     */
    private val closeButton by lazy { ImageView(this) }
    /**
     * Spinner, kept INVISIBLE until showLoading runs on a FoundShort or FoundLong state.
     */
    private val loaderView by lazy { ImageView(this) }
    /**
     * The four corner images are drawn in place of the hidden viewfinder border; each is a 32dp
     * square centred on one corner point.
     */
    private val topLeftCorner by lazy { ImageView(this) }
    private val topRightCorner by lazy { ImageView(this) }
    private val bottomLeftCorner by lazy { ImageView(this) }
    private val bottomRightCorner by lazy { ImageView(this) }
    /**
     * Takes the place of the base instructionsTextView, which is hidden, and sits below the
     * viewfinder window.
     */
    private val instructionsView by lazy { TextView(this) }
    /**
     * Stays GONE until onCompletionLoopDone has both an expiry month and an expiry year to show.
     */
    private val expiryView by lazy { TextView(this) }

    /**
     * Turns the spinner through one full circle about its own centre, since 0.5 relative to self
     * is the midpoint on each axis, in 1000 ms at a steady linear speed, and repeats forever once
     * started.
     */
    private val loaderAnimation =
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
        }

    /**
     * Runs each time an instance is constructed, so the library's shared Config has the logo
     * turned off before any lifecycle callback of this activity.
     */
    init {
        Config.setDisplayLogo(false)
    }

    companion object {

        /**
         * Launches the scanner for a result, passing the three flags as intent extras; with only a
         * fragment given, all three default to false. If the fragment has no context, for example
         * when it is detached, the call returns without starting anything. The result comes back
         * to the fragment's onActivityResult with request code 21521.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            enableEnterCardManually: Boolean = false,
            enableExpiryExtraction: Boolean = false,
            enableNameExtraction: Boolean = false
        ) {
            val context = fragment.context ?: return
            fragment.startActivityForResult(
                Intent(context, ALEshopAddCardScanActivity::class.java)
                    .putExtra(
                        "enableEnterManually",
                        enableEnterCardManually
                    )
                    .putExtra(
                        "enableExpiryExtraction",
                        enableExpiryExtraction
                    )
                    .putExtra(
                        "enableNameExtraction",
                        enableNameExtraction
                    ),
                21521
            )
        }
    }

    /**
     * These three values fill the screen_view event in onResume; the fixed page id and screen name
     * are already lowercase, so the lowercase() calls there leave them unchanged.
     */
    private fun getScreenCategoryPageId(): String{
        return "al-eshop"
    }

    private fun getScreenLocation(): String{
        return AppStyle.AL.screenLocation
    }

    private fun getScreenName(): String{
        return "al-eshop-checkout-scancard"
    }

    /**
     * Starts the endless rotation and reveals the spinner. Nothing in this class stops the
     * animation or hides the spinner again.
     */
    private fun showLoading(){
        loaderView.startAnimation(loaderAnimation)
        loaderView.visibility = View.VISIBLE
    }

    /**
     * super runs first so the base views exist. The eight views here must then be in the layout
     * before the constraint hooks clone it, since those hooks connect them by id.
     */
    override fun addUiComponents() {
        super.addUiComponents()

        Timber.d("$tag addUiComponents")

        appendUiComponents(
            closeButton,
            loaderView,
            topLeftCorner,
            topRightCorner,
            bottomLeftCorner,
            bottomRightCorner,
            instructionsView,
            expiryView,
        )
    }

    /**
     * super is called first so the base class still updates its own UI for the new state. Here,
     * FoundShort and FoundLong both start the spinner, the other states are only logged, and any
     * state not listed falls into the empty else branch.
     */
    override fun displayState(newState: SimpleScanActivity.ScanState, previousState: SimpleScanActivity.ScanState?) {
        super.displayState(newState, previousState)

        when (newState) {
            is SimpleScanActivity.ScanState.NotFound -> {
                Timber.d("$tag NotFound")
            }

            is SimpleScanActivity.ScanState.FoundShort -> {
                Timber.d("$tag FoundShort")
                showLoading()
            }

            is SimpleScanActivity.ScanState.FoundLong -> {
                Timber.d("$tag FoundLong")
                showLoading()
            }

            is SimpleScanActivity.ScanState.Correct -> {
                Timber.d("$tag Correct")
            }

            is SimpleScanActivity.ScanState.Wrong -> {
                Timber.d("$tag Wrong")
            }

            else -> {}
        }
    }

    /**
     * Warms up the scanner before the base handling runs. When getStripeKey returns null the
     * warm-up is skipped and the camera still starts through super.
     */
    override fun onCameraReady() {
        val stripePublicKey = stripeKeyHelper?.getStripeKey()
        stripePublicKey?.let { warmUp(this, it, true) }
        super.onCameraReady()
    }

    /**
     * When the month and year are both non-null and non-empty, the expiry line shows them joined
     * by a slash, for example "07" and "26" give "07/26". If either is missing, the line stays
     * GONE. Either way, super is called only after the one-second delay, so every completed scan
     * is held on screen that long.
     */
    override fun onCompletionLoopDone(result: CompletionLoopResult) {
        val expiryMonth = result.expiryMonth
        val expiryYear = result.expiryYear
        if(!expiryMonth.isNullOrEmpty() && !expiryYear.isNullOrEmpty()){
            // Launched in the activity's own coroutine scope; it is a separate coroutine from the
            // delayed completion below.
            launch {
                expiryView.text = "$expiryMonth/$expiryYear"
                expiryView.visibility = View.VISIBLE
            }
        }

        // Give the expiry text a moment on screen before finishing
        launch {
            // 1000 ms passes between showing the expiry and handing the result to the base class.
            delay(1000)
            super.onCompletionLoopDone(result)
        }
    }

    /**
     * Logs on every resume, not just the first, so returning from the background also counts as a
     * screen_view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", getScreenCategoryPageId().lowercase())
            putString("screen_location", getScreenLocation())
            // The current location is read from app-wide state at the moment of the resume, not at
            // launch.
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", getScreenName().lowercase())
        }
    }

    /**
     * Replaces the base layout of the card number rather than adding to it, because super is not
     * called. The number is tied to the bottom, start and end of the viewfinder window. With a
     * bottom margin of space_36, it sits inside the window near its lower edge, and
     * MATCH_CONSTRAINT makes it span the window less space_20 on each side.
     */
    override fun setupCardDetailsConstraints() {
        cardNumberTextView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
            }
        }
        // clone copies the constraints of every child already in layout, so applyTo changes only
        // the connections added here and keeps the rest.
        val set = ConstraintSet()
        set.clone(layout)
        val target = viewFinderWindowView
        set.connect(cardNumberTextView.id, ConstraintSet.BOTTOM, target.id, ConstraintSet.BOTTOM)
        set.connect(cardNumberTextView.id, ConstraintSet.START, target.id, ConstraintSet.START)
        set.connect(cardNumberTextView.id, ConstraintSet.END, target.id, ConstraintSet.END)
        set.applyTo(layout)
    }

    /**
     * Also skips super, so colour, font and centring come only from here.
     */
    override fun setupCardDetailsUi() {
        cardNumberTextView.setTextColor(
            getColorByRes(
                R.color.common_white_100
            )
        )
        cardNumberTextView.setFontBase(Style1.heading2)
        cardNumberTextView.setGravity(Gravity.CENTER)
    }

    /**
     * super still lays out the base close button. The 24dp replacement is then pinned to the
     * parent's top-start corner with space_10 from the top and space_16 from the start.
     */
    override fun setupCloseButtonViewConstraints() {
        super.setupCloseButtonViewConstraints()
        closeButton.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(24f, context),
                dpToPx(24f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_10)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
            }
        }
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(closeButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(closeButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.applyTo(layout)
    }

    /**
     * INVISIBLE, not GONE, keeps the base button taking up layout space for anything constrained
     * to it. Taps on the replacement cancel the scan through userCancelScan.
     */
    override fun setupCloseButtonViewUi() {
        closeButtonView.visibility = View.INVISIBLE
        closeButton.loadImage(AssetFile.Image("K11oneapp_gen_back_white"))
        closeButton.onSingleClick { userCancelScan() }
    }

    override fun setupDebugUi() {
    }

    /**
     * Places the instructions under the bottom of the viewfinder window with a space_36 gap,
     * stretched across the parent less space_20 on each side.
     */
    override fun setupInstructionsViewConstraints() {
        instructionsView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
            }
        }
        val set = ConstraintSet()
        set.clone(layout)
        val target = viewFinderWindowView
        set.connect(instructionsView.id, ConstraintSet.TOP, target.id, ConstraintSet.BOTTOM)
        set.connect(instructionsView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(instructionsView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.applyTo(layout)
    }

    /**
     * The text comes from the app's string lookup by key. The contentDescription is a fixed
     * identifier string, not the shown text.
     */
    override fun setupInstructionsViewUi() {
        instructionsTextView.visibility = View.INVISIBLE

        instructionsView.text = getAppString("v5_al_eshop_checkout_add_new_card_scan_msg")
        instructionsView.contentDescription = "text_alEshopCheckoutAddNewCardScan_msg"
        instructionsView.setTextColorByColorRes(R.color.common_white_100)
        instructionsView.setFontBase(Style1.heading3)
        instructionsView.setGravity(Gravity.CENTER)
    }

    override fun setupProcessingOverlayViewUi() {
    }

    override fun setupProcessingSpinnerViewConstraints() {
    }

    override fun setupProcessingTextViewUi() {}

    override fun setupSecurityNoticeUi() {}

    override fun setupSwapCameraButtonViewUi() {}

    override fun setupTorchButtonViewUi() {}

    /**
     * After the base viewfinder constraints are set, this positions the spinner, the four corners
     * and the expiry line against the base views. Each block sets layout params and then clones,
     * connects and applies its own ConstraintSet, so later blocks keep what earlier ones applied.
     */
    override fun setupViewFinderConstraints() {
        super.setupViewFinderConstraints()

        Timber.d("$tag setupViewFinderConstraints")

        loaderView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(40f, context),
                dpToPx(40f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_0)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
            }
        }
        // Top tied to the instructions and bottom tied to the parent, so the spinner is centred in
        // the space below the instructions, less the space_36 top margin, and centred
        // horizontally.
        val loaderSet = ConstraintSet()
        loaderSet.clone(layout)
        loaderSet.connect(loaderView.id, ConstraintSet.TOP, instructionsView.id, ConstraintSet.BOTTOM)
        loaderSet.connect(loaderView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        loaderSet.connect(loaderView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        loaderSet.connect(loaderView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        loaderSet.applyTo(layout)

        topLeftCorner.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(32f, context),
                dpToPx(32f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Tying both TOP and BOTTOM to the border's top edge, and both START and END to its start
        // edge, centres the 32dp square on that corner point, so 16dp lies on each side of it. The
        // equal negative margins on opposite sides leave that centre in place.
        val topLeftSet = ConstraintSet()
        topLeftSet.clone(layout)
        topLeftSet.connect(topLeftCorner.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
        topLeftSet.connect(topLeftCorner.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
        topLeftSet.connect(topLeftCorner.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.START)
        topLeftSet.connect(topLeftCorner.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.START)
        topLeftSet.applyTo(layout)

        topRightCorner.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(32f, context),
                dpToPx(32f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Same centring as the top-left corner, on the border's top-end point.
        val topRightSet = ConstraintSet()
        topRightSet.clone(layout)
        topRightSet.connect(topRightCorner.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
        topRightSet.connect(topRightCorner.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
        topRightSet.connect(topRightCorner.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.END)
        topRightSet.connect(topRightCorner.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.END)
        topRightSet.applyTo(layout)

        bottomLeftCorner.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(32f, context),
                dpToPx(32f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // The bottom corners are anchored to viewFinderWindowView, while the top corners use
        // viewFinderBorderView; this one is centred on the window's bottom-start point.
        val bottomLeftSet = ConstraintSet()
        bottomLeftSet.clone(layout)
        bottomLeftSet.connect(bottomLeftCorner.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
        bottomLeftSet.connect(bottomLeftCorner.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
        bottomLeftSet.connect(bottomLeftCorner.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
        bottomLeftSet.connect(bottomLeftCorner.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.START)
        bottomLeftSet.applyTo(layout)

        bottomRightCorner.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(32f, context),
                dpToPx(32f, context)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Centred on the window's bottom-end point in the same way.
        val bottomRightSet = ConstraintSet()
        bottomRightSet.clone(layout)
        bottomRightSet.connect(bottomRightCorner.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
        bottomRightSet.connect(bottomRightCorner.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
        bottomRightSet.connect(bottomRightCorner.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
        bottomRightSet.connect(bottomRightCorner.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.END)
        bottomRightSet.applyTo(layout)

        // The expiry line goes under the card number, starting at the card number's start plus
        // space_32.
        expiryView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.space_32)
            }
        }
        // Hidden before and after the constraints are applied; only onCompletionLoopDone makes it
        // visible.
        expiryView.visibility = View.GONE
        val expirySet = ConstraintSet()
        expirySet.clone(layout)
        expirySet.connect(expiryView.id, ConstraintSet.TOP, cardNumberTextView.id, ConstraintSet.BOTTOM)
        expirySet.connect(expiryView.id, ConstraintSet.START, cardNumberTextView.id, ConstraintSet.START)
        expirySet.applyTo(layout)

        expiryView.visibility = View.GONE
        expiryView.setTextColorByColorRes(R.color.common_white_100)
        expiryView.setFontBase(Style1.heading3)
        expiryView.setGravity(Gravity.CENTER)
    }

    /**
     * The base border and window are made INVISIBLE rather than GONE, so they keep their size and
     * position and still anchor the corners, card number, instructions and spinner.
     */
    override fun setupViewFinderViewUI() {
        super.setupViewFinderViewUI()

        Timber.d("$tag setupViewFinderViewUI")

        viewFinderBorderView.visibility = View.INVISIBLE
        viewFinderWindowView.visibility = View.INVISIBLE

        // The spinner image is loaded here but stays hidden until showLoading.
        loaderView.loadImage(AssetFile.Image("K11oneapp_gen_loader_medium_dark"))
        loaderView.visibility = View.INVISIBLE

        // The bottom corners reuse the top drawables turned about their centres. Rotating the
        // top-left shape by -90 degrees points its arms up and right, giving a bottom-left corner.
        // Rotating the top-right shape by 90 degrees points its arms up and left, giving a
        // bottom-right corner.
        topLeftCorner.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_left))
        topRightCorner.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_right))
        bottomLeftCorner.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_left))
        bottomLeftCorner.rotation = -90f
        bottomRightCorner.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_right))
        bottomRightCorner.rotation = 90f
    }
}
