/*
 * Hands the user held by UserController.instance to the presenter whenever the spending display
 * should be rebuilt.
 */
package com.valmera.projectsea.core.membership.normal.pre

import com.valmera.projectsea.common.controller.UserController

class PreMemberInteractor(
    private val presenter: PreMemberPresenter
) {
    fun setSpending() {
        presenter.setSpending(UserController.instance.user)
    }
}
