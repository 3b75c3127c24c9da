/*
 * Forwards K Dollar info to the presenter along with the user read from UserController.instance at
 * each call.
 */
package com.valmera.projectsea.core.membership.normal.gold

import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo

class GoldMemberInteractor(val presenter: GoldMemberPresenter) {

    fun setKDollarAndSpending(kDollarInfo: KDollarInfo?) {
        presenter.setKDollarAndSpending(UserController.instance.user, kDollarInfo)
    }
}
