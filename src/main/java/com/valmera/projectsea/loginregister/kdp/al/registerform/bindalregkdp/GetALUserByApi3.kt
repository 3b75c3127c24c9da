/*
 * Acts as an RxJava Consumer of a loaded user, branching on the endpoint fixed at construction.
 * LANDING passes the user to the view model. BIND_SUCCESS stores the user in ALUserManager, tracks
 * its member number and sets the view model's success flag to true. Any other endpoint ignores the
 * user.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the user loaded from the API according to the given [EndPoint].
 */
class GetALUserByApi3<T>(private val endPoint : EndPoint, private val viewModel: KDPBindALRegKDPViewModel) :
    Consumer<Any> {
    fun handleUser(user: ALUser) {
        when (endPoint) {
            EndPoint.LANDING -> {
                viewModel.applyUserData(user)
            }
            EndPoint.BIND_SUCCESS -> {
                ALUserManager.updateUserData(user)
                // The tracked number is null when the user has no apiKDPUser.
                AnalyticsUserInfoTracker.updateUserPropertyKDPNumberByFlow(user.apiKDPUser?.kdp_member_number)
                viewModel.isSuccessALMember.value = true
            }
            else -> {}
        }
    }

    override fun accept(user: Any) {
        // The cast throws ClassCastException if the emitted item is not an ALUser.
        handleUser(user as ALUser)
    }
}
