/*
 * Works out card positions and the birthday flag from the current user held by UserController. It
 * also asks the presenter to build the member cards.
 */
package com.valmera.projectsea.core.membership.member

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController

class MemberInteractor(disposableManager: DisposableManager?,
    private val presenter: MemberPresenter) {

    /**
     * Position equals 1 plus the number of gentry and atelier flags that are true: both true gives
     * 3, one gives 2, neither gives 1. A null user or a null flag gives 0.
     */
    fun getAkCardPosition(): Int {
        return when {
            UserController.instance.user?.isGentryClub == true && UserController.instance.user?.isAtelierMember == true -> 3
            (UserController.instance.user?.isGentryClub == false && UserController.instance.user?.isAtelierMember == true) || (UserController.instance.user?.isGentryClub == true && UserController.instance.user?.isAtelierMember == false) -> 2
            UserController.instance.user?.isGentryClub == false && UserController.instance.user?.isAtelierMember == false -> 1
            else -> 0
        }
    }

    /**
     * Position is 2 for a gentry user, 1 for any other user, and 0 when there is no user.
     */
    fun getAtelierCardPosition(): Int {
        return when {
            UserController.instance.user?.isGentryClub == true -> 2
            UserController.instance.user != null -> 1
            else -> 0
        }
    }

    fun isWithinUserBirthdayMonth(): Boolean {
        return UserController.instance.user?.isWithinBirthdayMonth ?: false
    }

    /**
     * Passes the member code, the user and the UKlub flag to the presenter.
     */
    fun setMemberCards() {
        presenter.setMemberCards(
            UserController.instance.getUserMemberCode(), UserController.instance.user, MySharedPreferences.isUKlubEnabled()
        )
    }
}
