/*
 * Keeps registration-flow state shared by routines: profile options, mobile check results, contact
 * and CIAM data, flags for each business unit's attempt, and the target business unit.
 * oneLoginPriorityList turns a comma-separated system variable into an ordered list of priorities.
 * Routines advance the flow through gotoNextRoutine, which publishes on registerScope, and
 * goToMandatoryPreLoadingLiveData is a separate Boolean stream.
 */
package com.valmera.projectsea.one_login

import android.app.Application
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope

class OneLoginActivityViewModelRegister(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginBundle,
) : BaseViewModel(application, schedulerProvider) {
    var profileOptions: OneLoginGetProfileOptionsResponse? = null
        private set
    var phoneData: OneLoginPhoneData? = null
    var email: String? = null

    var ciamUserInfo: CIAMUserInfo? = null

    var mobileCheckResponse: OneLoginMobileCheckResponse? = null
        private set

    var oneLoginUser: OneLoginUser? = null

    /**
     * Each flag starts false and is a public var that nothing in this class sets or resets, so
     * callers own when it changes.
     */
    var isK11RegistrationAttempted = false
    var isDPRegistrationAttempted = false
    var isALRegistrationAttempted = false
    var isKDPRegistrationAttempted = false

    var alPendingTier: OneLoginALMemberTier? = null

    var membershipPreferences: List<OneLoginMemberPreference>? = null

    var shouldRunNWCUpgradeFlow = false

    /**
     * Rebuilt from GlobalOneAppData on every read, with no caching, so a changed system variable
     * shows up at the next access.
     */
    val oneLoginPriorityList: List<OneLoginPriority>
        get() {
            val commaSeparatedPriorityList = GlobalOneAppData.oneAppSystemVariable?.one_login_bu_gen_priority
            // A null setting gives an empty list. The split does not trim, so with "a, b" the
            // second lookup receives " b" with its leading space.
            val stringPriorityList = if (commaSeparatedPriorityList != null) {
                commaSeparatedPriorityList.split(",")
            } else {
                listOf()
            }
            val priorityList = mutableListOf<OneLoginPriority>()
            // Input order and duplicates are kept, and entries for which getOneLoginPriority
            // returns null are dropped. If a is known and x is not, "a,x,a" gives two entries.
            stringPriorityList.forEach { priority ->
                OneLoginPriority.getOneLoginPriority(priority)?.let {
                    priorityList.add(it)
                }
            }
            return priorityList
        }

    /**
     * Combines the new data with the stored options through the helper, while the overload below
     * replaces the stored options outright.
     */
    fun updateProfileOption(optionResponse: OneLoginProfileOptionResponse) {
        profileOptions = OneLoginProfileOptionResponse.updateDataWithoutNull(optionResponse, profileOptions)
    }

    fun updateProfileOption(newProfileOption: OneLoginGetProfileOptionsResponse) {
        profileOptions = newProfileOption
    }

    /**
     * The helper gets the stored response (null on the first call), and its result replaces it.
     * buList defaults to K11, NWC and KDP.
     */
    fun updateMobileCheckResponse(
        newResponse: OneLoginMobileCheckResponse,
        buList: List<OneLoginMobileCheckBu> = listOf(OneLoginMobileCheckBu.K11, OneLoginMobileCheckBu.NWC, OneLoginMobileCheckBu.KDP)
    ) {
        mobileCheckResponse = OneLoginMobileCheckData.updateDataWithoutNull(
            newApiResponse = newResponse,
            existResponse = mobileCheckResponse,
            buList = buList
        )
    }

    var targetBURegister: OneLoginPurpose = OneLoginPurpose.None
        private set
    fun updateTargetBU(targetBURegister: OneLoginPurpose) {
        this.targetBURegister = targetBURegister
    }

    val goToMandatoryPreLoadingLiveData = SingleLiveData<Boolean>()
    val registerScope = SingleLiveData<OneLoginRegisterRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginRegisterRoutineScope) {
        registerScope.value = routineScope
    }

    /**
     * Starts as REGISTER, and any routine may switch it.
     */
    var firebaseFlowType = OneLoginRegistrationFirebaseFlowType.REGISTER

    fun init() {
    }

}
