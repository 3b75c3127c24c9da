/*
 * Shows the first-launch terms of use screen. onCreate inflates the layout, builds the router,
 * presenter and loading overlay, then shows the overlay and asks the presenter to load the terms.
 * The presenter receives a view binder bound to this activity, and the StartAppTermsView callbacks
 * handle the outcome. onComplete renders the terms HTML and reveals the confirm area, while onFail
 * and onAppUpdate pass to the base activity's handlers. Confirming stores agreement and hands
 * navigation to the router.
 */
package com.valmera.projectsea.core.startapp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.controller.LoadingController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StartAppTermsBinding
import unnamed.StartAppTermsPresenter
import unnamed.StartAppTermsView
import unnamed.StartAppTermsViewBinder

class StartAppTermsActivity : BaseAppCompatActivity(), StartAppTermsView {

    private lateinit var binding : StartAppTermsBinding
    private var context: Context? = null
    private var router: StartAppTermsRouter? = null
    private var presenter: StartAppTermsPresenter? = null
    private var loadingController: LoadingController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StartAppTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kept as a nullable copy of this activity for the base error and app-update handlers
        // below.
        this.context = this
        ButterKnife.bind(this)

        // init must run before the two calls below because it creates the loading controller and
        // the presenter. Both are reached through safe calls, so calling them earlier would
        // silently do nothing.
        init()

        showLoading()
        presenter?.load()
    }

    private fun init() {
        router = StartAppTermsRouter(this)

        val viewBinder = StartAppTermsViewBinder()
        viewBinder.bind(this)

        presenter = StartAppTermsPresenter(disposableManager, viewBinder)
        loadingController = LoadingController(findViewById(R.id.lo_loading))

        binding.tvStartAppTermsTitle.text = ResUtil.getString("on_boarding_lbl_terms_of_use_title")

        binding.wvStartAppTerms.setBackgroundColor(Color.TRANSPARENT)
        binding.wvStartAppTerms.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@StartAppTermsActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })

        // The confirm area stays hidden until onComplete runs, so the user cannot agree before the
        // terms have arrived.
        binding.loStartAppTermsNext.visibility = View.GONE
        binding.btnStartAppTermsNext.text = ResUtil.getString("common_confirm")
        binding.btnStartAppTermsNext.onSingleClick {
            // Agreement is stored first. The router then finishes this activity, so nothing here
            // runs after the navigation.
            MySharedPreferences.setOneAppTermsAgreed()
            router?.openMallSelectionPage()
        }

    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onComplete(content: String?) {
        // The confirm area is shown even when content is null; in that case only the web view load
        // is skipped, and the page stays empty.
        binding.loStartAppTermsNext.visibility = View.VISIBLE

        content?.let {
            DataUtil.loadHtmlWithContentReplacement(binding.wvStartAppTerms,"TermsWithBottomButtonTemplate.html", it)
        }
    }

    override fun showLoading() {
        loadingController?.show()
    }

    override fun hideLoading() {
        loadingController?.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(context, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(context, appUpdate)
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, not only at creation, so returning to this screen
        // records another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-home")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-home-first-launch-terms")
        }
    }

}
