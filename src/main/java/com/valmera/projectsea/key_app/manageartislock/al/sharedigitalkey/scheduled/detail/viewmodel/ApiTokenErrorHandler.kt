package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer class responsible for handling a error event of the getApiToken use case.
 * Resets the loading status depending on the action and posts the error.
 */
class ApiTokenErrorHandler(
    private val action: ACTION,
    private val viewModel: ShareDigitalKeyScheduledDetailViewModel
) : Consumer<Throwable> {
    fun onTokenError(throwable: Throwable) {
        // Undoes what ApiTokenDisposableHandler set for the same action: the button goes back to
        // ENABLE, or the loading flag is cleared.
        when (action) {
            ACTION.UPDATE -> {
                viewModel.buttonConfirmData.value = viewModel.buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE)
            }
            ACTION.GET -> {
                viewModel.loadingLiveData.value = false
            }
            else -> {

            }

        }

        // The error is reported for every action, including DELETE, which has no loading state to
        // reset.
        val exception = ALErrorHandler().extraError(throwable)
        viewModel.errorLiveData.postValue(Result.OnError(exception))
    }

    override fun accept(t: Throwable) = onTokenError(t)

}
