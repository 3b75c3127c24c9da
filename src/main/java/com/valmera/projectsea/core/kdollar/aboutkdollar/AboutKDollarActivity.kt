/*
 * Screen that shows the about K-dollar text in a web view. onCreate wires up a presenter and an
 * interactor, shows the loading view and starts the request. The presenter later calls back
 * setAboutKDollar, onFail or onAppUpdate, and hides the loading view before each of them.
 */
package com.valmera.projectsea.core.kdollar.aboutkdollar

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.webview.CustomWebViewClient
import com.valmera.projectsea.core.base.BaseAppCompatActivity

class AboutKDollarActivity: BaseAppCompatActivity(), AboutKDollarView {

    private var interactor: AboutKDollarInteractor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_k_dollar)

        // init must come first. The interactor stays null until then, and the safe call below
        // would silently skip the request.
        init()
        showLoading()
        interactor?.getAboutKDollar()
    }

    override fun onBackPressed() {
        // Back is handled only while the activity is at least started, so a later press is
        // ignored. The slide animation plays only when the screen actually closes.
        if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    private fun init() {
        val presenter = AboutKDollarPresenter()
        presenter.setView(this)

        // The request is registered with this activity's disposableManager.
        interactor = AboutKDollarInteractor(disposableManager, presenter)

        findViewById<ImageButton>(R.id.aboutKDollarBackButton).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.aboutKDollarTitleView).text = ResUtil.getString("v3_k_dollar_about_lbl_title")
        // Colour 0 is fully transparent, so the layout background shows behind the page.
        findViewById<WebView>(R.id.aboutKDollarWebView).setBackgroundColor(0)
        findViewById<WebView>(R.id.aboutKDollarWebView).webViewClient = CustomWebViewClient(this)
    }

    override fun setAboutKDollar(content: String) {
        // Hands the web view, the template file name and the received content to DataUtil for
        // loading.
        DataUtil.loadHtmlWithContentReplacement(findViewById<WebView>(R.id.aboutKDollarWebView), "CommonWebTemplate.html", content)
    }

    override fun showLoading() {
        findViewById<LoadingView>(R.id.aboutKDollarLoadingView)?.show()
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.aboutKDollarLoadingView)?.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }
}
