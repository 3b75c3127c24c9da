/*
 * Builds the profile screen's option list and runs logout, exposing both through LiveData. On
 * construction, optionList gets personal information, an optional change-password entry and
 * logout, in that order. logout() runs the use case on Rx schedulers and shows loading while it
 * runs. When the use case ends, by success, error or disposal, it clears the local K11 user and
 * fires a one-shot logout event. afterOneLoginLogout fires the same event without calling the use
 * case.
 */
package com.valmera.projectsea.membership.k11.profile.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCase
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.launch

class MembershipProfileK11ViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val membershipLogoutUseCase: MembershipLogoutUseCase
) : BaseViewModel(app, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val optionList: LiveData<List<MembershipProfileOptionItem>>
        get() = mutableOptionList
    private val mutableOptionList =
        MutableLiveData<List<MembershipProfileOptionItem>>()

    val onLogout: LiveData<Unit>
        get() = logoutEvent
    private val logoutEvent = SingleLiveData<Unit>()

    val loading = MutableLiveData<Boolean>()

    /**
     * The list is built in a coroutine, so optionList stays empty until that coroutine runs.
     */
    init {
        loadOptions()
    }

    private fun loadOptions() {
        viewModelScope.launch {
            val options = arrayListOf<MembershipProfileOptionItem>()

            //Personal information
            options.add(
                MembershipProfileOptionItem(
                getAppString("v4_k11_member_profile_personalInfo_button"),
                MembershipProfileOptionType.PERSONAL_INFORMATION,
                "button_editProfile_personalInfo"
            ))

            //change password
            var hideChangePassword = false

            // Change password shows by default; only a OneLogin session can hide it.
            if(OneLoginUserManager.isLogin()){
                hideChangePassword = OneAppCIAMHelper.shouldHideChangePassword()
            }

            if(!hideChangePassword) {
                options.add(
                    MembershipProfileOptionItem(
                        getAppString("v4_k11_member_profile_changePassword_button"),
                        MembershipProfileOptionType.CHANGE_PASSWORD,
                        "button_editProfile_changePassword"
                    )
                )
            }

            //Logout
            options.add(MembershipProfileOptionItem(
                getAppString("v4_k11_member_profile_logout_button"),
                MembershipProfileOptionType.LOGOUT,
                "button_editProfile_logout"
            ))

            // viewModelScope runs on the main dispatcher, which setting LiveData.value requires.
            mutableOptionList.value = options
        }
    }

    /**
     * The empty error handler means a failed remote logout still reaches finishLogout through
     * doFinally.
     */
    fun logout() {
        compositeDisposable.add(
            membershipLogoutUseCase.execute()
                .compose(applySingleSchedulers())
                .doOnSubscribe { showLoading() }
                .doFinally { finishLogout() }
                .subscribe({}, {})
        )
    }

    /**
     * Runs after success, error or disposal, so the local session is cleared even if the remote
     * logout fails.
     */
    private fun finishLogout() {
        hideLoading()
        K11UserManager.logout()
        logoutEvent.value = Unit
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /**
     * Only emits the event; unlike finishLogout it neither clears K11UserManager nor resets
     * loading.
     */
    fun afterOneLoginLogout(){
        logoutEvent.value = Unit
    }
}
