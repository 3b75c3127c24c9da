package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer class responsible for handling the subscribe event of the getApiToken call.
 * Sets the loading status depending on the action.
 */
class ApiTokenDisposableHandler(private val action: ACTION, private val viewModel: ShareDigitalKeyScheduledDetailViewModel) :
    Consumer<Disposable> {

    fun onSubscribe(disposable: Disposable) {
        // Runs on subscription, before any token arrives. UPDATE marks only the confirm button as
        // loading and GET raises the page loading flag. DELETE and others show nothing.
        when (action) {
            ACTION.UPDATE -> {
                // A null buttonConfirmData stays null because the copy is skipped.
                viewModel.buttonConfirmData.value = viewModel.buttonConfirmData.value?.copy(status = OneAppButtonStatus.LOADING)
            }
            ACTION.GET -> {
                viewModel.loadingLiveData.value = true
            }
            else -> {

            }

        }
    }

    override fun accept(t: Disposable) = onSubscribe(t)

}
