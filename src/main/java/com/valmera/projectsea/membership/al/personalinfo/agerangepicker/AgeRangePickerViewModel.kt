/*
 * Runs the age range picker's save flow. updateAgeRangeApi sends the chosen range, and
 * refreshGetUserInfo reloads the user and stores it in ALUserManager. Both calls share
 * mConfirmBtnLiveData, setting it to LOADING when subscribed and back to ENABLE when the call
 * ends. Success is reported through separate SingleLiveData flags, and every failure goes to
 * errorLiveData as Result.OnError.
 */
package com.valmera.projectsea.membership.al.personalinfo.agerangepicker

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase

class AgeRangePickerViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val personalInfoUseCase: PersonalInfoUseCase,
    private val gotoEditProfileUseCase: GotoEditProfileUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * This starts as ENABLE with the save title. The ?.copy calls below depend on this initial
     * value being present so they keep the title and change only the status.
     */
    val mConfirmBtnLiveData: MutableLiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            title = getAppString("v4_al_member_profile_info_selectAgeRange_save_button"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val confirmBtnLiveData: LiveData<OneAppButtonDisplayModel> = mConfirmBtnLiveData

    val isSuccessComplete: SingleLiveData<Boolean> = SingleLiveData()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val isRefreshComplete: SingleLiveData<Boolean> = SingleLiveData()

    fun refreshGetUserInfo() {
        gotoEditProfileUseCase.getALUserInfo()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Copying the current model means only the status changes, so the button title set
                // at construction stays.
                mConfirmBtnLiveData.postValue(
                    mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.LOADING
                    )
                )
            }
            .doFinally {
                // doFinally runs after both success and error, so the button returns to ENABLE in
                // either case.
                mConfirmBtnLiveData.postValue(
                    mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE
                    )
                )
            }
            .subscribe({
                // The user data is updated before isRefreshComplete fires, so observers react
                // after ALUserManager holds the fetched user.
                ALUserManager.updateUserData(it)
                isRefreshComplete.postValue(true)
            }, {
                errorLiveData.setValue(Result.OnError(BasicErrorHandler().extraError(it)))
            })
    }

    /**
     * Sends ageRange exactly as given. Success only sets isSuccessComplete and doesn't reload user
     * data here.
     */
    fun updateAgeRangeApi(ageRange: String) {
        personalInfoUseCase.updateALAgeRange(ageRange)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                mConfirmBtnLiveData.postValue(
                    mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.LOADING
                    )
                )
            }
            .doFinally {
                mConfirmBtnLiveData.postValue(
                    mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE
                    )
                )
            }
            .subscribe({
                isSuccessComplete.postValue(true)
            }, {
                // Same error path as the refresh: BasicErrorHandler().extraError turns the
                // throwable into the Result.OnError payload.
                errorLiveData.setValue(Result.OnError(BasicErrorHandler().extraError(it)))
            })
    }
}
