/*
 * Keeps login-flow state across routines: profile options, mobile check results, phone data, CIAM
 * user info and the target business unit. The two responses can only be written through their
 * update methods, which pass the stored copy and the new data to a helper and keep whatever it
 * returns. Routines advance the flow by handing their next scope to gotoNextRoutine, which
 * publishes it on loginScope.
 */
package com.valmera.projectsea.one_login

import android.app.Application
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope

class OneLoginActivityViewModelLogin(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginBundle,
) : BaseViewModel(application, schedulerProvider) {
    /**
     * The private setter means every write goes through updateProfileOption, so the helper always
     * sees the current value.
     */
    var profileOptions: OneLoginGetProfileOptionsResponse? = null
        private set
    var mobileCheckResponse: OneLoginMobileCheckResponse? = null
        private set
    /**
     * Unlike the responses above, these two are public vars that routines set directly, and both
     * start null.
     */
    var phoneData: OneLoginPhoneData? = null
    var ciamUserInfo: CIAMUserInfo? = null

    /**
     * The helper receives the new response, the stored one (null on the first call) and the
     * business units, and its result replaces the stored response. When buList is omitted, K11,
     * NWC and KDP are passed.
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

    fun updateProfileOption(optionResponse: OneLoginProfileOptionResponse) {
        profileOptions = OneLoginProfileOptionResponse.updateDataWithoutNull(optionResponse, profileOptions)
    }

    var targetBULogin: OneLoginPurpose = OneLoginPurpose.None
        private set
    fun updateTargetBU(targetBULogin: OneLoginPurpose) {
        this.targetBULogin = targetBULogin
    }

    val loginScope = SingleLiveData<OneLoginLoginRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginLoginRoutineScope) {
        loginScope.value = routineScope
    }

    fun init() {
    }

}
