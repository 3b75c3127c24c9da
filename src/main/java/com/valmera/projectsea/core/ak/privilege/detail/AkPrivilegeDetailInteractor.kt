/*
 * Forwards the activity's content to the presenter unchanged, with no loading or network step on
 * this path.
 */
package com.valmera.projectsea.core.ak.privilege.detail

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.model.AkContent

class AkPrivilegeDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: AkPrivilegeDetailPresenter
) {
    fun setAkPrivilege(akPrivilege: AkContent) {
        presenter.setAkPrivilege(akPrivilege)
    }
}
