/*
 * Shows the rebate terms-and-conditions screen. The fragment reads a RebateTandCBundle from its
 * arguments, builds RebateTandCViewModel from it, and loads the bundle's rebateTNC URL into a web
 * view. Taps on the accept row and the web view's bottom-reached and page-finished events go to
 * the view model, while redirects open a separate web view screen. The next button passes the same
 * rebate data on to the upload-document step. Arguments must be set through create before
 * viewModel is first read.
 */
package com.valmera.projectsea.buyer.al.rebate.tnc

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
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
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentBundle
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentType
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateTandcBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RebateTandCFragment: BaseFragment<FragmentAlBuyerRebateTandcBinding>() {

    companion object {
        private const val BUNDLE_REBATE_TANC_AL = "BUNDLE_REBATE_TANC_AL"

        /**
         * Stores the bundle under BUNDLE_REBATE_TANC_AL, the same key toBundle reads, so a
         * fragment built here always carries the argument the view model needs.
         */
        fun create(bundle: RebateTandCBundle) = RebateTandCFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_REBATE_TANC_AL, bundle) }
        }

        /**
         * Throws when the Bundle is null or holds nothing under the key, so a fragment made
         * without create fails on the first viewModel read instead of running without data.
         */
        fun Bundle?.toBundle(): RebateTandCBundle =
            this?.getParcelable<RebateTandCBundle>(BUNDLE_REBATE_TANC_AL)
                ?: throw Exception("Argument is missing")
    }

    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-rebate-apply-tnc"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout() = R.layout.fragment_al_buyer_rebate_tandc

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel

        binding.actionbarModel = OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_rebate_apply_tnc_header"),
            backButtonClickListener = {
                fragmentOnBackPressed()
            }
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            title_text_style = Style2.heading3,
            back_icon = AssetFile.Image("K11oneapp_al_back"),
            container_background_color = R.color.common_white_100,
            container_title_text_color = R.color.al_blue_6
        )

        binding.themeModel = RebateTandCTheme()


        // The loading indicator starts visible, and nothing in this fragment sets show back to
        // false.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            show = true,
        )

        return result
    }

    override fun afterView() {
        super.afterView()
        viewModel.init()
        // Lets the consent text scroll within its own bounds when it is longer than the view.
        binding.tvConsentMsg.movementMethod = ScrollingMovementMethod()
        setupListeners(binding)
    }

    private fun setupListeners(binding: FragmentAlBuyerRebateTandcBinding) {

        binding.btnNext.setListener(object :
        OneAppButtonDisplayModel.OneAppButtonClickListener{
            override fun onButtonClick() {
                // Sends the rebate data the view model received to the upload-document step,
                // tagged as Submit; the cast expects the host to be BuyerActivity.
                with(RebateRoutine) { (requireActivity() as BuyerActivity).goToRebateUploadDocument(
                    RebateUploadDocumentBundle(
                        type = RebateUploadDocumentType.Submit,
                        data = viewModel.bundle.data
                    )
                ) }
            }

        })

        binding.layoutIAccept.setOnClickListener {
            onConsentClick(it)
        }

        // Reaching the bottom of the terms page is reported to the view model separately from the
        // consent tap.
        binding.wvTnc.onBottomReached = { viewModel.onScrolledBottom() }

        WebViewManager.loadUrl(
            binding.wvTnc,
            viewModel.bundle.data.rebateTNC,
            true,
            object : WebViewCallBack {
                override fun onPageFinish() = viewModel.onPageFinish()
                // Each redirect URL goes to openWebView, which opens it as a separate AL web view
                // screen with an empty title.
                override fun onRedirectUrl(url: String) = openWebView(url)
            })

    }

    private fun openWebView(url: String, title: String = "") {
        // Because of the safe cast, nothing happens if the host is not BuyerActivity. The same
        // controller-and-header type sets both the theme and the argument's type.
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? BuyerActivity)?.let { activity ->
            with(BuyerRoutine) { activity.goToWebView(
                appStyle = AppStyle.AL,
                mallCode = MallCode.Empty,
                argument = WebViewFragmentArgument(
                    style = getWebViewTheme(AppStyle.AL, webViewType),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = webViewType
                )
            ) }
        }
    }

    override fun observe() {
        super.observe()
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed. Errors
        // go through the AL resolver with an empty extra handler.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onConsentClick(view: View) {
        viewModel.onClickConsentCheckBox()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as BuyerActivity).popFragment()
        // Returning true reports the back press as handled after this fragment is popped from the
        // buyer activity.
        return true
    }

    /**
     * Koin builds this lazily on first access, with the arguments' RebateTandCBundle as its
     * parameter. The arguments must therefore already be set when onCreateView or afterView first
     * reads it.
     */
    val viewModel by viewModel<RebateTandCViewModel> { parametersOf(arguments.toBundle()) }
}
