/*
 * Backs the profile information-edit screen: the current bundle lives in bundleLiveData, and the
 * progress bar, the filled/total fraction, the completion text and the earnable description are
 * all derived from it, while the email field and its verify status, font, color and text follow
 * the shared CIAM user LiveData. refresh and callPostEmailAPI run on the IO dispatcher and suspend
 * on RxJava calls through loadBundle and postEmailVerification, which turn Single subscriptions
 * into coroutine results. Posting a new bundle recomputes every bundle-derived value; failures are
 * reported through errorLiveData, and the loading flag brackets each operation.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase.OneLoginOptionalEarnPointFormUseCase
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCase
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * purpose selects color variants and is stored in every bundle built here; bundle seeds
 * bundleLiveData, so derived values show it before any refresh.
 */
class OneLoginInformationEditViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose,
    val bundle: OneLoginInformationEditBundle,
    private val oneLoginOptionalEarnPointFormUseCase: OneLoginOptionalEarnPointFormUseCase,
    private val oneLoginBannerUseCase: OneLoginBannerUseCase
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Set directly by showLoading and hideLoading, and posted from the IO coroutines below.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    /**
     * Receives an OnError result when loading the bundle, posting the email or fetching the user
     * fails.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    private val verifyEmailSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val verifyEmailSuccessLiveData: LiveData<Boolean> = verifyEmailSuccess

    /**
     * Single source for all bundle-derived LiveData; refresh and callPostEmailAPI replace its
     * value, and a null load leaves the previous bundle in place.
     */
    private val bundleLiveData: MutableLiveData<OneLoginInformationEditBundle> = MutableLiveData(bundle)

    /**
     * Although lazy, this is first read by the combined properties below during construction, so
     * its declaration, like filledSectionCount's, must stay above them.
     */
    private val allSectionCount: LiveData<Int> by lazy {
        bundleLiveData.map(AllSectionMapper())
    }

    /**
     * A getter, so each read asks the prefill manager again instead of caching a value.
     */
    private val isAllOptionalFieldFilled: Boolean
        get() = OptionalFormPrefillManager.isFilledAllOptionalField(null)

    private val filledSectionCount: LiveData<Int> by lazy {
        bundleLiveData.map(FilledSectionCountMapper())
    }

    /**
     * Recomputed whenever either count changes; ProgressBarListBuilder defines the per-section
     * flag list.
     */
    val progressBarItemList: LiveData<List<Boolean>> = filledSectionCount.combine(allSectionCount, ProgressBarListBuilder())

    /**
     * Formats the filled and total counts as a slash-separated fraction through
     * ProgressFractionFormatter.
     */
    val completeStepCountString: LiveData<String> = filledSectionCount.combine(allSectionCount, ProgressFractionFormatter())

    /**
     * Feeds profileCompleteString, which picks between the completed and progress texts from this
     * flag.
     */
    private val progressIncreased: LiveData<Boolean> = filledSectionCount.combine(allSectionCount, ProgressIncreasedPredicate())

    val profileCompleteString: LiveData<String> by lazy {
        progressIncreased.map(ProfileCompleteStringMapper())
    }

    val availableKDollarToEarn: LiveData<String> by lazy {
        bundleLiveData.map(CanEarnDescriptionMapper())
    }

    /**
     * The provider is used as the lazy initializer, so the mobile model is built once on first
     * access and is not rebuilt when the user data changes.
     */
    val mobileFieldDisplayModel: LiveData<OneAppEditText2DisplayModel> by lazy(MobileFieldDisplayProvider())

    /**
     * These mappings follow the shared CIAM user LiveData, so they recompute whenever it emits a
     * new user.
     */
    val emailFieldDisplayModel: LiveData<OneAppEditText2DisplayModel> = OneLoginUserManager.ciamUserLiveData.map(EmailDisplayModelMapper())

    val emailVerificationVerified: LiveData<CIAMEmailVerificationStatus> = OneLoginUserManager.ciamUserLiveData.map(EmailVerifyStatusMapper())

    val verifyFont: LiveData<FontBase> = OneLoginUserManager.ciamUserLiveData.map(VerifyFontMapper())

    /**
     * Verified gives the blue resource and NotVerified the brown one for NWC; any other purpose
     * uses the gold resource for both, and every other status uses the neutral resource.
     */
    val verifyColor: LiveData<Int> = OneLoginUserManager.ciamUserLiveData.map {
        when (it.emailVerifyStatus) {
            CIAMEmailVerificationStatus.Verified -> {
                if (purpose == OneLoginPurpose.NWC) {
                    R.color.al_blue_4
                } else {
                    R.color.k11_gold_4
                }
            }
            CIAMEmailVerificationStatus.NotVerified -> {
                if (purpose == OneLoginPurpose.NWC) {
                    R.color.al_brown_4
                } else {
                    R.color.k11_gold_4
                }
            }
            else -> R.color.common_neutral_4
        }
    }

    val verifyTextString: LiveData<String> = OneLoginUserManager.ciamUserLiveData.map(VerifyTextMapper())

    val verifyTextContentDesc: LiveData<String> = OneLoginUserManager.ciamUserLiveData.map(VerifyContentDescMapper())

    /**
     * Uses setValue, which LiveData allows only on the main thread; the coroutines below use
     * postValue instead.
     */
    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * Shows loading only while some optional field is unfilled; a null result from loadBundle
     * keeps the current bundle, because its error has already been posted.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isAllOptionalFieldFilled) {
                _loading.postValue(true)
            }
            val bundle = loadBundle()
            if (bundle != null) {
                bundleLiveData.postValue(bundle)
            }
            if (!isAllOptionalFieldFilled) {
                _loading.postValue(false)
            }
        }
    }

    /**
     * Resumes with a bundle, or with null after posting the error; on the fast path it builds a
     * bundle locally with fixed counts and a null optional response.
     */
    private suspend fun loadBundle(): OneLoginInformationEditBundle? = suspendCancellableCoroutine {
        // Everything is filled and the email is verified, so the server is not asked
        if (OptionalFormPrefillManager.isFilledAllOptionalField(null) && OneLoginUserManager.ciamUserData.emailVerifyStatus == CIAMEmailVerificationStatus.Verified) {
            it.resume(OneLoginInformationEditBundle(purpose, 4, 0, 0, null))
        } else {
            // zip runs both requests and builds the bundle only when both succeed; a failure of
            // either goes to the error callback.
            val disposable = Single.zip(
                oneLoginBannerUseCase.getProfilesKDollarInfo(),
                oneLoginBannerUseCase.getProfilesOptional(),
                BiFunction { info: OneLoginProfilesKDollarInfoResponse, optional: OneLoginProfilesOptionalGetResponse ->
                    val status = OneLoginCommonLogicManager.getOptionalFormStatus(info)
                    OneLoginInformationEditBundle(
                        purpose,
                        status.first.size,
                        status.second.size,
                        status.third,
                        optional
                    )
                }
            )
                .compose(applySingleSchedulers())
                .subscribe(BundleResumeConsumer(it)) { e ->
                    errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(e)))
                    // Resuming with null lets callers stop quietly, since the error has been
                    // posted first.
                    it.resume(null)
                }
            // Registered with the base view model's disposables, in addition to the cancellation
            // hook below.
            addToDisposable(disposable)
            // Cancelling the suspended caller disposes the subscription, so the requests stop with
            // it.
            it.invokeOnCancellation {
                disposable.dispose()
            }
        }
    }

    /**
     * Posts the email for verification, then reloads the bundle and the user info in parallel; a
     * failure at any step ends the flow with loading hidden.
     */
    fun callPostEmailAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            // Awaiting right after async makes the post run before anything else; a null result
            // means it failed and its error is already reported.
            async {
                postEmailVerification()
            }.await() ?: run {
                _loading.postValue(false)
                return@launch
            }
            // Success is signalled before the reloads, so observers learn of it even if the
            // follow-up loading fails.
            verifyEmailSuccess.postValue(true)

            // Both are started before either is awaited, so the bundle load and the user fetch
            // overlap.
            val bundleDef: Deferred<OneLoginInformationEditBundle?> = async { loadBundle() }
            val userDef: Deferred<CIAMResult<CIAMUserInfo>> = async { OneAppCIAMHelper.fetchUserInfo() }

            // A failed bundle load abandons the flow and discards the user result.
            val bundle = bundleDef.await() ?: run {
                _loading.postValue(false)
                return@launch
            }
            // The new bundle is posted only after the user data is stored; a failed fetch posts a
            // generic error and keeps the old bundle.
            when (val result = userDef.await()) {
                is CIAMResult.Success -> {
                    val user = result.data
                    // Copies the fetched fields into the shared user store, converting
                    // emailVerified through getStatusByCIAM and marking the user as a guest.
                    OneLoginUserManager.updateCIAM(
                        infoScope = OneLoginUpdateInfoScope.InformationEdit,
                        memberID = user.memberId,
                        countryCode = user.countryCode,
                        mobile = user.phone,
                        email = user.email,
                        emailVerify = CIAMEmailVerificationStatus.getStatusByCIAM(user.emailVerified),
                        membershipPreference = user.membershipPreferences,
                        isGuestUser = true
                    )
                    bundleLiveData.postValue(bundle)
                }
                else -> {
                    errorLiveData.postValue(Result.OnError(Error.defaultError))
                }
            }
            _loading.postValue(false)
        }
    }

    /**
     * Sends the current email, or an empty string when it is null, with a false flag; it resumes
     * with true on success, or with null on error after logging it and setting errorLiveData
     * through setValue.
     */
    private suspend fun postEmailVerification(): Boolean? = suspendCancellableCoroutine {
        val email = OneLoginUserManager.ciamUserData.email ?: ""
        val disposable = oneLoginOptionalEarnPointFormUseCase.postProfilesOptionalEmail(OneLoginProfilesOptionalRequest.EmailVerification(false, email))
            .compose(applySingleSchedulers())
            .subscribe(EmailPostResumeConsumer(it), { error ->
                Timber.e(error)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                it.resume(null)
            })
        // Registered with the base view model's disposables so it is tracked with the view model's
        // other subscriptions.
        addToDisposable(disposable)
    }
}
