package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result

/**
 * Class responsible for delegate behaviour depending on the result from the check data step.
 * Has a reference of the [ShareDigitalKeyScheduledDetailViewModel].
 */
class DataCheckResultAction(
    private val hasData: Boolean,
    private val viewModel: ShareDigitalKeyScheduledDetailViewModel,
    private val error: Exception?
) {
    fun run() {
        // When data exists, loading is left as it is while the GET token fetch continues.
        // Otherwise loading is cleared and error, which may be null, is reported.
        if (hasData) {
            viewModel.getApiToken(ACTION.GET)
        } else {
            viewModel.loadingLiveData.value = false
            viewModel.errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
        }
    }

}
