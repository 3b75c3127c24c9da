/*
 * Drives a merge-confirmation screen with two checkboxes, a confirm button and the user-update
 * call. Ticking the terms box enables the button. A button click only posts to
 * buttonClickLiveData. updateUser reads the statement box, calls the use case with the bundle's
 * account number and token, and shows LOADING on the button while the call runs. Success logs the
 * user in through K11UserManager and fires updateUserInfoLiveData. Failure is wrapped and sent to
 * errorLiveData.
 */
package com.valmera.projectsea.akmerge.k11.akmerge.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.akmerge.k11.akmerge.AKMergeK11Bundle
import com.valmera.projectsea.akmerge.k11.akmerge.usecase.AKMergeUseCase
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import timber.log.Timber

class AKMergeK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val akMergeUseCase: AKMergeUseCase,
    val bundle: AKMergeK11Bundle
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val updateUserInfoLiveData = SingleLiveData<Boolean>()
    private val tncCheckedMutableLiveData = MutableLiveData<Boolean>(false)

    val isTncCheckedLiveData: LiveData<Boolean> = tncCheckedMutableLiveData

    /**
     * The terms box starts unchecked, and its click toggles it through toggleAgreeTnc.
     */
    private val agreeTncMutableLiveData = MutableLiveData(AKMergeAgree(isAgree = false, onClick = { toggleAgreeTnc() }))
    val isAgreeTncLiveData: LiveData<AKMergeAgree> = agreeTncMutableLiveData

    /**
     * The button starts DISABLE and stays so until the terms box is ticked.
     */
    private val btnMutableLiveData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(title = getAppString("v4_k11_login_artistKlub_merge_confirm_button"), status = OneAppButtonStatus.DISABLE)
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnMutableLiveData

    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    var listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
        }
    }

    /**
     * The statement box starts checked, so by default the use case sends "0".
     */
    private val statementCheckedMutableLiveData = MutableLiveData(AKMergeAgree(isAgree = true, onClick = { onClickStatement() }))
    val isStatementCheckedLiveData: LiveData<AKMergeAgree> = statementCheckedMutableLiveData

    private fun toggleAgreeTnc() {
        // The old value is read before the post. For example, old false posts true and sets
        // ENABLE, while old true posts false and sets DISABLE.
        val isAgree = agreeTncMutableLiveData.value?.isAgree ?: false
        agreeTncMutableLiveData.postValue(agreeTncMutableLiveData.value?.copy(isAgree = !isAgree))
        // The button is set synchronously with setValue, so this must run on the main thread,
        // whereas the checkbox update is posted.
        btnMutableLiveData.setValue(btnMutableLiveData.value?.copy(status = if (isAgree) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE))
    }

    fun onClickStatement() {
        val isAgree = statementCheckedMutableLiveData.value?.isAgree ?: false
        statementCheckedMutableLiveData.postValue(statementCheckedMutableLiveData.value?.copy(isAgree = !isAgree))
    }

    fun updateUser() {
        // A null state is treated as not agreed, which is encoded as "1".
        val isChecked = statementCheckedMutableLiveData.value?.isAgree ?: false
        akMergeUseCase.updateUserInfo(
            isAgreeAKStatement = isChecked,
            vipAccountNo = bundle.vipAccountNo,
            accessToken = bundle.accessToken
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // The button shows LOADING from the moment of subscription.
                btnMutableLiveData.postValue(
                    btnMutableLiveData.value?.copy(status = OneAppButtonStatus.LOADING)
                )
            }
            .doFinally {
                // doFinally restores ENABLE after success, error or disposal.
                btnMutableLiveData.postValue(
                    btnMutableLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
                )
            }
            .subscribe({
                // The returned user is handed to K11UserManager before the one-shot success event
                // fires.
                K11UserManager.loginSuccess(it)
                updateUserInfoLiveData.setValue(true)
            }, {
                Timber.e(it)
                // The throwable is logged, then converted by BasicErrorHandler.extraError into
                // Result.OnError for the screen.
                errorLiveData.setValue(Result.OnError(BasicErrorHandler().extraError(it)))
            }).addToDisposable()
    }
}
