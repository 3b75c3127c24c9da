/*
 * Routes the atelier entry flow from the bundle's end point and the signed-in user's state,
 * publishing each decision as a navigation event. Login is checked before membership. A logged-in
 * non-member triggers a user-info refresh through the matching use case instead of navigating. A
 * refresh stores the returned data in K11UserManager and then reports success on
 * updateUserInfoLiveData or failure on errorLiveData. Subscriptions are kept in
 * compositeDisposable from BaseViewModel, and their threading comes from applySingleSchedulers.
 */
package com.valmera.projectsea.atelier

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.atelier.usecase.AtelierUseCase
import com.valmera.projectsea.atelier.usecase.Kls83UseCase
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint
import com.valmera.projectsea.base.bundle.atelier.AtelierOffice
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

@Suppress("unused")
internal class AtelierViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val atelierUseCase: AtelierUseCase,
    private val kls83UseCase: Kls83UseCase,
    val bundle: AtelierBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Carries the requested office to observers of the registration event.
     */
    private val goToRegisterAtelierEventSource = MutableLiveData<AtelierOffice>()
    val goToRegisterAtelierEvent: LiveData<AtelierOffice> = goToRegisterAtelierEventSource

    private val goToAtelierCardFaceEventSource = MutableLiveData<Unit>()
    val goToAtelierCardFaceEvent: LiveData<Unit> = goToAtelierCardFaceEventSource

    private val goToRegisterKls83EventSource = MutableLiveData<Unit>()
    val goToRegisterKls83Event: LiveData<Unit> = goToRegisterKls83EventSource

    private val goToKls83CardFaceEventSource = MutableLiveData<Unit>()
    val goToKls83CardFaceEvent: LiveData<Unit> = goToKls83CardFaceEventSource

    /**
     * Failures from both refresh calls land here as Result.OnError, after BasicErrorHandler has
     * processed them.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Only ever set to true, after a successful refresh; failures go to errorLiveData instead.
     */
    val updateUserInfoLiveData = SingleLiveData<Boolean>()

    fun goToFlow( ) {
        when (val endPoint = bundle.endPoint) {
            AtelierEndPoint.Kls83 -> {
                when {
                    // Order matters: a logged-out user is sent to registration without the
                    // membership check being reached.
                    !K11UserManager.isLogin() -> {
                        goToRegisterKls83EventSource.postValue(Unit)
                    }
                    // Logged in but not yet a Kls83 member: refresh the user's data; this path
                    // posts no navigation event.
                    !K11UserManager.isKls83Member() -> {
                        updateKls83UserInfo()
                    }
                    else -> {
                        goToKls83CardFaceEventSource.postValue(Unit)
                    }
                }
            }
            is AtelierEndPoint.Office -> {
                when {
                    !K11UserManager.isLogin() -> {
                        goToRegisterAtelierEventSource.postValue(endPoint.office)
                    }
                    !K11UserManager.isAtelierMember() -> {
                        updateAtelierUserInfo()
                    }
                    else -> {
                        goToAtelierCardFaceEventSource.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Valid only for an Office end point; with Kls83 the cast on the next line throws
     * ClassCastException.
     */
    fun updateAtelierUserInfo() {
        // Maps the office to its API key; any office other than KR, SK or VD takes the else
        // branch's key.
        val apiKey = when ((bundle.endPoint as AtelierEndPoint.Office).office) {
            AtelierOffice.KR -> OfficeCode.KR.k11ApiKey
            AtelierOffice.SK -> OfficeCode.SK.k11ApiKey
            AtelierOffice.VD -> OfficeCode.VD.k11ApiKey
            else -> ""
        }
        // A missing account number is replaced by an empty string, so the request is still sent
        // rather than skipped.
        compositeDisposable.add(
            atelierUseCase.updateUserInfo(
                apiKey,
                K11UserManager.getUserAccountNo() ?: ""
            )
                .compose(applySingleSchedulers())
                .subscribe(
                    {
                        // Stores the fresh data before signalling, so observers reacting to the
                        // signal read the updated state from K11UserManager.
                        K11UserManager.updateUserData(it)
                        // Uses value rather than postValue, which LiveData allows only on the main
                        // thread, so this callback relies on applySingleSchedulers delivering
                        // there.
                        updateUserInfoLiveData.value = true
                    },
                    {
                        Timber.e(it)
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    }
                )
        )
    }

    /**
     * Same flow as updateAtelierUserInfo, but it needs no office key and casts nothing, so it
     * works for either end point.
     */
    fun updateKls83UserInfo() {
        compositeDisposable.add(
            kls83UseCase.updateUserInfo(K11UserManager.getUserAccountNo() ?: "")
                .compose(applySingleSchedulers())
                .subscribe(
                    {
                        K11UserManager.updateUserData(it)
                        updateUserInfoLiveData.value = true
                    },
                    {
                        Timber.e(it)
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    }
                )
        )
    }

}
