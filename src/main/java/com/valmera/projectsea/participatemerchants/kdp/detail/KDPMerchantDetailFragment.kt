/*
 * Shows one merchant's details in the KDP style. A KDPMerchantDetailViewModel is built from the
 * fragment arguments, and the activity-scoped MerchantViewModel supplies the mall code and the
 * navigation end point. create() stores a KDPMerchantDetailBundle in the arguments, and toBundle()
 * reads it back and throws if it is absent. onCreateView hands the display models to data binding,
 * and afterView attaches the explore list and the click handlers. observe() renders the
 * description HTML and logs a screen view for each merchant item, and passes explore lists to the
 * adapter. Taps lead to promotion listing or detail pages, the dialer, or an in-app web view.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.bundle.promotion.PromotionBundle
import com.valmera.projectsea.base.bundle.promotion.PromotionEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.participatemerchants.MerchantRoutine
import com.valmera.projectsea.participatemerchants.MerchantViewModel
import com.valmera.projectsea.participatemerchants.R
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantDetailBinding
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP
import com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPMerchantDetailFragment : BaseFragment<FragmentKdpMerchantDetailBinding>() {

    /**
     * Parsed lazily on first use, in logScreenView or onBackClick. It throws if the arguments were
     * not written by create().
     */
    private val bundle: KDPMerchantDetailBundle by lazy {
        arguments.toBundle()
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBackClick = this::onBackClick,
            title = getAppString("v4_kdp_member_merchant_details_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            iconBackground = AssetFile.Image(name = "K11oneapp_gen_back"),
            iconCart = null,
            titleColor = R.color.common_white_100,
            containerColor = R.color.common_neutral_6,
        )
    }

    /**
     * Koin gets its own freshly parsed copy of the arguments as a constructor parameter, separate
     * from the lazy bundle above. Both read the same "BUNDLE_MERCHANT" entry.
     */
    val kdpViewModel by viewModel<KDPMerchantDetailViewModel> {
        parametersOf(arguments.toBundle())
    }

    /**
     * Shared with the hosting activity. Its bundle gives the mall code for promotion routes and
     * the end point used when going back.
     */
    internal val merchantViewModel by activityViewModels<MerchantViewModel>()

    override fun layout() = R.layout.fragment_kdp_merchant_detail

    /**
     * Returning true marks the back press as handled, so system back runs the same merchant
     * routine as the action bar back icon.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun afterView() {
        super.afterView()
        // The explore observer only updates an adapter already set on rvExplore. A list delivered
        // before this call finds no adapter and is dropped.
        setupExploreList()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvTel.onSingleClick {
            // The phone number is read from the latest merchant item at tap time, not when the
            // listener is bound.
            requireActivity().gotoCallPhone((kdpViewModel.merchantItemLiveData.value?.phone).toString())
        }
        binding.btnViewAll.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Each partner becomes a pre-selected PARTNER filter, so the listing opens
                // filtered to this merchant's partners. If there is no item or no partners, the
                // result is null, and orEmpty below turns it into an empty list.
                val partnerListParams =
                    kdpViewModel.merchantItemLiveData.value?.partners?.map {
                        FilterableOptionItem(
                            partnerCode = it.partnerCode,
                            filterType = FilterType.PARTNER,
                            selected = true,
                            partnerName = it.title,
                            partnerLogo = it.image

                        )
                    }

                routeToPage(
                    PromotionBundle(
                        AppStyle.KDP,
                        merchantViewModel.bundle.mallCode,
                        PromotionEndPoint.Listing(partnerListParams.orEmpty()),
                    )
                )
            }
        })
    }

    fun setupExploreList() {
        // Tapping an explore item opens the promotion detail page for that item's id, using the
        // activity's mall code.
        val explorePartnerItemAdapter = MerchantExploreAdapter(object :
            MerchantExploreAdapter.ItemOnClickListener {
            override fun onClick(item: MerchantExploreItemKDP) {
                routeToPage(
                    PromotionBundle(
                        AppStyle.KDP,
                        merchantViewModel.bundle.mallCode,
                        PromotionEndPoint.Detail(item.id),
                    )
                )
            }
        })
        binding.rvExplore.apply {
            val layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            setLayoutManager(layoutManager)
            adapter = explorePartnerItemAdapter
        }
    }

    /**
     * Renders the merchant description into wvDesc, or an empty string when the item or
     * description is missing. It reads the LiveData value directly rather than taking the observed
     * item.
     */
    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            binding.wvDesc,
            htmlContent = kdpViewModel.merchantItemLiveData.value?.merchantDesc.orEmpty(),
            onWebViewCallBack = object : WebViewCallBack {
                // A URL reported by the web view callback is opened as a new in-app web view page
                // with controller and header, entering LeftInLeftOut.
                override fun onRedirectUrl(url: String) {
                    routeToPage(
                        WebViewBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.WEBVIEW,
                            argument = WebViewFragmentArgument(
                                theme = getWebViewTheme(
                                    appStyle = AppStyle.KDP,
                                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                                ),
                                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                url = url,
                                type = WebViewType.WITH_CONTROLLER_AND_HEADER,
                            ),
                        )
                    )
                }
            },
            textStyle = Style1.body1,
        )
    }

    override fun observe() {
        super.observe()
        // Errors go to the shared resolve helper with the KDP style. The trailing lambda is empty,
        // so this screen adds no handling of its own.
        kdpViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.KDP) {
            },
        )
        // Every emitted merchant item re-renders the description and logs a screen view.
        kdpViewModel.merchantItemLiveData.observe(viewLifecycleOwner) { item ->
            loadHtmlWithContentReplacement()
            logScreenView(item)
        }
        kdpViewModel.exploreListLiveData.observe(viewLifecycleOwner) { list ->
            (binding.rvExplore.adapter as? MerchantExploreAdapter)?.setList(list)

        }
    }

    /**
     * Sends a screen_view event. content_id comes from the argument bundle, merchant fields come
     * from item, and tag_type is read from the current LiveData value rather than from item.
     */
    fun logScreenView(item: MerchantDetailItem) {
        analyticsTracker.logEvent(
            eventName = "screen_view",
            params = {
                putString(
                    "content_id",
                    bundle.merchantId
                )
                putString(
                    "kdp_category",
                    item.categoryNames,
                )
                putString(
                    "screen_category_pageid",
                    "kdp-member-merchant",
                )
                putString(
                    "screen_location",
                    AppStyle.KDP.screenLocation,
                )
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.appLocation,
                )
                putString(
                    "screen_name",
                    "kdp-member-merchant-details",
                )
                putString(
                    "tag_type",
                    kdpViewModel.merchantItemLiveData.value?.categoryFirebase?.keyLogValue
                )
                if (item.visaEligible) {
                    // promotion_tag is added only when the merchant is visa eligible. Otherwise
                    // the key is left out of the event.
                    putParamString(
                        "promotion_tag",
                        AnalyticsValue.PromotionTag.VISA_ELIGIBLE.value
                    )
                }
                putParamString(
                    "merchant_name",
                    item.shopTitle,
                )
                putParamString(
                    "merchant_mall",
                    GlobalOneAppData.curLocationMallCode.appLocation,
                )
                putParamString(
                    "merchant_id",
                    item.id,
                )
                putParamString(
                    "merchant_address",
                    item.addressFirebase,
                )
            },
        )
    }


    override fun onResume() {
        super.onResume()
        // Logs again on resume only if an item has already loaded. Before the first load, the
        // merchantItemLiveData observer does the logging.
        kdpViewModel.merchantItemLiveData.value?.let {
            logScreenView(it)
        }
    }

    private fun onBackClick() {
        // Where back leads depends on this screen's entryPoint and the activity's endPoint. The
        // cast assumes the host is a MerchantActivity and throws otherwise.
        MerchantRoutine.onBackPressMerchant(
            requireActivity() as MerchantActivity,
            bundle.entryPoint,
            merchantViewModel.bundle.endPoint,
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView sets up binding. The assignments below depend on it having run first.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.loadingModel =
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
            )
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // Exposes the view model to the layout's binding expressions.
        binding.vm = kdpViewModel

        return view
    }

    companion object {
        /**
         * A null merchant is accepted here but fails later, when toBundle finds no parcelable.
         */
        fun create(merchant: KDPMerchantDetailBundle?) = KDPMerchantDetailFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_MERCHANT", merchant)
                }
            }

        fun Bundle?.toBundle(): KDPMerchantDetailBundle {
            // Reads the parcelable under the same key that create() writes. A null receiver and a
            // missing key both end in the exception below.
            val bundle = this?.getParcelable<KDPMerchantDetailBundle>("BUNDLE_MERCHANT")
            // Both the lazy bundle and the view model factory call this, so a missing argument
            // fails whichever of them is touched first.
            return bundle ?: throw Exception("Argument is missing")
        }
    }
}
