/*
 * Shows a single promotion's detail screen. onCreate builds a presenter and an interactor, shows
 * the loading view and asks the interactor for the promotion. Results come back through
 * setPromotion, which fills in the title, looping image pager, tag and HTML content. While the
 * screen scrolls, a solid action bar fades in over the cover image. A screen_view event is logged
 * from onResume or setPromotion, but only once a view model exists.
 */
package com.valmera.projectsea.core.privilege.promotion.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegePromotionDetailBinding

class PromotionDetailActivity : BaseAppCompatActivity(), PromotionDetailView {

    /**
     * Null until setPromotion runs, and trackScreenView logs nothing while it is null.
     */
    private var viewModel: PromotionDetailViewModel? = null
    private var promotionId: String? = null
    private lateinit var interactor: PromotionDetailInteractor
    /**
     * Set after the first logged screen view, so setPromotion does not log again when onResume
     * already has.
     */
    private var analyticsLogged: Boolean = false
    private lateinit var binding: PrivilegePromotionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivilegePromotionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init has to run first because it creates the interactor used on the next lines and hides
        // the scroll view until data arrives.
        init()

        showLoading()
        interactor.getPromotion()
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    private fun init() {
        // Either extra may be missing; both are handed to the interactor as nullable values.
        val promotion = intent.getSerializableExtra("promotion") as KlubPromotion?
        promotionId = intent.getStringExtra("promotion_id")

        DIYDebug.log("[DEBUG] init promotion ${promotion?.title}")
        DIYDebug.log("[DEBUG] init promotionId $promotionId")

        // The presenter is given this activity as its view and is reached only through the
        // interactor.
        val presenter = PromotionDetailPresenter()
        presenter.setView(this)

        interactor = PromotionDetailInteractor(disposableManager, presenter, promotion, promotionId)

        // Cover image keeps a 375:240 ratio to the screen width
        val coverImageHeight = LayoutUtil.getScreenWidth(this) * px(240f) / px(375f)
        // The fade threshold is measured from the cover's bottom minus the action bar height. For
        // example, a cover of 690 px and a bar of 150 px give 540.
        val actionbarAlphaHeight = coverImageHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        binding.privilegePromotionDetailScrollView.setScrollViewListener { view, x, y, oldx, oldy ->
            updateActionBarAlpha(actionbarAlphaHeight, this, view, x, y, oldx, oldy)
        }
        // The scroll view stays hidden until setPromotion shows it, so the empty layout is not
        // visible while loading.
        binding.privilegePromotionDetailScrollView.visibility = View.GONE

        // The pager uses the same derived height, so the cover keeps the 375:240 ratio.
        binding.privilegePromotionDetailImageViewPager.layoutParams.height = coverImageHeight
        binding.privilegePromotionDetailWebView.setBackgroundColor(Color.TRANSPARENT)
        // URLs reported as redirects by the web client open as a separate website page through
        // AppFlowController.
        binding.privilegePromotionDetailWebView.setWebViewClient(BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@PromotionDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        }))

        binding.privilegePromotionDetailSolidActionBarBackButton.onSingleClick {
            onBackPressed()
        }
    }

    override fun setPromotion(viewModel: PromotionDetailViewModel) {
        this.viewModel = viewModel

        // If data arrives after onResume, that onResume call had no view model and logged nothing,
        // so the event is logged here. If data arrives before resume, onResume logs it instead.
        if (!analyticsLogged && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            trackScreenView()
        }

        binding.privilegePromotionDetailScrollView.visibility = View.VISIBLE

        binding.privilegePromotionDetailTitleTextView.text = viewModel.title
        binding.privilegePromotionDetailActionBarTitleView.text = viewModel.title
        // The adapter gets its own mutable copy of the URL list.
        val imageAdapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrlList.toMutableList(), true)
        val imageViewPager = binding.privilegePromotionDetailImageViewPager
        val imageIndicator = binding.privilegePromotionDetailImageIndicator
        applyIndicatorStyle(imageIndicator)
        imageViewPager.bind(imageAdapter, imageIndicator)
        imageViewPager.adapter = imageAdapter
        imageViewPager.setPageMargin(px(1f))
        // The indicator row shows only when there are two or more images.
        binding.privilegePromotionDetailImageIndicatorContainer.showOrHide(
            viewModel.imageUrlList.size > 1
        )

        binding.privilegePromotionDetailTagTextView.goneOrText(viewModel.name)
        // With at most one image, the 32f margin goes to the first visible text. That is the title
        // when the tag is hidden because the name is blank, and otherwise the tag. With two or
        // more images, neither margin changes.
        if (viewModel.imageUrlList.size <= 1 && viewModel.name.isNullOrBlank()) {
            binding.privilegePromotionDetailTitleTextView.updateMargin(32f)
        } else if (viewModel.imageUrlList.size <= 1 && !viewModel.name.isNullOrBlank()) {
            binding.privilegePromotionDetailTagTextView.updateMargin(32f)
        }

        // The promotion's content is loaded into the web view through the CommonWebTemplate.html
        // template.
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegePromotionDetailWebView,
            "CommonWebTemplate.html",
            viewModel.content
        )
    }

    /**
     * Tier, tab and filter come from intent extras and may be null. Every call made after loading
     * logs again, so each later resume sends another screen_view.
     */
    private fun trackScreenView() {
        val privilegeFilter = intent.getStringExtra("privilege_filter")
        val privilegeTier = intent.getStringExtra("privilege_tier")
        val privilegeTab = intent.getStringExtra("privilege_tab")

        viewModel?.let { vm ->
            analyticsLogged = true
            analyticsTracker.logEvent("screen_view") {
                putParamString("privilege_tier", privilegeTier)
                putParamString("privilege_tab", privilegeTab)
                putParamString("privilege_filter", privilegeFilter)
                putParamString("privilege_title", vm.title)
                putParamString("privilege_id", vm.id.toString())
                putParamString(
                    "screen_category_pageid",
                    "k11-membership"
                )
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString(
                    "screen_name",
                    "k11-membership-privilege-klubpromo-details"
                )
            }
        }
    }

    override fun showLoading() {
        binding.privilegePromotionDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.privilegePromotionDetailLoadingView?.dismiss()
    }

    /**
     * Error and app-update handling are delegated to the base activity's shared handlers.
     */
    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least STARTED. When it is handled, the
        // right-slide animation replaces the default transition.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    private fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator) {
        // Both dots are 6f in size, with the black 60 and black 05 drawables.
        indicatorView.applyStyle(
            6f, 6f, R.drawable.bg_black_60_dot, R.drawable.bg_black_05_dot
        )
    }

    companion object {
        // Fades the solid action bar in once the scroll passes most of the cover image
        private fun updateActionBarAlpha(
            actionbarAlphaHeight: Float, context: PromotionDetailActivity,
            scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int
        ) {
            // Using a threshold of 540, the bar stays transparent while y is below 459 (540 ×
            // 0.85). The alpha then rises with the overscroll divided by the bar height: y = 534
            // gives 75 / 150 = 0.5, and y = 609 gives 1.0.
            if (y < (actionbarAlphaHeight * 0.85)) {
                context.binding.privilegePromotionDetailSolidActionBar.alpha = 0f
            } else {
                context.binding.privilegePromotionDetailSolidActionBar.alpha =
                    (y - (actionbarAlphaHeight * 0.85)).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height).toFloat()
            }
        }
    }
}
