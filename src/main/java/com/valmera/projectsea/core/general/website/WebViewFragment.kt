/*
 * Hosts a transparent WebView that shows supplied content through an HTML template and sends any
 * redirect URL to the app's website page instead of following it inside this view. The binding is
 * created in onCreateView and the client is attached in onViewCreated, so setContent only works
 * once the fragment's view exists.
 */
package com.valmera.projectsea.core.general.website

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.databinding.WebviewFragmentBinding

class WebViewFragment : Fragment() {
    /**
     * Set only in onCreateView; reading it earlier, for example through setContent, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebviewFragmentBinding

    private fun setupWebView(){
        // Transparent so the background of the screen behind the fragment shows through the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // onPageFinish keeps the interface's default behaviour
        binding.webView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                // A redirect opens the website page with the target URL. requireActivity throws if
                // the fragment is no longer attached when the callback fires.
                AppFlowController.openPage(requireActivity(), Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = WebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    fun setContent(content: String?) {
        // The content, which may be null, is passed unchanged to DataUtil together with the
        // template name CommonWebTemplate.html.
        DataUtil.loadHtmlWithContentReplacement(binding.webView, "CommonWebTemplate.html", content)

    }
}
