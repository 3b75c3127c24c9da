/*
 * Preloads the data for a membership information-edit screen as soon as the view model is created,
 * and publishes it through resultLiveData. startPreload runs two coroutines side by side: one
 * builds an OneLoginInformationEditBundle, either directly or from two zipped Rx profile requests,
 * and the other fetches user info through OneAppCIAMHelper. The bundle is posted only when it is
 * non-null and the user-info call succeeds, after OneLoginUserManager has stored the returned
 * data. Failures go to errorLiveData instead.
 */
package com.valmera.projectsea.one_login.common.memberships.viemwodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCase
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class OneLoginMembershipPreloadingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    targetBU: OneLoginPurpose,
    oneLoginBannerUseCase: OneLoginBannerUseCase,
) : BaseViewModel(application, schedulerProvider) {
    private val purpose: OneLoginPurpose = targetBU
    private val bannerUseCase = oneLoginBannerUseCase
    /**
     * Receives an OnError when the profile requests fail or when user info is not a Success; in
     * either case resultLiveData is not set for that run.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val resultData = MutableLiveData<OneLoginInformationEditBundle>()
    /**
     * Read-only view of resultData, set at most once per startPreload run.
     */
    val resultLiveData: LiveData<OneLoginInformationEditBundle> = resultData

    // Skips the profile requests when every optional field is filled and the email is verified.
    private suspend fun loadPreloadBundle(): OneLoginInformationEditBundle? {
        // Bridges the Rx callbacks into a suspend call; each branch resumes the continuation
        // exactly once, either with a bundle or with null.
        return suspendCancellableCoroutine { continuation ->
            if (OptionalFormPrefillManager.isFilledAllOptionalField(null) && OneLoginUserManager.ciamUserData.emailVerifyStatus == CIAMEmailVerificationStatus.Verified) {
                // Resumes at once with fixed counts and no optional-profile response, so no
                // profile request is made.
                continuation.resume(
                    OneLoginInformationEditBundle(
                        purpose,
                        4,
                        0,
                        0,
                        null
                    )
                )

            } else {
                // zip emits only after both requests succeed; if either one fails, the error
                // lambda runs and the combiner is skipped.
                val disposable = Single.zip(
                    bannerUseCase.getProfilesKDollarInfo(),
                    bannerUseCase.getProfilesOptional(),
                    { profilesKDollarInfoResponse, profilesOptionalGetResponse ->
                        val optionalFormStatus = OneLoginCommonLogicManager.getOptionalFormStatus(profilesKDollarInfoResponse)
                        // The two counts are the sizes of the first two elements of
                        // getOptionalFormStatus's triple, and its third element is passed as it
                        // is.
                        OneLoginInformationEditBundle(
                            purpose,
                            optionalFormStatus.first.size,
                            optionalFormStatus.second.size,
                            optionalFormStatus.third,
                            profilesOptionalGetResponse
                        )
                    }
                )
                    .compose(applySingleSchedulers())
                    .subscribe(
                        ResumeOnSuccess(continuation)
                    ) {
                        // The error is posted before resuming with null, because startPreload
                        // returns on null without posting anything itself.
                        errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(it)))
                        continuation.resume(null)
                    }
                addToDisposable(disposable)
                // If the coroutine is cancelled, for example with viewModelScope, the subscription
                // is disposed so neither callback fires later.
                continuation.invokeOnCancellation { disposable.dispose() }
            }
        }
    }

    /**
     * Success consumer for the zipped Single; it resumes the suspended loadPreloadBundle with the
     * combined bundle.
     */
    class ResumeOnSuccess(val continuation: CancellableContinuation<OneLoginInformationEditBundle?>): Consumer<OneLoginInformationEditBundle> {
        override fun accept(t: OneLoginInformationEditBundle){
            resumeWithBundle(t)
        }

        private fun resumeWithBundle(bundle: OneLoginInformationEditBundle) {
            continuation.resume(bundle)
        }
    }

    init {
        // Preloading starts at construction, so observers never need to trigger it.
        startPreload()
    }

    private fun startPreload() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both async blocks start before either is awaited, so the profile requests and the
            // user-info fetch run concurrently.
            val invokeBundle = async { loadPreloadBundle() }
            val invokeUserInfo = async { OneAppCIAMHelper.fetchUserInfo() }
            // Null means the Rx error path has already reported the failure.
            val bundle = invokeBundle.await() ?: return@launch
            when (val userInfo = invokeUserInfo.await()) {
                is CIAMResult.Success -> OneLoginUserManager.updateCIAM(
                    OneLoginUpdateInfoScope.InformationEdit,
                    userInfo.data.memberId,
                    userInfo.data.countryCode,
                    userInfo.data.phone,
                    userInfo.data.email,
                    CIAMEmailVerificationStatus.getStatusByCIAM(userInfo.data.emailVerified),
                    userInfo.data.membershipPreferences,
                    true
                )
                else -> {
                    // Any result other than Success posts the default error and skips publishing
                    // the bundle.
                    errorLiveData.postValue(Result.OnError(Error.defaultError))
                    return@launch
                }
            }

            // postValue is used because this runs on an IO thread, not the main thread.
            resultData.postValue(bundle)
        }
    }
}
