/*
 * Runs the sign-up step of the migration flow. On creation it checks that every logged-in BU holds
 * the same mobile number. If they match, it looks up the target BU's mobile across K11, NWC and
 * KDP. Outcomes leave only through the LiveData fields, which the screen observes to show popups,
 * cache the lookup response, route onward or finish. Click handlers turn popup confirmations into
 * dismiss or finish events, and gotoNextFlowNotLoggedInMemberList picks the next page from the
 * memberships not yet logged in.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.usecase.OneLoginMigrationFlowSignUpUseCase
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle

import timber.log.Timber

/**
 * targetBU chooses whose stored country code and phone are sent to the mobile check in init.
 */
class OneLoginMigrationFlowSignUpViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationFlowSignUpBundle,
    val usecase: OneLoginMigrationFlowSignUpUseCase,
    val targetBU: OneLoginPurpose
) : BaseViewModel(application,schedulerProvider) {

    /**
     * Starts false; init sets it true before any check runs.
     */
    val loading = MutableLiveData<Boolean>(false)

    /**
     * Raised from init when two logged-in BUs report different mobiles; confirming it finishes the
     * flow.
     */
    val popupErrorDifferentMobileNumber = SingleUnitLiveData()
    val popupErrorCommonError = SingleUnitLiveData()
    val popupOKPopupOneIDConsentAlert = SingleUnitLiveData()

    /**
     * Receives the checkMobile response on success, so the screen can store it for later steps.
     */
    val updateInFlowCacheOneLoginMobileCheckResponse = SingleLiveData<OneLoginMobileCheckResponse>()


    val routeToMigrationBUSelectionPage = SingleLiveData<OneLoginMigrationBUSelectionBundle>()
    val routeToFlowEmailListPage = SingleLiveData<OneLoginMigrationFlowEmailListBundle>()

    val finishFlowEvent = SingleUnitLiveData()

    val dismissDialogEvent = SingleUnitLiveData()

    private val logTag = "OneLoginMigrationFlowSignUpViewModel"

    /**
     * The consistency check runs first, and the network lookup starts only when it passes.
     */
    init {
        showLoading()
        if(!isLoggedInMobileConsistent()){
            popupErrorDifferentMobileNumber.call()
        }
        else{
            // The subscription is registered with addToDisposable, with schedulers from
            // applySingleSchedulers.
            addToDisposable(
                usecase.checkMobile(
                    OneLoginCommonLogicManager.getBUCountryCode(targetBU),
                    OneLoginCommonLogicManager.getBUMobilePhone(targetBU),
                    listOf(OneLoginMobileCheckBu.K11,OneLoginMobileCheckBu.NWC,OneLoginMobileCheckBu.KDP)
                )
                    .compose(applySingleSchedulers())
                    .subscribe(
                        {
                            this.updateInFlowCacheOneLoginMobileCheckResponse.value = it

                        },
                        {
                            Timber.e(it)
                            // Any lookup failure is logged and reported only through the generic
                            // error popup.
                            popupErrorCommonError.call()
                        })
            )
        }
    }

        fun onClickOKPopupErrorDifferentMobileNumber(){
            this.finishFlowEvent.call()
        }


    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }


    private fun isLoggedInMobileConsistent(): Boolean{

        // These locals are shared with the nested function below; a null pair means no logged-in
        // BU has been recorded yet.
        var loginCountryCode: String? = null
        var loginMobile: String? = null

        // The first logged-in BU's mobile is remembered; every later one must match it
        fun checkMobileConsistency(
            countryCode: String?,
            phone: String?
        ): Boolean {
            Timber.d("${logTag}: ${loginCountryCode} ${loginMobile} BU $countryCode $phone")

            // If the first BU reported both values as null, the pair stays null and the next
            // logged-in BU is recorded instead of compared.
            if (loginCountryCode == null && loginMobile == null) {
                loginCountryCode = countryCode
                loginMobile = phone
            } else if (
                !OneLoginCommonLogicManager.isAuthMobileEqualCheck(
                    loginCountryCode ?: "",
                    loginMobile ?: "",
                    countryCode ?: "",
                    phone ?: ""
                )
            ) {
                // Null values are compared as "". For example, KDP 852/91234567 against K11
                // 852/98765432 fails here, so the method returns false.
                return false
            }
            return true
        }

        // BUs are checked in the order KDP, K11, then ALUserManager under the NWC purpose. The
        // first mismatch returns false at once.
        if(KDPUserManager.isLogin()){
            if(!checkMobileConsistency(OneLoginCommonLogicManager.getBUCountryCode(OneLoginPurpose.KDP), OneLoginCommonLogicManager.getBUMobilePhone(OneLoginPurpose.KDP))) return false
        }
        if(K11UserManager.isLogin()) {
            if(!checkMobileConsistency(OneLoginCommonLogicManager.getBUCountryCode(OneLoginPurpose.K11), OneLoginCommonLogicManager.getBUMobilePhone(OneLoginPurpose.K11))) return false
        }
        if(ALUserManager.isLogin()) {
            if(!checkMobileConsistency(OneLoginCommonLogicManager.getBUCountryCode(OneLoginPurpose.NWC), OneLoginCommonLogicManager.getBUMobilePhone(OneLoginPurpose.NWC))) return false
        }

        // Also reached when no BU is logged in, so that case counts as consistent.
        return true

    }

    // ============  click event func =====================================================
    fun onClickOKPopupErrorCommonError() {
        // The common error and consent popups only dismiss the dialog; neither one retries or
        // finishes the flow.
        dismissDialogEvent.call()
    }

    fun onClickOKPopupOneIDConsentAlert() {
        dismissDialogEvent.call()
    }


    fun gotoNextFlowNotLoggedInMemberList(){
        val notLoginMemberList = OneLoginCommonLogicManager.getNotLoggedInMembershipList()


        // Memberships not yet logged in go to BU selection with that list; when none remain, the
        // email list page opens with a default bundle.
        if(notLoginMemberList.isNotEmpty()){
            // goto bu select page
            routeToMigrationBUSelectionPage.value = OneLoginMigrationBUSelectionBundle(notLoginMemberList)

        }
        else{
            // goto email list page
            routeToFlowEmailListPage.value = OneLoginMigrationFlowEmailListBundle()
        }


    }



}
