/*
 * Loads one facility through GentryClubWorker and the activity's DisposableManager, and passes
 * each outcome (success, app update or failure) on to the presenter. The facility that loaded is
 * kept because clickNext works from it. Clicks before a successful load do nothing.
 */
package com.valmera.projectsea.core.gentryclub.facility.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubFacility
import com.valmera.projectsea.core.worker.GentryClubWorker

class GentryClubFacilityDetailInteractor(private val disposableManager: DisposableManager, private val presenter: GentryClubFacilityDetailPresenter) {
    private val worker: GentryClubWorker = GentryClubWorker(ServerSource())
    private var facility: GentryClubFacility? = null

    fun getGentryClubFacility(facilityId: Int) {
        worker.getGentryClubFacility(disposableManager, facilityId, object : GentryClubWorker.GentryClubFacilityDetailCallback {
            override fun onSuccess(facility: GentryClubFacility) {
                // Kept for clickNext; a later successful load replaces it.
                this@GentryClubFacilityDetailInteractor.facility = facility
                presenter.onComplete(facility)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }

    fun clickNext() {
        // A non-blank destinationId takes priority, and its dataId goes along as is. Otherwise a
        // non-blank websiteUrl opens as a website page. If both are blank, nothing happens.
        facility?.also { facility ->
            if (!facility.destinationId.isNullOrBlank()) {
                presenter.openPage(facility.destinationId, facility.dataId)
            } else if (!facility.websiteUrl.isNullOrBlank()) {
                presenter.openPage(Constants.PAGE_CODE_WEBSITE, facility.websiteUrl)
            }
        }
    }
}
