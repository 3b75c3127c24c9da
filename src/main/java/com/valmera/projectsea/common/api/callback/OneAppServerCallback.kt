/*
 * Listener for OneApp server calls, with one method each for a BaseOneAppResponse, an app-update
 * signal and an Error.
 */
package com.valmera.projectsea.common.api.callback

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error

interface OneAppServerCallback {
	fun onSuccess(response: BaseOneAppResponse)
	fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
	fun onFail(error: Error)
}
