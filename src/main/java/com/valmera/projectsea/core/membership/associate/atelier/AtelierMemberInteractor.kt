/*
 * Reads the current user from UserController and hands it, possibly null, to the presenter.
 */
package com.valmera.projectsea.core.membership.associate.atelier

import com.valmera.projectsea.common.controller.UserController

class AtelierMemberInteractor(private val presenter: AtelierMemberPresenter) {

    fun checkIfDisplayWarningMessage() {
        presenter.displayWarningMessage(UserController.instance.user)
    }

}
