/*
 * Adapts the generic ServerCallback to EventWorker.CheckInEventCallback. On success it casts the
 * response and passes only its event on, while app-update and failure signals are forwarded
 * unchanged.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.CheckInEventResponse

class CheckInEventServerCallback(private val callback: EventWorker.CheckInEventCallback) : ServerCallback {

    override fun onSuccess(response: BaseResponse) {
        // The cast throws ClassCastException for any other response type, so this adapter fits
        // only the check-in request.
        val checkInEventResponse = response as CheckInEventResponse
        callback.onSuccess(checkInEventResponse.event)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        callback.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        callback.onFail(error)
    }
}
