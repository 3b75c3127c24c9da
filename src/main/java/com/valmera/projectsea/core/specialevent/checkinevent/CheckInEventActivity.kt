/*
 * Shows a check-in event screen: a banner, a description, a terms line with a tappable highlight,
 * and a grid of square cells, three per row. The event id comes from the launching intent in
 * onCreate, and onStart passes it to the interactor. The interactor gets a presenter whose view is
 * this activity, which implements CheckInEventView, so setCheckInEvent, onFail and the loading
 * methods are the view's callbacks. setCheckInEvent runs its steps in order: colours, banner,
 * description, terms, margins, cells.
 */
package com.valmera.projectsea.core.specialevent.checkinevent

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.CheckInEventActivityBinding
import com.valmera.projectsea.databinding.CheckInEventCellViewBinding
import com.valmera.projectsea.databinding.CheckInEventRowLayoutBinding

class CheckInEventActivity : BaseAppCompatActivity(), CheckInEventView {

    companion object {
        /**
         * Intent extra key read in onCreate; when it is absent the id falls back to -1 and that
         * value is still sent to the interactor.
         */
        const val EXTRA_KEY_CHECK_IN_EVENT_ID = "check_in_event_id"
        /**
         * Cells per grid row; it is used both to start a new row and to divide the screen width
         * for each cell's size.
         */
        const val columnSpan = 3
    }

    private lateinit var binding: CheckInEventActivityBinding
    private lateinit var interactor: CheckInEventInteractor
    private lateinit var router: CheckInEventRouter

    private var checkInEventId = -1

