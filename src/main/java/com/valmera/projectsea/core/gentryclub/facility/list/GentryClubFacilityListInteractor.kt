/*
 * Loads the club facility list through a GentryClubWorker backed by a new ServerSource and passes
 * each outcome to the presenter. getGentryClubFacilities builds a callback. On success it replaces
 * the cached list and forwards it. Failure and app-update outcomes pass straight through.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubFacility
import com.valmera.projectsea.core.worker.GentryClubWorker

class GentryClubFacilityListInteractor(disposableManager: DisposableManager,
                                       presenter: GentryClubFacilityListPresenter) {

    private val worker = GentryClubWorker(ServerSource())
    private val disposableManager = disposableManager
    private val presenter = presenter
    /**
     * Keeps the last successful load; each success clears and refills it, so repeated loads never
     * append duplicates.
     */
    private val facilities = ArrayList<GentryClubFacility>()


    fun getGentryClubFacilities() {
        val callback = object: GentryClubWorker.GentryClubFacilityListCallback {
            override fun onSuccess(facilities: ArrayList<GentryClubFacility>?) {
                this@GentryClubFacilityListInteractor.facilities.clear()
                // A null result becomes an empty list, so the presenter still gets onComplete with
                // zero items.
                this@GentryClubFacilityListInteractor.facilities.addAll(facilities ?: ArrayList())

                presenter.onComplete(this@GentryClubFacilityListInteractor.facilities)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        }

        // Results arrive only through the callback; this method returns nothing itself.
        worker.getGentryClubFacilities(disposableManager, callback)
    }
}
