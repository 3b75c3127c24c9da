/*
 * Shows one KDP promotion in detail. The Koin view model is built from the fragment's argument
 * bundle and exposes an error stream, a list of recommended promotions and the promotion detail;
 * observe() sends these to the error resolver, the list adapter and two web views. afterView binds
 * the view model, theme and loading models to the layout and sets up the recommendation list,
 * where a tap opens another detail screen for that promotion's id. Back closes the activity when
 * this is the last back-stack entry and pops otherwise. Screen-view analytics are logged both from
 * the detail observer and from onResume, depending on when the data arrives.
 */
package com.valmera.projectsea.promotion.kdp.detail

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.PromotionRoutine
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.base.BasePromotionFragment
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionDetailBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion
import com.valmera.projectsea.promotion.kdp.list.adapter.KDPPromotionListAdapter
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPPromotionDetailFragment : BasePromotionFragment<FragmentKdpPromotionDetailBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key the lazy bundle property reads; if the two keys
         * differ, the property throws on first use.
         */
        fun create(bundle: KDPPromotionDetailBundle): KDPPromotionDetailFragment {
            return KDPPromotionDetailFragment().apply {
                arguments = bundleOf("bundle_promotion_detail" to bundle)
            }
        }
    }

    /**
     * Each read builds a new model; the right icon is wired to the same back handling as the
     * system back button.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconRight = { onBackClick() },
            title = getAppString("v4_kdp_member_promo_details_header")
        )

    override fun onBackClick() {
        // With one entry or fewer on the back stack, popping would leave nothing to show, so the
        // activity is closed instead, using the navigation enter style stored in the activity view
        // model's bundle.
        if ((requireActivity() as PromotionActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(PromotionRoutine) { (requireActivity() as PromotionActivity).close(activityViewModel.bundle.navigationEnterStyle) }
        } else {
            (requireActivity() as PromotionActivity).popFragment()
        }
    }

    /**
     * Routes system back through onBackClick and returns true to report the press as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * If arguments are null or hold a different type, the safe cast yields null and
     * requireNotNull's lambda throws Exception("missing bundle") itself. The property is first
     * read when the view model's parameters are built.
     */
    private val bundle: KDPPromotionDetailBundle by lazy {
        requireNotNull(arguments?.get("bundle_promotion_detail") as? KDPPromotionDetailBundle?)
        { throw Exception("missing bundle") }
    }
    /**
     * Koin passes the bundle as a construction parameter, so the first access to viewModel also
     * forces the bundle to be read.
     */
    private val viewModel: KDPPromotionDetailViewModel by viewModel {
        parametersOf(bundle)
    }
    /**
     * One adapter instance lives as long as the fragment, longer than its views; onDestroyView
     * detaches it from the RecyclerView.
     */
    private val listAdapter: KDPPromotionListAdapter by lazy {
        KDPPromotionListAdapter(listLayout = false)
    }
    /**
     * Lazy because requireContext() is only valid once the fragment is attached; the stroke is 1dp
     * converted to pixels.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
            strokeWidth = 1f.dpToPxFloat(requireContext())
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_kdp_promotion_detail
    }

    override fun afterView() {
        super.afterView()

        binding.run {
            vm = viewModel
            webViewThemeModel = OneAppBasicExpandableWebViewThemeModel(
                rightDrawable = com.valmera.projectsea.promotion.R.drawable.drawable_read_more_gradient_overlay,
                arrowTextStyle = Style1.iconText,
                arrowTextColor = com.valmera.projectsea.promotion.R.color.kdp_gold_3
            )
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                oneAppLoadingType = OneAppLoadingType.Light,
                appStyle = AppStyle.KDP
            )
            // Passes the run receiver explicitly so the setup works on the binding being
            // configured.
            setupRecyclerView(this)
        }
    }


    private fun setupRecyclerView(binding: FragmentKdpPromotionDetailBinding) {
        binding.rvPromotionList.adapter = listAdapter
        // onDrawOver runs after the children are drawn, so each line sits on top of item content
        // along the child's bottom edge. Only attached children are iterated, so items off screen
        // draw nothing.
        binding.rvPromotionList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                parent.children.forEach { child ->
                    canvas.drawLine(
                        child.left.toFloat(), child.bottom.toFloat(),
                        child.right.toFloat(), child.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })

        listAdapter.setOnItemClickListener {
            // The item at the clicked position is cast to KDPPromotion; any other item type would
            // throw ClassCastException. The new detail screen gets only the id, and its back press
            // returns here through popFragment.
            val item = listAdapter.getItem(it.position) as KDPPromotion
            with(KDPPromotionRoutine) { (requireActivity() as PromotionActivity).goToKDPPromotionDetail(
                bundle = KDPPromotionDetailBundle(
                    id = item.id
                )
            ) }
        }
    }

    override fun observe() {
        super.observe()
        // Errors are handled by the shared resolver in KDP style with an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {})
        // Each emission replaces the adapter's whole list.
        viewModel.recommendedPromotionList.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        viewModel.promotionDetail.observe(viewLifecycleOwner) {
            // Logs a screen view for an emission that arrives while resumed. onResume logs when
            // the screen becomes resumed, including later returns to this screen.
            val promotion = it!!
            // it!! throws on a null emission, so the view model must emit non-null details.
            if (isResumed) trackScreenView(promotion)
            binding.run {
                // Renders the description HTML; any link redirect opens an in-app KDP web view
                // with controller and header, entering left-in-left-out.
                WebViewManager.loadHtmlWithContentReplacement(
                    webView = wvPromotionDetailOffer,
                    content = it.displayDesc,
                    undefine = object : WebViewCallBack {
                        override fun onRedirectUrl(url: String) {
                            PromotionRoutine.goToWebView(requireActivity() as PromotionActivity, AppStyle.KDP, activityViewModel.bundle.mallCode,
                                WebViewFragmentArgument(
                                    theme = getWebViewTheme(AppStyle.KDP, WebViewType.WITH_CONTROLLER_AND_HEADER),
                                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    url = url,
                                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                )
                            )
                        }
                    },
                    defaultFontStyle = Style1.body1,
                    defaultFontColor = com.valmera.projectsea.promotion.R.color.common_neutral_6
                )
                // When terms are empty or only whitespace, no display model is set, so a model set
                // by an earlier emission stays in place.
                if (!it.terms.isBlank()) {
                    // The terms use the same link redirect as the description, with localized read
                    // more and read less labels and maxLines of 160.
                    setWebViewDisplayModel(
                        OneAppBasicExpandableWebViewDisplayModel(
                            readMoreText = getAppString("v4_kdp_member_promo_details_read_more"),
                            readLessText = getAppString("v4_kdp_member_promo_details_read_less"),
                            maxLines = 160,
                            contentHtml = it.terms,
                            onRedirectWebViewUrlListener = object : WebViewCallBack {
                                override fun onRedirectUrl(url: String) {
                                    PromotionRoutine.goToWebView(requireActivity() as PromotionActivity, AppStyle.KDP, activityViewModel.bundle.mallCode,
                                        WebViewFragmentArgument(
                                            theme = getWebViewTheme(AppStyle.KDP, WebViewType.WITH_CONTROLLER_AND_HEADER),
                                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                            url = url,
                                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                        )
                                    )
                                }
                            },
                            fontStyle = Style1.body1,
                            fontColor = com.valmera.projectsea.promotion.R.color.common_neutral_6
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first detail arrives the value is null and nothing is logged; the observer
        // logs that first arrival if the screen is resumed by then.
        viewModel.promotionDetail.value?.let {
            trackScreenView(it)
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the recreated view hierarchy is not held through
        // the fragment-lived adapter.
        binding.rvPromotionList.adapter = null
        super.onDestroyView()
    }

    private fun trackScreenView(promotion: KDPPromotion) {
        // content_id comes from the argument bundle's id rather than the loaded promotion, so it
        // is available however the detail was loaded. The category comes from the promotion and
        // the location from the global current mall.
        analyticsTracker.logEvent("screen_view") {
            putString("content_id", bundle.id)
            putString("kdp_category", promotion.categoryNames)
            putString("screen_category_pageid", "kdp-member-promo")
            putString("screen_location", AppStyle.KDP.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            putString("screen_name", "kdp-member-promo-details")
        }
    }
}
