/*
 * Shows the detail page of one promotion. It reads the promotion id and two mall codes from the
 * intent, then builds an interactor whose presenter reports back through this activity's
 * GeneralPromotionDetailView callbacks. It then requests the promotion while a loading view is
 * shown. When onComplete delivers the view model, the activity fills a banner pager of image
 * slides, the titles, an HTML description and an optional bottom action button. The entrance mall
 * code picks the colours, the HTML template and the analytics labels throughout. init must run
 * before the request, because it creates the interactor, the slide list and the pager adapter that
 * onComplete relies on.
 */
package com.valmera.projectsea.core.promotion

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.controller.PagerIndicatorController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.ImageSlideFragment
import com.valmera.projectsea.databinding.GeneralPromotionDetailBinding

class GeneralPromotionDetailActivity : BaseAppCompatActivity(), GeneralPromotionDetailView {
    /**
     * Intent extra keys that the caller supplies to choose the promotion and the mall context.
     */
    companion object {
        const val EXTRA_KEY_PROMOTION_ID = "promotion_id"
        const val EXTRA_KEY_MALL_CODE = "entrance_mall_code"
        const val EXTRA_KEY_PARKING_MALL_CODE = "parking_mall_code"
    }

    private lateinit var binding: GeneralPromotionDetailBinding

    /**
     * Created in init; it stays null until onCreate has called init.
     */
    var interactor: GeneralPromotionDetailInteractor? = null
    var viewModel: GeneralPromotionDetailViewModel? = null
    var pagerAdapter: ViewPagerAdapter? = null
    /**
     * The same list instance is handed to pagerAdapter in init, so onComplete changes the pager by
     * mutating this list and then calling notifyDataSetChanged.
     */
    var slideFragments: ArrayList<Fragment>? = null
    var pagerIndicator: PagerIndicatorController? = null

    /**
     * Stays -1 when the intent carries no promotion id extra.
     */
    private var promotionId: Int = -1
    /**
     * The "" initial value is overwritten in onCreate by getStringExtra, which yields null when
     * the extra is absent. A null or unrecognised code falls into the K11 default branches below.
     */
    private var entranceMallCode: String? = ""
    private var parkingMallCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeneralPromotionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras must be read before init, because init passes promotionId to the interactor
        // and checks entranceMallCode when applying tints.
        promotionId = intent.getIntExtra(EXTRA_KEY_PROMOTION_ID, -1)
        entranceMallCode = intent.getStringExtra(EXTRA_KEY_MALL_CODE)
        parkingMallCode = intent.getStringExtra(EXTRA_KEY_PARKING_MALL_CODE)
        init()

