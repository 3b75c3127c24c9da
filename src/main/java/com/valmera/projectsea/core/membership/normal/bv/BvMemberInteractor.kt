/*
 * Forwards K dollar info, which may be null, to the presenter together with the user held by
 * UserController's shared instance.
 */
package com.valmera.projectsea.core.membership.normal.bv

import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo

class BvMemberInteractor(private val presenter: BvMemberPresenter) {

    fun setKDollarAndSpending(kDollarInfo: KDollarInfo?) {
        presenter.setKDollarAndSpending(UserController.instance.user, kDollarInfo)
    }
}
