/*
 * Loads the dashboard data in two chained requests. getKlubPointBucket fetches the user's KLUB
 * point buckets, and on success loadKDollarBuckets fetches the K Dollar info; both results then go
 * to the presenter together. A failure or app-update signal from either request goes to the
 * presenter and ends the chain. Both requests read the user id from UserController when they run
 * and use the caller's disposable manager.
 */
package com.valmera.projectsea.core.kdollar

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.model.KlubPointBucket
import com.valmera.projectsea.core.worker.KDollarWorker
import com.valmera.projectsea.core.worker.UserWorker

import java.util.ArrayList

class KDollarDashboardInteractor(
        private val disposableManager: DisposableManager,
        private val presenter: KDollarDashboardPresenter) {

    private val userWorker: UserWorker = UserWorker(ServerSource())
    private val kDollarWorker: KDollarWorker = KDollarWorker(ServerSource())

    // Second step: fetch the K Dollar info once the KLUB point buckets are loaded
    private fun loadKDollarBuckets(buckets: ArrayList<KlubPointBucket>) {
        // The callback captures the buckets list so it can be paired with the K Dollar info. If
        // this second request fails, the buckets are dropped and never shown.
        kDollarWorker.getKDollarInfo(disposableManager,
            UserController.instance.getUserId(),
            object : KDollarWorker.KDollarInfoCallback {
                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onSuccess(kDollarInfo: KDollarInfo) {
                    presenter.setKlubPointBucket(buckets, kDollarInfo)
                }
            })
    }

    fun getKlubPointBucket() {
        userWorker.getKlubPointBucket(disposableManager,
            UserController.instance.getUserId(),
            object : UserWorker.KlubPointBucketCallback {
                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onSuccess(klubPointBuckets: ArrayList<KlubPointBucket>) {
                    loadKDollarBuckets(klubPointBuckets)
                }
            })
    }
}
