/*
 * Shows one mortgage plan's details in the AL style. It reads a parcelable bundle from the
 * fragment arguments, passes it to a Koin view model, and renders each plan emitted by
 * mortgageDetailFlow into a data-bound layout plus a web view of the plan's HTML remark. The
 * bundle's entry point decides the behaviour. From the application plan list, the button opens the
 * plan's terms link. From the choose, add or edit provider plan lists, the action bar gets a right
 * icon that opens the terms, and the button returns a fragment result to the opening screen and
 * pops. Links ending in a PDF extension go to the PDF viewer and all others go to the web view.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderFragment
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderFragment
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderFragment
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALMortgageApplicationDetailFragment : BaseFragment<FragmentAlMortgageApplicationDetailBinding>() {

    /**
     * Read lazily on first use; toBundle throws if the fragment was not built through create, so
     * any early access to bundle or viewModel fails the same way.
     */
    private val bundle by lazy { toBundle(arguments) }
    /**
     * The view model is built with the same bundle, so it gets the plan and entry point this
     * fragment uses.
     */
    private val viewModel: ALMortgageApplicationDetailViewModel by viewModel {
        parametersOf(bundle)
    }

    private val actionBarTheme by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            secondTrailingIcon = null,
            titleColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    /**
     * Base model for the action bar; observe copies it to add a title and right-icon handler, so
     * each emission starts again from this untouched base.
     */
    private val oneAppActionbarModel by lazy {
        OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onFragmentBackPressed() }
        )
    }

    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = oneAppActionbarModel
        binding.actionbarThemeModel = actionBarTheme
        binding.tabThemeModel = OneAppBasicTabsThemeModel(
            R.color.common_white_100,
            R.color.al_blue_5,
            R.color.common_black_30,
            R.style.tabItemTextALSemiBold,
            R.color.al_brown_4
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            style = AppStyle.AL
        )

        // The reserve button is hidden unless the bundle asks for it, so the click handling in
        // observe only runs when it is shown.
        binding.btnReserve.isVisible = bundle.isShowButton
    }

    /**
     * Routes to the PDF viewer using the current mall code; the title defaults to empty because
     * callers here pass only the URL.
     */
    private fun openPdf(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                appStyle = AppStyle.AL,
                mallCode = GlobalOneAppData.curLocationMallCode,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                bgUrl = url,
                title = title,
            )
        )
    }

    /**
     * Works only when the host activity is a BuyerActivity; with any other host the cast gives
     * null and nothing opens. Unlike openPdf, it passes MallCode.Empty rather than the current
     * mall code.
     */
    private fun openWebPage(url: String, title: String = "") {
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER

        (requireActivity() as? BuyerActivity)?.let { buyerActivity ->
            with(BuyerRoutine) { buyerActivity.goToWebView(
                appStyle = AppStyle.AL,
                mallCode = MallCode.Empty,
                argument = WebViewFragmentArgument(
                    theme = AppStyle.AL.getWebViewTheme(
                        webViewType
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    link = url,
                    title = title,
                    type = webViewType,
                ),
            ) }
        }
    }


    override fun layout() = R.layout.fragment_al_mortgage_application_detail
    override fun observe() {
        // Errors are handled by the shared AL-style resolver, and the extra handler adds nothing.
        viewModel.errorFlow.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            when (bundle.entryPoint) {
                ALMortgageApplicationDetailEntryPoint.APPLICATION_PLAN_LIST -> {
                    // Reads the flow's value at click time; if there is no data yet or no terms
                    // URL, the click does nothing.
                    viewModel.mortgageDetailFlow.value.data?.mortgageTnc?.let { tncUrl ->
                        if (tncUrl.isPdfExtension) {
                            openPdf(tncUrl)
                        } else {
                            openWebPage(tncUrl)
                        }
                    }
                }
                ALMortgageApplicationDetailEntryPoint.CHOOSE_MORTGAGE_PROVIDER_PLAN_LIST,
                ALMortgageApplicationDetailEntryPoint.ADD_MORTGAGE_PROVIDER_PLAN_LIST,
                ALMortgageApplicationDetailEntryPoint.EDIT_MORTGAGE_PROVIDER_PLAN_LIST -> {
                    // The result tag is the simple class name of the provider screen that opened
                    // this one; the else branch cannot be reached because the outer branch allows
                    // only these three entry points.
                    val resultTag = when(bundle.entryPoint) {
                        ALMortgageApplicationDetailEntryPoint.CHOOSE_MORTGAGE_PROVIDER_PLAN_LIST -> ALBuyerSelectMortgageProviderFragment::class.java.simpleName
                        ALMortgageApplicationDetailEntryPoint.ADD_MORTGAGE_PROVIDER_PLAN_LIST -> ALBuyerAddMortgageProviderFragment::class.java.simpleName
                        ALMortgageApplicationDetailEntryPoint.EDIT_MORTGAGE_PROVIDER_PLAN_LIST -> ALBuyerEditMortgageProviderFragment::class.java.simpleName
                        else -> ""
                    }
                    // These two keys and the result tag form the result contract that the opening
                    // screen listens for.
                    val selectedPlanIdKey = "RESULT_UPDATE_SELECTED_PLAN_ID"
                    val isPlanSelectedKey = "RESULT_UPDATE_SELECTED_PLAN_SELECTED"
                    returnPlanResult(
                        resultTag = resultTag,
                        selectedPlanIdKey = selectedPlanIdKey,
                        isPlanSelectedKey = isPlanSelectedKey,
                    )
                }
                else -> { }
            }

        }

        // Each emission that carries data updates the action bar, the bound item and the HTML;
        // results with null data leave the screen unchanged.
        viewModel.mortgageDetailFlow.launchCollect(viewLifecycleOwner) { result ->
            result.data?.let { data ->
                when(bundle.entryPoint) {
                    ALMortgageApplicationDetailEntryPoint.APPLICATION_PLAN_LIST -> {
                        // Plan-list entry gets only a title, with no right icon or handler.
                        binding.actionbarModel = oneAppActionbarModel.copy(
                            title = data.name
                        )
                    }
                    ALMortgageApplicationDetailEntryPoint.CHOOSE_MORTGAGE_PROVIDER_PLAN_LIST,
                    ALMortgageApplicationDetailEntryPoint.ADD_MORTGAGE_PROVIDER_PLAN_LIST,
                    ALMortgageApplicationDetailEntryPoint.EDIT_MORTGAGE_PROVIDER_PLAN_LIST -> {
                        // The right-icon handler reads the flow's current value when tapped, not
                        // the captured data, so it always uses the newest plan.
                        binding.actionbarModel = oneAppActionbarModel.copy(
                            title = data.name,
                            onClickIconRight = {
                                viewModel.mortgageDetailFlow.value.data?.mortgageTnc?.let { tncUrl ->
                                    if (tncUrl.isPdfExtension) {
                                        openPdf(tncUrl)
                                    } else {
                                        openWebPage(tncUrl)
                                    }
                                }
                            },

                        )
                        // The icon is set on a copy of the theme so the base theme keeps no right
                        // icon.
                        binding.actionbarThemeModel = actionBarTheme.copy(
                            iconRight = AssetFile.Image("K11oneapp_al_faq")
                        )
                    }
                    else -> { }
                }
                binding.item = data

                // The web view is reloaded on every emission with data, not only the first.
                showPlanHtml(data)
            }
        }
    }

    /**
     * Always reports the back press as handled, even when the host is not a BuyerActivity and
     * nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the PDF or web page logs the screen again; the
        // plan and property values come from the bundle.
        analyticsTracker.logEvent("screen_view") {
            this.putString("content_id", bundle.planId)
            this.putString("property_code", bundle.propertyCode)
            this.putString("property_name", bundle.propertyName)
            this.putString(
                "screen_category_pageid",
                "al-buyer"
            )
            this.putString(
                "screen_location",
                AppStyle.AL.screenLocation
            )
            this.putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            this.putString(
                "screen_name",
                "al-buyer-mortgage-plans-details"
            )
        }
    }

    /**
     * Sends the plan id and the inverted selection state, so the button toggles selection. For
     * example, a bundle with isPlanSelected false returns true. The fragment then pops itself.
     */
    private fun returnPlanResult(resultTag: String, selectedPlanIdKey: String, isPlanSelectedKey: String) {
        val result = bundleOf(
            selectedPlanIdKey to bundle.planId,
            isPlanSelectedKey to !bundle.isPlanSelected
        )
        setFragmentResult(resultTag, result)
        (requireActivity() as? BuyerActivity)?.popFragment()
    }

    private fun showPlanHtml(item: ALMortgageApplicationPlansItem) {
        // Loads the plan's htmlRemark; links the page redirects to open through openWebPage
        // instead of inside this web view.
        WebViewManager.loadUrl(binding.webView, item.htmlRemark, webViewCallBack = object : WebViewCallBack {
            override fun onPageFinish() {
                super.onPageFinish()
            }

            override fun onRedirectUrl(url: String) {
                openWebPage(url)
            }
        })
        // Zoom is turned off after loading starts; this runs on each call, so settings are applied
        // again each time the plan reloads.
        WebViewManager.configureWebView(binding.webView, isSupportZoom = false)
    }

    companion object {
        private const val BUNDLE_AL_MORTGAGE_APPLICATION_DETAIL =
            "BUNDLE_AL_MORTGAGE_APPLICATION_DETAIL"

        /**
         * The only way to build this fragment that puts the bundle under the key toBundle reads.
         */
        fun create(bundle: ALMortgageApplicationDetailBundle): ALMortgageApplicationDetailFragment {
            val fragment = ALMortgageApplicationDetailFragment()
            fragment.arguments =
                bundleOf(
                    BUNDLE_AL_MORTGAGE_APPLICATION_DETAIL to bundle
                )
            return fragment
        }

        /**
         * Throws a plain Exception when the arguments are null or lack a parcelable under the key,
         * so a wrongly built fragment fails on first access to bundle.
         */
        fun toBundle(bundle: Bundle?) =
            bundle?.getParcelable<ALMortgageApplicationDetailBundle>(
                BUNDLE_AL_MORTGAGE_APPLICATION_DETAIL
            ) ?: throw Exception("Missing argument")
    }
}
