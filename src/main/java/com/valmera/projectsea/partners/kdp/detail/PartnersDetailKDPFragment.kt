/*
 * Shows the detail page of one KDP member partner. The fragment reads a parcelled
 * PartnerDetailKDPBundle from its arguments, passes it to a Koin-built PartnersDetailKDPViewModel,
 * and binds that view model's partner item, explore list and item-count flows to the layout. When
 * the partner item arrives, the fragment loads its description HTML into a web view, sets the
 * action bar title and logs a screen_view event. Taps on phone, details link, merchants,
 * promotions and explore rows each build a bundle from the current partner item and hand it to
 * routeToPage, while a scroll listener cross-fades the action bar against a default back button.
 */
package com.valmera.projectsea.partners.kdp.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEndPoint
import com.valmera.projectsea.base.bundle.promotion.PromotionBundle
import com.valmera.projectsea.base.bundle.promotion.PromotionEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.partners.PartnersActivity
import com.valmera.projectsea.partners.PartnersRoutine
import com.valmera.projectsea.partners.R
import com.valmera.projectsea.partners.base.BasePartnersFragment
import com.valmera.projectsea.partners.databinding.FragmentPartnersDetailKdpBinding
import com.valmera.projectsea.partners.kdp.PartnersExploreAdapter
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP
import com.valmera.projectsea.partners.ui.theme.PartnersTheme
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PartnersDetailKDPFragment : BasePartnersFragment<FragmentPartnersDetailKdpBinding>() {
    /**
     * Read lazily, so the arguments must already be set by the time the view model is first
     * touched; toBundle throws if they are not.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    override fun layout(): Int {
        return R.layout.fragment_partners_detail_kdp
    }

    /**
     * Koin receives the parsed bundle as the view model's constructor parameter; the first access
     * happens in onCreateView through binding.vm.
     */
    private val viewModel by viewModel<PartnersDetailKDPViewModel> {
        parametersOf(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is only read after the superclass call returns, so this fragment relies on that
        // call to have inflated and assigned it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = PartnersTheme.getThemeModel()
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light
        )
        binding.vm = viewModel
        // This is the initial action bar model; updateActionBar replaces it with a titled one once
        // the partner item loads.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun afterView() {
        super.afterView()
        // Click handlers read partnersItemLiveData at tap time rather than at setup, so they
        // always see the latest loaded partner.
        bindClickListeners()
        setupExploreList()
        setupScrollListener()
    }

    private fun setupExploreList() {
        binding.rvExplore.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Tapping an explore row opens that row's promotion detail with MallCode.Empty instead
            // of the partner's mall code.
            adapter = PartnersExploreAdapter(object : PartnersExploreAdapter.ItemOnClickListener {
                override fun onClick(item: PartnerExploreItemKDP) {
                    PromotionBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.Empty,
                        endPoint = PromotionEndPoint.Detail(item.promotionId)
                    ).let { routeToPage(it) }
                }
            })
        }
    }

    /**
     * Called both from the partner-item observer and from later resumes. Until the item has
     * loaded, tag_type is null because the safe-call chain yields nothing.
     */
    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            putString("content_id", bundle.partnerId)
            putString("screen_category_pageid", "kdp-member-partner")
            putString("screen_location", AppStyle.KDP.getScreenLocation())
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            putString("screen_name", "kdp-member-partner-details")
            putString("tag_type", viewModel.partnersItemLiveData.value?.displayTagFirebase?.keyLogValue)
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // The default back button shares the back path with the action bar listener and the
            // system back press.
            rlDefaultBackBtn.onSingleClick {
                onBackClick()
            }
            tvTel.onSingleClick {
                requireActivity().gotoCallPhone(
                    viewModel.partnersItemLiveData.value?.phone.toString()
                )
            }
            // If the partner item or its URL is null, the web view is opened with an empty URL.
            tvMoreDetailsUrl.onSingleClick {
                WebViewBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.WEBVIEW,
                    argument = WebViewFragmentArgument(
                        theme = AppStyle.KDP.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = viewModel.partnersItemLiveData.value?.forMoreDetailsUrl.orEmpty(),
                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    )
                ).let { routeToPage(it) }
            }
            clMerchants.onSingleClick {
                // Merchants, promotions and View All each pre-filter their listing by this partner
                // with a single PARTNER filter item whose id and icon fall back to empty strings.
                // If no item has loaded yet, the filter list is empty.
                MerchantBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = partnersViewModel.bundle.mallCode,
                    endPoint = MerchantEndPoint.Listing(
                        viewModel.partnersItemLiveData.value?.let {
                            listOf(
                                FilterableOptionItem(
                                    id = it.partnerCode.orEmpty(),
                                    filterType = FilterType.PARTNER,
                                    label = it.name,
                                    icon = it.logo.orEmpty(),
                                )
                            )
                        } ?: emptyList()
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                ).let { routeToPage(it) }


            }
            clPromotions.onSingleClick {
                PromotionBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = partnersViewModel.bundle.mallCode,
                    endPoint = PromotionEndPoint.Listing(
                        viewModel.partnersItemLiveData.value?.let {
                            listOf(
                                FilterableOptionItem(
                                    id = it.partnerCode.orEmpty(),
                                    filterType = FilterType.PARTNER,
                                    label = it.name,
                                    icon = it.logo.orEmpty(),
                                )
                            )
                        } ?: emptyList()
                    )
                ).let { routeToPage(it) }
            }
            btnViewAll.onSingleClick {
                PromotionBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = partnersViewModel.bundle.mallCode,
                    endPoint = PromotionEndPoint.Listing(
                        viewModel.partnersItemLiveData.value?.let {
                            listOf(
                                FilterableOptionItem(
                                    id = it.partnerCode.orEmpty(),
                                    filterType = FilterType.PARTNER,
                                    label = it.name,
                                    icon = it.logo.orEmpty(),
                                )
                            )
                        } ?: emptyList()

                    )
                ).let { routeToPage(it) }
            }
        }
    }

    /**
     * Always reports the press as handled, so the back navigation in onBackClick replaces any
     * default behaviour.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }


    override fun onBackClick() {
        val activity = requireActivity()
        // Only a PartnersActivity host gets routed back to the original endpoint; under any other
        // activity the click does nothing.
        when (activity) {
            is PartnersActivity -> {
                with(PartnersRoutine) { activity.backFromDetail(
                    endPoint = partnersViewModel.bundle.endPoint,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                ) }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Errors go to the shared KDP resolver with an empty extra action.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
        // Each emission reloads the HTML, retitles the action bar and logs a screen view, so a
        // repeated emission logs again.
        viewModel.partnersItemLiveData.observe(viewLifecycleOwner) { item ->
            loadHtmlWithContentReplacement()
            updateActionBar(
                OneAppTextBtnActionBarDisplayModel(
                    listener = { onBackClick() },
                    title = item.name
                )
            )
            logScreenView()
        }
        // The safe cast means the list is silently dropped if the adapter set in setupExploreList
        // is not present.
        viewModel.partnersExploreListLiveData.observe(viewLifecycleOwner) { explores ->
            (binding.rvExplore.adapter as? PartnersExploreAdapter)?.setList(explores)
        }
        // Only a true value hides the explore section; a later false does not show it again.
        viewModel.isNoItemsStateFlow.launchCollect(viewLifecycleOwner) { noPromotionItems ->
            if (noPromotionItems) {
                binding.btnViewAll.gone()
                binding.rvExplore.gone()
                binding.tvExploreMore.gone()
            }
        }
        // This flow alone decides whether View All is shown, so it can hide the button again after
        // the no-items flow has already hidden it.
        viewModel.isMoreThan5ItemsStateFlow.launchCollect(viewLifecycleOwner) { moreThan5 ->
            if (moreThan5) {
                binding.btnViewAll.show()
            } else {
                binding.btnViewAll.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because the partner-item observer logs the initial screen
        // view; later resumes, such as returning from a routed page, log again.
        if (!isFirstResume) {
            logScreenView()
        }
        isFirstResume = false
    }

    private fun updateActionBar(actionbarModel: OneAppTextBtnActionBarDisplayModel) {
        binding.actionbarModel = actionbarModel
    }

    private fun loadHtmlWithContentReplacement() {
        // The description comes from the current partner item and falls back to empty HTML when
        // the item or its desc is null.
        WebViewManager.loadHtmlWithContentReplacement(binding.wvDesc,
            htmlContent = viewModel.partnersItemLiveData.value?.desc.orEmpty(),
            callback = object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    // Links inside the description open in a new themed web view. Unlike the
                    // details link, which uses curLocationMallCode, these links take their mall
                    // code from getMallCodeByAppApplication.
                    WebViewBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.WEBVIEW,
                        argument = WebViewFragmentArgument(
                            theme = AppStyle.KDP.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = url,
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                        )
                    ).let { routeToPage(it) }
                }
            },
            fontStyle = Style1.body1)
    }

    /**
     * Stays at -1 until setupScrollListener computes it from the screen width.
     */
    private var screenThreshold: Float = -1f
    private var isFirstResume = true
    private fun setupScrollListener() {
        // Example: on a 1080 px wide screen the threshold is about 2681.8 px, so the fade starts
        // at a scrollY of about 804.5 px.
        screenThreshold = requireContext().getScreenWidth() * 2.4831805f
        binding.nsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                // Past 30% of the threshold, fade the action bar in and the default back button out over 44dp
                if (scrollY < screenThreshold * 0.3) {
                    binding.actionBar.alpha = 0f
                    binding.rlDefaultBackBtn.alpha = 1f
                } else {
                    // Alpha rises linearly with the distance scrolled past the start point,
                    // reaching 1 after 44dp converted to pixels. At a density of 3 that is 132 px,
                    // so a scrollY near 870 px gives the action bar an alpha of about 0.5.
                    binding.actionBar.alpha =
                        ((scrollY - screenThreshold * 0.3).toFloat()) / dpToPx(
                            44f, requireContext()
                        )
                    // The back button's alpha is the complement of the action bar's, so the two
                    // always sum to 1.
                    binding.rlDefaultBackBtn.alpha =
                        1 - ((scrollY - screenThreshold * 0.3).toFloat()) / dpToPx(
                            44f, requireContext()
                        )
                }
            })
    }

    companion object {
        /**
         * Throws when the arguments are null or hold nothing under BUNDLE_PARTNER; this key must
         * match the one create writes.
         */
        fun toBundle(bundle: Bundle?): PartnerDetailKDPBundle {
            return bundle?.getParcelable("BUNDLE_PARTNER")
                ?: throw Exception("Argument is missing")
        }

        /**
         * A null bundle is stored as-is, and the missing argument then surfaces as toBundle's
         * exception when the bundle property is first read.
         */
        fun create(
            bundle: PartnerDetailKDPBundle?
        ): PartnersDetailKDPFragment {
            return PartnersDetailKDPFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_PARTNER", bundle)
                }
            }
        }
    }
}
