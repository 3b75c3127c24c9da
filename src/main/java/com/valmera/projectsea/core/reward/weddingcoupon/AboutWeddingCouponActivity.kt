/*
 * Shows the wedding coupon information page, a title plus HTML content in a web view. In onCreate
 * the activity wires up a presenter and an interactor, shows the loading view and requests the
 * content. The result comes back through the presenter to onComplete, onFail or onAppUpdate, and
 * the loading view is hidden first in each case. Links followed inside the web view open the app's
 * website page instead of loading in place.
 */
package com.valmera.projectsea.core.reward.weddingcoupon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.AboutWeddingCouponBinding

class AboutWeddingCouponActivity : BaseAppCompatActivity(), AboutWeddingCouponView {

  private lateinit var binding: AboutWeddingCouponBinding
  private var interactor: AboutWeddingCouponInteractor? = null

  /**
   * The presenter gets this activity as its view before the interactor exists, so the request
   * started in onCreate has somewhere to deliver its callbacks.
   */
  private fun init() {
    val presenter = AboutWeddingCouponPresenter()
    presenter.setView(this)
    interactor = AboutWeddingCouponInteractor(disposableManager, presenter)

    binding.aboutWeddingCouponBackButton.setOnClickListener(object : OnSingleClickListener() {
      override fun onSingleClick(v: View?) {
        onBackPressed()
      }
    })

    // Fully transparent, so the layout behind the web view shows through.
    binding.aboutWeddingCouponWebView.setBackgroundColor(0x00000000)
    binding.aboutWeddingCouponWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
      override fun onRedirectUrl(url: String) {
        AppFlowController.openPage(this@AboutWeddingCouponActivity, Constants.PAGE_CODE_WEBSITE, url, null)
      }
    })
  }

  override fun hideLoading() {
    binding.aboutWeddingCouponLoadingView.dismiss()
  }

  override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
    handleAppUpdate(this, appUpdate)
  }

  /**
   * Ignored unless the activity is at least started, so a late back press neither finishes it nor
   * plays the slide-right transition.
   */
  override fun onBackPressed() {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      super.onBackPressed()
      overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
  }

  override fun onComplete(title: String, content: String) {
    binding.aboutWeddingCouponTitleView.text = title
    DataUtil.loadHtmlWithContentReplacement(binding.aboutWeddingCouponWebView, "CommonWebTemplate.html", content)
  }

  /**
   * The binding must be inflated before init, which uses its views, and init must run before the
   * request, or the null interactor would turn the call into a no-op.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AboutWeddingCouponBinding.inflate(layoutInflater)
    setContentView(binding.root)
    init()
    showLoading()
    interactor?.getAboutWeddingCoupon()
  }

  override fun onFail(error: Error) {
    handleBasicError(this, error)
  }

  override fun showLoading() {
    binding.aboutWeddingCouponLoadingView.show()
  }
}
