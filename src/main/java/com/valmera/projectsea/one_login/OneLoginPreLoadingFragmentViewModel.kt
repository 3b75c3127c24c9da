/*
 * Acts as the ViewModel behind the one-login pre-loading screen: it checks whether the user can
 * move on to membership binding, reads the cached all-memberships mobile-check result, and loads
 * the profile data that the next forms need. The screen observes four LiveData fields: loading
 * state, errors, alert popups and the latest profile-option response. checkForMemberships and the
 * two profile loaders report results through callbacks that the caller supplies, and they also
 * write to that shared state. Loading is turned on before asynchronous work starts and turned off
 * on the main thread when the work ends.
 */
package com.valmera.projectsea.one_login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheGetResult
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.OneLoginAllMembershipsMobileCheckResponseCacheManager
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalProfiles
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager
import com.valmera.projectsea.one_login.model.OneLoginMinorAgeRangeBu
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

/**
 * Of the three OneLoginPurpose parameters, only targetBURegister is read in this class; it chooses
 * the asset BU in getProfileOption.
 */
class OneLoginPreLoadingFragmentViewModel(application: Application,
                                          schedulerProvider: SchedulerProvider,
                                          private val oneLoginUseCase: OneLoginUseCase,
                                          private val targetBULogin : OneLoginPurpose,
                                          private val targetBURegister : OneLoginPurpose,
                                          private val targetBUMigration : OneLoginPurpose,
                                          ) : BaseViewModel(application, schedulerProvider){

    /**
     * Stays private so the screen can only observe alerts through alertContext, while
     * loadingLiveData and errorLiveData remain publicly writable.
     */
    private val mutableAlertContext = MutableLiveData<AlertContext>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val alertContext: LiveData<AlertContext> = mutableAlertContext
    private val mutableProfileOptionLiveData = MutableLiveData<OneLoginProfileOptionResponse>()
    val getProfileOptionLiveData: LiveData<OneLoginProfileOptionResponse> = mutableProfileOptionLiveData


    /**
     * Calls onComplete only when the eligibility checks pass and the cache read succeeds;
     * otherwise it posts an alert or an error.
     */
    fun checkForMemberships(needsNWCQualifyChecking : Boolean,
                            onComplete : (response : OneLoginMobileCheckResponse,allCheckedBU : List<OneLoginMobileCheckBu>) -> Unit) {
        // This fixed list goes to onComplete as it is, whatever the cached response contains.
        val listBu = listOf(OneLoginMobileCheckBu.K11, OneLoginMobileCheckBu.NWC, OneLoginMobileCheckBu.KDP)

        // The auto-bind call runs in the background and nothing here waits for it or reads its
        // result, so the checks below start at once.
        OneLoginAutoBindManager.beforeEnterOneLoginStatusPage(OneLoginBindRequest())
            .compose(applySingleSchedulers())
            .subscribe()

        // The eligibility gates run only on request; each failure posts an alert and returns
        // before loading is shown, so loadingLiveData needs no reset.
        if(needsNWCQualifyChecking){
            if(!OneLoginCommonLogicManager.validNWCTelCountryCode()){
                mutableAlertContext.value = AlertContext(
                    appStyle = AppStyle.AL,
                    message = getAppString("v5_one_login_general_popup_al_country_code_ineligible_msg"),
                )
                return
            }

            if(!OneLoginCommonLogicManager.isValidBUAgeRange()){
                mutableAlertContext.value = AlertContext(
                    appStyle = AppStyle.AL,
                    message = getMinorReminderMessage()?:"",
                )
                return
            }
        }

        showLoading()

        // The cache is read on the IO dispatcher, and the UI updates move to Main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val cacheResult = OneLoginAllMembershipsMobileCheckResponseCacheManager.getCacheFlow()
            launch(Dispatchers.Main) {
                hideLoading()
                // The model comes from the JSON stored in OneLoginUserManager, not from
                // cacheResult, which only serves as a success flag.
                val data = OneLoginUserManager.userDataExtraInfo?.jsonAllMembershipsMobileCheckResponse
                // A missing JSON becomes an empty string, so when toModel returns null the else
                // branch runs.
                val dataModel = OneLoginMobileCheckResponse.toModel(data ?: "")
                if (cacheResult is OneLoginMobileCheckResponseCacheGetResult.Success && dataModel != null) {
                    onComplete.invoke(dataModel, listBu)
                } else {
                    errorLiveData.value =
                        Result.OnError(BasicErrorHandler().extraError(null))
                }
            }
        }
    }

    /**
     * Returns null when the temporary CIAM country code or phone is missing, or when the request
     * throws.
     */
    suspend fun checkMobileForKDPMasterBUReview(): OneLoginMobileCheckResponse? {
        val countryCode = KDPUserManager.tempMasterBUCheck?.tempCiamUserInfo?.countryCode ?: return null
        val phone = KDPUserManager.tempMasterBUCheck?.tempCiamUserInfo?.phone ?: return null

        Timber.d("countryCode:$countryCode , phone:$phone")
        // Unlike checkForMemberships, this check sends only K11 and NWC.
        val listBu = arrayListOf(OneLoginMobileCheckBu.K11, OneLoginMobileCheckBu.NWC)

        return try {
            oneLoginUseCase.checkMobile(
                telCountryCode = countryCode,
                phoneNumber = phone,
                bu = listBu
            ).await()
        } catch (e : Exception) {
            null
        }

    }

    /**
     * onAPIDone runs only on success, after the LiveData has been updated; a failure goes to
     * errorLiveData instead.
     */
    fun getProfileOption(onAPIDone : () -> Unit){
        // Any purpose other than K11 or NWC falls back to the K11 asset BU.
        val buType : OneLoginAssetBU = when(targetBURegister){
            OneLoginPurpose.K11 -> OneLoginAssetBU.K11
            OneLoginPurpose.NWC -> OneLoginAssetBU.NWC
                else -> {
                    OneLoginAssetBU.K11
                }
            }

        val disposable : Disposable =
            oneLoginUseCase.getProfileOption(assetBU = buType).compose(applySingleSchedulers())
                .doOnSubscribe {showLoading()}
                .doFinally {loadingLiveData.value = false}
                .subscribe({
                    mutableProfileOptionLiveData.value = it
                    onAPIDone.invoke()
                },{
                    Timber.e(it)
                    errorLiveData.value =
                        Result.OnError(BasicErrorHandler().extraError(it))
                })

        // The subscription is registered through BaseViewModel's addToDisposable rather than being
        // left unreferenced.
        addToDisposable(disposable)
    }

    /**
     * Runs the three requests one after another on IO, and each failure is caught as null; despite
     * its name, onAPIBothSuccess needs all three responses.
     */
    fun getProfileOptionAndKDollarEarnInfo(targetBU : OneLoginPurpose,
                                           onAPIBothSuccess : (bu : OneLoginPurpose,
                                                              profileOptionGetRsp : OneLoginGetProfileOptionsResponse,
                                                              profilesKDollarRsp : OneLoginProfilesKDollarInfoResponse,
                                                              profilesOptionalRsp : OneLoginOptionalProfiles) -> Unit,
                                            onOneAPIFail : () -> Unit){
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val profileOptionGetRsp = try{
                val buType : OneLoginAssetBU = when(targetBU){
                    OneLoginPurpose.K11 -> OneLoginAssetBU.K11
                    OneLoginPurpose.NWC -> OneLoginAssetBU.NWC
                    else -> {
                        OneLoginAssetBU.K11
                    }
                }

                // await suspends until the Rx Single emits; an error is thrown and caught below.
                val response = oneLoginUseCase.getProfileOption(assetBU = buType).await()
                // The profile option is published as soon as it arrives, so observers see it even
                // if a later request fails.
                launch(Dispatchers.Main) {
                    mutableProfileOptionLiveData.value = response
                }
                response

            }catch (e : Exception){
                null
            }

            val profilesKDollarRsp = try {

                oneLoginUseCase.getProfilesKDollarInfo().await()

            }catch (e : Exception){
                null
            }

            val profileOptionalRsp = try {

                oneLoginUseCase.getProfilesOptional().await()

            }catch (e : Exception){
                null
            }

            launch(Dispatchers.Main) {
                // Example: if the K-dollar request throws, profilesKDollarRsp is null, so
                // onOneAPIFail runs even though the profile option was already posted.
                if(profileOptionGetRsp != null && profilesKDollarRsp != null && profileOptionalRsp != null){
                    onAPIBothSuccess.invoke(targetBU,
                        profileOptionGetRsp.getProfileOptionByLang() ?: OneLoginGetProfileOptionsResponse(),
                        profilesKDollarRsp,
                        profileOptionalRsp)
                }
                else{
                    onOneAPIFail.invoke()
                }
                // Loading ends after either callback, so a callback that starts another load sees
                // its own loading state cleared here.
                hideLoading()
            }
        }

    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    fun hideLoading() {
        loadingLiveData.value = false
    }

    /**
     * The default title, message and button text are read through getAppString each time an
     * AlertContext is built without those values.
     */
    data class AlertContext(
        val appStyle: AppStyle,
        val title: String = getAppString("v4_general_popup_default_title"),
        val message: String = getAppString("v4_general_unknown_error_message"),
        val buttonText: String = getAppString("v4_general_popup_default_dismiss_button"),
        val buttonAction: (() -> Unit)? = null,
        val contentDescriptionTitle: String? = "text_generalDialog_title",
        val contentDescriptionContent: String? = "text_generalDialog_desc",
        val contentDescriptionPrimaryButton: String? = "button_generalDialog_primary"
    )

    // Minor reminder message, chosen by the BUs at which the user is a minor
    fun getMinorReminderMessage() : String?{

        /**
         * The checks run in order: both K11 and KDP give the combined message, then KDP alone,
         * then K11 alone. For example, a list with only K11 gives the K11 message.
         */
        val listMinor = OneLoginCommonLogicManager.getAnyBUMinor()
        val isK11Minor = listMinor.contains(OneLoginMinorAgeRangeBu.K11)
        val isKdpMinor = listMinor.contains(OneLoginMinorAgeRangeBu.KDP)
        return if(isK11Minor && isKdpMinor){
            getAppString("v5_gen_join_one_login_minor_reminder_msg_k11_kdp_for_nwc")
        }
        else if(isKdpMinor){
            getAppString("v5_gen_join_one_login_minor_reminder_msg_kdp_for_nwc")
        }
        else if(isK11Minor){
            getAppString("v5_gen_join_one_login_minor_reminder_msg_k11_for_nwc")
        }
        else null

    }

}
