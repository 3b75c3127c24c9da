/*
 * Routes a signed-in user through a fixed chain of checks: business-unit login, then OneID login,
 * then whether each prioritised membership is linked. Each failed check opens a login, migration
 * or membership overview screen. The login and migration screens are launched with request codes,
 * so control comes back through onActivityResult, which runs the matching check again. Every
 * finishing path goes through exit(), which clears the data held by the injected
 * MigrationRegistrationDestinationManager. The back button is disabled, so leaving depends on
 * those paths.
 */
package com.valmera.projectsea.one_login.migrationregistrationdestination

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.migrationregistrationdestination.OneLoginMigrationRegistrationDestinationBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MigrationRegistrationDestinationManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginMigrationRegistrationDestinationBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Its settings come from the parcelable bundle in the launching intent: appStyle picks screens and
 * styles, mallCode is reported as the current mall, and targetBU steers which migration is chosen.
 */
class OneLoginMigrationRegistrationDestinationActivity : BaseBindingActivity<ActivityOneLoginMigrationRegistrationDestinationBinding>() {
    companion object {
        fun getBundle(intent: Intent): OneLoginMigrationRegistrationDestinationBundle {
            // Throws when the extra is absent or is not this bundle type; the key must match the
            // one written by getIntent below.
            return intent.getParcelableExtra<Parcelable>("BUNDLE_MigrationRegistrationDestination") as? OneLoginMigrationRegistrationDestinationBundle
                    ?: throw Exception("Missing Argument")
        }

        fun getIntent(context: Context, bundle: OneLoginMigrationRegistrationDestinationBundle): Intent {
            return Intent(context, OneLoginMigrationRegistrationDestinationActivity::class.java)
                    .apply { putExtras(bundleOf("BUNDLE_MigrationRegistrationDestination" to bundle)) }
        }

        /**
         * These codes tell onActivityResult which child screen returned; any other request code is
         * ignored there.
         */
        const val RC_FROM_ONE_LOGIN = 1005
        const val RC_FROM_ONE_LOGIN_MIGRATION = 1006
    }

    val migrationManager : MigrationRegistrationDestinationManager by inject()

    /**
     * Read lazily on first use, so the intent is parsed only after the activity exists; a missing
     * extra throws at that first access, for example in getCurMallCode.
     */
    val bundle : OneLoginMigrationRegistrationDestinationBundle
            by lazy { getBundle(intent) }

    /**
     * Reset migration data and exit
     */
    private fun exit() {
        // Clears the shared migration data before finishing, so the manager no longer holds this
        // run's state, including the isStatusPageShown flag.
        migrationManager.data.reset()
        finish(NavigationEnterStyle.LeftInLeftOut)
    }

    override fun layout() = R.layout.activity_one_login_migration_registration_destination

    /**
     * Left empty and without calling super, so the system back press does nothing and the flow
     * ends only through exit().
     */
    override fun onBackPressed() {
        // Disable back by user whole flow
    }

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    override fun afterView() {
        super.afterView()
        // Entry point of the chain; it runs once the view is set up.
        checkLoginStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not examined; the next step is decided again from the user
        // managers' current login state.
        when (requestCode) {
            RC_FROM_ONE_LOGIN -> onResumeAfterLogin()
            RC_FROM_ONE_LOGIN_MIGRATION -> onResumeAfterMigration()
        }
    }

    /**
     * ------------- Function Flow Start -------------
     */

    private fun checkLoginStatus() {
        Timber.tag("MigrationRegistration").d("checkLoginStatus")
        // A login to either the K11 or the AL business unit is enough to move on to the OneID
        // check.
        if (K11UserManager.isLogin() || ALUserManager.isLogin()) {
            checkHasOneID()
        } else {
            goToLogin()
        }
    }

    fun checkHasOneID() {
        Timber.tag("MigrationRegistration").d("checkHasOneID")
        if (OneLoginUserManager.isLogin()) {
            checkJoinedMemberships()
        } else {
            goToMigration()
        }
    }

    fun checkJoinedMemberships() {
        Timber.tag("MigrationRegistration").d("checkJoinedMemberships")
        // Walks the priorities in list order and stops at the first business unit still needing a
        // membership link; only when every entry passes does the "all joined" dialog appear.
        // Example: list [K11, NWC], K11 already bound, NWC country code and age range valid and AL
        // not bound gives goToMembership at the NWC step.
        for (oneLoginPriority in OneLoginCommonLogicManager.oneLoginPriorityList) {
            when (oneLoginPriority) {
                OneLoginPriority.K11 -> {
                    if (!OneLoginUserManager.isK11BoundCIAM()) {
                        goToMembership()
                        return
                    }
                }
                OneLoginPriority.NWC -> {
                    if (OneLoginCommonLogicManager.validNWCTelCountryCode() &&
                            OneLoginCommonLogicManager.isValidBUAgeRange() &&
                            !OneLoginUserManager.isALBoundCIAM()) {
                        goToMembership()
                        return
                    }
                }
                OneLoginPriority.KDP -> {
                    if (!OneLoginUserManager.isKDPBoundCIAM()) {
                        goToMembership()
                        return
                    }
                }
                else -> {
                    // Priorities without a membership rule are skipped rather than stopping the
                    // loop.
                    continue
                }
            }
        }
        showAllJoinedDialog()
    }

