/*
 * Reads the current user from UserController and passes it, possibly null, to the presenter.
 */
package com.valmera.projectsea.core.membership.associate.ak

import com.valmera.projectsea.common.controller.UserController

class AkMemberInteractor(private val presenter: AkMemberPresenter) {

    fun displayUpgradeMembershipButton() {
        presenter.displayUpgradeMembershipButton(UserController.instance.user)
    }

}