        showLoading()
        // The interactor is non-null here because init has just created it. The loading view is
        // shown before the request goes out.
        interactor?.getPromotion()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume no data has arrived yet, so nothing is logged; onComplete logs the
        // first screen view itself. Later resumes, such as returning from another page, log it
        // again.
        if (viewModel != null) {
            logScreenView()
        }
    }

    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least STARTED. The slide-right
        // animation is applied only when the activity actually finishes.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onComplete(viewModel: GeneralPromotionDetailViewModel) {
        this.viewModel = viewModel
        logScreenView()

        binding.generalPromotionScrollView.visibility = View.VISIBLE

        // Clearing first means a repeated onComplete replaces the slides instead of appending to
        // them.
        slideFragments?.clear()
        if (viewModel.imageUrls.size > 0) {
            for (image in viewModel.imageUrls) {
                val slideFragment = ImageSlideFragment()
                val bundle = Bundle()
                bundle.putString("image_url", image)
                slideFragment.arguments = bundle
                slideFragments?.add(slideFragment)
            }
        } else {
            // With no image URLs, a single slide with an empty URL is still added, so the banner
            // always has at least one page. For example, 3 URLs give 3 slides and 3 indicator
            // slots, while 0 URLs give 1 slide.
            val slideFragment = ImageSlideFragment()
            val bundle = Bundle()
            bundle.putString("image_url", "")
            slideFragment.arguments = bundle
            slideFragments?.add(slideFragment)
        }
        pagerAdapter?.notifyDataSetChanged()
        // The fallback of 0 applies only if slideFragments is null, which cannot happen once init
        // has run.
        pagerIndicator?.setNumberOfSlides(slideFragments?.size ?: 0)
        pagerIndicator?.currentPosition = 0

        binding.generalPromotionActionBarTitleView.text = viewModel.title
        binding.generalPromotionTitleView.text = viewModel.title
        // THE_FOREST picks the forest template and KLS83 picks the 83Kls template. Every other
        // code, including null, uses the K11 template.
        val template = if (entranceMallCode == MallCode.THE_FOREST.keyApi) "TheForestPromotionWebTemplate.html" else if (entranceMallCode == MallCode.KLS83.keyApi) "83KlsPromotionWebTemplate.html" else "K11PromotionWebTemplate.html"
        DataUtil.loadHtmlWithContentReplacement(binding.generalPromotionWebView, template, viewModel.description)

        if (viewModel.displayBottomButton) {
            (binding.generalPromotionScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(96f)
            binding.generalPromotionActionButtonOverlay.visibility = View.VISIBLE
            binding.generalPromotionActionButton.visibility = View.VISIBLE
            binding.generalPromotionActionButton.text = viewModel.bottomButtonText
        } else {
            (binding.generalPromotionScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            binding.generalPromotionActionButtonOverlay.visibility = View.GONE
            binding.generalPromotionActionButton.visibility = View.GONE
        }
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun openPage(
        destinationId: String,
        dataId: String
    ) {
        // Called by the presenter. The routing logic itself lives in routeDestination.
        routeDestination(destinationId, dataId)
    }

    override fun showLoading() {
        binding.generalPromotionLoadingView?.show()
    }

    override fun hideLoading() {
        binding.generalPromotionLoadingView?.dismiss()
    }

    private fun init() {
        val interactor = GeneralPromotionDetailInteractor(
            disposableManager,
            GeneralPromotionDetailPresenter().also { it.setView(this) },
            promotionId
        )
        this.interactor = interactor

        // The banner height keeps a 375:240 width-to-height ratio against the screen width. For
        // example, a 1080px-wide screen at density 3 gives 1080 * 720 / 1125 = 691px.
        val headerImageHeight = LayoutUtil.getScreenWidth(this) * LayoutUtil.dpToPx(240f) / LayoutUtil.dpToPx(
            375f
        )
        // This is the scroll distance at which the banner's bottom meets the action bar. With a
        // 691px header and a 168px action bar it is 523.
        val actionBarDiff = headerImageHeight - ResUtil.getDimension(R.dimen.action_bar_height)

        // Fade in the solid action bar once the banner is mostly scrolled away
        binding.generalPromotionScrollView.setScrollViewListener { _: ObservableScrollView?, x: Int, y: Int, oldX: Int, oldY: Int ->
            if (y < actionBarDiff * 0.85) {
                binding.generalPromotionSolidActionBar.alpha = 0f
            } else {
                binding.generalPromotionSolidActionBar.alpha = (y.toDouble() - actionBarDiff * 0.85).toFloat() / ResUtil.getDimension(
                    R.dimen.action_bar_height
                )
            }
        }

        // The content stays hidden until onComplete makes it visible, so empty fields are never
        // shown.
        binding.generalPromotionScrollView.visibility = View.GONE

        binding.generalPromotionActionButtonOverlay.visibility = View.GONE
        binding.generalPromotionActionButton.visibility = View.GONE

        // Only THE_FOREST and KLS83 get custom button and back-button colours; any other code
        // keeps the layout's defaults.
        if (entranceMallCode == MallCode.THE_FOREST.keyApi) {
            binding.generalPromotionActionButton.backgroundTintList =
                getColorStateList(R.color.contained_button_bg_color_the_forest)
            binding.generalPromotionSolidActionBarBackButton.tint(R.color.the_forest_yellow_green_4)
        } else if (entranceMallCode == MallCode.KLS83.keyApi) {
            binding.generalPromotionActionButton.backgroundTintList =
                getColorStateList(R.color.contained_button_bg_color_83_kls)
            binding.generalPromotionSolidActionBarBackButton.tint(R.color.kls83_midnight_green_4)
        }

        // Applies the computed banner height so that the scroll fade threshold matches the actual
        // banner size.
        binding.generalPromotionBannerLayout.layoutParams.height = headerImageHeight

        pagerIndicator = PagerIndicatorController(
            this@GeneralPromotionDetailActivity,
            binding.generalPromotionBannerPagerIndicatorLayout,
            R.drawable.pager_indicator_selected,
            R.drawable.pager_indicator_unselected,
            LayoutUtil.dpToPx(9f)
        )

        binding.generalPromotionBannerViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted indicator in step with the page the user swipes to.
                pagerIndicator?.currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        slideFragments = ArrayList()
        pagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            this@GeneralPromotionDetailActivity,
            slideFragments!!
        )
        binding.generalPromotionBannerViewPager.adapter = pagerAdapter

        // A transparent background lets the layout behind the HTML show through.
        binding.generalPromotionWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.generalPromotionWebView.webViewClient =
            BaseWebViewClient(object : WebViewCallBack {
                // Links followed inside the description are opened as a separate website page
                // through AppFlowController instead of loading in this web view.
                override fun onRedirectUrl(url: String) {
                    AppFlowController.openPage(
                        this@GeneralPromotionDetailActivity,
                        Constants.PAGE_CODE_WEBSITE,
                        url,
                        null
                    )
                }
            })

        binding.generalPromotionSolidActionBarBackButton.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // This goes through onBackPressed so that the lifecycle check and the slide-out
                // animation still apply.
                onBackPressed()
            }
        })

        binding.generalPromotionActionButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // viewModel is null until data loads, so all content parameters are null then. A
                // non-numeric id also logs a null content_id, because of toIntOrNull. Any code
                // other than THE_FOREST, including KLS83, logs the K11 screen location.
                analyticsTracker.logEvent("promotion_click") {
                    putParamString("screen_location", if (entranceMallCode == MallCode.THE_FOREST.keyApi) AppStyle.FOREST.screenLocation else AppStyle.K11.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
                    putParamInt("content_id", viewModel?.id?.toIntOrNull())
                    putParamString("content_title", viewModel?.title)
                    putParamString("cta_text", viewModel?.bottomButtonText)
                    putParamString("cta_destination_id", viewModel?.destinationId)
                    putParamString("cta_data_id", viewModel?.dataId)
                    putParamString("cta_target_url", viewModel?.targetUrl)
                }
                // After logging, the click is passed to the interactor.
                this@GeneralPromotionDetailActivity.interactor?.clickNext()
            }
        })
    }

    private fun routeDestination(destinationId: String, dataId: String) {
        when (destinationId) {
            // Only the parking landing destination receives parkingMallCode, which becomes "" when
            // the extra was absent. Every other destination gets no mall code.
            PageCode.ONE_PARKING_LANDING.jsonKey -> routeToPage(AnyPageAppBundle(parkingMallCode ?: "", destinationId = destinationId, dataId = dataId))
            else -> routeToPage(AnyPageAppBundle(destinationId = destinationId, dataId = dataId))
        }
    }

    private fun logScreenView() {
        // THE_FOREST maps to forest-promotion; any other code, including KLS83 and null, maps to
        // k11-promotion.
        val screenNamePagePid = if (entranceMallCode == MallCode.THE_FOREST.keyApi) "forest-promotion" else "k11-promotion"
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", screenNamePagePid)
            putString("content_id", viewModel?.id)
            putString("content_title", viewModel?.title)
            putString("screen_location", (if (entranceMallCode == MallCode.THE_FOREST.keyApi) AppStyle.FOREST else AppStyle.K11).screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", screenNamePagePid)
        }
    }
}
