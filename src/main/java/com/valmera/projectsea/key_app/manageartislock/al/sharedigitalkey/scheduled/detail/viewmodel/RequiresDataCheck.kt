package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import timber.log.Timber

/**
 * Class responsible for call the use case requiresData.
 * Has a callback function which its called if there is an error during the use case execution.
 *
 */
class RequiresDataCheck(
    private val onError: (Exception) -> Unit
) {

    /**
     * Any Exception is logged, handed to onError, then returned as false. Callers therefore cannot
     * tell a failure from a plain false.
     */
    suspend fun check(): Boolean = try {
        ALAppDataManager.requiresData()
    } catch (exception: Exception) {
        Timber.e(exception)
        onError(exception)
        false
    }

}
