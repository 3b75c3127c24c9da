/*
 * Fetches one check-in event by id through an EventWorker backed by ServerSource and forwards each
 * outcome (failure, result or required app update) to the presenter, which makes all view updates.
 */
package com.valmera.projectsea.core.specialevent.checkinevent

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.CheckInEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.EventWorker

/**
 * 签到活动流程管理器，在presenter和すべての業務データworkerの間で連絡する。
 */
class CheckInEventInteractor(private val disposableManager: DisposableManager, private val presenter:
CheckInEventPresenter) {

    private val eventWorker = EventWorker(ServerSource())

    /**
     * The disposableManager goes to the worker with the id, and results come back only through the
     * callback below.
     */
    fun getCheckInEvent(id: Int) {
        eventWorker.getCheckInEvent(disposableManager, id, object : EventWorker.CheckInEventCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(checkInEvent: CheckInEvent?) {
                DIYDebug.log("[DEBUG] check in event $checkInEvent")
                // A null result is passed on unchanged, so the presenter only hides loading.
                presenter.setCheckInEvent(checkInEvent)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }
}
