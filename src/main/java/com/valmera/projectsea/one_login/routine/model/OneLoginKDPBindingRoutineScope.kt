/*
 * Lists the routes a KDP binding flow can end in: finishing, or moving on to the CIAM login, KDP
 * password, migration, bound, status or registration flow, most of them carrying the bundle or
 * target that route starts with. A when over KDPBindingFlow stays exhaustive. FinishFlow and
 * RouteToOneLoginRegistrationFlow carry no data yet are classes, so they must be matched with is
 * rather than ==.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle

sealed class OneLoginKDPBindingRoutineScope {
    sealed class KDPBindingFlow : OneLoginKDPBindingRoutineScope() {
        class FinishFlow : KDPBindingFlow()
        class RouteToCIAMLoginFlow(val bundle: OneLoginLoginFLowBundle) : KDPBindingFlow()
        class RouteToLoginWithKdpFlow(val bundle: OneLoginLoginKDPWithPasswordBundle) : KDPBindingFlow()
        class RouteToOneLoginMigrationFlow(val bundle: OneLoginMigrationFlowBundle) : KDPBindingFlow()
        class RouteToBoundToOneLoginLogicFlow(val bundle: OneLoginBoundToOneLoginFlowBundle) : KDPBindingFlow()
        class RouteToOneLoginStatusPage(val targetBU: OneLoginPurpose) : KDPBindingFlow()
        class RouteToOneLoginRegistrationFlow : KDPBindingFlow()
    }
}
