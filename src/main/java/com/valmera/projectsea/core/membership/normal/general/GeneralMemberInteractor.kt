/*
 * Fetches the current user from UserController and passes it, with the given KDollarInfo (which
 * may be null), to the presenter.
 */
package com.valmera.projectsea.core.membership.normal.general

import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo

class GeneralMemberInteractor(private val presenter: GeneralMemberPresenter) {

    fun setKDollarAndSpending(info: KDollarInfo?) {
        presenter.setKDollarAndSpending(UserController.instance.user, info)
    }
}
