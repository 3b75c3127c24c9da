/*
 * Forwards request results to the wedding coupon view and hides its loading indicator before
 * delivering each outcome.
 */
package com.valmera.projectsea.core.reward.weddingcoupon

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutWeddingCouponPresenter : LoadDataPresenter {

  /**
   * Held weakly so that a destroyed activity can be collected; once it is, or before setView runs,
   * every callback is silently dropped.
   */
  private var viewReference: WeakReference<AboutWeddingCouponView>? = null

  override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
    viewReference?.get()?.hideLoading()
    viewReference?.get()?.onAppUpdate(appUpdate)
  }

  fun onComplete(title: String?, content: String?) {
    viewReference?.get()?.hideLoading()
    // A null title or content becomes an empty string for the view.
    viewReference?.get()?.onComplete(title ?: "", content ?: "")
  }

  override fun onFail(error: Error) {
    viewReference?.get()?.hideLoading()
    viewReference?.get()?.onFail(error)
  }

  fun setView(view: AboutWeddingCouponView) {
    viewReference = WeakReference(view)
  }
}
