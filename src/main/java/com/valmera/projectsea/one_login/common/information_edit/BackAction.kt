/*
 * Back-button action for the information-edit screen, which sends the BtnBack routine step to the
 * activity view model.
 */
package com.valmera.projectsea.one_login.common.information_edit

import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope

class BackAction(private val fragment: OneLoginInformationEditFragment): () -> Unit {
    override fun invoke() {
        fragment.activityVM.gotoNextRoutine(OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnBack())
    }
}
