/*
 * Shows the details of one year-round privilege offer in a screen that stays hidden until its data
 * arrives. onCreate builds the router and an interactor wired to a presenter whose view is this
 * activity, shows the loading view, and asks the interactor to load the offer. The loaded offer
 * comes back through setYearRoundOffer, which fills in the text, two HTML web views and an image
 * carousel. Screen-view analytics depend on that view model, so the event is sent either on resume
 * or on the first delivery, whichever comes after the data. Clicks and scrolling are handled
 * locally; navigation requests are passed to the router.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegeYearRoundOfferDetailBinding

class YearRoundOfferDetailActivity : BaseAppCompatActivity(), YearRoundOfferDetailView {

    private lateinit var binding: PrivilegeYearRoundOfferDetailBinding
    private lateinit var router: YearRoundOfferDetailRouter
    private lateinit var interactor: YearRoundOfferDetailInteractor
    /**
     * Stays null until setYearRoundOffer runs, and logScreenView does nothing while it is null.
     */
    private var viewModel: YearRoundOfferDetailViewModel? = null
    /**
     * Set only inside logScreenView once a view model exists, so setYearRoundOffer logs only if no
     * resume has logged since the data arrived; onResume itself logs on every resume regardless.
     */
    private var screenViewLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivilegeYearRoundOfferDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init must run first because it creates the lateinit interactor and router that the next
        // line uses.
        init()

        showLoading()
        interactor.loadYearRoundOffer()
    }

    override fun onBackPressed() {
        // Back presses that arrive before the activity is started are ignored entirely, including
        // the slide-out animation.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the data has usually not arrived yet, so nothing is logged here;
        // later resumes log again.
        logScreenView()
    }

    override fun showLoading() {
        // The loading view is nullable in the binding; when it is absent these calls do nothing.
        binding.privilegeYearRoundOfferDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.privilegeYearRoundOfferDetailLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(appUpdate)
    }

    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        handleBasicError(error)
    }

    override fun openRestaurantDetailPage(restaurantId: Int) {
        router.openRestaurantDetailPage(restaurantId)
    }


    override fun openShopDetailPage(shopId: Int) {
        router.openShopDetailPage(shopId)
    }

    override fun callMerchant(telephoneNumber: String) {
        router.callMerchant(telephoneNumber)
    }

    /**
     * Receives the loaded offer, makes the scroll view hidden in init visible, and binds every
     * section; a later call rebinds everything, including a new pager adapter.
     */
    override fun setYearRoundOffer(viewModel: YearRoundOfferDetailViewModel) {
        this.viewModel = viewModel
        if (!screenViewLogged) {
            logScreenView()
        }

        binding.privilegeYearRoundOfferDetailScrollView.visibility = View.VISIBLE
        binding.privilegeYearRoundOfferDetailTitleTextView.goneOrText(viewModel.name)
        // The callback passes its value to showOrHide, so the whole working-hour row, not just its
        // text, follows whether there is content; the phone and location rows work the same way.
        binding.privilegeYearRoundOfferDetailWorkingHourTextView.goneOrText(viewModel.openingHour) {
            binding.privilegeYearRoundOfferDetailWorkingHourContainer.showOrHide(it)
        }
        binding.privilegeYearRoundOfferDetailPhoneTextView.goneOrText(viewModel.contact) {
            binding.privilegeYearRoundOfferDetailPhoneContainer.showOrHide(it)
        }
        binding.privilegeYearRoundOfferDetailLocationTextView.goneOrText(viewModel.address) {
            binding.privilegeYearRoundOfferDetailLocationContainer.showOrHide(it)
        }
        // The description and the terms are each injected into the same inline HTML template, but
        // in separate web views.
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegeYearRoundOfferDetailOfferWebView,
            "CommonWebInlineTemplate.html",
            viewModel.desc
        )
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegeYearRoundOfferDetailTNCWebView,
            "CommonWebInlineTemplate.html",
            viewModel.terms
        )

        binding.privilegeYearRoundOfferDetailActionBarTitleView.text = viewModel.name

        val pagerAdapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrlList, true)
        binding.privilegeYearRoundOfferDetailImageViewPager.apply {
            // The indicator is styled before bind links it to the adapter.
            applyIndicatorStyle(binding.privilegeYearRoundOfferDetailImageIndicator)
            bind(pagerAdapter, binding.privilegeYearRoundOfferDetailImageIndicator)
            adapter = pagerAdapter
            pageMargin = 1f.px()
        }

        // With zero or one image the dots are hidden and the title margin is set to 32f to take up
        // the space.
        if (viewModel.imageUrlList.size <= 1) {
            binding.privilegeYearRoundOfferDetailImageIndicatorContainer.visibility = View.GONE
            binding.privilegeYearRoundOfferDetailTitleTextView.updateMargin(32f)
        }
    }

    private fun init() {
        router = YearRoundOfferDetailRouter(this)
        // Either a full merchant object or just an id may arrive; both may be null, and both are
        // passed to the interactor.
        val yearRoundOffer = intent.getSerializableExtra("year_round_offer") as PrivilegeMerchant?
        val yearRoundOfferId = intent.getStringExtra("year_round_offer_id")
        interactor = YearRoundOfferDetailInteractor(
            disposableManager,
            YearRoundOfferDetailPresenter().apply { setView(this@YearRoundOfferDetailActivity) },
            yearRoundOffer,
            yearRoundOfferId
        )

        // Keeps the banner at a 375:240 ratio of screen width; bannerHeight is an Int, so the
        // result is truncated (for example, a 1080 px wide screen gives about 691).
        val bannerHeight = LayoutUtil.getScreenWidth(this).times(240f.px()) / 375f.px()
        // The scroll distance at which the banner's lower edge reaches the bottom of the action
        // bar; updateActionBarAlpha starts its fade from 85% of this.
        val scrollThreshold = (bannerHeight - ResUtil.getDimension(R.dimen.action_bar_height))
        binding.privilegeYearRoundOfferDetailScrollView.setScrollViewListener { scrollView, _, scrollY, _, _ ->
            updateActionBarAlpha(scrollThreshold, scrollView, scrollY)
        }
        binding.privilegeYearRoundOfferDetailScrollView.visibility = View.GONE

        // The pager height must be set here, before any images are bound, so that the carousel
        // matches the threshold computed above.
        binding.privilegeYearRoundOfferDetailImageViewPager.layoutParams.height = bannerHeight
        binding.privilegeYearRoundOfferDetailActionButton.text = ResUtil.getString("v3_membership_privileges_detail_btn_shop_details")
        binding.privilegeYearRoundOfferDetailOfferLabelTextView.text = ResUtil.getString("v3_membership_privileges_detail_lbl_offers")
        binding.privilegeYearRoundOfferDetailTNCLabelTextView.text = ResUtil.getString("v3_membership_privileges_detail_lbl_terms_and_condition")
        binding.privilegeYearRoundOfferDetailPhoneTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privilegeYearRoundOfferDetailLocationTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privilegeYearRoundOfferDetailOfferWebView.setBackgroundColor(Color.TRANSPARENT)
        // URLs the client reports through onRedirectUrl are opened as a separate website page
        // instead of inside this inline view.
        binding.privilegeYearRoundOfferDetailOfferWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@YearRoundOfferDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
        binding.privilegeYearRoundOfferDetailTNCWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.privilegeYearRoundOfferDetailTNCWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@YearRoundOfferDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })

        // All three views share one listener that dispatches on view id.
        binding.privilegeYearRoundOfferDetailSolidActionBarBackButton.setOnClickListener(singleClickListener)
        binding.privilegeYearRoundOfferDetailActionButton.setOnClickListener(singleClickListener)
        binding.privilegeYearRoundOfferDetailPhoneContainer.setOnClickListener(singleClickListener)
    }

    private fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator) {
        indicatorView.apply {
            // Two size values of 6f and two dot drawables are handed to the indicator's applyStyle
            // extension.
            applyStyle(
                6f,
                6f,
                R.drawable.bg_black_60_dot,
                R.drawable.bg_black_05_dot
            )
        }
    }

    // Fades in the solid action bar once the banner is mostly scrolled past
    private fun updateActionBarAlpha(scrollThreshold: Float, scrollView: ObservableScrollView?, scrollY: Int) {
        // For example, with a threshold of 500 and an action bar height of 150, the bar stays
        // transparent below 425, reaches 0.5 at 500 and 1.0 at 575; past that, the value keeps
        // growing above 1.
        if (scrollY < scrollThreshold * 0.85) {
            binding.privilegeYearRoundOfferDetailSolidActionBar.alpha = 0f
        } else {
            binding.privilegeYearRoundOfferDetailSolidActionBar.alpha = ((scrollY - (scrollThreshold * 0.85)).toFloat()) / ResUtil.getDimension(R.dimen.action_bar_height)
        }
    }

    private fun logScreenView() {
        // The extras are read fresh on every call; they may be null and are passed through as they
        // are.
        val privilegeFilter = intent.getStringExtra("privilege_filter")
        val privilegeTier = intent.getStringExtra("privilege_tier")
        val privilegeTab = intent.getStringExtra("privilege_tab")
        // Without a view model there is no title or id to report, so nothing is sent and the flag
        // stays false.
        viewModel?.let {
            screenViewLogged = true
            analyticsTracker.logEvent("screen_view") {
                putParamString("privilege_tier", privilegeTier)
                putParamString("privilege_tab", privilegeTab)
                putParamString("privilege_filter", privilegeFilter)
                putParamString("privilege_title", it.name)
                // The id is sent as a string, since every parameter here goes through
                // putParamString.
                putParamString("privilege_id", it.id.toString())
                putParamString("screen_category_pageid", "k11-membership")
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("screen_name", "k11-membership-privilege-yearround-details")
            }
        }
    }

    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view or an id matching none of the three buttons falls through with no
            // action.
            when (v?.id) {
                binding.privilegeYearRoundOfferDetailSolidActionBarBackButton.id -> onBackPressed()
                // The interactor decides what to open; any navigation comes back through
                // openRestaurantDetailPage, openShopDetailPage or callMerchant on this view.
                binding.privilegeYearRoundOfferDetailActionButton.id -> interactor.viewDetail()
                binding.privilegeYearRoundOfferDetailPhoneContainer.id -> interactor.callMerchant()
            }
        }
    }
}
