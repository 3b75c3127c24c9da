/*
 * Drives the key-naming step of a lock pairing flow. One text field enables the next button once
 * it holds non-blank text, and the loading flag overrides the button with a loading state.
 * getLockId requests a lock id and publishes it through lockId. pairLock then sends the pairing
 * request with that id, falling back to LockModel's lockid when none has been published. Both
 * requests end in the one-shot success event or in notifyPairFailed, which also clears loading.
 * Success leaves loading as it is.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.velnevia.lib.common.base.LockModel
import com.valmera.projectsea.api.api.al.response.ALCreateArtisLockIdResponse
import com.valmera.projectsea.base.appflow.key.ALDigitalLockCacheManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCase
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCase

import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.net.ProtocolException
import java.util.NoSuchElementException

import retrofit2.HttpException

import timber.log.Timber

class ALArtisLockPairingCustomKeyNameViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val createALArtisLockIdUseCase: CreateALArtisLockIdUseCase,
    private val createALArtisLockUseCase: CreateALArtisLockUseCase
): BaseViewModel(app, schedulerProvider) {

    // region UI model state
    private val defaultButtonModel = lazy {
        // Built once on first use. Every button state is a copy of this model with only the status
        // changed, so the button text never varies.
        OneAppButtonDisplayModel(
            buttonText = getAppString("v4_gen_key_activate_artisLock_setName_next_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    }

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    /**
     * Depends on defaultButtonModel being declared above it: property initializers run in
     * declaration order, so the lazy holder already exists here.
     */
    private val actionButtonState = MutableLiveData(getDefaultButtonModel())
    /**
     * Only an explicit false shows the stored button; any other loading value shows the default
     * copy with LOADING. For example, with the button ENABLE and loading true the view sees
     * LOADING, and once notifyPairFailed sets false it sees ENABLE again.
     */
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonState.combine(loading) { button, loading ->
        if (loading == false) {
            button ?: getDefaultButtonModel()
        } else {
            getDefaultButtonModel().copy(status = OneAppButtonStatus.LOADING)
        }
    }

    /**
     * Null text becomes "" and is treated like blank text: "" or "   " gives DISABLE, "a" gives
     * ENABLE. Each change replaces the whole button model.
     */
    private val bleKeyEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            actionButtonState.value = getDefaultButtonModel().copy(
                status = if (s?.toString().orEmpty().isNotBlank()) {
                    OneAppButtonStatus.ENABLE
                } else {
                    OneAppButtonStatus.DISABLE
                }
            )
        }
    }

    /**
     * The watcher is the only link between this field and the button state, so the text itself is
     * never stored here.
     */
    private val editTextModelState = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_gen_key_activate_artisLock_setName_keyName_title"),
            placeholder = getAppString("v4_gen_key_activate_artisLock_setName_keyName_placeholder"),
            watcher = bleKeyEditTextWatcher,
            inputType = OneAppEditTextInputType.TEXT,
        )
    )
    val editTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = editTextModelState

    private val pairFailedEvent = SingleLiveData<Unit>()
    val onPairFailedEvent: LiveData<Unit> = pairFailedEvent

    private val pairSuccessEvent = SingleLiveData<Unit>()
    val onPairSuccess: LiveData<Unit> = pairSuccessEvent

    /**
     * pairLock reads this value directly and seeds it from LockModel when it is still null.
     */
    private val lockIdState = SingleLiveData<String>()
    val lockId: LiveData<String> = lockIdState
    // endregion

    private fun getDefaultButtonModel() =  defaultButtonModel.value

    // A 2xx status code is treated as success even when delivered as an HttpException
    private fun HttpException.isSuccessHttpException() = code().toString().startsWith("2", ignoreCase = true)

    /**
     * Clears loading before firing the event, so the button drops its LOADING state and shows the
     * last stored model again.
     */
    fun notifyPairFailed() {
        loadingState.value = false
        pairFailedEvent.value = Unit
    }

    /**
     * Updates ALDigitalLockCacheManager before emitting success on the given model; loading is not
     * reset here.
     */
    private fun handlePairSuccess(model: ALArtisLockPairingCustomKeyNameViewModel) {
        ALDigitalLockCacheManager.onSuccessArtisLockPair();
        model.pairSuccessEvent.value = Unit
    }

    // region UI action handle
    fun startLoading() {
        // Nothing else in this class sets loading to true; the button shows LOADING until
        // notifyPairFailed runs.
        loadingState.value = true
    }
    // endregion

    // region API
    fun getLockId(
        token: String,
        customKeyName: String,
        bleLockName: String,
        bleKey: String
    ) {
        // Outcomes: success publishes the returned id; a 2xx HttpException parses the error body
        // for the id; NoSuchElementException or ProtocolException publishes "."; anything else
        // fails the pairing.
        val disposable: Disposable = createALArtisLockIdUseCase.invoke(
            token, customKeyName, bleLockName, bleKey
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                lockIdState.value = it
            }, {
                if (it is HttpException && it.isSuccessHttpException()) {
                    val jsonAdapter: TypeAdapter<ALCreateArtisLockIdResponse> =
                        Gson().getAdapter(ALCreateArtisLockIdResponse::class.java)

                    try {
                        // A 2xx response can still carry its JSON in the error body; a missing
                        // lockId field becomes "" rather than null.
                        val errorBodyJson = it.response()?.errorBody()?.string()
                        lockIdState.value = jsonAdapter.fromJson(errorBodyJson).lockId.orEmpty()
                    } catch (exception: IOException) {
                        Timber.e(exception)
                        notifyPairFailed()
                    }
                } else if (it is NoSuchElementException || it is ProtocolException) {
                    // pairLock later sends this "." as the lock id, because it is non-null.
                    lockIdState.value = "."
                } else {
                    notifyPairFailed()
                }
            })
        compositeDisposable.add(disposable)
    }

    fun pairLock(
        token: String,
        bleLockName: String,
        bleKey: String,
        customKeyName: String,
        mac: String,
        unitId: Int
    ) {
        // When getLockId has published nothing, LockModel's lockid is used instead. Both being
        // null makes the !! below throw before any request is sent.
        if (lockIdState.value == null) {
            lockIdState.value = LockModel.getInstance().lockid
        }
        val lockId = (this.lockId.value ?: LockModel.getInstance().lockid)!!;

        // The use case takes lockId second, and unitId before mac, which differs from this
        // method's parameter order.
        val disposable: Disposable = createALArtisLockUseCase.invoke(
            token, lockId, bleLockName, bleKey, customKeyName, unitId, mac
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                handlePairSuccess(this)
            }, {
                // Since && binds tighter than ||, only the 2xx test requires an HttpException. The
                // same lenient cases as getLockId count as a successful pairing here.
                if (it is HttpException && it.isSuccessHttpException() ||
                    it is NoSuchElementException || it is ProtocolException)
                {
                    handlePairSuccess(this)
                } else {
                    notifyPairFailed()
                }
            })
        compositeDisposable.add(disposable)
    }
    // endregion
}
