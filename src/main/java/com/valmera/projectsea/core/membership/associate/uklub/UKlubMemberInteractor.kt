/*
 * Handles the button that resends the club university email check. It reads the current user from
 * the shared UserController. It then either has the presenter show an expiry reminder or sends the
 * resend request through the worker. The worker's callback results (success, failure and app
 * update) are passed on to the presenter.
 */
package com.valmera.projectsea.core.membership.associate.uklub

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.UKlubWorker

class UKlubMemberInteractor(private val disposableManager: DisposableManager, private val presenter: UKlubMemberPresenter) {
    private val worker: UKlubWorker = UKlubWorker(ServerSource())

    fun clickResendUKlubVerificationEmailButton() {
        val user = UserController.instance.user
        // A missing user is treated like an expired member, so no request goes out without a user.
        if (user == null || user.isUKlubMemberExpired) {
            // Show reminder of renewal for an expired uklub member
            presenter.showUKlubMemberExpiredReminder()
        } else {
            resendUKlubVerificationEmail()
        }
    }

    /**
     * This is public and runs without the expiry check above, so callers reaching it directly skip
     * that guard.
     */
    fun resendUKlubVerificationEmail() {
        // The email is read from the current user at call time, not stored in the interactor.
        worker.resendUKlubVerificationEmail(
            disposableManager,
            UserController.instance.user?.uKlubUniversityEmail ?: "",
            object : Worker.GeneralCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onSuccess() {
                    presenter.showVerifyUniversityEmailReminder()
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }
            })
    }

    fun showVerificationState() {
        presenter.showVerificationState(UserController.instance.user)
    }
}
