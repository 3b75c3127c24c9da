/*
 * A view model for a membership overview screen. Each reload signal rebuilds three lists:
 * memberships already held, memberships found for the phone number that are not yet verified, and
 * memberships that can still be joined. It exposes them as LiveData and logs a screen_view. A join
 * first checks privacy consent. When the state is TRUE, the consent web content is fetched, the
 * item is kept in _pendingBindingItem, and the content goes to the view; resumeBindingFlow later
 * sends the register-and-bind call. Otherwise joinBu runs at once. The lists stay empty until
 * reload() is first called.
 */
package com.valmera.projectsea.one_login.common.memberships

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLData
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemType
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemType
import com.valmera.projectsea.one_login.register.regsuccess.model.toBuString
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Optional

/**
 * priorities and mobileCheckResponse are used only by the init collector, which runs again on
 * every reload. Each reload therefore rebuilds the lists from the same response, and only what the
 * manager reads beyond these arguments can change the result.
 */
class OneLoginMembershipsViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose,
    private val bundle: OneLoginMembershipsBundle,
    private val useCase: OneLoginMembershipsUseCase,
    private val errorHandler: ErrorHandler,
    priorities: List<OneLoginPriority>,
    mobileCheckResponse: OneLoginMobileCheckResponse
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set by the view and read only when the action bar lambdas fire. While it is null, a tap on
     * the profile text does nothing.
     */
    var onClickProfileBtn: (() -> Unit)? = null
    /**
     * Read when the action bar back button is tapped. While it is null, the tap does nothing.
     */
    var onClickBackBtn: (() -> Unit)? = null

    var targetBu: OneLoginPurpose? = null

    /*
     * Model
     */
    private val _membershipListFlow = MutableStateFlow<List<OneLoginRegSuccessItem>>(emptyList())
    private val _unverifiedListFlow = MutableStateFlow<List<OneLoginVerifyBuItemModel>>(emptyList())
    private val _otherMembershipFlow = MutableStateFlow<List<OneLoginOtherBUJoinItem>>(emptyList())

    /**
     * A shared flow with no replay, collected by the collector started in init. Each reload() call
     * pushes one Unit through it, and every Unit triggers a full rebuild of all three lists.
     */
    private val _reloadFlow = MutableSharedFlow<Unit>()
    private val _loadingFlow = MutableStateFlow(false)

    /**
     * Set in onClickJoinBtn just before the consent content is emitted. resumeBindingFlow reads it
     * to know which row the user's consent answers belong to.
     */
    private var _pendingBindingItem: OneLoginOtherBUJoinItem? = null

    /**
     * Set to true when a join chain is subscribed and back to false in its doFinally. It therefore
     * covers both the consent lookup and the register-and-bind call.
     */
    val isLoading: LiveData<Boolean> = _loadingFlow.asLiveData()


    /*
     * Error Live Data
     */
    data class RPCPIPLData(
        val membershipType: OneLoginConsentMembershipType,
        val webContent: String
    )

    /**
     * Receives Result.OnError values built by errorHandler when a register-and-bind call fails.
     * Successful joins emit nothing here.
     */
    private val _errorFlow = MutableSharedFlow<Result<Unit>>()
    val errorLiveData: LiveData<Result<Unit>> = _errorFlow.asLiveData()

    /**
     * Emits the consent web content and membership type for the row being joined. The view should
     * show the consent UI and then call resumeBindingFlow with the result.
     */
    private val _rpcPIPLFlow = MutableSharedFlow<RPCPIPLData>()
    val rpcPIPLEvent: SharedFlow<RPCPIPLData> = _rpcPIPLFlow.asSharedFlow()


    /*
     * Action Bar
     */
    private val actionbarLazy: Lazy<OneAppTextBtnActionBarDisplayModel> = lazy {
         // The lambdas read onClickBackBtn and onClickProfileBtn at click time. The view can
         // therefore assign those callbacks after this model has been built.
         OneAppTextBtnActionBarDisplayModel(
            rightIconSize = OneAppActionBarIconSize.size24x24,
            onClickBackBtn = { onClickBackBtn?.invoke() },
            onClickRightIcon = { onClickProfileBtn?.invoke() },
            title = "v5_gen_one_login_overviews_nav_title".getAppString(),
            analyticModuleBack = "button_general_back",
            analyticModuleTitle = "text_oneLoginOverview_header",
            rightText = "v5_gen_one_login_overviews_profile_button".getAppString(),
            analyticModuleRight = "button_oneLoginOverview_profile",
            )
        }

    val actionbarModel by actionbarLazy

    /*
     * Live Data
     */
    var membershipList: LiveData<List<OneLoginRegSuccessItem>> = _membershipListFlow.asLiveData()
    /**
     * Exposes the rows that appear in the phone check response but are not already held. The
     * filter that produces them is in the init collector.
     */
    var unverifiedMembershipList: LiveData<List<OneLoginVerifyBuItemModel>> = _unverifiedListFlow.asLiveData()
    val otherMembershipList: LiveData<List<OneLoginOtherBUJoinItem>> = _otherMembershipFlow.asLiveData()

    /*
     * FireBase Page Analytics
     */
    val pageName = purpose.firebaseName.uppercase() + "-One-Login-Overview"
    /**
     * Holds the same text as pageName. For example, a firebaseName of "k11" gives
     * "K11-One-Login-Overview" in both values.
     */
    val pagerId = purpose.firebaseName.uppercase() + "-One-Login-Overview"

    /*
     * Init
     */
    init {
        // All three lists and the screen_view event are rebuilt here. This runs once for every
        // Unit emitted by reload(), including the one reload() sends after each successful join.
        _reloadFlow.onEach {
            val membershipSuccessStatusList = OneLoginCommonLogicManager.getMemberShipSuccessStatusList(
                targetBu = purpose,
                priorities = priorities
            )

            _membershipListFlow.value = membershipSuccessStatusList
            // All three NWC tiers map to the single NWC verify type. Holding any one NWC tier
            // therefore removes the NWC row from the unverified list.
            val verifiedBuTypes = membershipSuccessStatusList.map {
                when (it.buItemType) {
                    OneLoginRegSuccessItemType.K11 -> OneLoginVerifyBuItemType.K11
                    OneLoginRegSuccessItemType.KDP -> OneLoginVerifyBuItemType.KDP
                    OneLoginRegSuccessItemType.NWC_CIRCLE,
                    OneLoginRegSuccessItemType.NWC_DIAMOND,
                    OneLoginRegSuccessItemType.NWC_VIVA -> OneLoginVerifyBuItemType.NWC
                }
            }

            // Nothing is hidden up front. Rows are removed afterwards only when their type is
            // already among the held memberships.
            _unverifiedListFlow.value = OneLoginCommonLogicManager.getOtherBuList(
                hiddenList = emptyList(),
                purpose = purpose,
                response = mobileCheckResponse,
                priorities = priorities
            ).filter {
                // contains is a linear scan, but the list holds at most one entry per held
                // membership.
                !verifiedBuTypes.contains(it.type)
            }

            // Each joinable row gets its button status from its own T&C/PICS checkbox. A row left
            // unchecked starts with the button DISABLE.
            _otherMembershipFlow.value = OneLoginCommonLogicManager.getJoinOtherBuList(
                purpose = null,
                response = mobileCheckResponse,
                priorities = priorities
            ).map {
                it.copy(joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                    status = getButtonStatus(it.isTnCPICSSelected)
                ))
            }

            // Reads the flow values that were just set above, so the logged lists match the ones
            // this reload has published.
            getAnalyticsTracker().logEvent("screen_view") {
                // An empty string is logged when a list is empty.
                putParamString("one_id_bu", _membershipListFlow.value.joinToString(",") { it.buItemType.toBuString() })
                putParamString("exist_bu", _unverifiedListFlow.value.joinToString(",") { it.firebaseName })
                putParamString("new_bu", _otherMembershipFlow.value.joinToString(",") { it.firebaseName })
                putParamString("screen_location", purpose.firebaseName)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("screen_category_pageid", pagerId)
                putParamString("screen_name", pageName)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The consent state comes from OneAppPrivacyConsentManager, with applySingleSchedulers applied
     * on top.
     */
    private fun getPIPLState(): Single<OneAppPIPLState> = OneAppPrivacyConsentManager.callAPIFromMembershipDetail().compose(applySingleSchedulers())

    /**
     * Turns every outcome into an Optional. A state other than TRUE gives an empty Maybe, which
     * makes toSingle fail; onErrorReturn maps that failure, and any error from the state or
     * content call, to Optional.empty(). In every one of these cases the join goes ahead without
     * consent data.
     */
    private fun getRpcPIPL(item: OneLoginOtherBUJoinItem): Single<Optional<RPCPIPLData>> {
        return getPIPLState().concatMapMaybe {
            if (it == OneAppPIPLState.TRUE) {
                fetchOneLoginPIPL(item).toMaybe()
            } else {
                Maybe.empty()
            }
        }
        .map {
            Optional.of(
                RPCPIPLData(
                    membershipType = item.toConsentMembershipType(),
                    webContent = it
                )
            )
        }
        .toSingle()
        .onErrorReturn { Optional.empty() }
    }

    /*
     * OnClick
     */
    fun onClickJoinBtn(item: OneLoginOtherBUJoinItem) {
        // Ignores the tap while any row reports its join button as loading. startJoinLoading is
        // what puts the tapped row into LOADING.
        if (_otherMembershipFlow.value.any { it.joinBtnDisplayModel.isButtonLoading() }) return

        // In the consent branch, the chain completes as soon as the emit is launched, so doFinally
        // ends the loading at once. resumeBindingFlow then starts a new loading phase for the
        // actual join.
        val disposable = getRpcPIPL(item)
            .concatMapCompletable { optionalData ->
                if (optionalData.isPresent) {
                    // 轉給 View 處理 PIPL UI
                    viewModelScope.launch {
                        // The pending item is assigned before the emit. It is already in place
                        // when the view answers through resumeBindingFlow.
                        _pendingBindingItem = item
                        _rpcPIPLFlow.emit(optionalData.get())
                    }
                    // Nothing more runs in this chain. The binding continues only when the view
                    // calls resumeBindingFlow.
                    Completable.complete() // Return complete to stop the chain here
                } else {
                    // 不需要 PIPL，直接走個資流程
                    joinBu(item)
                }
            }
            .doOnSubscribe { startJoinLoading(item) }
            .doFinally { stopJoinLoading(item) }
            .subscribe()

        addToDisposable(disposable)
    }

    /**
     * Builds one register-and-bind request in which only the joined membership's fields carry
     * values; all other fields are null. The NWC type is sent under the al key. For example, a KDP
     * row with isConsentSelected=true and isConsentAffiliatesSelected=false sends
     * directMarketingConsent(kdp=true), picsConsent(kdp=true) and
     * affiliatesMarketingConsent(kdp=false). picsConsent is always true for the joined type.
     */
    private fun joinBu(item: OneLoginOtherBUJoinItem, pipl: OneLoginRegAndBindRequest.Data.PIPL? = null): Completable {
        val purpose = when (item.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11
            OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC
            OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP
        }
        // agreeMinor is built only for minor rows, and only k11 or kdp can be "1". For an NWC
        // minor row, every field is null.
        val agreeminor = if (item.isMinorUI) OneLoginRegAndBindRequest.Data.Agreeminor(
            k11 = if (item.buItemType == OneLoginOtherBUJoinItemType.K11) "1" else null,
            al = null,
            kdp = if (item.buItemType == OneLoginOtherBUJoinItemType.KDP) "1" else null,
            nwc = null
        ) else null
        // primaryBU is the apiKey of the purpose mapped from the row's type, not the screen's
        // purpose.
        return useCase.regAndBind(
            request = OneLoginRegAndBindRequest(
                data = OneLoginRegAndBindRequest.Data(
                    primaryBU = purpose.apiKey,
                    directMarketingConsent = OneLoginRegAndBindRequest.Data.Consent(
                        k11 = if (item.buItemType == OneLoginOtherBUJoinItemType.K11) item.isConsentSelected else null,
                        al = if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) item.isConsentSelected else null,
                        kdp = if (item.buItemType == OneLoginOtherBUJoinItemType.KDP) item.isConsentSelected else null
                    ),
                    picsConsent = OneLoginRegAndBindRequest.Data.Consent(
                        k11 = if (item.buItemType == OneLoginOtherBUJoinItemType.K11) true else null,
                        al = if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) true else null,
                        kdp = if (item.buItemType == OneLoginOtherBUJoinItemType.KDP) true else null
                    ),
                    affiliatesMarketingConsent = OneLoginRegAndBindRequest.Data.Consent(
                        k11 = if (item.buItemType == OneLoginOtherBUJoinItemType.K11) item.isConsentAffiliatesSelected else null,
                        al = if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) item.isConsentAffiliatesSelected else null,
                        kdp = if (item.buItemType == OneLoginOtherBUJoinItemType.KDP) item.isConsentAffiliatesSelected else null
                    ),
                    pipl = pipl,
                    agreeMinor = agreeminor
            )
            )
        ).compose(applySingleSchedulers())
            .doOnSuccess {
                // Runs on success only. It logs the join and asks for a reload, so the joined
                // membership moves out of the joinable list.
                item.trackJoinSuccess()
                reload()
            }
            .doOnError {
                // The error is emitted as a Result.OnError on the IO dispatcher. onErrorComplete
                // then ends the chain normally, so callers' doFinally still runs and subscribe()
                // receives no error.
                val baseError = errorHandler.extraError(it)
                viewModelScope.launch(Dispatchers.IO) { _errorFlow.emit(Result.OnError(baseError)) }
            }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Rows are matched by buItemType, and only matching rows take the flipped affiliates value.
     * isSelected is computed for every row, but non-matching rows are returned unchanged.
     */
    fun onClickOtherMembershipListConsentAffiliatesCheckBox(item: OneLoginOtherBUJoinItem) {
        _otherMembershipFlow.value = _otherMembershipFlow.value.map {
            val isSelected = !it.isConsentAffiliatesSelected
            if (it.buItemType == item.buItemType) {
                it.copy(
                    isConsentAffiliatesSelected = isSelected
                )
            }
            else {
                it
            }
        }
    }

    /**
     * Flips the direct-marketing consent flag of the row whose type matches the tapped item. All
     * other rows keep their current state.
     */
    fun onClickOtherMembershipListConsentCheckBox(item: OneLoginOtherBUJoinItem) {
        _otherMembershipFlow.value = _otherMembershipFlow.value.map {
            val isSelected = !it.isConsentSelected
            if (it.buItemType == item.buItemType) {
                it.copy(
                    isConsentSelected = isSelected
                )
            }
            else {
                it
            }
        }
    }

    /**
     * Flips the T&C/PICS flag of the matching row and recomputes its join button at the same time.
     * Checked gives ENABLE and unchecked gives DISABLE.
     */
    fun onClickTnCPICSCheckBox(item: OneLoginOtherBUJoinItem) {
        _otherMembershipFlow.value = _otherMembershipFlow.value.map {
            if (it.buItemType == item.buItemType) {
                val isSelected = !it.isTnCPICSSelected
                it.copy(
                    isTnCPICSSelected = isSelected,
                    joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                        status = getButtonStatus(isSelected)
                    )
                )
            }
            else {
                it
            }
        }
    }

    /**
     * Returns the Minor consent version whenever getAnyBUMinor returns a non-empty result, and the
     * General version otherwise. The same key is used both to fetch the consent content and to
     * send the user's answers.
     */
    private fun getConsentVersionKey(): String {
        return if (OneLoginCommonLogicManager.getAnyBUMinor().isEmpty()) OneAppOneLoginPIPLConsentVersion.General.apiKey else OneAppOneLoginPIPLConsentVersion.Minor.apiKey
    }

    private fun getButtonStatus(isTnCPICSSelected: Boolean): OneAppButtonStatus {
        return if (isTnCPICSSelected) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
    }

    /**
     * 用來觸發刷新
     */
    fun reload() {
        // Launched on IO so the caller never waits for the shared flow's suspending emit.
        viewModelScope.launch(Dispatchers.IO) { _reloadFlow.emit(Unit) }
    }

    /**
     * Does nothing unless onClickJoinBtn has stored a pending item first. K11 reads result.k11 and
     * NWC reads result.al, placing the content in the matching field. KDP reads result.kdp and
     * builds the separate KDP content type. If the matching data is null, pipl stays null and the
     * join is still sent.
     */
    fun resumeBindingFlow(oneAppOneLoginPIPLResult: OneAppOneLoginPIPLResult) {
        val pendingItem = _pendingBindingItem ?: return

        // 依 pendingItem 加入的 BU，取對應的 oneAppOneLoginPIPLData 註冊 PIPL 個資
        val oneAppOneLoginPIPLData: OneAppOneLoginPIPLData? = when (pendingItem.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> oneAppOneLoginPIPLResult.k11
            OneLoginOtherBUJoinItemType.NWC -> oneAppOneLoginPIPLResult.al
            OneLoginOtherBUJoinItemType.KDP -> null // KDP is handled separately
        }

        var pipl: OneLoginRegAndBindRequest.Data.PIPL? = null
        if (oneAppOneLoginPIPLData != null) {
            val content = OneLoginRegAndBindRequest.Data.PIPL.PIPLContent(
                apiKeyCNPIPL1Agree = oneAppOneLoginPIPLData.apiKeyCNPIPL1Agree,
                apiKeyCNPIPL3Sensitive = oneAppOneLoginPIPLData.apiKeyCNPIPL3Sensitive,
                apiKeyCNPIPL4Transfer = oneAppOneLoginPIPLData.apiKeyCNPIPL4Transfer,
                apiKeyCNPIPL53Rd = oneAppOneLoginPIPLData.apiKeyCNPIPL53Rd,
                apiKeyCNPIPL6Optin = oneAppOneLoginPIPLData.apiKeyCNPIPL6Optin,
                apiKeyCNPIPL7DirectOptin = oneAppOneLoginPIPLData.apiKeyCNPIPL7DirectOptin,
                apiOneLoginPIPLConsentVersion = getConsentVersionKey()
            )
            pipl = OneLoginRegAndBindRequest.Data.PIPL(
                k11 = if (pendingItem.buItemType == OneLoginOtherBUJoinItemType.K11) content else null,
                al = if (pendingItem.buItemType == OneLoginOtherBUJoinItemType.NWC) content else null
            )
        }

        if (pendingItem.buItemType == OneLoginOtherBUJoinItemType.KDP) {
            val oneAppOneLoginPIPLDataKDP = oneAppOneLoginPIPLResult.kdp
            if (oneAppOneLoginPIPLDataKDP != null) {
                pipl = OneLoginRegAndBindRequest.Data.PIPL(
                    kdp = OneLoginRegAndBindRequest.Data.PIPL.PIPLKDPContent(
                        apiKeyCNPIPL1Agree = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL1Agree,
                        apiKeyCNPIPL3Sensitive = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL3Sensitive,
                        apiKeyCNPIPL4Transfer = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL4Transfer,
                        apiKeyCNPIPL53Rd = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL53Rd,
                        apiKeyCNPIPL6Optin = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL6Optin,
                        apiKeyCNPIPL7DirectOptin = oneAppOneLoginPIPLDataKDP.apiKeyCNPIPL7DirectOptin,
                        apiOneLoginPIPLConsentVersion = getConsentVersionKey()
                    )
                )
            }
        }

        // This chain has the same loading wrapper as onClickJoinBtn. joinBu already turns failures
        // into completion, so the subscription ends normally.
        val disposable = joinBu(pendingItem, pipl)
            .doOnSubscribe { startJoinLoading(pendingItem) }
            .doFinally { stopJoinLoading(pendingItem) }
            .subscribe()

        addToDisposable(disposable)
    }

    /**
     * Asks for consent content for exactly one membership, together with the current consent
     * version key. The target BU comes from the bundle, not from the screen's purpose. The
     * returned string becomes webContent in RPCPIPLData.
     */
    private fun fetchOneLoginPIPL(item: OneLoginOtherBUJoinItem): Single<String> {
        val membershipType = item.toConsentMembershipType().apiKey
        val consentVersion = getConsentVersionKey()

        return OneAppPrivacyConsentManager
            .callGetOneLoginPIPL(
                oneLoginGetPIPLRequest = OneLoginGetPIPLRequest(
                    memberships = listOf(
                        OneLoginGetPIPLRequest.Membership(
                            membershipType = membershipType,
                            apiOneLoginPIPLConsentVersion = consentVersion
                        )
                    ),
                    targetBU = bundle.targetBU.apiKey,
                    targetBUType = "normal"
                )
            ).compose(applySingleSchedulers())
    }


    /*
     * Loading Helper
     */
    private fun stopJoinLoading(targetItem: OneLoginOtherBUJoinItem) {
        // Clears the global loading flag and sets the row's button back to ENABLE. This happens
        // whatever the row's T&C/PICS checkbox state is.
        _loadingFlow.value = false
        _otherMembershipFlow.value = _otherMembershipFlow.value.map {
            if (it.buItemType == targetItem.buItemType) {
                it.copy(joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                    status = OneAppButtonStatus.ENABLE
                ))
            }
            else {
                it
            }
        }
    }

    private fun startJoinLoading(targetItem: OneLoginOtherBUJoinItem) {
        // Marks the screen as loading and puts the joined row's button into LOADING. That LOADING
        // state is what blocks further taps in onClickJoinBtn.
        _loadingFlow.value = true
        _otherMembershipFlow.value = _otherMembershipFlow.value.map {
            if (it.buItemType == targetItem.buItemType) {
                it.copy(joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                    status = OneAppButtonStatus.LOADING
                ))
            }
            else {
                it
            }
        }
    }

    /**
     * NWC maps to the AL consent membership type. This matches the al fields used in the
     * register-and-bind request.
     */
    private fun OneLoginOtherBUJoinItem.toConsentMembershipType(): OneLoginConsentMembershipType {
        return when (this.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> OneLoginConsentMembershipType.K11
            OneLoginOtherBUJoinItemType.NWC -> OneLoginConsentMembershipType.AL
            OneLoginOtherBUJoinItemType.KDP -> OneLoginConsentMembershipType.KDP
        }
    }

    /**
     * Logs join_bu_success with the same k11, al or kdp naming as the request fields. The screen's
     * purpose and the current mall sub-location are included as well.
     */
    private fun OneLoginOtherBUJoinItem.trackJoinSuccess() {
        val target = when (this.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> "k11"
            OneLoginOtherBUJoinItemType.NWC -> "al"
            OneLoginOtherBUJoinItemType.KDP -> "kdp"
        }
        getAnalyticsTracker().logEvent(name = "join_bu_success") {
            putParamString("target_bu", target)
            putString("screen_location", purpose.firebaseName)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }
}
