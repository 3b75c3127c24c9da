/*
 * Has the same three outcomes as the OneApp listener, but success delivers a general BaseResponse.
 */
package com.valmera.projectsea.common.api.callback

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.response.BaseResponse

interface ServerCallback {
	fun onSuccess(response: BaseResponse)
	fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
	fun onFail(error: Error)
}
