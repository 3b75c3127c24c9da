/*
 * Shows the K-Dollar FAQ as HTML in a WebView. onCreate inflates the binding and runs init, which
 * links a presenter to this view and creates the interactor. It then shows the loader and asks the
 * interactor for the FAQ. The presenter hides the loader and calls back setFaq, onFail or
 * onAppUpdate here. Links followed inside the page are routed to the app's website page.
 */
package com.valmera.projectsea.core.kdollar.faq

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.KDollarFaqBinding

class KDollarFaqActivity : BaseAppCompatActivity(), KDollarFaqView {
    private lateinit var binding: KDollarFaqBinding
    private var interactor: KDollarFaqInteractor? = null

    /**
     * Fills the bundle for the screen_view analytics event. The mall sub-location is read from
     * GlobalOneAppData each time the bundle is built.
     */
    private fun addScreenParams(parameters: Bundle) {
        parameters.putString("screen_category_pageid", "k11-membership")
        parameters.putString("screen_location", AppStyle.K11.screenLocation)
        parameters.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        parameters.putString(
            "screen_name",
            "k11-membership-kd-faq"
        )
    }

    /**
     * Must run after the binding is inflated, because it touches binding views. The presenter
     * holds this activity only weakly, while the interactor keeps the presenter.
     */
    private fun init() {
        val presenter = KDollarFaqPresenter()
        presenter.setView(this)
        interactor = KDollarFaqInteractor(disposableManager, presenter)

        binding.kDollarFaqBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        binding.kDollarFaqTitleView.text = ResUtil.getString("v3_k_dollar_faq_lbl_title")

        binding.kDollarFaqWebView.setBackgroundColor(Color.TRANSPARENT)
        // Redirects reported by BaseWebViewClient are opened through AppFlowController as a
        // website page.
        binding.kDollarFaqWebView.webViewClient = BaseWebViewClient(object: WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@KDollarFaqActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
    }

    override fun hideLoading() {
        binding.kDollarFaqLoadingView.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Back presses are ignored unless the activity is at least STARTED. Otherwise the screen
     * closes with a slide-right animation.
     */
    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Order matters here. The binding must exist before init, and init must come before getFaq,
     * because the interactor is null until init assigns it and the safe call would do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KDollarFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //init presenter
        init()

        //loading
        showLoading()

        //worker to get data
        interactor?.getFaq()

    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    /**
     * Logs screen_view on every resume, so returning to this screen is counted again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(
            "screen_view",
            ::addScreenParams
        )
    }

    /**
     * DataUtil merges the content into the CommonWebTemplate.html template before it is loaded.
     */
    override fun setFaq(content: String) {
        DataUtil.loadHtmlWithContentReplacement(binding.kDollarFaqWebView, "CommonWebTemplate.html", content)
    }

    override fun showLoading() {
        binding.kDollarFaqLoadingView.show()
    }
}
