/*
 * Turns each event of the KDP binding flow into one navigation call of the one-login activity.
 * Most routes hand the event's own bundle to a shared routine. Two routes read state held
 * elsewhere instead. The status page takes the mobile check response stored in
 * kdpBindingViewModel, and the registration route takes the target BU from the activity's end
 * point bundle. Whatever those hold when the event arrives is what the next page receives.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowFragment
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroBundle
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginBoundToOneLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointMemberships
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointRegistrationIntro
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToOneLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlow
import com.valmera.projectsea.one_login.routine.model.OneLoginKDPBindingRoutineScope
import timber.log.Timber

/**
 * Runs the routine the KDP binding flow asked for (OneLoginActivityViewModelKDPBinding.kdpBindingFlowScope).
 */
fun OneLoginActivity.goToKDPBindingRoutine(scope: OneLoginKDPBindingRoutineScope) {
    // Logs the event's class name only, not its bundle.
    Timber.d("goToKDPBindingRoutine:${scope.javaClass.simpleName}")
    // FinishFlow pops the KDP binding flow fragment itself (finishFlow is inclusive), so the page
    // below it shows again. The status page route ignores any bundle on the event and pairs
    // scope.targetBU with the view model's stored response. The registration route uses the
    // activity's end point BU, not one from the event.
    when (scope) {
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.FinishFlow -> finishFlow(OneLoginKDPBindingFlowFragment::class.java)
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToCIAMLoginFlow -> goToOneLoginFlow(scope.bundle)
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToLoginWithKdpFlow -> goToLoginWithKdpFlow(scope.bundle)
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginMigrationFlow -> goToMigrationFlow(scope.bundle)
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToBoundToOneLoginLogicFlow -> goToOneLoginBoundToOneLoginFlow(scope.bundle)
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginStatusPage ->
            goToEndPointMemberships(OneLoginMembershipsBundle(scope.targetBU, kdpBindingViewModel.responseOneLoginMobileCheck))
        is OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginRegistrationFlow ->
            goToEndPointRegistrationIntro(OneLoginRegisterIntroBundle(bundle.endPoint.targetBU))
    }
}
