/*
 * Holds the screen's logic apart from the UI. checkFields decides whether Save may be enabled, and
 * changePassword sends the request through a UserWorker. Each result comes back through a callback
 * and is passed on to the presenter.
 */
package com.valmera.projectsea.core.account.info.changepassword

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.UserWorker

class ChangePasswordInteractor(val disposableManager: DisposableManager,
                               private val presenter: ChangePasswordPresenter) {

    /**
     * Each interactor creates its own worker with a fresh ServerSource.
     */
    private val userWorker = UserWorker(ServerSource())

    /**
     * + UserController
     */

    fun changePassword(currentPassword: String, newPassword: String) {
        // The user id is read from the UserController singleton when Save is pressed, not when the
        // interactor is built.
        userWorker.changePassword(disposableManager, UserController.instance.getUserId(),
            currentPassword, newPassword, object : Worker.GeneralCallback {
            override fun onSuccess() {
                presenter.onComplete()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun checkFields(currentPassword: String, newPassword: String, confirmNewPassword: String) {
        // Any field that is empty or whitespace only, for example "   ", disables Save before any
        // comparison.
        if (currentPassword.isBlank() || newPassword.isBlank() || confirmNewPassword.isBlank()) {
            presenter.disableSaveButton()
            return
        }
        // New and confirm are compared after trimming, so "pw1 " and "pw1" match. The current
        // password is only checked for being non-blank.
        if (newPassword.trim() == confirmNewPassword.trim()) {
            presenter.enableSaveButton()
        } else {
            presenter.disableSaveButton()
        }
    }
}
