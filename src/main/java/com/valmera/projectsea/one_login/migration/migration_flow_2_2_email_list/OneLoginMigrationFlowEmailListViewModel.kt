/*
 * Decides where the email-list step of the migration flow sends the user, based on the accounts
 * that are logged in. At construction it collects one email per logged-in membership and drops
 * empty ones. It then orders them by priority, keeping only the first entry for each address. The
 * result sets one routing event: the email-select page when several addresses remain, otherwise
 * the email/password step with the single address or null. The remaining members are UI state and
 * events driven by the view.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMembershipType
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle
import com.valmera.projectsea.one_login.model.OneLoginPriority

class OneLoginMigrationFlowEmailListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationFlowEmailListBundle,
    val targetBU: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {

    private val logTag: String = "OneLoginMigrationFlowSignUpViewModel"

    val loading = MutableLiveData(false)

    val popupErrorCommonError: SingleLiveData<Unit> = SingleLiveData()

    val routeToSelectEmailPage: SingleLiveData<OneLoginMigrationEmailSelectBundle> = SingleLiveData()

    val routeToFlowCIAMEmailPw: SingleLiveData<OneLoginMigrationFlowCIAMEmailPwBundle> = SingleLiveData()

    val finishFlowEvent: SingleLiveData<Unit> = SingleLiveData()

    val dismissDialogEvent: SingleUnitLiveData = SingleUnitLiveData()

    /**
     * The route is decided once, during construction, from the login state at that moment; later
     * login changes do not re-run it.
     */
    init {
        resolveRoute()
    }

    private fun addEmailItem(emailList: MutableList<OneLoginSelectEmailItem>, type: OneLoginMembershipType, email: String) {
        emailList.add(OneLoginSelectEmailItem(email, type))
    }

    /**
     * Order is KDP, K11, NWC. A logged-in account with no email yields "" rather than being
     * skipped, so callers must filter empties as resolveRoute does.
     */
    fun getSelectableEmailList(): List<OneLoginSelectEmailItem> {
        val emailList = mutableListOf<OneLoginSelectEmailItem>()

        if (KDPUserManager.isLogin()) {
            addEmailItem(emailList, OneLoginMembershipType.KDP, KDPUserManager.userData?.apiUser?.email ?: "")
        }

        // K11 accounts connected with an Apple ID are not offered
        if (K11UserManager.isLogin() && K11UserManager.userData?.apiUser?.isConnectedAppleId != true) {
            addEmailItem(emailList, OneLoginMembershipType.K11, K11UserManager.userData?.apiUser?.email ?: "")
        }

        if (ALUserManager.isLogin()) {
            addEmailItem(emailList, OneLoginMembershipType.NWC, ALUserManager.userData?.apiUser?.email ?: "")
        }

        return emailList
    }

    // Orders emails by the target BU, then KDP, then the remaining priorities, dropping repeated addresses
    private fun resolveRoute() {
        // Removes the "" fallbacks from getSelectableEmailList so an account without an email
        // never counts toward routing.
        var emailList = getSelectableEmailList().filter { it.email.isNotEmpty() }.toMutableList()
        val routeEmailList = mutableListOf<OneLoginSelectEmailItem>()

        // Only the first membership matching the target is taken. Removing by address also drops
        // other memberships sharing that email, so each address appears once.
        OneLoginCommonLogicManager.oneLoginPriorityList.find { it.targetBU == targetBU }?.let { targetPriority ->
            emailList.find { it.membership.targetBU == targetPriority.targetBU }?.let { targetPriorityEmail ->
                routeEmailList.add(targetPriorityEmail)
                emailList.removeAll { it.email == targetPriorityEmail.email }
            }
        }

        // When KDP is the target, step one already handled it.
        if (targetBU != OneLoginPurpose.KDP) {
            OneLoginCommonLogicManager.oneLoginPriorityList.find { it.targetBU == OneLoginPurpose.KDP }?.let { kdpPriority ->
                emailList.find { it.membership.targetBU == kdpPriority.targetBU }?.let { kdpEmail ->
                    routeEmailList.add(kdpEmail)
                    emailList.removeAll { it.email == kdpEmail.email }
                }
            }
        }

        // Remaining entries follow the order of oneLoginPriorityList. A membership whose targetBU
        // has no priority entry never reaches routeEmailList.
        OneLoginCommonLogicManager.oneLoginPriorityList.forEach { priority ->
            if (priority.targetBU != targetBU && priority != OneLoginPriority.KDP) {
                emailList.find { it.membership.targetBU == priority.targetBU }?.let { priorityEmail ->
                    routeEmailList.add(priorityEmail)
                    emailList.removeAll { it.email == priorityEmail.email }
                }
            }
        }


        // Example: KDP a@x, K11 b@x and NWC a@x are logged in, with the target matching NWC. Step
        // one takes NWC a@x and removes KDP a@x. The KDP step then finds nothing, and the loop
        // adds K11 b@x. That gives two entries, so the select page opens.
        if (routeEmailList.size > 1) {
            routeToSelectEmailPage.value = OneLoginMigrationEmailSelectBundle(routeEmailList)
        } else if (routeEmailList.size == 1) {
            // The list has exactly one item here, so the "" fallback cannot apply.
            routeToFlowCIAMEmailPw.value = OneLoginMigrationFlowCIAMEmailPwBundle(routeEmailList.firstOrNull()?.email ?: "")
        } else {
            // No usable email, so the email/password step starts with null instead of a prefilled
            // address.
            routeToFlowCIAMEmailPw.value = OneLoginMigrationFlowCIAMEmailPwBundle(null)
        }

    }


    /**
     * Closing the common-error popup only fires the dismiss event.
     */
    fun onClickOKPopupErrorCommonError() {
        dismissDialogEvent.call()
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

}
