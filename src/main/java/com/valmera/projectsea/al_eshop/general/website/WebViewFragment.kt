/*
 * Shows content passed in the fragment arguments inside a WebView by filling a common HTML
 * template with the argument text. create attaches the bundle, onCreateView inflates the binding,
 * and onViewCreated then configures the WebView, so setup runs only once a binding exists.
 * Redirected URLs are not followed in place; they are routed to a new WebView page through the
 * injected app routine.
 */
package com.valmera.projectsea.al_eshop.general.website

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_eshop.common.util.DataUtil
import com.valmera.projectsea.al_eshop.databinding.AlEshopWebviewFragmentBinding
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import org.koin.android.ext.android.inject

class WebViewFragment: Fragment() {

    /**
     * Resolved through Koin the first time appRoutine is read, which here happens only when a
     * redirect occurs.
     */
    private val appRoutineLazy: Lazy<AppRoutineInterFace> = inject()

    val appRoutine: AppRoutineInterFace
        get() = appRoutineLazy.value

    companion object {
        /**
         * Keys for the bundle given to create: one carries the template content, the other the
         * root view's accessibility description.
         */
        const val BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT = "BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT"
        const val BUNDLE_CONTENT_DESCRIPTION = "BUNDLE_CONTENT_DESCRIPTION"
        fun create(bundle: Bundle): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Null until onCreateView runs; setupWebView does nothing while it is null.
     */
    private var binding: AlEshopWebviewFragmentBinding? = null

    private fun setupWebView() {
        binding?.let {
            it.webView.setBackgroundColor(0) // 배경색 투명으로 조정
            it.webView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    // Requires the fragment's context to be an Activity, because the cast throws
                    // otherwise.
                    appRoutine.routeToPage(
                        context as Activity,
                        AnyPageAppBundle(
                            pageCode = PageCode.WEBVIEW,
                            dataId = url,
                        )
                    )
                }
            })
            val arg = arguments?.getString(BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT)
            val contentDescription = arguments?.getString(BUNDLE_CONTENT_DESCRIPTION)
            // The template is loaded only when argument text is supplied; without it the WebView
            // stays empty.
            if (arg != null) {
                DataUtil.loadHtmlWithContentReplacement(
                    it.webView,
                    "AlEshopCommonWebTemplate.html",
                    arg
                )
            }
            if (contentDescription != null) {
                it.root.contentDescription = contentDescription
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AlEshopWebviewFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
}
