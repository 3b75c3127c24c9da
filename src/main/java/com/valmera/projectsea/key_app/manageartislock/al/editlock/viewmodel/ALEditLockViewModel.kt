/*
 * Drives the edit-lock screen by exposing the name field and update button as LiveData display
 * models, tracking the typed name, and running the rename or unpair request. The field's watcher
 * stores each edit in displayName and enables the button only while the text is non-empty.
 * getToken starts each request: it fetches the user token, shows loading, then hands the token to
 * submitEditLock or submitUnpairArtisLock according to the requested API. Each submit clears
 * loading when it ends and reports either the finished API on apiSuccessLiveData or a mapped error
 * on errorLiveData.
 */
package com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALEditLockNameRequest
import com.valmera.projectsea.api.api.al.request.ALUnPairArtisLockRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockAPI
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase.ALEditLockUseCase

class ALEditLockViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALEditLockBundle,
    private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase,
    private val alEditLockUseCase: ALEditLockUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set true when the token fetch subscribes, and cleared on a token error or when a submit
     * request ends.
     */
    val loadingLiveData = SingleLiveData<Boolean>()
    /**
     * Delivers each error once, so an observer that re-attaches does not get an old error.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = SingleLiveData<Result<Unit>>()
    /**
     * Carries which request finished, so one observer can tell a rename from an unpair.
     */
    val apiSuccessLiveData = SingleLiveData<ALEditLockAPI>()
    private val displayNameMutableLiveData = MutableLiveData<OneAppEditTextDisplayModel>(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_gen_key_artislock_editName_name_title"),
            hint = getAppString(
                "v4_gen_key_artislock_editName_name_placeholder",
            ),
            editTextWatcher = object : OneAppEditTextWatcher {
                // Runs on each text change, keeping displayName in step with the field and
                // recomputing the button state from the same text.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    displayName = s.toString()
                    updateActionButtonStatus(s.toString())
                }
            },
            editTextInputType = OneAppEditTextInputType.TEXT
        )
    )
    val displayNameLiveData: LiveData<OneAppEditTextDisplayModel> = displayNameMutableLiveData

    /**
     * Resolved on first use, which is when the button model below is first built.
     */
    private val updateButtonText by lazy {
        getAppString(
            "v4_gen_key_artislock_editName_update_btn",
        )
    }
    /**
     * Starts disabled until the watcher sees non-empty text.
     */
    private val actionButtonDisplayModelMutableLiveData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(name = getUpdateButtonLabel(), status = OneAppButtonStatus.DISABLE)
    )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonDisplayModelMutableLiveData

    /**
     * Set only by the field's watcher; submitEditLock sends it, with null sent as an empty name.
     */
    var displayName: String? = null

    init {
        // Prefills the field with the lock's current nickname, while copy keeps the title, hint
        // and watcher.
        displayNameMutableLiveData.value = displayNameMutableLiveData.value?.copy(inputValue = bundle.lockNickName)
    }

    fun getToken(api: ALEditLockAPI) {
        // Loading is not cleared on success here; the submit started from the success branch
        // clears it in its doFinally.
        getALArtisLockUserTokenUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({

                when (api) {
                    ALEditLockAPI.EDIT_LOCK -> submitEditLock(
                        it.token
                    )

                    ALEditLockAPI.UNPAIR_ARTIS_LOCK -> submitUnpairArtisLock(it.token)
                    else -> {
                    }
                }
            }, {
                loadingLiveData.value = false
                it.printStackTrace()

                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    fun submitEditLock(token: String) {
        // lockId is sent in its string form, and a null displayName becomes an empty string.
        alEditLockUseCase.editLockName(token, bundle.lockId.toString(), ALEditLockNameRequest(displayName.orEmpty()))
            .compose(applySingleSchedulers())
            .doFinally { hideEditLoading() }
            .subscribe({
                apiSuccessLiveData.value = ALEditLockAPI.EDIT_LOCK
            }, {
                it.printStackTrace()

                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    private fun hideEditLoading() {
        loadingLiveData.value = false
    }

    fun getUpdateButtonLabel(): String {
        return updateButtonText
    }

    fun updateActionButtonStatus(newInput: String?) {
        // Only the status changes, and copy keeps the label. For example, "A" gives ENABLE, while
        // "" or null gives DISABLE.
        actionButtonDisplayModelMutableLiveData.value = actionButtonDisplayModelMutableLiveData.value?.copy(
            status = if (!newInput.isNullOrEmpty()) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
        )
    }

    fun submitUnpairArtisLock(token: String) {
        alEditLockUseCase.unpairArtisLock(
            token,
            bundle.lockId.toString(),
            ALUnPairArtisLockRequest(bundle.lockIndex)
        )
            .compose(applySingleSchedulers())
            .doFinally { hideUnpairLoading() }
            .subscribe({
                apiSuccessLiveData.value = ALEditLockAPI.UNPAIR_ARTIS_LOCK
            }, {
                it.printStackTrace()

                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    private fun hideUnpairLoading() {
        loadingLiveData.value = false
    }
}
