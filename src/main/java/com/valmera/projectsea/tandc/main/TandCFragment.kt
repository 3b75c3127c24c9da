/*
 * Shows terms-and-conditions content in a row of tabs with an optional sub-tab list, and renders
 * the chosen entry as a PDF, a remote URL or HTML in a WebView. afterView wires the sub-tab
 * adapter and the tab layout. A tab click, or the pending tab applied by the global layout
 * listener, reaches selectTab, which stores the (tab, sub-tab) pair in selectedTabLiveData and
 * asks the fragment view model to load that entry. The observer of loadWebViewLiveData then picks
 * the display path from each TNCWebDisplayType key. The URI from pdfLiveData goes to the PDF view,
 * and the stored PDF file is deleted in onDestroyView. Links tapped inside the content open either
 * a PDF viewer page or a web view through TandCActivity.
 */
package com.valmera.projectsea.tandc.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.tandc.R
import com.valmera.projectsea.tandc.TandCActivity
import com.valmera.projectsea.tandc.TandCRoutine
import com.valmera.projectsea.tandc.TandCViewModel
import com.valmera.projectsea.tandc.databinding.FragmentTandcBinding
import com.valmera.projectsea.tandc.main.adapter.TandCSubTabAdapter
import com.valmera.projectsea.tandc.main.viewmodel.TandCFragmentViewModel
import com.valmera.projectsea.tandc.ui.theme.TandCSubTabTheme
import com.valmera.projectsea.tandc.ui.theme.TandCTheme
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Arguments are expected to come from create(); the lazy fields below read them on first access,
 * so they must not be touched before the fragment has its arguments.
 */
class TandCFragment : BaseFragment<FragmentTandcBinding>() {
    override val screenLocation: String = AppStyle.KDP.screenLocation
    override val screenName: String = "kdp-terms"
    override val screenCategoryPageId: String = "kdp-terms"
    /**
     * The title key depends on isKdpTerms, so this is built lazily once the arguments are
     * available.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(onClickIconLeft = { onBackClick() },
            title = if (isKdpTerms) getAppString("v5_settings_terms_title") else getAppString(
                "v4_gen_settings_terms_header"
            )
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(titleStyle = Style1.heading3,
            imageResName = AssetFile.Image("K11oneapp_gen_back"),
            backgroundResId = R.color.common_white_100,
            textColorId = R.color.common_neutral_6)
    }
    private val oneAppBasicTabsThemeModel: OneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            background = R.color.common_white_100,
            textColor = R.color.common_neutral_6,
            textColorSelectTab = R.color.common_neutral_4,
            textAppearanceTab = if (isKdpTerms) R.style.tabItemTextTnc else R.style.tabItemTextGeneral,
            indicatorColor = R.color.k11_brown_4
        )
    }
    private val tandCTheme: TandCTheme by lazy { TandCTheme.getThemeModel() }
    private val subTabTheme: TandCSubTabTheme by lazy { TandCSubTabTheme.getThemeModel() }
    /**
     * isKdpTerms is passed to the view model through Koin parameters, so the first access of this
     * property also reads the arguments.
     */
    private val fragmentViewModel: TandCFragmentViewModel by viewModel { parametersOf(isKdpTerms) }
    /**
     * Shared with the activity; its bundle supplies appStyle, mallCode and navigationEnterStyle
     * for error handling, routing and closing.
     */
    private val tandCViewModel: TandCViewModel by activityViewModels()
    private val subTabAdapter: TandCSubTabAdapter by lazy { TandCSubTabAdapter(subTabTheme) }
    private val isKdpTerms: Boolean by lazy {
        // Falls back to false when there are no arguments or the key is absent.
        arguments?.getBoolean(EXTRA_KEY_IS_KDP_TERMS) ?: false
    }

    /**
     * Tab index to apply after the first layout pass; -1 means no tab was requested.
     */
    private var pendingTabIndex: Int = -1

