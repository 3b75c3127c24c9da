/*
 * Validates a typed email, asks the use case to send a verification code to it, and exposes the
 * outcome through LiveData. Text changes move the send button between disabled and enabled, and a
 * send request marks it loading and re-enables it when finished. A good reply publishes the pin id
 * and a success flag. Failures go either to an inline message or to the general error stream,
 * depending on the HTTP code.
 */
package com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import retrofit2.HttpException
import timber.log.Timber

class EditEmailALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val themeModel: PersonalInfoThemeModel,
    private val personalInfoUseCase: PersonalInfoUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Receives general failures from showError and from success replies that lack a usable pinId.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Created on first access; the button listener posts true here on every click.
     */
    val buttonClickLiveData by lazy{ SingleLiveData<Boolean>() }

    /**
     * Starts disabled, so no code can be requested until onTextChanged accepts the email.
     */
    private val btnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_member_profile_info_edit_sendVerCode_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnMutableLiveData
    /**
     * Holds a color resource id, which updateUnderLineBackground swaps between the theme's focus
     * and normal line colors.
     */
    val updateUnderLineLiveData: MutableLiveData<Int> = MutableLiveData(R.color.common_black_10)

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.postValue(true)
            }
        }

    // region 送出 OTP 狀態
    val sendSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val pinIdLiveData: MutableLiveData<Int> = MutableLiveData()
    val showErrorMsg: MutableLiveData<String> = MutableLiveData("")
    // endregion

    // region send OTP
    /**
     * 請求 OTP 結束後，重新啟用發送按鈕
     */
    private fun enableSendButton() {
        // Re-enables regardless of the current text, so an invalid address typed during the
        // request still leaves the button enabled.
        btnMutableLiveData.postValue(btnMutableLiveData.value?.copy(status = OneAppButtonStatus.ENABLE))
    }

    fun showError(error:Error){
        btnMutableLiveData.postValue(btnMutableLiveData.value?.copy(status = OneAppButtonStatus.ENABLE))
        // Unlike the button update, setValue delivers at once and must run on the main thread.
        errorLiveData.setValue(Result.OnError(error))
    }

    fun onTextChanged(s: CharSequence) {
        if (s.isNotEmpty()) {
            Timber.d("email : ${s.toString().isValidEmail()}")
            // Only the status is replaced; copy keeps the existing button text.
            btnMutableLiveData.postValue(btnMutableLiveData.value?.copy(status = if (s.toString().isValidEmail()) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE))
        } else {
            btnMutableLiveData.postValue(btnMutableLiveData.value?.copy(status = OneAppButtonStatus.DISABLE))
        }
    }


    /**
     * Subscribing marks the button LOADING, the reply or error is routed below, and doFinally
     * re-enables the button in both cases.
     */
    fun requestSMSCode(email: String) {
        personalInfoUseCase.updateALEmailOTP(email = email)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                btnMutableLiveData.postValue(btnMutableLiveData.value?.copy(status = OneAppButtonStatus.LOADING))
            }
            .doFinally {
                enableSendButton()
            }
            .subscribe(
                {
                    // A missing pinId or a pinId of 0 counts as a failed send, so sendSuccess is not set.
                    if (it.pinId == null || it.pinId == 0) { //錯誤處理，pinId 不應該為0
                        errorLiveData.setValue(Result.OnError(Error.getGeneralSystemError()))
                    } else {
                        // Reached only when pinId is neither null nor 0, and the pin id is posted
                        // before the success flag.
                        pinIdLiveData.postValue(it.pinId!!)
                        sendSuccess.postValue(true)
                    }
                },
                {
                    Timber.e(it)
                    // Extracted up front because both the 417 branch and the non-HTTP branch read
                    // it.
                    val error = ALErrorHandler().extraError(it)
                    if (it is HttpException) {
                        // Codes 400, 500 and 417 show an inline message through showErrorMsg, and
                        // any other HTTP code falls back to the general system error.
                        if (it.code() == 400) {
                            updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editEmail_error_invalid"))
                        } else if (it.code() == 500) {
                            updateLocalErrorMsg(it.message())
                        } else if(it.code() == 417){
                            if (error.type is ErrorType.Custom) {
                                if (error.type.code == EmailALError.REGISTERED1.errorCode || error.type.code == EmailALError.REGISTERED2.errorCode
                                    || error.type.code == EmailALError.REGISTERED3.errorCode
                                ) {
                                    updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editEmail_error_alreadyRegistered"))
                                }else{
                                    updateLocalErrorMsg(it.message())
                                }
                            } else {
                                updateLocalErrorMsg(it.message())
                            }
                        }
                        else {
                            showError(Error.getGeneralSystemError())
                        }
                    } else {
                        showError(error)
                    }
                }
            )
    }
    // endregion

    // region Helper

    fun updateLocalErrorMsg(msg:String){
        // Direct assignment, so this must be called on the main thread.
        showErrorMsg.value = msg
    }

    fun updateUnderLineBackground(hasFocus: Boolean) {
        if (hasFocus) {
            updateUnderLineLiveData.value = themeModel.colorFocusLine
        } else {
            updateUnderLineLiveData.value = themeModel.colorLine
        }
    }

    // endregion
}
