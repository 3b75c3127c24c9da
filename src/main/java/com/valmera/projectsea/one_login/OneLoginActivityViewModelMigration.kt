/*
 * Holds state for the CIAM migration flow between routines. The migration purpose, CIAM user info,
 * mobile check response and member preferences are plain public vars that routines set and read
 * directly. The target business unit can change only through updateTargetBU. gotoNextRoutine
 * publishes the next migration scope on migrationScope.
 */
package com.valmera.projectsea.one_login

import android.app.Application
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope

class OneLoginActivityViewModelMigration(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginBundle,
) : BaseViewModel(application, schedulerProvider) {
    /**
     * All four fields start null, so a reader must handle a step that has not stored its value
     * yet.
     */
    var ciamMigrationpurpose: OneLoginCIAMMigrationPurpose? = null
    var ciamInfo: CIAMUserInfo? = null
    var responseOneLoginMobileCheck: OneLoginMobileCheckResponse? = null
    var membershipPreferences: List<OneLoginMemberPreference>? = null

    /**
     * Stays OneLoginPurpose.None until updateTargetBU is called.
     */
    var targetBUMigration: OneLoginPurpose = OneLoginPurpose.None
        private set
    fun updateTargetBU(targetBUMigration: OneLoginPurpose) {
        this.targetBUMigration = targetBUMigration
    }

    val migrationScope = SingleLiveData<OneLoginMigrationRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginMigrationRoutineScope) {
        migrationScope.value = routineScope
    }

    fun init() {
    }

}
