/*
 * Reads the current user from UserController's shared instance at call time and passes it,
 * possibly null, to the presenter.
 */
package com.valmera.projectsea.core.membership.associate.gentryclub

import com.valmera.projectsea.common.controller.UserController

class GentryClubMemberInteractor constructor(private val presenter: GentryClubMemberPresenter) {
    fun checkIfDisplayWarningMessage() {
        presenter.displayWarningMessage(
            UserController.instance.user
        )
    }
}
