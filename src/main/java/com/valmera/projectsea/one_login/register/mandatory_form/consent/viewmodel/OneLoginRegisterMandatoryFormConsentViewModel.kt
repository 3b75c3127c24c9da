/*
 * Runs the consent step of a mandatory registration form. It keeps one marketing-consent tick per
 * membership, works out which ticks are shown, and turns the form data and ticks into a
 * register-and-bind or migrate-and-bind request. The screen sends all input through handleEvents
 * and reads results from eventResultSharedFlow, errorLiveData and the StateFlows for ticks, button
 * state and loading. A usual order is InitData to seed the ticks, then getOrderingMembershipList
 * to store filteredOrderingMembershipList, then OnClickButton, then CheckOneLoginPIPLPRC, then
 * CreateAccount or BindUser. The request builders read state left by earlier steps:
 * consentTickState, the display flags, filteredOrderingMembershipList and oneAppPIPLResult.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest.Data.PIPL.PIPLContent
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest.Data.PIPL.PIPLKDPContent
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLPRCAPISource
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginMandatoryFormConsentBundle
import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import timber.log.Timber
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * isMigrationFlow only feeds uiModel here. Which endpoint is called is chosen by the event,
 * CreateAccount or BindUser, not by this flag.
 */
class OneLoginRegisterMandatoryFormConsentViewModel(
    app: Application,
    scheduler: SchedulerProvider,
    private val oneLoginUseCase: OneLoginUseCase,
    private val oneLoginPurpose: OneLoginPurpose,
    val bundle: OneLoginMandatoryFormConsentBundle,
    private val isMigrationFlow: Boolean
) : BaseViewModel(app, scheduler) {
    /**
     * This is built on first access. registerBtnModelStateFlow reads uiModel.buttonText while it
     * is being initialised, so uiModel is in practice created together with the ViewModel.
     */
    val uiModel: UiModel by lazy {
        UiModel(
            isMigrationFlow,
            bundle.isMinorSelectedAgeRange
        )
    }
    /**
     * It is created with no replay and no buffer. emit is a suspend call, so every emit in this
     * class runs inside viewModelScope.launch. A value emitted while nothing collects is dropped.
     */
    val eventResultSharedFlow: SharedFlow<OneLoginRegisterMandatoryFormConsentEventResult> =
        MutableSharedFlow<OneLoginRegisterMandatoryFormConsentEventResult>()
    val errorLiveData = SingleLiveData<Result<Unit>>()
    /**
     * This is true only while toggleAllConsent runs. While it is true, isAllConsentTick drops the
     * combined values.
     */
    private val allConsentClickLoading = MutableStateFlow(false)
    /**
     * A tick is null when that consent is hidden, and true or false when it is shown. The click
     * handlers and toggleAllConsent keep null as null, so a hidden consent never becomes ticked.
     */
    val consentTickState: StateFlow<ConsentTick> = MutableStateFlow(ConsentTick())

    // No value is emitted while all ticks are being changed at once
    val isAllConsentTick: StateFlow<Boolean> = combine(consentTickState, allConsentClickLoading) { consentTick, isClickLoading ->
        if (isClickLoading) {
            null
        } else {
            // Only shown consents count here. Example: oneId true, k11 null, kdp false and nwc
            // true give the list [true, false, true], so the result is false. If every tick is
            // null, the list is empty and all returns true.
            listOfNotNull(
                consentTick.isOneIdTick,
                consentTick.isK11Tick,
                consentTick.isKdpTick,
                consentTick.isNwcTick
            ).all { it }
        }
    }
        .mapNotNull { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A consent counts as displayed whenever its tick is non-null. initConsentTicks makes it
     * non-null only when the preference is listed and the mobile check reports it as not
     * registered.
     */
    val isK11ConsentDisplay: StateFlow<Boolean> = consentTickState
        .map { it.isK11Tick != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isKdpConsentDisplay: StateFlow<Boolean> = consentTickState
        .map { it.isKdpTick != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * excludeAl is read only when consentTickState emits. Assigning excludeAl changes this value
     * only at the next tick change.
     */
    val isNwcConsentDisplay: StateFlow<Boolean> = consentTickState
        .map { it.isNwcTick != null && !excludeAl }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * buildRegAndBindData reads this to fill the PIPL block. Nothing in this class assigns it, and
     * while it is null the request carries no PIPL data.
     */
    var oneAppPIPLResult: OneAppOneLoginPIPLResult? = null

    /**
     * This holds the last ordered list, from either getOrderingMembershipList or the PIPL check.
     * buildRegAndBindData looks up each BU's consentVersion in it.
     */
    var filteredOrderingMembershipList: List<OneLoginPIPLMembership> = emptyList()

    /**
     * Only the status changes after creation, switching between ENABLE and LOADING around the PIPL
     * check and fetch.
     */
    val registerBtnModelStateFlow: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(
        OneAppButtonDisplayModel(
            uiModel.buttonText,
            OneAppButtonStatus.ENABLE,
            ""
        )
    )

    /**
     * It is set true when a register or migrate call starts. It is set false again only in those
     * calls' error handlers.
     */
    val loadingBlack: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This spans exactly one register or migrate call. It is set on subscribe and cleared in
     * doFinally, which runs on success, error or dispose.
     */
    val loadingRegMigAndBinding: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Example: the button is ENABLE and a migrate call is running, so the result is true. Both
     * must be idle for false.
     */
    val loadingStateFlow: StateFlow<Boolean> = registerBtnModelStateFlow.combine(
        loadingRegMigAndBinding
    ) { buttonModel, isRegMigAndBindingLoading ->
        buttonModel.status == OneAppButtonStatus.LOADING || isRegMigAndBindingLoading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * isNwcConsentDisplay reads this field. getOrderingMembershipList has its own excludeAl
     * parameter, which shadows this field and is the value it uses.
     */
    var excludeAl: Boolean = false
    /**
     * This limits the all-unticked popup to once per ViewModel. A later click with all ticks off
     * goes straight to CallApi.
     */
    private var popupShown = false

    /**
     * doOnEvent in checkOneLoginPiplPrc calls this, so the button is re-enabled after both success
     * and error of the check.
     */
    private fun resetRegisterButton() {
        registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.ENABLE)
    }

    /* Checkbox OnClick */
    private fun toggleAllConsent() {
        // The flag is raised first so the combine in isAllConsentTick drops any value produced
        // mid-update. Lowering it at the end lets the final state through.
        allConsentClickLoading.value = true
        // The current value is read before any update, so it decides the direction. If every shown
        // tick is on, all shown ticks turn off; otherwise all shown ticks turn on. Example: k11
        // true and kdp false both become true.
        if (isAllConsentTick.value) {
            consentTickState.mutable.update {
                it.copy(
                    isOneIdTick = if (it.isOneIdTick != null) false else null,
                    isK11Tick = if (it.isK11Tick != null) false else null,
                    isKdpTick = if (it.isKdpTick != null) false else null,
                    isNwcTick = if (it.isNwcTick != null) false else null
                )
            }
        } else {
            consentTickState.mutable.update {
                it.copy(
                    isOneIdTick = if (it.isOneIdTick != null) true else null,
                    isK11Tick = if (it.isK11Tick != null) true else null,
                    isKdpTick = if (it.isKdpTick != null) true else null,
                    isNwcTick = if (it.isNwcTick != null) true else null
                )
            }
        }
        allConsentClickLoading.value = false
    }

    /**
     * Returns the memberships ordered for targetBU. AL is removed when excludeAl is true or the
     * form marks a minor. The result is also stored in filteredOrderingMembershipList as a side
     * effect.
     */
    fun getOrderingMembershipList(targetBU: OneLoginPurpose,
                                  ciamUserInfo: CIAMUserInfo?,
                                  apiSource: OneAppPIPLPRCAPISource,
                                  excludeAl: Boolean): List<OneLoginPIPLMembership> {
        val allMemberships = buildPIPLMemberships(ciamUserInfo, apiSource)
        val isMinor = bundle.formData.isMinor
        Timber.d("excludeAl : $excludeAl")

        // Only the targetBU of each priority entry is kept. The manager uses these to order
        // allMemberships.
        val priorityList = OneLoginCommonLogicManager.getOneLoginPriorityList()
            .map { it.targetBU }

        // Example: memberships K11, AL and ONE_ID with isMinor true leave K11 and ONE_ID, in the
        // manager's order.
        return OneAppPrivacyConsentManager.getOrderingMembershipList(targetBU, priorityList, allMemberships)
            .filterNot { excludeAl && it.bu == OneLoginConsentMembershipType.AL }
            .filterNot { isMinor && it.bu == OneLoginConsentMembershipType.AL }
            .also { filteredOrderingMembershipList = it }
    }

    /**
     * This is the single entry point for screen events. Each branch hands off to one method and
     * returns without waiting for any asynchronous work.
     */
    fun handleEvents(event: OneLoginRegisterMandatoryFormConsentEvent) {
        when (event) {
            is OneLoginRegisterMandatoryFormConsentEvent.InitData -> {
                initConsentTicks(event)
            }

            OneLoginRegisterMandatoryFormConsentEvent.OnClickAllConsent -> {
                toggleAllConsent()
            }

            is OneLoginRegisterMandatoryFormConsentEvent.CheckOneLoginPIPLPRC -> {
                // actionPIPLStateError runs whenever the check does not lead to the PIPL form,
                // error included.
                checkOneLoginPiplPrc(event.orderingMembershipList, event.actionPIPLStateError)
            }

            is OneLoginRegisterMandatoryFormConsentEvent.CreateAccount -> {
                // CreateAccount and BindUser build the same request. Only the endpoint and the
                // result type differ.
                registerAndBind(event.primaryList, event.secondaryList, event.mobileCheckData)
            }

            is OneLoginRegisterMandatoryFormConsentEvent.BindUser -> {
                migrateAndBind(event.primaryList, event.secondaryList, event.mobileCheckData)
            }

            OneLoginRegisterMandatoryFormConsentEvent.OnClickButton -> {
                onClickRegisterButton()
            }
        }
    }

    private fun onClickRegisterButton() {
        consentTickState.value.run {
            // != true treats hidden (null) and unticked (false) the same. Example: k11 null, kdp
            // false, nwc null and oneId false enter this branch.
            if (isK11Tick != true &&
                isKdpTick != true &&
                isNwcTick != true &&
                isOneIdTick != true
            ) {
                val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
                // All three must hold: the system variable exists, its flag returns true, and the
                // popup has not been shown yet.
                if (oneAppSystemVariable != null &&
                    oneAppSystemVariable.isShownOneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup() &&
                    !popupShown
                ) {
                    popupShown = true
                    viewModelScope.launch {
                        eventResultSharedFlow.mutable.emit(OneLoginRegisterMandatoryFormConsentEventResult.OnClickButton.ShowPopup)
                    }
                    // Returning here skips the CallApi emit, so the user has to click again after
                    // the popup.
                    return
                }
            }
        }

        // This is reached when any tick is true, when the flag is off or missing, or when the
        // popup was already shown.
        viewModelScope.launch {
            eventResultSharedFlow.mutable.emit(OneLoginRegisterMandatoryFormConsentEventResult.OnClickButton.CallApi)
        }
    }

    private fun checkOneLoginPiplPrc(orderingMembershipList: List<OneLoginPIPLMembership>,
                                     onFinish: () -> Unit) {
        // The manager's Single gives back the membership list to use and a PIPL state.
        val disposable = OneAppPrivacyConsentManager.callAPIFromOneLoginMandatoryForm(orderingMembershipList)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // The button shows LOADING while the check runs.
                registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.LOADING)
            }
            .doOnEvent { _, _ ->
                resetRegisterButton()
            }.subscribe({ (membershipList, isPIPLTrue) ->
                filteredOrderingMembershipList = membershipList
                // Only TRUE moves on to fetching the PIPL form; every other state runs onFinish at
                // once. doOnEvent has already reset the button before this runs, and
                // fetchOneLoginPIPL sets LOADING again on its own subscribe.
                when (isPIPLTrue) {
                    OneAppPIPLState.TRUE -> {
                        fetchOneLoginPIPL(membershipList, onFinish)
                    }

                    else -> {
                        onFinish.invoke()
                    }
                }
            }, { e ->
                registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.ENABLE)
                Timber.e(e)
                // An error still runs onFinish, so the caller goes on the same way as for a state
                // that is not TRUE.
                onFinish.invoke()
            })
        addToDisposable(disposable)
    }

    private fun registerAndBind(primaryList: List<OneLoginMemberPreference>,
                                secondaryList: List<OneLoginMemberPreference>?,
                                mobileCheckData: OneLoginMobileCheckData?) {
        // A null secondary list becomes empty. buildRegAndBindData then sends null for the
        // secondary field.
        val validSecondaryList = secondaryList.orEmpty()
        // picsConsent uses buildDefaultConsent. Direct and affiliates marketing both come from
        // buildConsentWithMobileCheck with the same input, so they carry the same values.
        val regAndBindRequest = buildRegAndBindData(
            primaryList = primaryList,
            secondaryList = filterSecondaryPreferences(validSecondaryList),
            picsConsent = buildDefaultConsent(),
            directMarketingConsent = buildConsentWithMobileCheck(mobileCheckData),
            affiliatesMarketingConsent = buildConsentWithMobileCheck(mobileCheckData)
        ).also {
            Timber.d("request:$it")
        }

        val disposable = oneLoginUseCase.postRegAndBind(OneLoginRegAndBindRequest(regAndBindRequest))
            .compose(applySingleSchedulers()).doOnSubscribe {
                // The ViewModel shows loading for the duration of the register call.
                loadingBlack.mutable.value = true // show loading
                loadingRegMigAndBinding.mutable.value = true
            }.doFinally {
                // This runs after success, error or dispose. On success loadingBlack stays true.
                hideRegLoading()
            }.subscribe({ response ->
                viewModelScope.launch {
                    eventResultSharedFlow.mutable.emit(OneLoginRegisterMandatoryFormConsentEventResult.CreateAccount.Success(response))
                }
            }, { e ->
                AppLogger.e(e)
                loadingBlack.mutable.value = false // hide loading
                // The error is converted by BasicErrorHandler and posted. The button status is not
                // changed on this path.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(e))
            })
        addToDisposable(disposable)
    }

    /**
     * Turns the current ticks into the marketing consent sent to the API. Memberships that the
     * mobile check reports as already registered are left out.
     */
    private fun buildConsentWithMobileCheck(mobileCheckData: OneLoginMobileCheckData?): OneLoginRegAndBindRequest.Data.Consent {
        val k11Tick = when {
            // A null mobileCheckData counts as not registered. Example: K11 shown, data null and
            // tick true give k11 = true. K11 reported as registered gives null.
            isK11ConsentDisplay.value && mobileCheckData?.isK11UserRegistered() != true -> consentTickState.value.isK11Tick
            else -> null
        }

        // A shown but registered KDP consent becomes null, and a shown unregistered one sends its
        // tick. A hidden KDP consent is sent as false, whereas hidden k11 and nwc are null.
        val kdpTick = if (isKdpConsentDisplay.value){
            when {
                mobileCheckData?.isKDPUserRegistered() == true -> null
                else -> consentTickState.value.isKdpTick
            }
        } else {
            false
        }

        val nwcTick = when {
            isNwcConsentDisplay.value && mobileCheckData?.isALUserRegistered() != true -> consentTickState.value.isNwcTick
            else -> null
        }

        // A hidden one-login tick (null) is sent as false.
        val oneLoginTick = consentTickState.value.isOneIdTick ?: false

        return OneLoginRegAndBindRequest.Data.Consent(
            k11 = k11Tick,
            nwc = nwcTick,
            kdp = kdpTick,
            oneLogin = oneLoginTick
        )
    }

    /**
     * Shown consents are sent as true and hidden ones as null. The exception is kdp, which is the
     * display flag itself and so is false when hidden. oneLogin is always true.
     */
    private fun buildDefaultConsent(): OneLoginRegAndBindRequest.Data.Consent {
        return OneLoginRegAndBindRequest.Data.Consent(
            k11 = if (isK11ConsentDisplay.value) true else null,
            nwc = if (isNwcConsentDisplay.value) true else null,
            kdp = isKdpConsentDisplay.value,
            oneLogin = true
        )
    }

    /**
     * Assembles the request from bundle.formData, the two preference lists, three consent blocks,
     * an optional PIPL block and an optional minor block.
     */
    private fun buildRegAndBindData(primaryList: List<OneLoginMemberPreference>,
                                    secondaryList: List<OneLoginMemberPreference>?,
                                    picsConsent: OneLoginRegAndBindRequest.Data.Consent,
                                    directMarketingConsent: OneLoginRegAndBindRequest.Data.Consent,
                                    affiliatesMarketingConsent: OneLoginRegAndBindRequest.Data.Consent
    ): OneLoginRegAndBindRequest.Data {
        // Only minors get this block. Its three ticked fields all mirror isAgeTicked, and
        // oneLoginPP is always null.
        val agreeminor: OneLoginRegAndBindRequest.Data.Agreeminor? = if (bundle.formData.isMinor)
            OneLoginRegAndBindRequest.Data.Agreeminor(
                oneLoginTC = bundle.formData.isAgeTicked(),
                oneLoginPP = null,
                oneLoginPIPL = bundle.formData.isAgeTicked(),
                oneLoginParentage = bundle.formData.isAgeTicked()
            )
        else
            null

        val k11ConsentData = oneAppPIPLResult?.k11
        val alConsentData = oneAppPIPLResult?.al
        val kdpConsentData = oneAppPIPLResult?.kdp
        val oneLoginConsentData = oneAppPIPLResult?.oneId
        // The whole PIPL block is null unless oneAppPIPLResult is set. Inside it, each BU part is
        // null when the result has no data for that BU.
        val pipl = if (oneAppPIPLResult != null) {
            OneLoginRegAndBindRequest.Data.PIPL(
                k11 = k11ConsentData?.let {
                    //getting membership from filteredOrderingMembershipList so that we can pass consentVersion
                    val membership = filteredOrderingMembershipList.find { it.bu == OneLoginConsentMembershipType.K11 }
                    // consentVersion is null when filteredOrderingMembershipList has no K11 entry,
                    // for example when neither getOrderingMembershipList nor the PIPL check has
                    // filled it yet.
                    PIPLContent(
                        countryOfConsent = it.apiKeyCNPIPL1Agree,
                        sensitivePersonalInformation = it.apiKeyCNPIPL3Sensitive,
                        crossBorderTransfer = it.apiKeyCNPIPL4Transfer,
                        share3rdParty = it.apiKeyCNPIPL53Rd,
                        messageCampaign = it.apiKeyCNPIPL6Optin,
                        directMarketing = it.apiKeyCNPIPL7DirectOptin,
                        consentVersion = membership?.consentVersion?.apiKey
                    )
                },
                al = alConsentData?.let {
                    // AL content never carries a consent version.
                    PIPLContent(
                        countryOfConsent = it.apiKeyCNPIPL1Agree,
                        sensitivePersonalInformation = it.apiKeyCNPIPL3Sensitive,
                        crossBorderTransfer = it.apiKeyCNPIPL4Transfer,
                        share3rdParty = it.apiKeyCNPIPL53Rd,
                        messageCampaign = it.apiKeyCNPIPL6Optin,
                        directMarketing = it.apiKeyCNPIPL7DirectOptin,
                        consentVersion = null
                    )
                },
                kdp = kdpConsentData?.let {
                    //getting membership from filteredOrderingMembershipList so that we can pass consentVersion
                    val membership = filteredOrderingMembershipList.find { it.bu == OneLoginConsentMembershipType.KDP }
                    // KDP uses PIPLKDPContent, with the same field mapping as the other BUs.
                    PIPLKDPContent(countryOfConsent = it.apiKeyCNPIPL1Agree,
                        sensitivePersonalInformation = it.apiKeyCNPIPL3Sensitive,
                        crossBorderTransfer = it.apiKeyCNPIPL4Transfer,
                        share3rdParty = it.apiKeyCNPIPL53Rd,
                        messageCampaign = it.apiKeyCNPIPL6Optin,
                        directMarketing = it.apiKeyCNPIPL7DirectOptin,
                        consentVersion = membership?.consentVersion?.apiKey)
                },
                oneLogin = oneLoginConsentData?.let {
                    // ONE_ID is looked up the same way. The filters in getOrderingMembershipList
                    // remove only AL entries.
                    val membership = filteredOrderingMembershipList.find { it.bu == OneLoginConsentMembershipType.ONE_ID }
                    PIPLContent(countryOfConsent = it.apiKeyCNPIPL1Agree,
                        sensitivePersonalInformation = it.apiKeyCNPIPL3Sensitive,
                        crossBorderTransfer = it.apiKeyCNPIPL4Transfer,
                        share3rdParty = it.apiKeyCNPIPL53Rd,
                        messageCampaign = it.apiKeyCNPIPL6Optin,
                        directMarketing = it.apiKeyCNPIPL7DirectOptin,
                        consentVersion = membership?.consentVersion?.apiKey)
                }
            )
        } else
            null

        // Missing form fields become empty strings, except birthdayYear, which is passed as is.
        // Preferences are joined by apiKey with commas, so keys a and b give a,b. An empty
        // secondary list is sent as null.
        return OneLoginRegAndBindRequest.createMandatoryFormRegRequest(
            bundle.formData.salutation.orEmpty(),
            bundle.formData.firstName.orEmpty(),
            bundle.formData.lastName.orEmpty(),
            bundle.formData.birthdayDay.orEmpty(),
            bundle.formData.birthdayMonth.orEmpty(),
            bundle.formData.birthdayYear,
            bundle.formData.ageRange.orEmpty(),
            bundle.formData.placeOfResident.orEmpty(),
            bundle.formData.language.orEmpty(),
            primaryList.joinToString(",") { it.apiKey },
            if (!secondaryList.isNullOrEmpty()) secondaryList.joinToString(",") { it.apiKey } else null,
            picsConsent,
            directMarketingConsent,
            affiliatesMarketingConsent,
            pipl,
            agreeminor
        )
    }

    /**
     * For a minor age range, NWC is removed from the secondary list. Every other entry stays in
     * its original order.
     */
    private fun filterSecondaryPreferences(secondaryListExist: List<OneLoginMemberPreference>): List<OneLoginMemberPreference> {
        return if (bundle.isMinorSelectedAgeRange) {
            secondaryListExist.filterNot { it == OneLoginMemberPreference.NWC }
        } else {
            secondaryListExist
        }
    }

    /**
     * Builds one membership per entry of bundle.preferenceList, in that order, then appends
     * ONE_ID. regResidence is null when placeOfResident is missing or is not an integer.
     */
    private fun buildPIPLMemberships(ciamUserInfo: CIAMUserInfo?,
                                     apiSource: OneAppPIPLPRCAPISource): MutableList<OneLoginPIPLMembership> {
        val allMemberships = bundle.preferenceList.map {
            when (it) {
                OneLoginMemberPreference.K11 -> {
                    // For REG_AND_BIND, country and email come only from ciamUserInfo. For other
                    // sources, the current K11 user's values come first, then ciamUserInfo, then
                    // an empty string.
                    OneLoginPIPLMembership(
                        bu = OneLoginConsentMembershipType.K11,
                        countryCode = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.countryCode.orEmpty()
                        else
                            K11UserManager.userLiveData.value?.country
                                ?: ciamUserInfo?.countryCode.orEmpty(),
                        email = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.email.orEmpty()
                        else
                            K11UserManager.userLiveData.value?.email
                                ?: ciamUserInfo?.email.orEmpty(),
                        consentVersion = OneAppOneLoginPIPLConsentVersion.getOneLoginConsentVersion(bundle.formData.ageRange),
                        regResidence = bundle.formData.placeOfResident?.toIntOrNull()
                    )
                }

                // An NWC preference becomes an AL membership. It follows the same source rules,
                // using the AL user manager.
                OneLoginMemberPreference.NWC -> {
                    OneLoginPIPLMembership(
                        bu = OneLoginConsentMembershipType.AL,
                        countryCode = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.countryCode.orEmpty()
                        else
                            ALUserManager.userLiveData.value?.countryCode
                                ?: ciamUserInfo?.countryCode.orEmpty(),
                        email = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.email.orEmpty()
                        else
                            ALUserManager.userLiveData.value?.email
                                ?: ciamUserInfo?.email.orEmpty(),
                        consentVersion = OneAppOneLoginPIPLConsentVersion.getOneLoginConsentVersion(bundle.formData.ageRange),
                        regResidence = bundle.formData.placeOfResident?.toIntOrNull()
                    )
                }

                // For KDP, the country code comes from the user's mobile phone.
                OneLoginMemberPreference.KDP -> {
                    OneLoginPIPLMembership(
                        bu = OneLoginConsentMembershipType.KDP,
                        countryCode = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.countryCode.orEmpty()
                        else
                            KDPUserManager.userLiveData.value?.apiUser?.mobilePhone?.countryCode
                                ?: ciamUserInfo?.countryCode.orEmpty(),
                        email = if (apiSource == OneAppPIPLPRCAPISource.REG_AND_BIND)
                            ciamUserInfo?.email.orEmpty()
                        else
                            KDPUserManager.userLiveData.value?.apiUser?.email
                                ?: ciamUserInfo?.email.orEmpty(),
                        consentVersion = OneAppOneLoginPIPLConsentVersion.getOneLoginConsentVersion(bundle.formData.ageRange),
                        regResidence = bundle.formData.placeOfResident?.toIntOrNull()
                    )
                }
            }
        }.toMutableList()

        // ONE_ID always takes its contact data from ciamUserInfo, whatever the apiSource.
        allMemberships.add(
            OneLoginPIPLMembership(
                bu = OneLoginConsentMembershipType.ONE_ID,
                countryCode = ciamUserInfo?.countryCode.orEmpty(),
                email = ciamUserInfo?.email.orEmpty(),
                consentVersion = OneAppOneLoginPIPLConsentVersion.getOneLoginConsentVersion(bundle.formData.ageRange),
                regResidence = bundle.formData.placeOfResident?.toIntOrNull()
            )
        )

        return allMemberships
    }

    /* Called when the PIPL state is TRUE */
    private fun fetchOneLoginPIPL(membershipList: List<OneLoginPIPLMembership>,
                                  actionPIPLStateError: () -> Unit) {
        // Each membership is reduced to its BU apiKey and its consent version apiKey.
        val membership = membershipList.map {
            OneLoginGetPIPLRequest.Membership(
                memberships = it.bu.apiKey,
                consent_version = it.consentVersion.apiKey
            )
        }

        // Only an NWC purpose targets "al"; every other purpose targets "k11".
        val targetBU = when (oneLoginPurpose) {
            OneLoginPurpose.NWC -> "al"
            else -> "k11"
        }

        val disposable = OneAppPrivacyConsentManager.callGetOneLoginPIPL(
            request = OneLoginGetPIPLRequest(
                memberships = membership,
                targetBU = targetBU,
                apiEvent = "normal"
            )
        ).compose(applySingleSchedulers())
            .doOnSubscribe {
                // The button shows LOADING while the fetch runs.
                registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.LOADING)
            }.subscribe({ oneLoginPipl ->
                registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.ENABLE)
                viewModelScope.launch {
                    // Success re-enables the button and passes the PIPL data to the screen.
                    // actionPIPLStateError is not run on this path.
                    eventResultSharedFlow.mutable.emit(OneLoginRegisterMandatoryFormConsentEventResult.CheckOneLoginPIPLPRC.GoToPIPLForm(oneLoginPipl))
                }
            }, { e ->
                registerBtnModelStateFlow.mutable.value = registerBtnModelStateFlow.mutable.value.copy(status = OneAppButtonStatus.ENABLE)
                Timber.e(e)
                // On error the button is re-enabled first, then the caller's fallback runs.
                actionPIPLStateError.invoke()
            })
        addToDisposable(disposable)
    }

    /**
     * Seeds all ticks at once. One-login is always shown and unticked. Each other consent is shown
     * unticked only if its preference is listed and the mobile check explicitly says not
     * registered (== false); otherwise it is hidden.
     */
    private fun initConsentTicks(event: OneLoginRegisterMandatoryFormConsentEvent.InitData) {
        val mobileCheckResponse = event.mobileCheckResponse
        val memberPreferenceList = event.memberPreferenceList

        // Example: list [K11, NWC] with K11 unregistered and AL registered gives oneId false, k11
        // false, kdp null and nwc null. A null list or a null response hides all three.
        consentTickState.mutable.value = ConsentTick(
            isOneIdTick = false,
            isK11Tick = if (memberPreferenceList?.contains(OneLoginMemberPreference.K11) == true && mobileCheckResponse?.isK11UserRegistered() == false) false else null,
            isKdpTick = if (memberPreferenceList?.contains(OneLoginMemberPreference.KDP) == true && mobileCheckResponse?.isKDPUserRegistered() == false) false else null,
            isNwcTick = if (memberPreferenceList?.contains(OneLoginMemberPreference.NWC) == true && mobileCheckResponse?.isALUserRegistered() == false) false else null
        )
    }

    /**
     * Builds the same request as registerAndBind, sends it to postMigrateAndBind and reports the
     * result as BindUser.Success.
     */
    private fun migrateAndBind(primaryList: List<OneLoginMemberPreference>,
                               secondaryList: List<OneLoginMemberPreference>?,
                               mobileCheckData: OneLoginMobileCheckData?) {
        val validSecondaryList = secondaryList.orEmpty()

        val regAndBindRequest = buildRegAndBindData(
            primaryList = primaryList,
            secondaryList = filterSecondaryPreferences(validSecondaryList),
            picsConsent = buildDefaultConsent(),
            directMarketingConsent = buildConsentWithMobileCheck(mobileCheckData),
            affiliatesMarketingConsent = buildConsentWithMobileCheck(mobileCheckData)
        ).also {
            AppLogger.d("request:$it")
        }

        val disposable = oneLoginUseCase.postMigrateAndBind(OneLoginRegAndBindRequest(regAndBindRequest))
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // The ViewModel shows loading for the duration of the migrate call. On success,
                // loadingBlack is not reset here.
                loadingBlack.mutable.value = true // show loading
                loadingRegMigAndBinding.mutable.value = true
            }.doFinally {
                hideMigrateLoading()
            }.subscribe({ response ->
                viewModelScope.launch {
                    eventResultSharedFlow.mutable.emit(OneLoginRegisterMandatoryFormConsentEventResult.BindUser.Success(response))
                }
            }, { e ->
                AppLogger.e(e)
                loadingBlack.mutable.value = false // hide loading
                // The error is converted by BasicErrorHandler and posted. loadingRegMigAndBinding
                // is cleared by doFinally.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(e))
            })
        addToDisposable(disposable)

    }

    /**
     * This clears only loadingRegMigAndBinding. loadingBlack is reset in the register call's error
     * branch.
     */
    private fun hideRegLoading() {
        loadingRegMigAndBinding.mutable.value = false
    }

    /**
     * This has the same effect as hideRegLoading and is used by the migrate call.
     */
    private fun hideMigrateLoading() {
        loadingRegMigAndBinding.mutable.value = false
    }

    /**
     * ?.not() leaves a null tick null, so clicking a hidden consent changes nothing. A shown tick
     * flips between true and false.
     */
    fun onClickK11MarketingConsent() {
        consentTickState.mutable.update { it.copy(isK11Tick = it.isK11Tick?.not()) }
    }

    fun onClickKDPMarketingConsent() {
        consentTickState.mutable.update { it.copy(isKdpTick = it.isKdpTick?.not()) }
    }

    fun onClickNWCMarketingConsent() {
        consentTickState.mutable.update { it.copy(isNwcTick = it.isNwcTick?.not()) }
    }

    /**
     * As with the other click handlers, a hidden one-login consent stays hidden.
     */
    fun onClickOneLoginMarketingConsent() {
        consentTickState.mutable.update { it.copy(isOneIdTick = it.isOneIdTick?.not()) }
    }
}
