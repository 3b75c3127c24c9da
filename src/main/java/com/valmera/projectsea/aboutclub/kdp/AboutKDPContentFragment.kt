/*
 * Shows one KDP "about" tab as HTML inside a WebView. create stores an AboutKdpContentBundle in
 * the fragment arguments, and the fragment reads it back lazily. afterView asks the view model for
 * that tab's content by its apiKey. observe then renders the returned HTML and reports loading as
 * successful once the page has finished. Links the page redirects to open in a separate web view
 * screen, styled as KDP.
 */
package com.valmera.projectsea.aboutclub.kdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.aboutclub.AboutClubRoutine
import com.valmera.projectsea.aboutclub.R
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKdpContentBinding
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LoadingState
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class AboutKDPContentFragment : BaseFragment<FragmentAboutKdpContentBinding>() {
    override fun layout(): Int = R.layout.fragment_about_kdp_content

    /**
     * Lazy so the arguments are read on first use rather than at construction, because create sets
     * them only after the constructor has run.
     */
    private val bundleDelegate = lazy { arguments.toBundle() }
    private val bundle by bundleDelegate

    /**
     * The first access, in onCreateView, creates the view model scoped to this fragment; the lazy
     * holder does no thread synchronisation.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AboutKDPViewModel>(owner = { ViewModelOwner.from(this) })
    }
    private val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val vm = viewModel
        // Both bindings are set before the view is returned, so the layout has the view model and
        // a 72x72 light loading indicator when it first binds.
        binding.vm = vm
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        return view
    }

    override fun afterView() {
        super.afterView()
        // This only starts the request; the HTML arrives through getAboutKDPLiveData in observe.
        viewModel.getAboutKDP(bundle.tab.apiKey)
    }

    override fun observe() {
        super.observe()
        viewModel.getAboutKDPLiveData.observe(viewLifecycleOwner) {
            with(binding.wv) {
                // A null emission makes the non-null assertion below throw, so the view model must
                // only post real HTML.
                WebViewManager.loadHtmlWithContentReplacement(
                    webView = this,
                    htmlContent = it!!,
                    callBack = object : WebViewCallBack {
                        override fun onPageFinish() {
                            super.onPageFinish()
                            // Success is posted only after the WebView has finished the page, not
                            // when the HTML arrives, so the loading state covers the rendering
                            // time too.
                            viewModel.loadingLiveData.value = LoadingState.OnSuccess()
                        }

                        override fun onRedirectUrl(url: String) {
                            // The title falls back to the empty default.
                            openWebView(url)
                        }
                    }
                )
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
    }

    private fun openWebView(url: String, title: String = "") {
        // The same type feeds both the theme and the argument, so they always match; if the host
        // activity is not AboutClubActivity, nothing opens.
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? AboutClubActivity)?.let {
            with(AboutClubRoutine) { it.goToWebView(
                appStyle = AppStyle.KDP,
                mallCode = MallCode.Empty,
                argument = WebViewFragmentArgument(
                    webViewTheme = getWebViewTheme(appStyle = AppStyle.KDP, webViewType = type),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = type,
                )
            ) }
        }
    }

    companion object {
        /**
         * The key written here must match the one read in toBundle.
         */
        internal fun create(bundle: AboutKdpContentBundle): AboutKDPContentFragment {
            return AboutKDPContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_CONTENT", bundle)
                }
            }
        }

        /**
         * Throws if the arguments are null or hold no parcelable under "BUNDLE_CONTENT".
         */
        internal fun Bundle?.toBundle(): AboutKdpContentBundle =
            this?.run {
                getParcelable<AboutKdpContentBundle>("BUNDLE_CONTENT")
            } ?: throw Exception("Argument is missing")
    }
}