    // Once the tab layout is laid out, applies the pending tab selection.
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first so it runs once per registration instead of on every later
            // layout pass.
            binding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val selectTabIndex = binding.tabLayout.selectIndex
            val tabList = fragmentViewModel.getTabItemList()
            // When the tab layout already sits on the pending index, selectTab is called directly.
            // An index past the end falls back to the first tab, e.g. pending 3 with two tabs
            // loads tabList[0].
            if (selectTabIndex == pendingTabIndex) {
                if (pendingTabIndex < tabList.size) {
                    val getTabByIndex = tabList[pendingTabIndex]
                    getTabByIndex.title.let {
                        TandCTab.getTandCTabByTitleKey(it)?.let(::selectTab)
                    }
                } else if (tabList.isNotEmpty()) {
                    val getTabByIndex = tabList[0]
                    getTabByIndex.title.let {
                        TandCTab.getTandCTabByTitleKey(it)?.let(::selectTab)
                    }
                }
            } else {
                // Otherwise this branch only moves the tab layout to the pending index, or to 0
                // when none is pending, and does not call selectTab itself.
                binding.tabLayout.selectIndex = if (pendingTabIndex != -1) {
                    pendingTabIndex
                } else {
                    0
                }
            }
        }
    }
    override fun layout(): Int {
        return R.layout.fragment_tandc

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super creates the binding, so the binding variables can only be assigned after this
        // call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = fragmentViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.themeModel = tandCTheme
        binding.tabThemeModel = oneAppBasicTabsThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle = AppStyle.K11
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // The sub-tab adapter is attached before the tab layout is set up, so it is ready by the
        // time selectTab submits a list to it.
        setupSubTabList(binding)
        setupTabLayout(binding)
    }

    override fun observe() {
        super.observe()
        // Errors go to resolve with the shared app style and an empty extra action.
        fragmentViewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(tandCViewModel.bundle.appStyle) {}
        )
        // Every entry of the emitted map is handled in iteration order, so a map with several keys
        // starts several loads one after another.
        fragmentViewModel.loadWebViewLiveData.observe(viewLifecycleOwner) { dataMap ->
            dataMap.forEach { data ->
                when (data.key) {
                    TNCWebDisplayType.PDF -> {
                        // For a PDF the web view is hidden and the data is written to storage; the
                        // pages are drawn only when pdfLiveData delivers a URI.
                        binding.wv.gone()
                        binding.pdfView.show()
                        fragmentViewModel.writePDFtoStorage(requireContext(), data.value)
                    }

                    TNCWebDisplayType.URL -> {
                        val url = data.value
                        Timber.d("url:$url")
                        loadUrlContent(binding, url)
                    }

                    TNCWebDisplayType.HTML_CONTENT -> {
                        val htmlContent = data.value
                        loadHtmlContent(binding, htmlContent)
                    }

                    else -> {

                    }
                }
            }
        }

        fragmentViewModel.pdfLiveData.observe(viewLifecycleOwner) {
            // Pages fit the view width with 10 spacing in one continuous scroll, with no snapping
            // or fling paging; a page error is only logged.
            binding.pdfView.fromUri(it)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .spacing(10)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .onPageError { page, t ->
                    Timber.d("page:$page")
                    t.printStackTrace()
                }
                .load()
        }
    }

    override fun onDestroyView() {
        // The stored PDF is removed while requireContext is still valid, before the view is torn
        // down.
        FileHelper.deleteFile(AssetHelper.getPathClearPDF(requireContext()))
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true consumes the back press, and onBackClick closes the hosting activity
        // instead.
        return true
    }

    private fun loadHtmlContent(binding: FragmentTandcBinding, htmlContent: String) {
        // History, cache and form data are cleared before each load so content from the previous
        // tab does not carry over.
        binding.pdfView.gone()
        binding.wv.clearHistory()
        binding.wv.clearCache(true)
        binding.wv.clearFormData()
        WebViewManager.loadHtmlWithContentReplacement(binding.wv,
            null,
            htmlContent,
            true,
            object : WebViewCallBack {
                override fun onPageFinish() {
                    // Reads the fragment's current binding at callback time rather than the
                    // binding passed into this method.
                    val currentBinding = this@TandCFragment.binding
                    val wv = currentBinding.wv
                    wv.show()
                    val selectedTab = fragmentViewModel.selectedTabLiveData.value
                    // Only the KLUB tab with the KLUB sub-tab gets an initial scale of 1.
                    if (selectedTab?.first == TandCTab.KLUB && selectedTab.second == TandCSubTab.KLUB) {
                        wv.setInitialScale(1)
                    }
                    // The HTML path dismisses the loading view directly, while the URL path
                    // reports success through loadingLiveData.
                    currentBinding.vLoading.dismiss()
                }

                override fun onRedirectUrl(url: String) {
                    // Redirected links leave this screen through openUrl instead of loading inside
                    // this web view.
                    openUrl(url)
                }
            })
    }

    private fun loadUrlContent(binding: FragmentTandcBinding, url: String) {
        binding.pdfView.gone()
        binding.wv.clearHistory()
        binding.wv.clearCache(true)
        binding.wv.clearFormData()
        WebViewManager.loadUrl(binding.wv, url, true, object : WebViewCallBack {
            override fun onPageFinish() {
                this@TandCFragment.binding.wv.show()
                fragmentViewModel.loadingLiveData.value = LoadingState.OnSuccess()
            }

            override fun onRedirectUrl(url: String) {
                openUrl(url)
            }
        })
    }

    /**
     * subUrl becomes the web view title; the callers in this fragment pass only the url, so the
     * title is empty.
     */
    private fun openUrl(url: String, subUrl: String = "") {
        // A URL with a PDF extension opens the PDF viewer page; any other URL opens a web view
        // with controller and header.
        if (url.isPdfExtension()) {
            routeToPage(
                BasicPDFViewerBundle(
                    appStyle = tandCViewModel.bundle.appStyle,
                    mallCode = tandCViewModel.bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url
                )
            )
        } else {
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            (requireActivity() as? TandCActivity)?.let { activity ->
                with(TandCRoutine) { activity.goToWebView(
                    tandCViewModel.bundle.appStyle,
                    tandCViewModel.bundle.mallCode,
                    WebViewFragmentArgument(
                        theme = getWebViewTheme(tandCViewModel.bundle.appStyle, type),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url,
                        title = subUrl,
                        type = type
                    )
                ) }
            }
        }
    }

    private fun onBackClick() {
        // Closes the activity using the navigation style held in the shared bundle.
        with(TandCRoutine) { (requireActivity() as TandCActivity).close(enterStyle = tandCViewModel.bundle.navigationEnterStyle
        ) }
    }

    companion object {
        private const val EXTRA_KEY_CURRENT_TAB: String = "EXTRA_KEY_CURRENT_TAB"
        private const val EXTRA_KEY_CURRENT_SUB_TAB: String = "EXTRA_KEY_CURRENT_SUB_TAB"
        private const val EXTRA_KEY_IS_KDP_TERMS = "EXTRA_KEY_IS_KDP_TERMS"
        /**
         * A null currentTab is still stored, and setupTabLayout then schedules no pending tab, so
         * nothing is selected programmatically.
         */
        fun create(currentTab: TandCTab? = null, currentSubTab: TandCSubTab? = null, isKdpTerms: Boolean = false): TandCFragment {
            val fragment = TandCFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_KEY_CURRENT_TAB, currentTab)
            args.putSerializable(EXTRA_KEY_CURRENT_SUB_TAB, currentSubTab)
            args.putBoolean(EXTRA_KEY_IS_KDP_TERMS, isKdpTerms)
            fragment.arguments = args
            return fragment
        }

        fun getCurrentSubTab(bundles: Bundle?): TandCSubTab? =
            bundles?.getSerializable(EXTRA_KEY_CURRENT_SUB_TAB) as? TandCSubTab

        fun getCurrentTab(bundles: Bundle?): TandCTab? =
            bundles?.getSerializable(EXTRA_KEY_CURRENT_TAB) as? TandCTab
    }

    private fun selectTab(tandcTab: TandCTab) {
        // The order matters: the current tab is recorded first, then the saved sub-tab position is
        // restored into the adapter before its list is submitted.
        fragmentViewModel.setCurrentTab(tandcTab)
        subTabAdapter.selectedPosition = (
            fragmentViewModel.getSelectedSubTabPosition(
                tandCTab = tandcTab,
            )
        )
        val subTabs = fragmentViewModel.getSubTabList(tandcTab)
        subTabAdapter.submitList(subTabs)
        // The sub-tab strip is hidden for tabs that have no sub-tabs.
        binding.rvSubTab.isVisible = subTabs.isNotEmpty()

        fragmentViewModel.getSubTabList(tandCTab = tandcTab).let { subTabList ->
            if (subTabList.isNotEmpty()) {
                // Uses the restored adapter position to pick the sub-tab whose content is
                // requested.
                val tandCSubTab = subTabList[subTabAdapter.selectedPosition].tandCSubTab
                Timber.d("tandCSubTab:${tandCSubTab.name}")
                fragmentViewModel.selectedTabLiveData.value = Pair(tandcTab, tandCSubTab)
                fragmentViewModel.callAPIBySubTab(tandCSubTab)
            } else {
                // Tabs without sub-tabs publish a pair with a null sub-tab and load content by
                // tab.
                val selectedTabSubTabMap = Pair(tandcTab, null)
                fragmentViewModel.selectedTabLiveData.value = selectedTabSubTabMap
                fragmentViewModel.callAPIByTab(tandcTab)
            }
        }

    }

    private fun setupTabLayout(binding: FragmentTandcBinding) {
        //observe screen loaded
        binding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)

        val tabItemList = fragmentViewModel.getTabItemList()
        binding.tabLayout.addTab(items = tabItemList)
        binding.tabLayout.onTabSelected = { _, titleTab ->
            val tandCTab = TandCTab.getTandCTabByTitleKey(titleTab)
            tandCTab?.let(::selectTab)
        }

        val currentTab = getCurrentTab(arguments)

        currentTab?.let { tab ->
            val currentTabItem = tabItemList.firstOrNull { it.title == getAppString(tab.titleKey) }
            // An unknown tab falls back to index 0. With an empty list, indexOf(null) gives -1,
            // which the listener later treats as no pending tab.
            val index = if (tabItemList.isNotEmpty() && currentTabItem == null) {
                tabItemList.indexOf(tabItemList[0])
            } else {
                tabItemList.indexOf(currentTabItem)
            }
            Timber.d("index:$index")

            val currentSubTab = getCurrentSubTab(arguments)
            currentSubTab?.let { subTab ->
                fragmentViewModel.getSubTabList(tab).let { subTabList ->
                    if (subTabList.isNotEmpty()) {
                        // The sub-tab position is saved only when the requested sub-tab exists in
                        // that tab's list; otherwise the stored position stays unchanged.
                        val selectIndex = subTabList.indexOfFirst { it.tandCSubTab == subTab }
                        if (selectIndex != -1) {
                            fragmentViewModel.setSelectedSubTabPosition(
                                tandCTab = tab, selectIndex
                            )
                        }
                    }
                }
            }

            // The selection waits for the layout pass, so the tab layout has its tabs before
            // selectIndex is compared or set.
            pendingTabIndex = index
            binding.tabLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun setupSubTabList(binding: FragmentTandcBinding) {
        binding.rvSubTab.adapter = subTabAdapter
        subTabAdapter.setOnItemClickListener { v ->
            when (v.id) {
                // Only click events with id 1 are handled; other ids are ignored.
                1 -> {
                    // The cast is to TandCContentItem, and its tandCSubTab field is read below.
                    val tandCSubTab = subTabAdapter.getItem(v.position) as TandCContentItem
                    subTabAdapter.selectedPosition = v.position
                    // The position is saved for the current tab so that selectTab restores it when
                    // the user returns to this tab.
                    fragmentViewModel.setSelectedSubTabPosition(
                        tandCTab = fragmentViewModel.getCurrentTab(),
                        selectedPosition = subTabAdapter.selectedPosition
                    )
                    // Rebinds every item with payload 0 so the old and new selections both redraw.
                    subTabAdapter.notifyItemRangeChanged(
                        0, subTabAdapter.itemCount, 0
                    )
                    val selectedTab =
                        fragmentViewModel.selectedTabLiveData.value?.first //don't change tab
                    fragmentViewModel.selectedTabLiveData.value =
                        Pair(selectedTab, tandCSubTab.tandCSubTab)
                    fragmentViewModel.callAPIBySubTab(tandCSubTab.tandCSubTab)
                }
            }
        }
    }
}
