/*
 * Fetches the wedding coupon title and content through a reward worker backed by a new server
 * source. It passes the activity's disposable manager along with the request. Each of the worker's
 * three outcomes (success, failure or app update) is relayed to the presenter unchanged, with
 * success mapped to onComplete.
 */
package com.valmera.projectsea.core.reward.weddingcoupon

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.RewardWorker

class AboutWeddingCouponInteractor(private val disposableManager: DisposableManager, private val presenter: AboutWeddingCouponPresenter) {

  private val rewardWorker = RewardWorker(ServerSource())

  fun getAboutWeddingCoupon() {
    rewardWorker.getAboutWeddingCoupon(disposableManager, object : Worker.StaticInfoCallback {
      override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        presenter.onAppUpdate(appUpdate)
      }

      override fun onFail(error: Error) {
        presenter.onFail(error)
      }

      override fun onSuccess(title: String, content: String) {
        presenter.onComplete(title, content)
      }
    })
  }
}
