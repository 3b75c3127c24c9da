/*
 * Shows the detail screen of one birthday privilege merchant. onCreate inflates the layout, init
 * wires a router, a presenter pointed back at this activity, and an interactor, and then a loading
 * view is shown before the interactor is read. The presenter answers through the view interface:
 * setBirthdayDelight fills the texts, two HTML web views and an image carousel, and shows the
 * scroll view that init hid. Clicks go to onBackPressed or to the interactor, which can call back
 * into callMerchant or the open-page methods that forward to the router.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

import android.graphics.Color
import android.graphics.Paint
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
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegeBirthdayDelightDetailBinding

class BirthdayDelightDetailActivity : BaseAppCompatActivity(), BirthdayDelightDetailView {

    private lateinit var router: BirthdayDelightDetailRouter

    private lateinit var interactor: BirthdayDelightDetailInteractor

    private lateinit var binding: PrivilegeBirthdayDelightDetailBinding

    private var viewModel: BirthdayDelightDetailViewModel? = null

    private var screenLogged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PrivilegeBirthdayDelightDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init must run before the interactor is read two lines below, because interactor is
        // lateinit and reading it earlier would throw.
        this.init()

        this.showLoading()
        // The value read here is discarded; showLoading is called first so the loading view is
        // already on screen.
        this.interactor.birthdayDelight
    }

    private fun init() {
        this.router = BirthdayDelightDetailRouter(this)

        // Parameter
        val birthdayDelight = this.intent.getSerializableExtra("birthday_delight") as PrivilegeMerchant?
        val birthdayDelightId = this.intent.getStringExtra("birthday_delight_id")

        // Interactor
        val presenter = BirthdayDelightDetailPresenter()
        presenter.setView(this)
        // Both extras can be null: the merchant through the nullable cast and the id through
        // getStringExtra.
        this.interactor = BirthdayDelightDetailInteractor(this.disposableManager, presenter, birthdayDelight, birthdayDelightId)

        // View
        val noImageHeight = LayoutUtil.getScreenWidth(this) * px(240f) / px(375f)
        // Passed to updateToolbarAlpha as scrollPosition, so the solid toolbar fades in relative
        // to the image height less one action bar.
        val headerHeight = noImageHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        val activity = this
        // The third lambda argument is the vertical scroll offset, the only one used.
        this.binding.privilegeBirthdayDelightDetailScrollView.setScrollViewListener { _, _, y, _, _ ->
            this.updateToolbarAlpha(headerHeight, activity, y)
        }
        // Stays hidden until setBirthdayDelight makes it visible, so an empty layout is never
        // shown while loading.
        this.binding.privilegeBirthdayDelightDetailScrollView.visibility = View.GONE

        this.binding.privilegeBirthdayDelightDetailImageViewPager.layoutParams.height = noImageHeight

        this.binding.privilegeBirthdayDelightDetailActionButton.text = ResUtil.getString("v3_membership_privileges_detail_btn_shop_details")
        this.binding.privilegeBirthdayDelightDetailOfferLabelTextView.text = ResUtil.getString("v3_membership_privileges_detail_lbl_offers")
        this.binding.privilegeBirthdayDelightDetailTNCLabelTextView.text = ResUtil.getString("v3_membership_privileges_detail_lbl_terms_and_condition")

        // Phone and location are underlined like links, but only the phone container gets a click
        // listener below.
        this.binding.privilegeBirthdayDelightDetailPhoneTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        this.binding.privilegeBirthdayDelightDetailLocationTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        this.binding.privilegeBirthdayDelightDetailOfferWebView.setBackgroundColor(Color.TRANSPARENT)
        // Redirects that BaseWebViewClient reports through onRedirectUrl open as a website page
        // through AppFlowController; the terms web view below is set up the same way.
        this.binding.privilegeBirthdayDelightDetailOfferWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@BirthdayDelightDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
        this.binding.privilegeBirthdayDelightDetailTNCWebView.setBackgroundColor(Color.TRANSPARENT)
        this.binding.privilegeBirthdayDelightDetailTNCWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@BirthdayDelightDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })

        // Click Listener
        this.binding.privilegeBirthdayDelightDetailSolidActionBarBackButton.setOnClickListener(this.singleClickListener)
        this.binding.privilegeBirthdayDelightDetailActionButton.setOnClickListener(this.singleClickListener)
        this.binding.privilegeBirthdayDelightDetailPhoneContainer.setOnClickListener(this.singleClickListener)
    }

    /**
     * As a property initializer this runs when the activity is constructed, so it is already set
     * when init, called later from onCreate, attaches it.
     */
    private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view matches no id, so the click is dropped.
            if (v == null) {
                return
            }

            val activity = this@BirthdayDelightDetailActivity

            when (v.id) {
                binding.privilegeBirthdayDelightDetailSolidActionBarBackButton.id -> {
                    activity.onBackPressed()
                }
                binding.privilegeBirthdayDelightDetailActionButton.id -> {
                    // The interactor decides what to open and answers through openShopDetailPage
                    // or openRestaurantDetailPage.
                    this@BirthdayDelightDetailActivity.interactor.viewDetail()
                }
                binding.privilegeBirthdayDelightDetailPhoneContainer.id -> {
                    // The interactor answers through callMerchant below with the number to dial.
                    this@BirthdayDelightDetailActivity.interactor.callMerchant()
                }
            }
        }
    }

    /**
     * Alpha stays 0 until y reaches 85% of scrollPosition, then grows by one per action bar height
     * of scrolling; with scrollPosition 600 and an action bar of 150, y 585 gives (585 - 510) /
     * 150 = 0.5.
     */
    private fun updateToolbarAlpha(scrollPosition: Float, activity: BirthdayDelightDetailActivity, y: Int) {
        if (y < (scrollPosition * 0.85)) {
            activity.binding.privilegeBirthdayDelightDetailSolidActionBar.alpha = 0f
        } else {
            val alpha = ((y) - (scrollPosition * 0.85)).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
            activity.binding.privilegeBirthdayDelightDetailSolidActionBar.alpha = alpha
        }
    }

    override fun setBirthdayDelight(viewModel: BirthdayDelightDetailViewModel) {
        // Stored first because logScreenView reads this field and logs nothing while it is null.
        this.viewModel = viewModel

        // If onResume ran before the data arrived, no event was logged then, so it is logged here
        // once.
        if (this.screenLogged.not()) {
            this.logScreenView()
        }

        this.binding.privilegeBirthdayDelightDetailScrollView.visibility = View.VISIBLE

        this.binding.privilegeBirthdayDelightDetailTitleTextView.goneOrText(viewModel.name)

        // The callback's visible flag shows or hides the whole row container with its text; phone
        // and location below follow the same pattern.
        this.binding.privilegeBirthdayDelightDetailWorkingHourTextView.goneOrText(viewModel.openingHour) { visible ->
            this.binding.privilegeBirthdayDelightDetailWorkingHourContainer.showOrHide(visible)
        }
        this.binding.privilegeBirthdayDelightDetailPhoneTextView.goneOrText(viewModel.contact) { visible ->
            this.binding.privilegeBirthdayDelightDetailPhoneContainer.showOrHide(visible)
        }
        this.binding.privilegeBirthdayDelightDetailLocationTextView.goneOrText(viewModel.address) { visible ->
            this.binding.privilegeBirthdayDelightDetailLocationContainer.showOrHide(visible)
        }

        // Offer and terms HTML are both placed into the same inline template file.
        DataUtil.loadHtmlWithContentReplacement(this.binding.privilegeBirthdayDelightDetailOfferWebView, "CommonWebInlineTemplate.html", viewModel.desc)
        DataUtil.loadHtmlWithContentReplacement(this.binding.privilegeBirthdayDelightDetailTNCWebView, "CommonWebInlineTemplate.html", viewModel.terms)

        this.binding.privilegeBirthdayDelightDetailActionBarTitleView.text = viewModel.name

        // Image Slideshow
        val imageViewPagerAdapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrlList, true)
        val viewPager = this.binding.privilegeBirthdayDelightDetailImageViewPager
        val pageIndicatorView = this.binding.privilegeBirthdayDelightDetailImageIndicator
        this.styleIndicator(pageIndicatorView)
        // Links the indicator to the adapter before the adapter is set on the pager.
        viewPager.bind(imageViewPagerAdapter, pageIndicatorView)
        viewPager.adapter = imageViewPagerAdapter
        viewPager.pageMargin = px(1f)
        // With zero or one image there is nothing to page through, so the indicator container is
        // hidden and the title margin is set to 32.
        if (viewModel.imageUrlList.size <= 1) {
            this.binding.privilegeBirthdayDelightDetailImageIndicatorContainer.visibility = View.GONE
            this.binding.privilegeBirthdayDelightDetailTitleTextView.updateMargin(32f)
        }
    }

    override fun showLoading() {
        this.binding.privilegeBirthdayDelightDetailLoadingView.show()
    }

    override fun hideLoading() {
        this.binding.privilegeBirthdayDelightDetailLoadingView.dismiss()
    }

    override fun onFail(error: Error?) {
        // Error display is handled by the base activity.
        this.handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        this.handleAppUpdate(this, appUpdate)
    }

    /**
     * The number comes from the interactor after a tap on the phone container.
     */
    override fun callMerchant(telephoneNumber: String) {
        this.router.callMerchant(telephoneNumber)
    }

    override fun openRestaurantDetailPage(restaurantId: Int) {
        this.router.openRestaurantDetailPage(restaurantId)
    }

    override fun openShopDetailPage(shopId: Int) {
        this.router.openShopDetailPage(shopId)
    }

    private fun styleIndicator(indicatorView: CustomShapePagerIndicator) {
        indicatorView.applyStyle(6f, 6f, R.drawable.bg_black_60_dot, R.drawable.bg_black_05_dot)
    }

    override fun onBackPressed() {
        // Back is ignored unless the activity is at least STARTED; otherwise it finishes with a
        // slide-right transition.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logs on every resume; before the view model arrives this logs nothing and leaves
        // screenLogged false, so setBirthdayDelight logs instead.
        this.logScreenView()
    }

    private fun logScreenView() {
        // These intent extras may be null and are passed to the event as they are.
        val filter = this.intent.getStringExtra("privilege_filter")
        val tier = this.intent.getStringExtra("privilege_tier")
        val tab = this.intent.getStringExtra("privilege_tab")
        val viewModel = this.viewModel

        // Only a loaded view model produces an event and sets screenLogged.
        if (viewModel != null) {
            this.screenLogged = true
            this.analyticsTracker.logEvent("screen_view") {
                putParamString("privilege_tier", tier)
                putParamString("privilege_tab", tab)
                putParamString("privilege_filter", filter)
                putParamString("privilege_title", viewModel.name)
                // The id is sent as a string.
                putParamString("privilege_id", viewModel.id.toString())
                putParamString("screen_category_pageid", "example-membership")
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("screen_name", "example-membership-privilege-bday-details")
            }
        }
    }
}
