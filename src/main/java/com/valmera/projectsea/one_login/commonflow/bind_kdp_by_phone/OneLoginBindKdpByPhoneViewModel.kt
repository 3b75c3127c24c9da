/*
 * Runs one bind-by-phone request as soon as the ViewModel is built and reports its outcome through
 * three LiveData fields. Loading turns on when the request is subscribed. A success logs an
 * analytics event, then emits the bound list with an optional user. A failure clears loading, logs
 * an error-view event and emits a message. The success path leaves loading unchanged, so the UI
 * has to call hideLoading.
 */
package com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase.OneLoginBindKdpByPhoneUseCase
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import timber.log.Timber

class OneLoginBindKdpByPhoneViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose,
    private val errorHandler: ErrorHandler,
    private val oneLoginBindKdpByPhoneUseCase: OneLoginBindKdpByPhoneUseCase,
    private val screenName: String,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts false. Only doOnSubscribe sets it true, and only the error branch or hideLoading sets
     * it back to false.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessageLiveData = SingleLiveData<String>()
    val isSuccessLiveData = SingleLiveData<Pair<List<OneLoginBoundOneLoginBU>, KDPUser?>>()

    init {
        // Starting the request in init means observers get a result without any call of their own.
        // Each later call to bind() starts a separate request.
        bind()
    }

    fun bind() {
        addToDisposable(
            oneLoginBindKdpByPhoneUseCase.execute()
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loading.value = true
                }
                .subscribe(
                    { response ->
                        analyticsTracker.logEvent("one_id_kdp_bind") {
                            putParamString("screen_location", purpose.loggingScreenLocation)
                            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        }
                        // A missing meta or list gives an empty list. Null keys are looked up as
                        // "", and any key that getByKey maps to null is dropped. For example, two
                        // keys where only one matches give a one-element list.
                        val boundOneLoginList = response.meta?.bound_one_login?.mapNotNull { OneLoginBoundOneLoginBU.getByKey(it ?: "") }.orEmpty()
                        // If data, kdpUser or the conversion yields null, the fallback after ?:
                        // still reports success, paired with a null user.
                        response.data?.kdpUser?.toUserResponseModelFromOneLogin()
                            ?.let { KDPUser.toModel(UpdateUserScope.OneLogin, it) }
                            ?.let {
                                isSuccessLiveData.value = Pair(boundOneLoginList, it)
                            } ?: let {
                            isSuccessLiveData.value = Pair(boundOneLoginList, null)
                        }
                    },
                    { error ->
                        Timber.e(error)
                        loading.value = false
                        // extraError turns the throwable into a response. Its message is used for
                        // both the error log and the LiveData, so the two always match.
                        errorHandler.extraError(error).let { errorResponse ->
                            logErrorView(errorResponse.message)
                            errorMessageLiveData.value = errorResponse.message
                        }
                    },
                )
        )
    }

    private fun logErrorView(m: String?) {
        // Unlike the success event, this one uses purpose.firebaseName for screen_location and
        // adds the screenName passed in at construction.
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString("errorMessage", m)
            putParamString("screen_location", purpose.firebaseName)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * The success branch never clears loading, so the caller resets it here.
     */
    fun hideLoading() {
        loading.value = false
    }
}
