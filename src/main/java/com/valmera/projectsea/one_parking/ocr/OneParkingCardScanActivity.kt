/*
 * Runs a card scanner built on CardScanActivity with its own look. It adds a close button, an
 * instruction hint, a rotating loader and four corner marks, and it switches off several of the
 * base scanner's elements. It does this either by overriding their setup hooks with empty bodies
 * or by making the base views INVISIBLE. addUiComponents hands the extra views to the base layout,
 * the setup…Ui overrides style them, and the setup…Constraints overrides position them through
 * ConstraintSets cloned from layout. displayState starts the loader once a card is found, and
 * onResume logs an analytics event.
 */
package com.valmera.projectsea.one_parking.ocr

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
import com.getbouncer.scan.framework.Config
import com.getbouncer.scan.ui.util.getColorByRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.one_parking.K11ParkingV3CreditcardScanning
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResDrawable
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setTextColorByColorRes
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_parking.R

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

import timber.log.Timber

class OneParkingCardScanActivity : CardScanActivity() {
    /**
     * Prefix on every Timber debug message in this class, so the scanner's state and setup steps
     * can be filtered in the log.
     */
    private val logTag = "CardScan"
    /**
     * Resolved from Koin's root scope on first access and cached afterwards; the SYNCHRONIZED mode
     * makes concurrent first accesses agree on one instance.
     */
    val analyticsTracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().scopeRegistry.rootScope.get() }

    companion object {
        /**
         * Starts the card scanner from [fragment], expecting a result.
         */
        @Suppress("unused")
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            enableEnterCardManually: Boolean = false,
            enableExpiryExtraction: Boolean = false,
            enableNameExtraction: Boolean = false
        ) {
            // A fragment that is not attached has no context, so the call returns silently and no
            // scanner is launched.
            val context = fragment.context ?: return

            // The three flags travel as boolean extras under these string keys, so the receiving
            // side must read exactly the same keys.
            val intent = Intent(context, OneParkingCardScanActivity::class.java)
                .putExtra("enableEnterManually", enableEnterCardManually)
                .putExtra("enableExpiryExtraction", enableExpiryExtraction)
                .putExtra("enableNameExtraction", enableNameExtraction)

            // The result comes back to this fragment's onActivityResult tagged with RESULT_ID.
            fragment.startActivityForResult(intent, RESULT_ID)
        }

        private const val RESULT_ID = 21521
    }

    /**
     * Runs when the activity object is constructed, before any lifecycle callback, so the logo
     * setting is in place before the base class builds its UI.
     */
    init {
        // Hide the scanner logo
        Config.setDisplayLogo(false)
    }

    /**
     * Each custom view is created lazily with the activity as context on first access; the
     * matching …View getter below just returns that same instance, so every method works on one
     * shared view.
     */
    private val closeButtonImage: ImageView by lazy { ImageView(this) }
    private val closeButtonImageView: ImageView
        get() = closeButtonImage

    private val instructionsHint: TextView by lazy { TextView(this) }
    private val instructionsHintView: TextView
        get() = instructionsHint

    private val loaderImage: ImageView by lazy { ImageView(this) }
    private val loaderImageView: ImageView
        get() = loaderImage

    private val cornerTopLeftImage: ImageView by lazy { ImageView(this) }
    private val cornerTopLeftImageView: ImageView
        get() = cornerTopLeftImage

    private val cornerTopRightImage: ImageView by lazy { ImageView(this) }
    private val cornerTopRightImageView: ImageView
        get() = cornerTopRightImage

    private val cornerLeftImage: ImageView by lazy { ImageView(this) }
    private val cornerLeftImageView: ImageView
        get() = cornerLeftImage

    private val cornerRightImage: ImageView by lazy { ImageView(this) }
    private val cornerRightImageView: ImageView
        get() = cornerRightImage

    /**
     * Spins once around the view's own center (pivot 0.5, 0.5 relative to self) every 1000 ms at
     * constant speed; repeatCount -1 is Animation.INFINITE, so it never stops on its own.
     */
    private var loadingAnimation: RotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = -1
        }

    /**
     * Starting the same animation again restarts the spin from 0°, which happens on every
     * FoundShort or FoundLong state.
     */
    private fun showLoading() {
        loaderImageView.apply {
            startAnimation(loadingAnimation)
            visibility = View.VISIBLE
        }
    }

    /**
     * Calls super first so the base scanner's own views exist, then appends the custom views. They
     * must be in the layout before the constraint overrides below connect them to each other and
     * to the base views.
     */
    override fun addUiComponents() {
        super.addUiComponents()

        Timber.d("$logTag addUiComponents")

        appendUiComponents(
            closeButtonImageView,
            loaderImageView,
            cornerTopLeftImageView,
            cornerTopRightImageView,
            cornerLeftImageView,
            cornerRightImageView,
            instructionsHintView,
        )
    }

    /**
     * The base display update runs first; this override only adds logging and, for the two Found
     * states, makes the loader visible and spinning.
     */
    override fun displayState(newState: ScanState, previousState: ScanState?) {
        super.displayState(newState, previousState)

        when (newState) {
            is ScanState.NotFound -> {
                Timber.d("$logTag NotFound")

            }
            is ScanState.FoundShort -> {
                Timber.d("$logTag FoundShort")
                showLoading()
            }
            is ScanState.FoundLong -> {
                Timber.d("$logTag FoundLong")
                showLoading()
            }
            is ScanState.Correct -> {
                Timber.d("$logTag Correct")

            }
            is ScanState.Wrong -> {
                Timber.d("$logTag Wrong")

            }
        }
    }

    /**
     * Logs the scanning event on every resume, so returning to the scanner from the background
     * records it again.
     */
    override fun onResume() {
        super.onResume()

        analyticsTracker.logEvent(K11ParkingV3CreditcardScanning())
    }

    // Disable the security notice
    override fun setupSecurityNoticeUi() = Unit

    /**
     * Positions the loader and the four corner marks after the base viewfinder constraints are
     * set. Each view gets fixed layout params first, then a ConstraintSet cloned from layout, so
     * the constraints already on other children are kept when applyTo writes it back.
     */
    override fun setupViewFinderConstraints() {
        super.setupViewFinderConstraints()

        Timber.d("$logTag setupViewFinderConstraints")

        // 40 dp square, placed under the instruction hint with a space_36 gap on top.
        loaderImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                    dpToPx( 40f, this@OneParkingCardScanActivity),
                    dpToPx( 40f, this@OneParkingCardScanActivity)
                ).apply {
                    topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                    marginStart = resources.getDimensionPixelSize(R.dimen.space_0)
                    marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
                }
        }
        // Top tied to the hint's bottom and bottom to the parent's bottom, so the loader is
        // centered vertically in the space between them and horizontally between the parent edges.
        ConstraintSet().apply {
            clone(layout)
            connect(loaderImageView.id, ConstraintSet.TOP, instructionsHintView.id,ConstraintSet.BOTTOM)
            connect(loaderImageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(loaderImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(loaderImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(layout)
        }

        // The corner marks are 32 dp squares; space_negative_2 margins are applied on every side.
        cornerTopLeftImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx( 32f, this@OneParkingCardScanActivity),
                dpToPx( 32f, this@OneParkingCardScanActivity)).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Tying TOP and BOTTOM both to the border's top edge, and START and END both to its start
        // edge, centers the mark on the border's top-left corner point.
        ConstraintSet().apply {
            clone(layout)
            connect(cornerTopLeftImageView.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopLeftImageView.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopLeftImageView.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.START)
            connect(cornerTopLeftImageView.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.START)
            applyTo(layout)
        }

        cornerTopRightImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
             dpToPx( 32f, this@OneParkingCardScanActivity),
             dpToPx( 32f, this@OneParkingCardScanActivity)).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Same pattern on the border's top-right corner: both vertical sides on its top edge, both
        // horizontal sides on its end edge.
        ConstraintSet().apply {
            clone(layout)
            connect(cornerTopRightImageView.id, ConstraintSet.TOP, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopRightImageView.id, ConstraintSet.BOTTOM, viewFinderBorderView.id, ConstraintSet.TOP)
            connect(cornerTopRightImageView.id, ConstraintSet.END, viewFinderBorderView.id, ConstraintSet.END)
            connect(cornerTopRightImageView.id, ConstraintSet.START, viewFinderBorderView.id, ConstraintSet.END)
            applyTo(layout)
        }

        cornerLeftImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx( 32f, this@OneParkingCardScanActivity),
                dpToPx( 32f, this@OneParkingCardScanActivity)).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // The lower marks are anchored to the viewfinder window, not the border. Both vertical
        // sides go to the window's bottom edge and both horizontal sides to its start edge, which
        // centers the mark on the bottom-left corner.
        ConstraintSet().apply {
            clone(layout)
            connect(cornerLeftImageView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerLeftImageView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerLeftImageView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
            connect(cornerLeftImageView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.START)
            applyTo(layout)
        }

        cornerRightImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx( 32f, this@OneParkingCardScanActivity),
                dpToPx( 32f, this@OneParkingCardScanActivity)).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_negative_2)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_negative_2)
            }
        }
        // Mirror of the bottom-left mark, centered on the window's bottom-right corner.
        ConstraintSet().apply {
            clone(layout)
            connect(cornerRightImageView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerRightImageView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cornerRightImageView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
            connect(cornerRightImageView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.END)
            applyTo(layout)
        }
    }

    override fun setupViewFinderViewUI() {
        super.setupViewFinderViewUI()

        Timber.d("$logTag setupViewFinderViewUI")

        // INVISIBLE rather than GONE keeps both base views in the layout with their size, so they
        // still act as anchors for the corner marks, the card number and the hint.
        viewFinderBorderView.visibility = View.INVISIBLE
        viewFinderWindowView.visibility = View.INVISIBLE

        // The loader image is loaded now but stays hidden until showLoading makes it visible.
        loaderImageView.apply {
            loadImage(imageAsset = AssetFile.Image("K11oneapp_gen_loader_medium_dark"))
            visibility = View.INVISIBLE
        }

        cornerTopLeftImageView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_left))
        cornerTopRightImageView.setImageDrawable(getResDrawable(this, R.drawable.qr_code_dummy_corner_top_right))
        // The bottom marks reuse the top drawables: the top-left shape turned -90°
        // (counter-clockwise) opens up and right, giving a bottom-left corner.
        cornerLeftImageView.apply {
            setImageDrawable(getResDrawable(this@OneParkingCardScanActivity, R.drawable.qr_code_dummy_corner_top_left))
            rotation = -90f
        }
        // The top-right shape turned 90° (clockwise) opens up and left, giving a bottom-right
        // corner.
        cornerRightImageView.apply {
            setImageDrawable(getResDrawable(this@OneParkingCardScanActivity, R.drawable.qr_code_dummy_corner_top_right))
            rotation = 90f
        }
    }

    /**
     * The empty overrides here and below skip the base implementations, so those base elements are
     * never set up.
     */
    override fun setupProcessingOverlayViewUi() = Unit

    override fun setupProcessingSpinnerViewConstraints() = Unit

    // Remap the card details section
    override fun setupCardDetailsUi() {
        // The base setup is replaced entirely: the card number is shown in white heading2 text,
        // centered.
        cardNumberTextView.apply {
            setTextColor(getColorByRes(this@OneParkingCardScanActivity, R.color.common_white_100))
            setFontBase(Style1.heading2)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Overrides the base constraints for the recognized card number instead of extending them.
     */
    override fun setupCardDetailsConstraints() {
        cardNumberTextView.apply {
            // MATCH_CONSTRAINT width stretches the text between its start and end constraints,
            // less the space_20 margins on each side.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
            }
        }
        ConstraintSet().apply {
            clone(layout)
            // With only a bottom constraint vertically, the text sits inside the window, its
            // bottom space_36 above the window's bottom edge; start and end span the window's
            // width.
            connect(cardNumberTextView.id, ConstraintSet.BOTTOM, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(cardNumberTextView.id, ConstraintSet.START, viewFinderWindowView.id, ConstraintSet.START)
            connect(cardNumberTextView.id, ConstraintSet.END, viewFinderWindowView.id, ConstraintSet.END)
            applyTo(layout)
        }
    }

    override fun setupDebugUi() = Unit

    override fun setupTorchButtonViewUi() = Unit
    override fun setupSwapCameraButtonViewUi() = Unit

    override fun setupCloseButtonViewConstraints() {
        super.setupCloseButtonViewConstraints()

        // 24 dp square placed space_10 from the top and space_16 from the start of the screen.
        closeButtonImageView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx( 24f, this@OneParkingCardScanActivity),
                dpToPx( 24f, this@OneParkingCardScanActivity)).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_10)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_0)
            }
        }
        ConstraintSet().apply {
            clone(layout)
            connect(closeButtonImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(closeButtonImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            applyTo(layout)
        }

    }

    /**
     * The base close button stays in the layout but is invisible.
     */
    override fun setupCloseButtonViewUi() {
        // Hide the default close button; a custom one replaces it
        closeButtonView.visibility = View.INVISIBLE

        closeButtonImageView.apply {
            loadImage(imageAsset = AssetFile.Image("K11oneapp_gen_back_white"))
            // Tapping the custom back image cancels the scan through the base class's
            // userCancelScan.
            onSingleClick {
                this@OneParkingCardScanActivity.userCancelScan()
            }
        }
    }

    override fun setupInstructionsViewUi() {
        // The base instruction text is hidden and replaced by instructionsHintView, whose text
        // comes from the app's string lookup by key.
        instructionsTextView.visibility = View.INVISIBLE

        instructionsHintView.apply {
            text = getAppString("v5_k11_parkingV3_registerCar_scanCreditCard_instruction")
            setTextColorByColorRes(R.color.common_white_100)
            setFontBase(Style1.heading3)
            gravity = Gravity.CENTER
        }
    }

    /**
     * The hint spans the full parent width, less space_20 margins, with its top space_36 below the
     * viewfinder window. The loader's top is tied to this hint's bottom, so moving the hint also
     * moves the loader.
     */
    override fun setupInstructionsViewConstraints() {
        instructionsHintView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.space_36)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_0)
                marginStart = resources.getDimensionPixelSize(R.dimen.space_20)
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_20)
            }
        }
        ConstraintSet().apply {
            clone(layout)
            connect(instructionsHintView.id, ConstraintSet.TOP, viewFinderWindowView.id, ConstraintSet.BOTTOM)
            connect(instructionsHintView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(instructionsHintView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(layout)
        }
    }

    /**
     * Empty, so the base processing text is never set up.
     */
    override fun setupProcessingTextViewUi() = Unit

}
