/*
 * Prepares user and profile data before the login or register screen for one of two app styles,
 * K11 or AL, and handles terms-and-conditions consent for them. The two flow entry points reset a
 * pair of atomic counters, set loading to true and start loaders. Each loader counts a request
 * when it starts and a response when it ends, and loading drops to false once responses catch up
 * with requests. Per-load status flags are combined with loading into the success LiveData the UI
 * observes. Consent methods either show a dialog or emit a success event, and the accept handlers
 * send consent updates.
 */
package com.valmera.projectsea.loginregister

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.request.K11MobileCheckRequest
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Loaders write their results into the shared managers (ALUserManager, K11UserManager,
 * GlobalK11Data) and report progress only through the LiveData below.
 */
class BeforeLoginRegisterViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: BeforeLoginRegisterUseCase,
    private val alAppDataUseCase: ALAppDataUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Receives Result.OnError from the maintenance checks, from an AL data failure and from a K11
     * profile options failure; user-detail failures are only logged and never reach it.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Set to true at the start of each flow and by the single-consent accept handler, and set to
     * false by checkAllApiFinished or doFinally. It feeds all four success LiveData, which report
     * false while it is true.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only by checkK11MobileNumber, when the response flag equals "1".
     */
    val showCNConsentAlertEvent: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Counts loaders started in the current flow; both counters are reset to 0 at the start of
     * each flow.
     */
    private val requestCount: AtomicInteger by lazy {
        AtomicInteger()
    }

    private val responseCount: AtomicInteger by lazy {
        AtomicInteger()
    }

    /**
     * API Status
     */
    private val k11UserLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reset to false when the AL user load starts and set to true only when it succeeds, so a
     * failed load leaves it false.
     */
    private val alUserLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    private val k11ProfileLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reset to false at the start of checkMaintenanceThenLoad and set to true only when
     * ALAppDataManager.requiresData returns true.
     */
    private val alDataReady: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Null inputs count as false. For example, loading false with profile options loaded gives
     * true, while loading true gives false whatever the flag says.
     */
    val successAllProcessK11: LiveData<Boolean> = combine(
        loadingLiveData,
        k11ProfileLoaded
    ) { isLoading, isSuccess ->
        if (isLoading == true) false else isSuccess ?: false
    }

    val successAllProcessAL: LiveData<Boolean> = combine(
        loadingLiveData,
        alDataReady
    ) { isLoading, isSuccess ->
        if (isLoading == true) false else isSuccess ?: false
    }

    /**
     * Tnc Consent Dialog
     */
    val showTncConsentDialog = SingleLiveData<AppStyle>()
    val showTncConsentMultiDialog = SingleLiveData<List<AppStyle>>()
    val successTncConsentK11 = SingleLiveData<Unit>()
    val successTncConsentAL = SingleLiveData<Unit>()
    val successTncConsentMulti = SingleLiveData<Unit>()

    /**
     * KDP migration
     */
    var curLoginRegisterFlow: LoginRegisterFlow = LoginRegisterFlow.Other

    /**
     * Needs both the K11 user and the profile options. loadK11UserDetail returns early when there
     * is no account number, so k11UserLoaded keeps its previous value, which is false at first.
     */
    val successAllProcessKDPK11: LiveData<Boolean> = combine(
        loadingLiveData,
        k11UserLoaded,
        k11ProfileLoaded
    ) { isLoading, isUserSuccess, isProfileSuccess ->
        if (isLoading == true) false else {
            val userStatus = isUserSuccess ?: false
            val profileStatus = isProfileSuccess ?: false
            userStatus && profileStatus
        }
    }

    /**
     * Needs both the AL user detail and the AL app data to have loaded, with loading finished.
     */
    val successAllProcessKDPAL: LiveData<Boolean> = combine(
        loadingLiveData,
        alUserLoaded,
        alDataReady
    ) { isLoading, isUserSuccess, isDataReadySuccess ->
        if (isLoading == true) false else {
            val userStatus = isUserSuccess ?: false
            val dataStatus = isDataReadySuccess ?: false
            userStatus && dataStatus
        }
    }

    /**
     * API Loading & Error
     */
    private fun checkAllApiFinished() {
        Timber.d("calledApi ${requestCount.get()} finishedApi ${responseCount.get()}")
        // This check only ever turns loading off. Example for the AL flow with no K11 account
        // number: checkMaintenanceThenLoad counts request 1, maintenance ends it at once, 1 >= 1
        // holds and loading becomes false. With an account number, requests reach 2 first, so
        // loading waits for both responses.
        if (responseCount.get() >= requestCount.get()) {
            loadingLiveData.value = false
        }
    }

    private fun countApiRequest() {
        requestCount.incrementAndGet()
        checkAllApiFinished()
    }

    private fun countApiFinished() {
        responseCount.incrementAndGet()
        checkAllApiFinished()
    }

    private fun checkMaintenanceThenLoad() {
        // The request is counted before the maintenance checks so that the countApiFinished calls
        // on the early-return paths balance it.
        countApiRequest()
        alDataReady.value = false
        if(MaintenanceManager.isOnMaintenanceOverall()){
            MaintenanceManager.showBeforeApiCallPopup(MaintenanceBeforeApiPopupState.Overall)
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(MaintenanceException()))
            countApiFinished()
            return
        }
        // Maintenance of either al_all or al_crm blocks the AL data load.
        val alModule = listOf(OneAppModule.al_all, OneAppModule.al_crm)
        if (MaintenanceManager.isOnMaintenanceModule(alModule)) {
            MaintenanceManager.showBeforeApiCallPopup(MaintenanceBeforeApiPopupState.Module(MaintenanceManager.getOnMaintenanceModule(alModule)))
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(MaintenanceException()))
            countApiFinished()
            return
        }

        // The async block is awaited at once, so it does not run alongside anything else. An
        // exception is caught, stored in e and turned into false, so the launch itself does not
        // fail.
        viewModelScope.launch(Dispatchers.IO) {
            var e: Exception? = null
            val deferred =  async {
                try {
                    ALAppDataManager.requiresData()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    e = ex
                    false
                }
            }
            val state = deferred.await()
            // LiveData.setValue must run on the main thread, so the counter and flags are updated
            // after switching back to Main.
            withContext(Dispatchers.Main) {
                countApiFinished()
                if (state) {
                    alDataReady.value = true
                } else {
                    // When requiresData returns false without throwing, e is still null when it is
                    // passed to extraError.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(e))
                }
            }
        }
    }

    /**
     * Tnc Consent
     */
    private fun emitConsentSuccess(targetRegister: AppStyle) {
        // Styles other than K11 and AL emit nothing.
        when (targetRegister) {
            AppStyle.K11 -> {
                successTncConsentK11.value = Unit
            }
            AppStyle.AL -> {
                successTncConsentAL.value = Unit
            }
            else -> {

            }
        }
    }

    /**
     * The K11 flow loads the AL user detail and the K11 profile options, and the AL flow loads the
     * K11 user detail and the AL app data. The results are observed through successAllProcessK11
     * and successAllProcessAL. The counters are reset before any loader runs because each loader
     * increments requestCount as it starts.
     */
    fun beforeGotoLoginRegister(targetRegister: AppStyle) {
        loadingLiveData.value = true
        requestCount.set(0)
        responseCount.set(0)

        when (targetRegister) {
            AppStyle.K11 -> {
                curLoginRegisterFlow = LoginRegisterFlow.K11
                loadAlUserDetail()
                loadK11ProfileOptions()
            }
            AppStyle.AL -> {
                curLoginRegisterFlow = LoginRegisterFlow.AL
                loadK11UserDetail()
                checkMaintenanceThenLoad()
            }
            else -> {

            }
        }
    }

    /**
     * A KDPMigration endpoint checks only the target style. Any other endpoint collects every
     * style needing consent. For example, if only K11 needs it, the multi dialog gets [K11]. If
     * nothing needs consent, success is emitted for the target at once.
     */
    fun beforeGotoLoginRegisterTncConsent(targetRegister: AppStyle, endPoint: LoginRegisterEndPoint) {
        if(endPoint is LoginRegisterEndPoint.KDPMigration){
            if(targetRegister == AppStyle.K11
                && K11UserManager.isShowTncConsent()){
                showTncConsentDialog.value = AppStyle.K11
                return
            }
            if(targetRegister == AppStyle.AL
                && ALUserManager.isShowTncConsent()){
                showTncConsentDialog.value = AppStyle.AL
                return
            }
        }else{
            val tncConsentMultiList = mutableListOf<AppStyle>()
            if(K11UserManager.isShowTncConsent()){
                tncConsentMultiList.add(AppStyle.K11)
            }
            if(ALUserManager.isShowTncConsent()){
                tncConsentMultiList.add(AppStyle.AL)
            }
            if(tncConsentMultiList.isNotEmpty()){
                showTncConsentMultiDialog.value = tncConsentMultiList
                return
            }
        }
        emitConsentSuccess(targetRegister)
    }

    /**
     * Unlike beforeGotoLoginRegister, each branch loads its own style's user detail alongside that
     * style's data. The results are observed through the KDP success LiveData.
     */
    fun beforeKDPMigrationFlow(targetRegister: AppStyle) {
        loadingLiveData.value = true
        requestCount.set(0)
        responseCount.set(0)

        when (targetRegister) {
            AppStyle.K11 -> {
                curLoginRegisterFlow = LoginRegisterFlow.KDP_K11
                loadK11UserDetail()
                loadK11ProfileOptions()
            }
            AppStyle.AL -> {
                curLoginRegisterFlow = LoginRegisterFlow.KDP_AL
                loadAlUserDetail()
                checkMaintenanceThenLoad()
            }
            else -> {

            }
        }
    }

    /**
     * Returns true to let the flow continue, or false after firing the CN consent alert. A network
     * error is caught and turned into null, which also yields true. The Single is awaited on the
     * IO dispatcher.
     */
    suspend fun checkK11MobileNumber(): Boolean = withContext(Dispatchers.IO) {
        // With no K11 user loaded, no request is made and the flow continues.
        val k11User = K11UserManager.userLiveData.value ?: return@withContext true
        val mobileCountryCode = k11User.mobileCountryCode ?: ""
        val mobile = k11User.mobile
        val accountNo = k11User.accountNo
        val resp = try {
            useCase.checkK11MobileNumber(K11MobileCheckRequest(mobileCountryCode, "exist_and_consider_null_code", mobile, accountNo)).await()
        }catch(ex: Exception){
            null
        }

        val showOneIdConsentAlert = resp?.kdp_user?.show_one_id_consent_alert

        if(showOneIdConsentAlert == "1") {
            // The event is set on Main because LiveData values must be set on the main thread.
            withContext(Dispatchers.Main) {
                showCNConsentAlertEvent.value = true
            }
            false
        }else{
            true
        }
    }

    /**
     * Success is emitted whether the consent update succeeds or fails; the error is only logged.
     * Loading is shown from subscription until the update ends.
     */
    fun onClickTncConsentIAccept(targetRegister: AppStyle) {
        when (targetRegister) {
            AppStyle.K11 -> {
                // A missing account number is sent as an empty string.
                val accountNo = K11UserManager.userAccountNo ?: ""
                compositeDisposable.add(
                    useCase.updateK11AcceptPersonalInfoConsent(accountNo)
                        .compose(applyIOSingleSchedulers())
                        .doOnSubscribe {
                            loadingLiveData.value = true
                        }
                        .doFinally {
                            loadingLiveData.value = false
                        }
                        .subscribe({
                            emitConsentSuccess(targetRegister)
                        }, {
                            Timber.e(it)
                            emitConsentSuccess(targetRegister)
                        })
                )
            }
            AppStyle.AL -> {
                compositeDisposable.add(
                    useCase.updateALAcceptPersonalInfoConsent()
                        .compose(applyIOSingleSchedulers())
                        .doOnSubscribe {
                            loadingLiveData.value = true
                        }
                        .doFinally {
                            loadingLiveData.value = false
                        }
                        .subscribe({
                            emitConsentSuccess(targetRegister)
                        }, {
                            Timber.e(it)
                            emitConsentSuccess(targetRegister)
                        })
                )
            }
            else -> {

            }
        }
    }

    /**
     * The updates are fired without waiting for their results. successTncConsentMulti is set right
     * after subscribing, before any response arrives, and failures are only logged.
     */
    fun onClickTncConsentMultiIAccept(targetRegisters: List<AppStyle>) {
        targetRegisters.forEach {
            when (it) {
                AppStyle.K11 -> {
                    val accountNo = K11UserManager.userAccountNo ?: ""
                    compositeDisposable.add(
                        useCase.updateK11AcceptPersonalInfoConsent(accountNo)
                            .compose(applyIOSingleSchedulers())
                            .subscribe({

                            }, {
                                Timber.e(it)
                            })
                    )
                }
                AppStyle.AL -> {
                    compositeDisposable.add(
                        useCase.updateALAcceptPersonalInfoConsent()
                            .compose(applyIOSingleSchedulers())
                            .subscribe({

                            }, {
                                Timber.e(it)
                            })
                    )
                }
                else -> {

                }
            }
        }
        successTncConsentMulti.value = Unit
    }

    /**
     * Stores the AL user detail in ALUserManager before setting the flag. An error only logs,
     * leaving alUserLoaded false.
     */
    fun loadAlUserDetail() {
        countApiRequest()
        alUserLoaded.value = false
        addToDisposable(
            useCase.getUserDetailAL()
                .compose(applySingleSchedulers())
                .doFinally{
                    // doFinally runs after either success or error, keeping the response count in
                    // step with countApiRequest.
                    countApiFinished()
                }
                .subscribe({ alUserData ->
                    ALUserManager.updateUserData(alUserData)
                    alUserLoaded.value = true
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * The account number is checked before countApiRequest, so a skipped load is never counted and
     * cannot hold loading on.
     */
    fun loadK11UserDetail() {
        val accountNo = K11UserManager.userAccountNo
        // Skip when there is no account number
        if(accountNo.isNullOrEmpty()){
            return
        }
        countApiRequest()
        k11UserLoaded.value = false
        addToDisposable(
            useCase.getUserDetailK11(accountNo)
                .compose(applySingleSchedulers())
                .doFinally{
                    countApiFinished()
                }
                .subscribe({ k11UserResp ->
                    k11UserLoaded.value = true
                    // Stores the fetched user in K11UserManager, which checkK11MobileNumber and
                    // the consent methods later read.
                    K11UserManager.updateUserData(k11UserResp)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Stores the option lists in GlobalK11Data. Unlike the user-detail loaders, a failure here is
     * also posted to errorLiveData.
     */
    fun loadK11ProfileOptions() {
        countApiRequest()
        k11ProfileLoaded.value = false

        addToDisposable(useCase.getUserProfileOptionsK11()
            .compose(applySingleSchedulers())
            .doFinally{
                countApiFinished()
            }
            .subscribe({ resp ->
                GlobalK11Data.updateTelCountry(resp.telCountryCodes)
                GlobalK11Data.updateCountry(resp.countries)
                GlobalK11Data.updateAgeGroup(resp.ageGroups)
                GlobalK11Data.updateChildAgeGroup(resp.childAgeGroups)
                GlobalK11Data.updateIncome(resp.incomes)
                // The flag is set only after all five lists are stored.
                k11ProfileLoaded.value = true
            }, {

                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                Timber.e(it)
            }))
    }
}