    private val imageRequestListener = object : RequestListener<Drawable> {
        // Returning false lets Glide go on with its normal failure handling after the banner view
        // has been hidden.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            DIYDebug.log("[DEBUG] on load image fail")
            binding.checkInEventBannerImageView.visibility = View.GONE
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Hands the drawable to the target directly and consumes the event
            target?.onResourceReady(resource, null)
            return true
        }
    }

    /**
     * Loading is shown before the id is read, so it is visible until a view callback ends it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckInEventActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        showLoading()
        checkInEventId = intent.getIntExtra(EXTRA_KEY_CHECK_IN_EVENT_ID, -1)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the event is fetched again each time the screen returns to the
        // foreground.
        interactor.getCheckInEvent(checkInEventId)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_category_pageid", "mall-checkinevent")
            putString("screen_name", "mall-checkinevent-details")
            putInt("check_in_event_id", checkInEventId)
        }

    }

    private fun init() {
        interactor = CheckInEventInteractor(
            disposableManager,
            CheckInEventPresenter().apply { setView(this@CheckInEventActivity) }
        )
        router = CheckInEventRouter(this)
        // Without this movement method the ClickableSpan in the terms text would not receive taps.
        binding.checkInEventTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.checkInEventArrowBackImageButton.onSingleClick { onBackPressed() }
    }

    override fun setCheckInEvent(viewModel: CheckInEventViewModel) = with(binding) {
        applyColors(viewModel)
        loadBannerImage(viewModel.bannerImageUrl)
        // Must run before adjustLayoutMargins, which reads this view's visibility to decide the
        // cells' top margin.
        checkInEventDescTextView.goneOrText(viewModel.description)

        checkInEventTermsTextView.text = viewModel.termText.toHighlightedSpannableString(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    DIYDebug.log("[DEBUG] terms onclicked")
                    router.openTermPage(viewModel.termPageName)
                }
                // Link colour is parsed from the view model on each draw, so the link matches the
                // body text and is underlined.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    val color = Color.parseColor(viewModel.textColor)
                    ds.color = color
                    ds.isUnderlineText = true
                }
            },
            viewModel.termTextHighlight
        )

        adjustLayoutMargins()
        populateCells(viewModel)
    }

    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(updateResult: Constants.APP_UPDATE?) {
        handleAppUpdate(this, updateResult)
    }

    override fun showLoading() {
        // The loading view's binding field is nullable, so these calls do nothing when the
        // inflated layout lacks it.
        binding.checkInEventLoadingView?.show()
    }

    override fun hideLoading() {
        binding.checkInEventLoadingView?.dismiss()
    }

    private fun loadBannerImage(imageUrl: String) {
        binding.checkInEventBannerImageView.loadImageGlide(imageUrl, placeholderRes = R.drawable.placeholder, imageRequestListener = imageRequestListener)
    }

    private fun applyColors(viewModel: CheckInEventViewModel) = with(binding) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // same holds for the other colours below.
        val backgroundColor = Color.parseColor(viewModel.backgroundColor)
        checkInEventRootView.setBackgroundColor(backgroundColor)
        checkInEventLayout.setBackgroundColor(backgroundColor)
        checkInEventArrowBackImageButton.setColorFilter(Color.parseColor(viewModel.backButtonColor))
        checkInEventDescTextView.setTextColor(Color.parseColor(viewModel.textColor))
        checkInEventTermsTextView.setTextColor(Color.parseColor(viewModel.textColor))
    }

    private fun populateCells(viewModel: CheckInEventViewModel) = with(binding) {
        var rowBinding: CheckInEventRowLayoutBinding? = null
        // Clearing first keeps a repeated fetch from appending a second copy of the grid.
        checkInEventCellsLayout.removeAllViews()
        viewModel.cellList.forEachIndexed { index, cell ->
            val columnPosition = index % columnSpan
            // Index 0, 3, 6 and so on start a new row, so 7 cells give rows of 3, 3 and 1, and
            // later cells join the last row added.
            if (columnPosition == 0) {
                rowBinding = CheckInEventRowLayoutBinding.inflate(LayoutInflater.from(this@CheckInEventActivity), checkInEventCellsLayout, false)
                rowBinding?.root?.let { checkInEventCellsLayout.addView(it) }
            }

            // The row is passed as parent with attachToRoot false, so the cell gets layout params
            // that can be resized before it is added.
            val cellBinding = CheckInEventCellViewBinding.inflate(LayoutInflater.from(this@CheckInEventActivity), rowBinding?.checkInEventRowLayout, false)
            // Integer division; a 1080-pixel-wide screen gives square cells of 360.
            val cellWidth = LayoutUtil.getScreenWidth(this@CheckInEventActivity) / columnSpan
            cellBinding.root.layoutParams.width = cellWidth
            cellBinding.root.layoutParams.height = cellWidth
            cellBinding.checkInEventCellImageView.loadImage(cell.getImage())

            // Only available cells get a tap handler, while getImage picks which image each cell
            // shows.
            if (cell.isAvailable) {
                cellBinding.root.onSingleClick {
                    AppFlowController.openPage(
                        this@CheckInEventActivity,
                        cell.destinationId,
                        cell.dataId,
                        null
                    )
                }
            }

            rowBinding?.checkInEventRowLayout?.addView(cellBinding.root)
        }
    }

    private fun adjustLayoutMargins() = with(binding) {
        // The result is an Int, so the multiply runs before the divide and the ratio is not cut to
        // zero; at density 3, a 1080 width gives 1080 * 375 / 3000 = 135.
        val horizontalMargin = LayoutUtil.getScreenWidth(this@CheckInEventActivity) * 125f.px() / 1000f.px()

        (checkInEventCellsLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (checkInEventDescTextView.visibility == View.VISIBLE) {
                topMargin = 40f.px()
            }
        }

        (checkInEventDescTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = horizontalMargin
            leftMargin = horizontalMargin
        }

        checkInEventTermsTextView.setPadding(checkInEventTermsTextView.paddingLeft, 40f.px(), checkInEventTermsTextView.paddingRight, 50f.px())
    }

    override fun onBackPressed() {
        // The transition is set right after the back handling so the screen leaves with the
        // slide-right animations.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
