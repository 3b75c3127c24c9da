/*
 * Requests one check-in event by id from the ServerSource held by the Worker base class. It wraps
 * the caller's CheckInEventCallback in CheckInEventServerCallback, which turns the raw response
 * into the event object.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.CheckInEvent
import com.valmera.projectsea.core.base.Worker

class EventWorker constructor(serverSource: ServerSource) : Worker(serverSource) {

    fun getCheckInEvent(
        disposableManager: DisposableManager,
        eventId: Int,
        callback: CheckInEventCallback
    ) {
        // The eventId goes straight to the server call, and the result reaches the callback
        // through the adapter.
        serverSource.getCheckInEvent(disposableManager, eventId, CheckInEventServerCallback(callback))
    }

    interface CheckInEventCallback {
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)

        fun onFail(error: Error)

        /**
         * checkInEvent is nullable because the response's event field is passed on unchecked.
         */
        fun onSuccess(checkInEvent: CheckInEvent?)
    }
}
