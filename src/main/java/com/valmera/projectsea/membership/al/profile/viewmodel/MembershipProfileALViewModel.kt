/*
 * Backs the membership profile screen. At construction it builds the list of profile options, and
 * it runs logout and topic lookup as Rx singles whose subscriptions go into compositeDisposable,
 * reporting results through LiveData. Each Rx call sets loading to true when subscribed and back
 * to false when it ends. Logout ends by clearing the local user and firing onLogout whether or not
 * the use case succeeds. Topic lookup sends a NoSuchElementException out as an empty list and any
 * other error to errorLiveData.
 */
package com.valmera.projectsea.membership.al.profile.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType
import com.valmera.projectsea.membership.usecase.MemberShipInterestUseCase
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCase
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.launch
import java.util.NoSuchElementException

class MembershipProfileALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val membershipLogoutUseCase: MembershipLogoutUseCase,
    private val memberShipInterestUseCase: MemberShipInterestUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set only by getTopic's error path, with a Result.OnError built from extraError(null), so the
     * thrown error itself is not passed on.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val optionListData = MutableLiveData<List<MembershipProfileOptionItem>>()
    val optionList: LiveData<List<MembershipProfileOptionItem>> = optionListData

    /**
     * Fired from two paths: finishLogout after the Rx logout, and afterOneLoginLogout, which skips
     * both the use case and ALUserManager.logout.
     */
    private val logoutEvent = SingleLiveData<Unit>()
    val onLogout: LiveData<Unit> = logoutEvent

    val loading = MutableLiveData<Boolean>()

    /**
     * Receives the topic list from getTopic, or an empty list when the use case reports no
     * element.
     */
    val getTopicLiveData = SingleLiveData<List<Int>>()

    init {
        // Runs at construction, so optionList gets a value without the screen having to ask for
        // one.
        loadProfileOptions()
    }

    fun logout() {
        membershipLogoutUseCase.logoutALUser()
            .compose(applySingleSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally {
                // doFinally runs after success or error, so the local sign-out and the event
                // happen even when the use case fails, whose error is ignored.
                finishLogout()
            }
            .subscribe({
                // nothing
            }, {
                // nothing
            }).also {
                compositeDisposable.add(it)
            }
    }

    fun afterOneLoginLogout() {
        // Only emits the event and leaves loading untouched, so any local sign-out is up to the
        // caller.
        logoutEvent.value = Unit
    }

    /**
     * Load the profile options to render
     */
    fun loadProfileOptions() {
        viewModelScope.launch {
            val items = mutableListOf<MembershipProfileOptionItem>()
            items.add(
                MembershipProfileOptionItem(
                    getAppString("v4_al_member_profile_personalInfo_button"),
                    MembershipProfileOptionType.PERSONAL_INFORMATION,
                    "button_editProfile_personalInfo"
                )
            )
            // Change password is hidden only when both checks hold. A One Login session where the
            // helper says not to hide, or no One Login session at all, still shows the option.
            if (!(OneLoginUserManager.isLogin() && OneAppCIAMHelper.shouldHideChangePassword())) {
                items.add(
                    MembershipProfileOptionItem(
                        getAppString("v4_al_member_profile_changePassword_button"),
                        MembershipProfileOptionType.CHANGE_PASSWORD,
                        "button_editProfile_changePassword"
                    )
                )
            }
            items.add(
                MembershipProfileOptionItem(
                    getAppString("v4_al_member_profile_personalisedContent_button"),
                    MembershipProfileOptionType.PERSONALISED_CONTENT,
                    "button_editProfile_preference"
                )
            )
            items.add(
                MembershipProfileOptionItem(
                    getAppString("v4_al_member_profile_logout_button"),
                    MembershipProfileOptionType.LOGOUT,
                    "button_editProfile_logout"
                )
            )
            // The list holds 3 or 4 items, in a fixed order: personal info, change password if
            // shown, personalised content, then logout.
            optionListData.setValue(items)
        }
    }

    fun getTopic() {
        memberShipInterestUseCase.getMemberTopic()
            .compose(applySingleSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally {
                clearLoading()
            }
            .subscribe(
                {
                    getTopicLiveData.value = it
                },
                {
                    // Treated as "no topics" rather than as a failure, so the screen gets an empty
                    // list and no error.
                    if (it is NoSuchElementException) {
                        getTopicLiveData.value = emptyList()
                    } else {
                        errorLiveData.value =
                            Result.OnError(ALErrorHandler().extraError(null))
                    }
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    private fun clearLoading() {
        loading.value = false
    }

    /**
     * Loading is cleared and the user is logged out before the event fires, so observers of
     * onLogout see the finished state.
     */
    private fun finishLogout() {
        loading.value = false
        ALUserManager.logout()
        logoutEvent.value = Unit
    }
}