    fun goToLogin() {
        Timber.tag("MigrationRegistration").d("goToLogin")
        // Any app style other than K11 or AL falls back to the K11 phone login page.
        val pageCode = when (bundle.appStyle) {
            AppStyle.K11 -> PageCode.ONE_LOGIN_K11_LOGIN_PHONE
            AppStyle.AL -> PageCode.ONE_LOGIN_AL_LOGIN_PHONE
            else -> PageCode.ONE_LOGIN_K11_LOGIN_PHONE
        }
        routeToPage(
            OneLoginBundle(
                bundle.appStyle,
                MallCode.getMallCodeByAppApplication(),
                pageCode,
                OneLoginEntryPoint.MigrationRegistrationDestination(false),
                OneLoginEndPoint.LoginPhone(
                    OneLoginPurpose.getOneLoginPurpose(bundle.appStyle),
                    false
                ),
                RC_FROM_ONE_LOGIN
            )
        )
    }

    fun goToMigration() {
        Timber.tag("MigrationRegistration").d("goToMigration")
        // Get the BU priority list
        val buGenPriority = GlobalOneAppData.oneAppSystemVariable?.one_login_bu_gen_priority?.split(",")?: mutableListOf()
        val currentMiniApp = bundle.targetBU
        val joinedBU = mutableListOf<OneLoginPurpose>()
        // Add logged in bu into eligible checking list
        for (bu in buGenPriority) {
            // Only K11 and NWC entries can add a purpose, and only when that business unit is
            // logged in; entries are added in configured order.
            when (OneLoginPriority.getOneLoginPriority(bu)) {
                OneLoginPriority.K11 -> if (K11UserManager.isLogin()) joinedBU.add(OneLoginPurpose.K11)
                OneLoginPriority.NWC -> if (ALUserManager.isLogin()) joinedBU.add(OneLoginPurpose.NWC)
                else -> { continue }
            }
        }

        // select one to proceed
        val purpose = joinedBU.find { bundle.targetBU == it } ?: joinedBU.firstOrNull() ?: currentMiniApp
        val pageCode = when (purpose) {
            OneLoginPurpose.K11 -> PageCode.ONE_LOGIN_K11_MIGRATION_LANDING
            OneLoginPurpose.NWC -> PageCode.ONE_LOGIN_AL_MIGRATION_LANDING
            // For KDP or None the method returns without launching any screen.
            OneLoginPurpose.KDP -> return
            OneLoginPurpose.None -> return
        }

        // Go to migration
        routeToPage(
            OneLoginBundle(
                bundle.appStyle,
                MallCode.getMallCodeByAppApplication(),
                pageCode,
                OneLoginEntryPoint.MigrationRegistrationDestination(true),
                OneLoginEndPoint.Migration(
                    purpose,
                    OneLoginCIAMMigrationPurpose.BUMigration(false, false)
                ),
                RC_FROM_ONE_LOGIN_MIGRATION
            )
        )
    }

    /**
     * OnResume functions:
     */
    fun onResumeAfterLogin() {
        Timber.tag("MigrationRegistration").d("onResumeAfterLogin")
        // Same test as checkLoginStatus; if neither business unit is logged in after the login
        // screen returns, the flow ends.
        if (K11UserManager.isLogin() || ALUserManager.isLogin()) {
            checkHasOneID()
        } else {
            exit()
        }
    }

    fun onResumeAfterMigration() {
        Timber.tag("MigrationRegistration").d("onResumeAfterMigration")
        // A OneID login after migration leads on to the membership checks; otherwise the flow
        // ends.
        if (OneLoginUserManager.isLogin()) {
            checkJoinedMemberships()
        } else {
            exit()
        }
    }

    /**
     * Outside functions:
     */

    fun goToMembership() {
        Timber.tag("MigrationRegistration").d("goToMemberShip")
        // The overview opens only if the manager records that the status page was not yet shown.
        // No request code is passed and exit() follows either way, so this activity never waits
        // for the overview's result.
        if (!migrationManager.data.isStatusPageShown){
            routeToPage(
                OneLoginBundle(
                    bundle.appStyle,
                    MallCode.getMallCodeByAppApplication(),
                    PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                    OneLoginEntryPoint.MigrationRegistrationDestination(true),
                    OneLoginEndPoint.MembershipsOverview(
                        OneLoginPurpose.getOneLoginPurpose(bundle.appStyle),
                        false
                    )
                )
            )
        }
        exit()
    }

    /**
     * ---------- Function flow end -----------
     */

    /**
     * Dialog
     */

    fun showAllJoinedDialog() {
        Timber.tag("MigrationRegistration").d("showAllJoinedDialog")
        // Styled by the target business unit rather than by bundle.appStyle; confirm leads to the
        // membership overview and dismiss ends the flow.
        dialogManager.showDoubleButtonDialog(
            appStyle = bundle.targetBU.appStyle,
            title = getAppString("v5_one_id_link_full_membership_reminder_title"),
            message = getAppString("v5_one_id_link_full_membership_reminder_desc"),
            confirmButtonText = getAppString("v5_one_id_link_full_membership_reminder_button_confirm"),
            cancelButtonText = getAppString("v5_one_id_link_full_membership_reminder_button_dismiss"),
            confirmButtonAction = { goToMembership() },
            cancelButtonAction = { exit() },
        )
    }
}
