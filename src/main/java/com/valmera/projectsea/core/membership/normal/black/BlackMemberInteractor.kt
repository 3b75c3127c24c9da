/*
 * Hands the user from UserController.instance and the given K Dollar info to the presenter, which
 * formats them.
 */
package com.valmera.projectsea.core.membership.normal.black

import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo

class BlackMemberInteractor(private val presenter: BlackMemberPresenter) {

    fun setKDollarAndSpending(kDollarInfo: KDollarInfo?) {
        presenter.setKDollarAndSpending(UserController.instance.user, kDollarInfo)
    }
}
