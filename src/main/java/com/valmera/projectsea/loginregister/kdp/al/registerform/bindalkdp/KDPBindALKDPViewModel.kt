/*
 * Backs a screen that shows the member number, English first and last name and email taken from
 * `bundle.kdpUser`, and binds that number to an account. The form data is built once from the
 * bundle. Four read-only field models copy its values when the view model is created.
 * `onClickBinding` sends the bind request: success sets `isSuccessBind`, and failures go either to
 * `isFailCompleteAndGotoMemberCenter` or to `errorLiveData`. `getALUserByApi` is a separate call
 * that fetches the user, stores it in `ALUserManager`, updates analytics and then sets
 * `isSuccessALMember`. Every subscription is kept in the inherited `compositeDisposable`.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.loginregister.kdp.al.registerform.error.ALKDPError
import com.valmera.projectsea.loginregister.kdp.al.registerform.usecase.KDPALRegisterFormUseCase
import timber.log.Timber

class KDPBindALKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: KDPALRegisterFormUseCase,
    val bundle: KDPBindALKDPBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Shared by both network calls, so an observer cannot tell from this value alone which call
     * failed.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Carries the error message only when the bind call fails with custom code `ALKDPError.A0000`.
     */
    val isFailCompleteAndGotoMemberCenter = SingleLiveData<String>()
    val isInitLoading = MutableLiveData(false)
    /**
     * Property initializers run top to bottom. This delegate must stay above `formData` and the
     * field models, because each of them calls `getFormData()` during construction;
     * `buildFormData` runs on the first of those calls only.
     */
    private val formDataLazy = lazy { buildFormData() }
    private val formData = MutableLiveData(getFormData())
    val formDataLiveData: LiveData<KDPBindALKDPData>
        get() = formData

    val loadingLiveData = MutableLiveData<Boolean>()

    val isSuccessBind = SingleLiveData<Boolean>()

    val isSuccessALMember = SingleLiveData<Boolean>()

    private val bindBtnDisplayLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_kdp_join_bind_form_submit_btn"),
            OneAppButtonStatus.ENABLE
        ))
    val bindBtnLiveData: LiveData<OneAppButtonDisplayModel>
        get() = bindBtnDisplayLiveData

    fun getALUserByApi() {
        // Shows `loadingLiveData` while running and clears it on success, error or disposal. Any
        // throwable is mapped by `BasicErrorHandler` and posted unchanged.
        usecase.getALUserByBindAL(UpdateUserScope.BindExistALExistKDP)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe({
                ALUserManager.updateUserData(it)
                // Passes null when the response has no `apiKDPUser`.
                AnalyticsUserInfoTracker.updateUserPropertyKDPNumberByFlow(it.apiKDPUser?.kdp_member_number)
                isSuccessALMember.value = true
            }, { throwable ->
                val error = BasicErrorHandler().extraError(throwable)
                errorLiveData.value = Result.OnError(error)
                Timber.e(throwable)
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun hideInitLoading() {
        isInitLoading.value = false
    }

    fun getFormData(): KDPBindALKDPData {
        return formDataLazy.value
    }

    /**
     * Every missing bundle field becomes "", so the display models never receive null.
     */
    private fun buildFormData(): KDPBindALKDPData {
        return KDPBindALKDPData(
            kdpNumber = bundle.kdpUser.kdpMemberNumber ?: "",
            firstName = bundle.kdpUser.name?.en?.firstName ?: "",
            lastName = bundle.kdpUser.name?.en?.lastName ?: "",
            email = bundle.kdpUser.email ?: ""
        )
    }

    fun bindKDP() {
        ALUserManager.getMemberId()
        // A bundle without a member number sends an empty string rather than skipping the call.
        val request = KDPBindALRequest(
            kdp_member_number = bundle.kdpUser.kdpMemberNumber ?: ""
        )

        usecase.bindKDPAL(request)
            .compose(applySingleSchedulers())
            .doOnSubscribe { isInitLoading.value = true }
            .doFinally { hideInitLoading() }
            .subscribe({
                isSuccessBind.value = true
            }, { throwable ->
                val error = ALErrorHandler().extraError(throwable)
                val type = error.type
                // Errors take one of three routes. A custom error with code A0000 posts its
                // message for navigation. Any other custom code is rewrapped as a general system
                // error that keeps the message. Non-custom errors are posted as mapped.
                if (type is ErrorType.Custom) {
                    if (type.code == ALKDPError.A0000.errorCode) {
                        isFailCompleteAndGotoMemberCenter.value = error.message
                    } else {
                        errorLiveData.value =
                            Result.OnError(Error.getGeneralSystemError(error.message))
                    }
                } else {
                    errorLiveData.value = Result.OnError(error)
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Every field model below uses this one `DISPLAY` type.
     */
    private val type = OneAppButtonType.DISPLAY
    /**
     * The value is copied once at construction; nothing in this class updates these models
     * afterwards.
     */
    private val kdpNumDisplayLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = type,
            label = getAppString("v4_al_kdp_gen_form_kdpMemberNum_title"),
            value = getFormData().kdpNumber,
        ))
    val kdpNumLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = kdpNumDisplayLiveData

    private val firstNameDisplayLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = type,
            label = getAppString("v4_al_kdp_gen_form_firstName_title"),
            value = getFormData().firstName,
        ))
    val firstNameLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = firstNameDisplayLiveData

    private val lastNameDisplayLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = type,
            label = getAppString("v4_al_kdp_gen_form_lastName_title"),
            value = getFormData().lastName,
        ))
    val lastNameLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = lastNameDisplayLiveData

    private val emailDisplayLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = type,
            label = getAppString("v4_al_kdp_gen_form_email_title"),
            value = getFormData().email,
        ))
    val emailLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = emailDisplayLiveData

    /**
     * Calling this again while a request is still running starts a second request, because nothing
     * here blocks repeats.
     */
    fun onClickBinding() {
        bindKDP()
    }
}
