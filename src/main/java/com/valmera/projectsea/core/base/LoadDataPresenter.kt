/*
 * Declares the callbacks a data-loading presenter receives on failure and on an app-update signal.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants

interface LoadDataPresenter {
    fun onFail(error: Error)

    fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
}
