/*
 * Decides, on each home resume, whether to route the user to a OneLogin migration landing page. An
 * active job is shared: a caller arriving while it runs waits for it, and every caller then reads
 * the shared result field. Privacy consent checks run first. Migration is considered only when no
 * privacy flow is triggered, no reconsent completed this cycle, and OneLoginMigrationFlowManager
 * says a check is due. The resumed BU, or else the configured priority list, picks the K11 or AL
 * route.
 */
package com.valmera.projectsea.base.appflow.home

import com.valmera.projectsea.base.appflow.onelogin.migration.OneLoginMigrationFlowManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.newSingleThreadContext
import timber.log.Timber

object HomeOnResumeJobManager {
    /**
     * Written only inside the job and read by callers after they join or await, so concurrent
     * callers return the same value.
     */
    var result: HomeOnResumeJobResult = HomeOnResumeJobResult.NoAction()
    /**
     * Passing Dispatchers.IO to async below replaces this single-thread dispatcher for the job
     * body.
     */
    val scope = CoroutineScope(newSingleThreadContext("OnResumeHomeJob"))
    @Volatile
    private var onResumeJob: Deferred<Unit>? = null
    suspend fun triggerOnResumeHomeJob(targetBu: AppStyle): HomeOnResumeJobResult {
        Timber.d("triggerOnResumeHomeJob: ${targetBu.name}")
        // An active job means another resume is already checking; join waits for it without
        // starting a second run.
        if (onResumeJob?.isActive == true) {
            Timber.d("triggerOnResumeHomeJob: isActive")
            onResumeJob?.join()
        } else {
            onResumeJob = scope.async(Dispatchers.IO) {
                // Reset first so a route from an earlier run is never returned when this run ends
                // in the privacy or reconsent branches, which leave result untouched.
                result = HomeOnResumeJobResult.NoAction()
                OneAppPrivacyConsentManager.updateUserProfileIfNeed()
                val eventTriggerPrivacyFlow = OneAppPrivacyConsentManager.PrivacyEvent.TriggerPICSConsentVerification(
                    targetBu = targetBu, targetEntry = OneAppReconsentEntryPoint.Home)
                val privacyFlowTriggered = OneAppPrivacyConsentManager.handlesEvent(eventTriggerPrivacyFlow)
                Timber.d("triggerOnResumeHomeJob: PIPI NotTrigger")
                if (privacyFlowTriggered) {//if is trigging privacy flow => skip OneID check

                } else {
                    Timber.d("triggerOnResumeHomeJob: Trigged Privacy flow")
                    if (OneAppPrivacyConsentManager.isCompletedReconsentOnceInAppCycle()) {
                        //Do Nothing
                    } else if (OneLoginMigrationFlowManager.isShouldTriggerOneLoginMigrationCheck(true, OneLoginPurpose.getOneLoginPurpose(targetBu))) {
                        Timber.d("triggerOnResumeHomeJob: isShouldTriggerOneLoginMigrationCheck true")
                        // The resumed BU takes precedence: resuming K11 with a K11 login but no
                        // OneLogin login gives the K11 route even if the priority list puts nwc
                        // first.
                        if (targetBu == AppStyle.K11 && needsK11Migration()) {
                            result = buildK11MigrationRoute()
                            Timber.d("triggerOnResumeHomeJob: Migration home k11")
                        } else if (targetBu == AppStyle.AL && needsAlMigration()) {
                            result = buildAlMigrationRoute()
                            Timber.d("triggerOnResumeHomeJob: Migration home al")
                        } else {
                            // A null system variable or field gives an empty list, so no route.
                            // Example: "nwc,k11" with AL and K11 logged in but not OneLogin yields
                            // the AL route, because the first match breaks the loop.
                            val priorityList = GlobalOneAppData.oneAppSystemVariable?.one_login_bu_gen_priority?.split(",") ?: emptyList()
                            var handled = false
                            for (product in priorityList) {
                                if (product.equalsIgnoreCase("k11") && needsK11Migration()) {
                                    result = buildK11MigrationRoute()
                                    Timber.d("triggerOnResumeHomeJob: Migration priority k11")
                                    handled = true
                                    break
                                } else if (product.equalsIgnoreCase("nwc") && needsAlMigration()) {
                                    result = buildAlMigrationRoute()
                                    Timber.d("triggerOnResumeHomeJob: Migration priority al")
                                    handled = true
                                    break
                                }
                            }
                            // Entries other than k11 and nwc, or BUs needing no migration, leave
                            // handled false.
                            if (!handled) {
                                Timber.d("triggerOnResumeHomeJob: NoAction")
                                result = HomeOnResumeJobResult.NoAction()
                            }
                        }
                    } else {
                        result = HomeOnResumeJobResult.NoAction()
                        Timber.d("triggerOnResumeHomeJob: isShouldTriggerOneLoginMigrationCheck false")
                    }
                }
            }
            // Unlike join, await rethrows any exception raised in the job, so a failing check
            // reaches this caller.
            onResumeJob?.await()
        }
        Timber.d("triggerOnResumeHomeJob: return ${result.javaClass.name}")

        return result
    }
    /**
     * Once OneLogin is logged in, both helpers return false and no migration route is built.
     */
    private fun needsAlMigration() = ALUserManager.isLogin() && !OneLoginUserManager.isLogin()

    private fun needsK11Migration() = K11UserManager.isLogin() && !OneLoginUserManager.isLogin()
    /**
     * Builds a new bundle on each call, with the current mall code and a Migration end point
     * targeting OneLoginPurpose.NWC.
     */
    private fun buildAlMigrationRoute() = HomeOnResumeJobResult.RouteToPageTriggerFromHome(
        OneLoginBundle(
            appStyle = AppStyle.AL,
            mallCode = MallCode.getMallCodeByAppApplication(),
            pageCode = PageCode.ONE_LOGIN_AL_MIGRATION_LANDING,
            entryPoint = OneLoginEntryPoint.Normal(),
            endPoint = OneLoginEndPoint.Migration(
                targetBU = OneLoginPurpose.NWC,
                purpose = OneLoginCIAMMigrationPurpose.BUMigration(true, true)
            )
        )
    )

    /**
     * Same shape as the AL route, with the K11 landing page and OneLoginPurpose.K11 as target.
     */
    private fun buildK11MigrationRoute() = HomeOnResumeJobResult.RouteToPageTriggerFromHome(
        OneLoginBundle(
            appStyle = AppStyle.K11,
            mallCode = MallCode.getMallCodeByAppApplication(),
            pageCode = PageCode.ONE_LOGIN_K11_MIGRATION_LANDING,
            entryPoint = OneLoginEntryPoint.Normal(),
            endPoint = OneLoginEndPoint.Migration(
                targetBU = OneLoginPurpose.K11,
                purpose = OneLoginCIAMMigrationPurpose.BUMigration(true, true)
            )
        )
    )
}
