/*
 * Shows a preview of one residence facility: an action bar titled with the item's name, a web view
 * with the item's remarks, and buttons whose clicks arrive through the view model's
 * buttonClickLiveData. The fragment's arguments hold one FacilitiesResidenceDetailPreviewBundle,
 * written by create and read back lazily through toBundle. The same bundle is handed to the view
 * model through Koin when the view model is first used. A button click either opens the flat
 * selection dialog or, once a flat is selected, moves to the residence detail screen. Links
 * followed inside the description open as a separate web view screen, and each resume logs a
 * screen_view analytics event.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesDetailPreviewAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacilitiesResidenceDetailPreviewFragment :
    BaseFragment<FragmentResidenceFacilitiesDetailPreviewAlBinding>() {

    /**
     * Lazy because property initializers run in the constructor, before create assigns arguments.
     * The first access throws if the argument is missing.
     */
    private val bundleLazy = lazy { toBundle(arguments) }
    /**
     * Koin builds the view model with the parsed bundle as its parameter, so the first use of
     * viewModel also forces bundle to be read.
     */
    private val viewModelLazy = viewModel<FacilitiesResidenceDetailPreviewViewModel> {
        parametersOf(bundle)
    }

    private val bundle
        get() = bundleLazy.value
    private val viewModel: FacilitiesResidenceDetailPreviewViewModel
        get() = viewModelLazy.value

    override fun layout() = R.layout.fragment_residence_facilities_detail_preview_al

    /**
     * Navigates only when the host is a FacilitiesActivity; under any other activity the call does
     * nothing. The same WebViewType feeds both the theme lookup and the argument.
     */
    private fun openWebView(url: String, title: String = "") {
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? FacilitiesActivity)?.let {
            with(FacilitiesRoutine) { it.goToWebView(
                AppStyle.AL,
                MallCode.Empty,
                WebViewFragmentArgument(
                    theme = getWebViewTheme(AppStyle.AL, type),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = type,
                )
            ) }
        }
    }

    /**
     * Binds the view model, action bar and button theme before loading the description into
     * wvDesc.
     */
    override fun afterView() {
        binding.vm = viewModel

        // Setup ActionBar
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            backClick = { requireActivity().onBackPressed() },
            title = bundle.item.name
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = null,
            titleTextColor = R.color.common_white_100,
            background = R.color.al_blue_6
        )

        binding.btnThemeModel =
            OneAppButtonThemeModel.Companion.getThemeModel(AppStyle.AL)

        loadDescription()
    }

    /**
     * Remarks may hold either a URL or markup. A valid URL is loaded directly, and any redirect
     * from it opens as a new web view screen with an empty title. Anything else is rendered as
     * HTML content in the same view.
     */
    fun loadDescription() {
        val remarks = bundle.item.remarks
        if (WebViewManager.isValidURL(remarks))
            WebViewManager.loadUrl(
                webView = binding.wvDesc,
                url = remarks,
                webViewCallBack = object : WebViewCallBack {
                    override fun onRedirectUrl(url: String) {
                        openWebView(url)
                    }
                }
            )
        else
            WebViewManager.loadHtmlWithContentReplacement(
                webView = binding.wvDesc,
                content = remarks
            )
    }

    /**
     * Runs on every resume, so coming back from the web view or detail screen logs another screen
     * view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "al-resi-facilities")
            putString("content_id", bundle.item.id.toStringOrEmpty())
            putString("content_title", bundle.item.name)
            putString("screen_location", AppStyle.AL.screenLocation)
            putString("current_app_location", screenSubLocation)
            putString("screen_name", "al-resi-facilities-details")
        }
    }

    override fun observe() {
        viewModel.userPropertyList.observe(viewLifecycleOwner) {}
        // ActionSelectFlat opens the flat selection dialog. ActionGoToNextPage needs
        // viewModel.selectedFlat. If it is null, the labeled return leaves the observer before the
        // detail bundle is built, so no navigation happens. Other actions are ignored.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            when (it) {
                FacilitiesResidenceDetailPreviewViewModel.PreviewPageButtonAction.ActionSelectFlat -> {
                    FacilitiesRoutine.goToSelectFlatDialog(this)
                }

                FacilitiesResidenceDetailPreviewViewModel.PreviewPageButtonAction.ActionGoToNextPage -> {
                    (requireActivity() as? FacilitiesActivity)?.let { activity ->
                        with(FacilitiesRoutine) { activity.goToResidenceDetail(
                            FacilitiesResidenceDetailBundle(
                                estateId = bundle.estateId,
                                facilitiesId = bundle.facilitiesId,
                                selectedFlat = viewModel.selectedFlat ?: return@observe,
                                item = bundle.item
                            )
                        ) }
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val BUNDLE_FACILITIES_RESIDENCE_PREVIEW_DETAIL =
            "BUNDLE_FACILITIES_RESIDENCE_PREVIEW_DETAIL"

        /**
         * Stores the bundle as a Parcelable under the private key that toBundle reads back.
         */
        fun create(bundle: FacilitiesResidenceDetailPreviewBundle) =
            FacilitiesResidenceDetailPreviewFragment().apply {
                arguments = bundleOf(
                    BUNDLE_FACILITIES_RESIDENCE_PREVIEW_DETAIL to bundle
                )
            }

        /**
         * A null arguments Bundle and a missing entry both end in the same Exception, raised when
         * bundle or viewModel is first used.
         */
        fun toBundle(bundle: Bundle?): FacilitiesResidenceDetailPreviewBundle =
            bundle?.getParcelable<FacilitiesResidenceDetailPreviewBundle>(BUNDLE_FACILITIES_RESIDENCE_PREVIEW_DETAIL)
                ?: throw Exception("Missing Argument")
    }
}
