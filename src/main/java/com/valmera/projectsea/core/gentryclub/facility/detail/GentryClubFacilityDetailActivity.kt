/*
 * Shows the detail screen for one club facility. onCreate builds a presenter and an interactor,
 * points the presenter back at this activity, shows the loading view, and asks the interactor to
 * load the id from the "facility_id" extra. The result comes back through the presenter as
 * onComplete, onFail or onAppUpdate, each after the loading view is hidden. The content stays
 * hidden until onComplete fills it in. The bottom button calls interactor.clickNext, which comes
 * back here as openPage. Scrolling fades in the solid action bar once the banner has mostly
 * scrolled away.
 */
package com.valmera.projectsea.core.gentryclub.facility.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.GentryClubFacilityDetailBinding

class GentryClubFacilityDetailActivity : BaseAppCompatActivity(), GentryClubFacilityDetailView {
    private lateinit var binding: GentryClubFacilityDetailBinding
    private var interactor: GentryClubFacilityDetailInteractor? = null

    /**
     * Both buttons share this one listener and it tells them apart by view id, so another
     * clickable view needs its own branch here.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v?.id == binding.gentryClubFacilityDetailSolidActionBarBackButton.id) {
                this@GentryClubFacilityDetailActivity.onBackPressed()
            } else if (v?.id == binding.gentryClubFacilityDetailActionButton.id) {
                interactor?.clickNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GentryClubFacilityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        showLoading()
        // A missing extra yields -1, and that value goes to the worker unchecked.
        interactor?.getGentryClubFacility(intent.getIntExtra("facility_id", -1))
    }

    private fun init() {
        val presenter = GentryClubFacilityDetailPresenter()
        presenter.setView(this)
        interactor = GentryClubFacilityDetailInteractor(disposableManager, presenter)

        // Scales the screen width by px(240f)/px(375f) in integer arithmetic, so the result is
        // truncated; if px returned its input unchanged, a 1080-wide screen would give
        // 1080*240/375 = 691.
        val bannerHeight = (LayoutUtil.getScreenWidth(this) * px(240f)) / px(375f)
        // The scroll offset at which the banner's bottom edge reaches the bottom of the action
        // bar; updateActionBarAlpha measures its fade from 85% of this value.
        val transition = bannerHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        binding.gentryClubFacilityDetailScrollView.setScrollViewListener { scrollView, x, y, oldX, oldY ->
            updateActionBarAlpha(transition, this@GentryClubFacilityDetailActivity, scrollView, x, y, oldX, oldY)
        }

        // These views stay hidden while loading and only appear in onComplete, so a failed load
        // leaves the screen empty behind the error handling.
        binding.gentryClubFacilityDetailScrollView.visibility = View.GONE
        binding.gentryClubFacilityDetailActionButtonOverlay.visibility = View.GONE
        binding.gentryClubFacilityDetailActionButton.visibility = View.GONE
        binding.gentryClubFacilityDetailBannerView.layoutParams.height = bannerHeight
        binding.gentryClubFacilityDetailTagTextView.text = ResUtil.getString("v3_gentry_club_lounge_detail_lbl_category")
        binding.gentryClubFacilityDetailDescTitleTextView.text = ResUtil.getString("v3_gentry_club_lounge_detail_lbl_description")
        binding.gentryClubFacilityDetailWebView.setBackgroundColor(Color.TRANSPARENT)
        // URLs that BaseWebViewClient reports as redirects open as a separate website page through
        // AppFlowController instead of inside the description view.
        binding.gentryClubFacilityDetailWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@GentryClubFacilityDetailActivity, Constants.PAGE_CODE_WEBSITE,
                    url, null)
            }
        })

        binding.gentryClubFacilityDetailSolidActionBarBackButton.setOnClickListener(onSingleClickListener)
        binding.gentryClubFacilityDetailActionButton.setOnClickListener(onSingleClickListener)
    }

    override fun showLoading() {
        binding.gentryClubFacilityDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.gentryClubFacilityDetailLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onComplete(viewModel: GentryClubFacilityDetailViewModel) {
        binding.gentryClubFacilityDetailScrollView.visibility = View.VISIBLE
        binding.gentryClubFacilityDetailBannerView.loadImageGlide(viewModel.imageUrl, placeholderRes = R.drawable.placeholder)

        // Navigation Bar
        binding.gentryClubFacilityDetailActionBarTitleView.text = viewModel.title

        // Detail view
        binding.gentryClubFacilityDetailTitleTextView.text = viewModel.title
        // The description is placed into the CommonWebTemplate.html template rather than loaded as
        // a bare string.
        DataUtil.loadHtmlWithContentReplacement(binding.gentryClubFacilityDetailWebView, "CommonWebTemplate.html", viewModel.description)

        // Bottom Button
        if (viewModel.displayBottomButton) {
            ((binding.gentryClubFacilityDetailScrollView.layoutParams) as FrameLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(96f)
            // The 96dp bottom margin set just above keeps the end of the scrolling content clear
            // of the button overlay. The else branch puts it back to 0, so a model without the
            // button gets the full height.
            binding.gentryClubFacilityDetailActionButtonOverlay.visibility = View.VISIBLE
            binding.gentryClubFacilityDetailActionButton.visibility = View.VISIBLE
            binding.gentryClubFacilityDetailActionButton.text = viewModel.bottomButtonText
        } else {
            ((binding.gentryClubFacilityDetailScrollView.layoutParams) as FrameLayout.LayoutParams).bottomMargin = 0
            binding.gentryClubFacilityDetailActionButtonOverlay.visibility = View.GONE
            binding.gentryClubFacilityDetailActionButton.visibility = View.GONE
        }
    }

    override fun openPage(destinationId: String, dataId: String) {
        AppFlowController.openPage(this, destinationId, dataId, null)
    }

    /**
     * Back presses that arrive after the activity has dropped below STARTED are ignored, for
     * example a throttled click delivered after onStop. Accepted ones finish with a slide-right
     * animation.
     */
    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    companion object {
        // Fades the solid action bar in once the banner has mostly scrolled out of view
        private fun updateActionBarAlpha(
            transition: Float,
            activity: GentryClubFacilityDetailActivity,
            scrollView: ObservableScrollView?,
            x: Int, y: Int, oldX: Int, oldY: Int
        ) {
            // With transition 541 and action_bar_height 150, the threshold is 459.85. At y=500 the
            // alpha is (500-459.85)/150 ≈ 0.27, and it reaches 1.0 near y=609.85. The oldX and
            // oldY values are not used.
            if (y < transition * 0.85) {
                activity.binding.gentryClubFacilityDetailSolidActionBar.alpha = 0.0f
            } else {
                activity.binding.gentryClubFacilityDetailSolidActionBar.alpha =
                    (y - transition * 0.85).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
            }
        }
    }
}
