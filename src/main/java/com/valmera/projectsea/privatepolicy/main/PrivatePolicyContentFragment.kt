/*
 * Shows privacy policy content in a WebView fed by the activity-scoped view model. Observers on
 * two LiveData streams load either HTML content or a URL into the same WebView and skip null
 * values. Both load paths share one callback, which clears the view model's loading flag when a
 * page finishes. Redirected links are not followed in place; they open a separate web view screen
 * through PrivatePolicyRoutine, using the bundle's app style and mall code.
 */
package com.valmera.projectsea.privatepolicy.main

import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.privatepolicy.PrivatePolicyActivity
import com.valmera.projectsea.privatepolicy.PrivatePolicyRoutine
import com.valmera.projectsea.privatepolicy.PrivatePolicyViewModel
import com.valmera.projectsea.privatepolicy.R
import com.valmera.projectsea.privatepolicy.databinding.FragmentPrivatePolicyContentBinding

internal class PrivatePolicyContentFragment : BaseFragment<FragmentPrivatePolicyContentBinding>() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so the bundle and
     * loading state are shared with it.
     */
    private val activityViewModel: PrivatePolicyViewModel by activityViewModels()

    override fun layout(): Int {
        return R.layout.fragment_private_policy_content
    }

    private val webViewCallBack = object : WebViewCallBack {
        override fun onPageFinish() {
            super.onPageFinish()
            activityViewModel.updateLoadingState(false)
        }

        // An empty title is passed to the new web view screen.
        override fun onRedirectUrl(url: String) {
            openWebView(url)
        }
    }

    private fun openWebView(url: String, title: String = "") {
        // One value picks both the theme and the target screen's type, so the two stay matched.
        val webViewType: WebViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? PrivatePolicyActivity)?.let {
            with(PrivatePolicyRoutine) { it.goToWebView(
                appStyle = activityViewModel.bundle.appStyle,
                mallCode = activityViewModel.bundle.mallCode,
                argument = WebViewFragmentArgument(
                    theme = getWebViewTheme(
                        activityViewModel.bundle.appStyle,
                        webViewType
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = webViewType
                )
            ) }
        }
    }

    fun loadHtmlUrl(url: String) {
        WebViewManager.loadUrl(
            webView = binding.wvPrivatePolicyContent,
            url = url,
            webViewCallBack = webViewCallBack
        )
    }

    fun loadHtmlWithContentReplacement(content: String) {
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvPrivatePolicyContent,
            urlHtmlContent = content,
            webViewCallBack = webViewCallBack
        )
    }
    override fun observe() {
        super.observe()
        // Both streams write into the same WebView, so whichever emits last decides what is shown.
        activityViewModel.webContentLiveData.observe(viewLifecycleOwner) { content ->
            content ?: return@observe
            loadHtmlWithContentReplacement(content)
        }
        activityViewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            url ?: return@observe
            loadHtmlUrl(url)
        }
    }

    companion object {
        fun create(): PrivatePolicyContentFragment {
            return PrivatePolicyContentFragment()
        }
    }
}
