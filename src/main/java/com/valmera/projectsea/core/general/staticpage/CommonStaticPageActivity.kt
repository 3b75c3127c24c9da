/*
 * Screen that shows a titled HTML page, fetched by page name. onCreate builds the view, presenter
 * and interactor, shows loading and requests the page. The worker's result comes back through the
 * presenter, which hides loading and then calls setContent, onFail or onAppUpdate here. Content is
 * merged into an HTML template and shown in a WebView. Links that the web client redirects are
 * opened as website pages through AppFlowController.
 */
package com.valmera.projectsea.core.general.staticpage

import android.os.Bundle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.CommonStaticPageActivityBinding

class CommonStaticPageActivity: BaseAppCompatActivity(), CommonStaticPageView {

    companion object {
        const val EXTRA_KEY_PAGE_NAME = "page_name"
    }

    private lateinit var binding: CommonStaticPageActivityBinding

    private lateinit var interactor: CommonStaticPageInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CommonStaticPageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the value is null, and getContent below is called with "".
        val pageName = intent.getStringExtra(EXTRA_KEY_PAGE_NAME)
        // init must run first because interactor is lateinit. showLoading comes before the request
        // so the loading view is showing before any result can hide it.
        init()
        showLoading()
        DIYDebug.log("[DEBUG] pageName $pageName")
        interactor.getContent(pageName ?: "")
    }

    private fun init() {
        val presenter = CommonStaticPagePresenter()
        presenter.setView(this)
        // disposableManager comes from the base activity and is passed on so the interactor's
        // request can be tracked with it.
        interactor = CommonStaticPageInteractor(disposableManager, presenter)

        with (binding) {
            // 0 is the fully transparent color, so the layout behind shows through the WebView.
            commonStaticPageWebView.setBackgroundColor(0)
            // Redirected URLs are not loaded inside this WebView. Each one is handed to
            // AppFlowController instead.
            commonStaticPageWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    AppFlowController.openPage(
                        this@CommonStaticPageActivity,
                        Constants.PAGE_CODE_WEBSITE,
                        url,
                        null
                    )
                }
            })

            commonStaticPageActionBarBackImageButton.onSingleClick {
                onBackPressed()
            }
        }
    }

    override fun setContent(title: String, content: String) {
        with (binding) {
            commonStaticPageActionBarTitleTextView.text = title
            // The body is inserted into the CommonWebTemplate.html asset rather than loaded as a
            // page of its own.
            DataUtil.loadHtmlWithContentReplacement(commonStaticPageWebView, "CommonWebTemplate.html", content)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide-right animation applies to the closing screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun showLoading() {
        binding.commonStaticPageLoadingView?.show()
    }

    override fun hideLoading() {
        binding.commonStaticPageLoadingView?.dismiss()
    }

    /**
     * Error display is left to the base activity's shared handler.
     */
    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    /**
     * App-update prompts are also handled by the base activity.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }
}
