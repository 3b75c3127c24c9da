package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer of the getApiToken result.
 * This class is responsible for handling the onSuccess action, so it is responsible for executing the following logic
 * depending on the action code.
 */
class ApiTokenResultHandler(private val action: ACTION, private val viewModel: ShareDigitalKeyScheduledDetailViewModel) :
    Consumer<ALArtisLockUserToken> {

    fun onTokenReceived(token: ALArtisLockUserToken) {
        // Only the token string is passed on, and each action maps to exactly one detail call. Any
        // other action drops the token, so a new action needs its own branch here.
        when (action) {
            ACTION.UPDATE -> {
                viewModel.updateApiDetail(token.token)
            }

            ACTION.GET -> {
                viewModel.getApiDetail(token.token)
            }

            ACTION.DELETE -> {
                viewModel.deleteApiDetail(token.token)
            }
            else -> {

            }

        }
    }

    override fun accept(token: ALArtisLockUserToken) = onTokenReceived(token)

}
