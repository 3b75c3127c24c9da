/*
 * Drives a screen that lists the user's joined memberships and offers to join other BUs (K11, NWC)
 * after a KDP master login. Calling reload() emits on reloadFlow, and the collector started in
 * init rebuilds both lists from OneLoginCommonLogicManager and the mobile-check response. A join
 * click first checks the PIPL state. If consent content is needed, it stores the row in
 * pendingItem and emits it on rpcPIPLEvent, and resumeBindingFlow later finishes that join.
 * Otherwise it calls joinBu at once. Checkbox handlers and the loading helpers all rewrite
 * otherMembershipFlow by copying the row whose buItemType matches.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.OneLoginKDPMasterBUReviewUseCase
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemType
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemStatus
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Optional

/**
 * Only the init collector and joinBu/logJoinSuccess read priorities, mobileCheckResponse and
 * purpose. The lists stay empty until reload() is called, because nothing is emitted on
 * construction.
 */
class OneLoginKDPMasterBUReviewViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose,
    private val bundle: OneLoginKDPMasterBUReviewBundle,
    private val useCase: OneLoginKDPMasterBUReviewUseCase,
    private val errorHandler: ErrorHandler,
    priorities: List<OneLoginPriority>,
    mobileCheckResponse: OneLoginMobileCheckResponse,
): BaseViewModel(application, schedulerProvider) {
    var targetBu: OneLoginPurpose? = null
    /**
     * Holds the row waiting for PIPL consent. onClickJoinBtn sets it just before emitting on
     * rpcPIPLFlow, and resumeBindingFlow reads it; nothing in this class resets it to null.
     */
    private var pendingItem: OneLoginOtherBUJoinItem? = null

    private val membershipFlow = MutableStateFlow<List<OneLoginRegSuccessItem>>(listOf())
    /**
     * Every update replaces the whole list with copies. Rows are matched by buItemType, so all
     * rows of one type change together.
     */
    private val otherMembershipFlow = MutableStateFlow<List<OneLoginOtherBUJoinItem>>(listOf())
    private val loadingFlow = MutableStateFlow(false)
    /**
     * This SharedFlow has no replay and no buffer, so an emit reaches only collectors that are
     * already running. The collector launched in init is the one that rebuilds the lists.
     */
    private val reloadFlow = MutableSharedFlow<Unit>()
    /**
     * This SharedFlow has no replay, so an error emitted while errorLiveData has no active
     * observer (timeout 0 stops collection) is not delivered later.
     */
    private val errorFlow = MutableSharedFlow<Result<Unit>>()
    /**
     * Carries the PIPL web content for a pending join. resumeBindingFlow is the matching entry
     * point that completes the join for pendingItem.
     */
    private val rpcPIPLFlow = MutableSharedFlow<RPCPIPLData>()

    /**
     * With timeoutInMs = 0 collection stops as soon as the last observer goes inactive; a
     * StateFlow re-delivers its current value when collection restarts.
     */
    var membershipList: LiveData<List<OneLoginRegSuccessItem>> = membershipFlow.asLiveData(timeoutInMs = 0L)
    val otherMembershipList = otherMembershipFlow.asLiveData(timeoutInMs = 0L)
    val isLoading = loadingFlow.asLiveData(timeoutInMs = 0L)
    val errorLiveData = errorFlow.asLiveData(timeoutInMs = 0L)
    val rpcPIPLEvent = rpcPIPLFlow.asSharedFlow()


    /**
     * The button is enabled only when more than one membership is listed. For example, the
     * one-item fallback list (KDP JOINED) gives DISABLE.
     */
    val continueButtonLiveData = membershipList.map {
        if (it.size > 1) {
            OneAppButtonDisplayModel(
                displayTitle = getAppString("v5_gen_migrate_kdp_form_btn_continue"),
                status = OneAppButtonStatus.ENABLE,
                analyticsDescription = "TODO"
            )
        } else {
            OneAppButtonDisplayModel(
                displayTitle = getAppString("v5_gen_migrate_kdp_form_btn_continue"),
                status = OneAppButtonStatus.DISABLE,
                analyticsDescription = "TODO"
            )
        }
    }

    /**
     * For a firebaseName of "abc" this gives "ABC-One-Login-Overview". pagerId is built from the
     * same template.
     */
    val pageName = "${purpose.firebaseName.uppercase()}-One-Login-Overview"
    val pagerId = "${purpose.firebaseName.uppercase()}-One-Login-Overview"

    init {
        // Runs for the ViewModel's lifetime inside viewModelScope, so each reload() emission
        // recomputes both lists in order.
        reloadFlow.onEach {
            val membershipSuccessStatus =
                OneLoginCommonLogicManager.getMemberShipSuccessStatusList(purpose, priorities)

            // An empty status list falls back to a single KDP JOINED entry, so membershipList is
            // never empty after a reload.
            if (membershipSuccessStatus.isNotEmpty()) {
                membershipFlow.value = membershipSuccessStatus
            } else {
                membershipFlow.value = listOf(
                    OneLoginRegSuccessItem(OneLoginRegSuccessItemType.KDP, OneLoginRegSuccessItemStatus.JOINED)
                )
            }

            // Each row's join button status is recomputed from its own TnC/PICS flag, so a row
            // starts enabled only if that flag is already true.
            otherMembershipFlow.value = getJoinOtherBuList(mobileCheckResponse, priorities)
                .map {
                    it.copy(
                        joinBtnDisplayModel =
                        it.joinBtnDisplayModel.copy(
                            status = buttonStatusFor(it.isTnCPICSSelected)
                        )
                    )
                }

            analyticsTracker.logEvent("screen_view") {
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds a reg-and-bind request for one BU row and runs it. Any failure is reported through
     * errorFlow, and the returned Completable still completes, so callers' doFinally always runs.
     */
    private fun joinBu(
        item: OneLoginOtherBUJoinItem,
        piplData: OneLoginRegAndBindRequest.Data.PIPL? = null,
    ): Completable {
        // This local purpose shadows the constructor property. primaryBU is sent as the item's own
        // BU, not the screen's.
        val purpose = when (item.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> {
                 OneLoginPurpose.K11
            }
            OneLoginOtherBUJoinItemType.NWC -> {
                OneLoginPurpose.NWC
            }
            OneLoginOtherBUJoinItemType.KDP -> {
                OneLoginPurpose.KDP
            }
        }

        // agreeMinor is sent only in minor UI. Its first field is "1" only for K11 rows and null
        // for the others.
        val agreeMinor = if (item.isMinorUI) {
            OneLoginRegAndBindRequest.Data.Agreeminor(
                if (item.buItemType == OneLoginOtherBUJoinItemType.K11) {
                    "1"
                } else {
                    null
                },
                null,
                null,
                null
            )
        } else {
            null
        }

        // In each Consent, k11Flag is filled only for K11 rows and alFlag only for NWC rows. A KDP
        // row therefore sends all flags as null, and picsConsent is fixed to true for the row's
        // own BU.
        val data = OneLoginRegAndBindRequest.Data(
            primaryBU = purpose.apiKey,
            directMarketingConsent = OneLoginRegAndBindRequest.Data.Consent(
                k11Flag =  if (item.buItemType == OneLoginOtherBUJoinItemType.K11) {
                    item.isConsentSelected
                } else {
                    null
                },
                alFlag =  if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) {
                    item.isConsentSelected
                } else {
                    null
                }
            ),
            picsConsent =  OneLoginRegAndBindRequest.Data.Consent(
                k11Flag =  if (item.buItemType == OneLoginOtherBUJoinItemType.K11) {
                    true
                } else {
                    null
                },
                alFlag =  if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) {
                    true
                } else {
                    null
                }
            ),
            pipl = piplData,
            agreeMinor = agreeMinor,
            affiliatesMarketingConsent = OneLoginRegAndBindRequest.Data.Consent(
                k11Flag =  if (item.buItemType == OneLoginOtherBUJoinItemType.K11) {
                    item.isConsentAffiliatesSelected
                } else {
                    null
                },
                alFlag =  if (item.buItemType == OneLoginOtherBUJoinItemType.NWC) {
                    item.isConsentAffiliatesSelected
                } else {
                    null
                }
            ),
        )
        // The success path clears KDP-only temp data, logs the join and calls reload(), which
        // rebuilds both lists.
        return useCase.regAndBind(
            OneLoginRegAndBindRequest(
                data = data,
            )
        ).compose(applySingleSchedulers())
            .doOnSuccess {
                KDPUserManager.cleanKDPOnlyBUTempData()
                logJoinSuccess(item)
                reload()
            }
            .doOnError {
                // The error is mapped first, then emitted from an IO coroutine, because emit is a
                // suspend call and this callback is not.
                val extraError = errorHandler.extraError(it)
                viewModelScope.launch(Dispatchers.IO) {
                    errorFlow.emit(Result.OnError(extraError))
                }
            }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun loadPIPLState(): Single<OneAppPIPLState> {
        return OneAppPrivacyConsentManager.callAPIFromMembershipDetail()
            .compose(applySingleSchedulers())
    }

    // Emits the PIPL content to show when the PIPL state is TRUE; empty otherwise or on error.
    private fun loadRpcPIPLData(item: OneLoginOtherBUJoinItem): Single<Optional<RPCPIPLData>> {
        return loadPIPLState()
            .concatMapMaybe {
                if (it == OneAppPIPLState.TRUE) {
                    loadPIPLContent(item).toMaybe()
                } else {
                    Maybe.empty()
                }
            }
            .map {
                Optional.of(RPCPIPLData(toConsentMembershipType(item), it))
            }
            .toSingle()
            .onErrorReturn {
                Optional.empty()
            }
    }

    /**
     * Chooses the Minor consent version when any BU reports a minor; otherwise the General
     * version. Both PIPL content loading and the PIPL payload use this.
     */
    private fun resolveConsentApiKey(): String {
        return if (OneLoginCommonLogicManager.getAnyBUMinor().isEmpty()) {
            OneAppOneLoginPIPLConsentVersion.General
        } else {
            OneAppOneLoginPIPLConsentVersion.Minor
        }
            .apiKey
    }

    private fun buttonStatusFor(isTnCPICSSelected: Boolean): OneAppButtonStatus {
        return if (isTnCPICSSelected) {
            OneAppButtonStatus.ENABLE
        } else {
            OneAppButtonStatus.DISABLE
        }
    }

    /**
     * Requests PIPL content for exactly one membership. primaryBUId comes from bundle.targetBU,
     * not from the clicked row.
     */
    private fun loadPIPLContent(item: OneLoginOtherBUJoinItem): Single<String> {
        return OneAppPrivacyConsentManager.callGetOneLoginPIPL(
            OneLoginGetPIPLRequest(
                membership = listOf(
                    OneLoginGetPIPLRequest.Membership(
                        membershipType = toConsentMembershipType(item).apiKey,
                        consentVersion = resolveConsentApiKey()
                    )
                ),
                primaryBUId = bundle.targetBU.apiKey,
                type = "normal"
            )
        )
            .compose(applySingleSchedulers())
    }

    /**
     * This clears the page-wide loading flag and sets the button status from the TnC/PICS box
     * state.
     */
    private fun resetJoinButton(otherBu: OneLoginOtherBUJoinItem) {
        // The flag is page-wide, so finishing any row's join clears loading for the whole page.
        loadingFlow.value = false
        otherMembershipFlow.value = otherMembershipFlow.value.map {
            if (it.buItemType == otherBu.buItemType) {
              return@map it.copy(
                    joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                        status = buttonStatusFor(it.isTnCPICSSelected)
                    )
                )
            }
            it
        }
    }

    /**
     * finishJoin and finishBinding both just restore the row. They are kept as separate entry
     * points for the click path and the PIPL-resume path.
     */
    private fun finishJoin(otherBu: OneLoginOtherBUJoinItem) {
        resetJoinButton(otherBu)
    }
    private fun finishBinding(otherBu: OneLoginOtherBUJoinItem) {
        resetJoinButton(otherBu)
    }

    private fun showJoinLoading(otherBu: OneLoginOtherBUJoinItem) {
        // Setting LOADING here is what the guard in onClickJoinBtn checks to block a second join.
        loadingFlow.value = true
        otherMembershipFlow.value = otherMembershipFlow.value.map {
            if (it.buItemType == otherBu.buItemType) {
                return@map it.copy(
                    joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                        status = OneAppButtonStatus.LOADING
                    )
                )
            }
            it
        }
    }

    /**
     * NWC rows map to the AL consent membership type; the other types keep their own name.
     */
    private fun toConsentMembershipType(item: OneLoginOtherBUJoinItem): OneLoginConsentMembershipType {
        return when (item.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> {
                OneLoginConsentMembershipType.K11
            }
            OneLoginOtherBUJoinItemType.NWC -> {
                OneLoginConsentMembershipType.AL
            }
            OneLoginOtherBUJoinItemType.KDP -> {
                OneLoginConsentMembershipType.KDP
            }
        }
    }

    private fun logJoinSuccess(item: OneLoginOtherBUJoinItem) {
        val targetBu = when (item.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> {
                "k11"
            }
            OneLoginOtherBUJoinItemType.NWC -> {
                "al"
            }
            OneLoginOtherBUJoinItemType.KDP -> {
                "kdp"
            }
        }
        // target_bu uses the lowercase key for the row's type: "k11", "al" or "kdp".
        analyticsTracker.logEvent("join_bu_success") {
            putParamString("target_bu", targetBu)
            putString("screen_location", purpose.firebaseName)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * Only K11 and NWC priorities can produce rows, in the order given by priorities. A response
     * with null data gives an empty list.
     */
    fun getJoinOtherBuList(
        response: OneLoginMobileCheckResponse,
        priorities: List<OneLoginPriority>,
    ): List<OneLoginOtherBUJoinItem> {
        val isMinorUI = OneLoginCommonLogicManager.getAnyBUMinor().isNotEmpty()
        val data = response.data ?: return listOf()

        return priorities.mapNotNull {
            when (it) {
                OneLoginPriority.K11 -> {
                    // K11 is offered only when the response shows no K11 registration and there is
                    // no K11 login.
                    if (!data.isK11UserRegistered() && !K11UserManager.isLogin()) {
                        OneLoginOtherBUJoinItem(
                            buItemType = OneLoginOtherBUJoinItemType.K11,
                            isMinorUI = isMinorUI,
                        )
                    } else {
                        null
                    }
                }
                OneLoginPriority.NWC -> {
                    // NWC additionally needs a valid NWC phone country code and a valid BU age
                    // range.
                    if (!data.isALUserRegistered()
                        && !ALUserManager.isLogin()
                        && OneLoginCommonLogicManager.validNWCTelCountryCode()
                        && OneLoginCommonLogicManager.isValidBUAgeRange()
                    ) {
                        OneLoginOtherBUJoinItem(
                            buItemType = OneLoginOtherBUJoinItemType.NWC,
                            isMinorUI = isMinorUI
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    fun onClickJoinBtn(item: OneLoginOtherBUJoinItem) {
        // Ignore the click while any join button is still loading
        if (otherMembershipFlow.value.count {
                 // The guard counts across all rows, so while one BU is loading, every join button
                 // is ignored.
                 it.joinBtnDisplayModel.isButtonLoading()
             } > 0
        ) {
            return
        }

        loadRpcPIPLData(item)
            .concatMapCompletable {
                if (it.isPresent) {
                    // pendingItem is set before emit, so resumeBindingFlow can find the row once
                    // the event is handled. emit suspends until the current collectors receive the
                    // event.
                    viewModelScope.launch {
                        pendingItem = item
                        rpcPIPLFlow.emit(it.get())
                    }
                    // Completing here makes doFinally restore the button while the PIPL content is
                    // still on screen. The actual join happens later, in resumeBindingFlow.
                    Completable.complete()
                } else {
                    joinBu(item)
                }
            }
            .doOnSubscribe {
                // Loading is shown on subscribe, before the PIPL state request starts.
                showJoinLoading(item)
            }
            .doFinally {
                // doFinally runs on completion or disposal, so the button state is always
                // restored.
                finishJoin(item)
            }
            .subscribe().addToDisposable()
    }

    fun onClickOtherMembershipListConsentAffiliatesCheckBox(item: OneLoginOtherBUJoinItem) {
        // Toggles the affiliates consent. The join button status is left unchanged.
        otherMembershipFlow.value = otherMembershipFlow.value.map {
            if (it.buItemType == item.buItemType) {
                return@map it.copy(
                    isConsentAffiliatesSelected = !it.isConsentAffiliatesSelected
                )
            }

            it
        }
    }

    fun onClickOtherMembershipListConsentCheckBox(item: OneLoginOtherBUJoinItem) {
        // Toggles direct-marketing consent. joinBu sends this as the k11Flag or alFlag of
        // directMarketingConsent.
        otherMembershipFlow.value = otherMembershipFlow.value.map {
            if (it.buItemType == item.buItemType) {
                return@map it.copy(
                    isConsentSelected = !it.isConsentSelected
                )
            }

            it
        }
    }

    fun onClickTnCPICSCheckBox(item: OneLoginOtherBUJoinItem) {
        otherMembershipFlow.value = otherMembershipFlow.value.map {
            if (it.buItemType == item.buItemType) {
                // The new value is computed once, so the flag and the button status cannot
                // disagree. For example, false becomes true and the button becomes ENABLE.
                val newIsTnCPICSSelected = !it.isTnCPICSSelected
                return@map it.copy(
                    isTnCPICSSelected = newIsTnCPICSSelected,
                    joinBtnDisplayModel = it.joinBtnDisplayModel.copy(
                        status = buttonStatusFor(newIsTnCPICSSelected)
                    )
                )
            }

            it
        }
    }

    // Rebuilds the membership lists by triggering the reload flow
    fun reload() {
        // Emission happens on the IO dispatcher, so the list rebuild in the init collector runs
        // there too.
        viewModelScope.launch (Dispatchers.IO) {
            reloadFlow.emit(Unit)
        }
    }

    fun resumeBindingFlow(oneAppOneLoginPIPLResult: OneAppOneLoginPIPLResult) {
        // If no PIPL join is waiting, the call does nothing.
        val item = pendingItem ?: return
        // Picks the PIPL answer for the row's BU. A null answer leaves piplData null, and the
        // request then carries a PIPL with empty slots.
        val piplData = when (item.buItemType) {
            OneLoginOtherBUJoinItemType.K11 -> oneAppOneLoginPIPLResult.k11
            OneLoginOtherBUJoinItemType.NWC -> oneAppOneLoginPIPLResult.al
            OneLoginOtherBUJoinItemType.KDP -> oneAppOneLoginPIPLResult.kdp
        }?.let {
            OneLoginRegAndBindRequest.Data.PIPL.PIPLContent(
                cnpipl01Agree = it.apiKeyCNPIPL1Agree,
                cnpipl03Sensitive = it.apiKeyCNPIPL3Sensitive,
                cnpipl04Transfer = it.apiKeyCNPIPL4Transfer,
                cnpipl053rdParty = it.apiKeyCNPIPL53Rd,
                cnpipl06Optin = it.apiKeyCNPIPL6Optin,
                cnpipl07DirectMarketing = it.apiKeyCNPIPL7DirectOptin,
                consentVersion = resolveConsentApiKey()
            )
        }
        // Only the k11 and al slots are filled, each only for its own row type.
        val piplModels = OneLoginRegAndBindRequest.Data.PIPL(
            k11 = if (item.buItemType == OneLoginOtherBUJoinItemType.K11)  { piplData } else { null },
            al = if (item.buItemType == OneLoginOtherBUJoinItemType.NWC)  { piplData } else { null },
        )
        // This goes through the same joinBu path as a direct click. It skips the loading guard in
        // onClickJoinBtn and shows loading again for the row.
        joinBu(
            piplData = piplModels,
            item = item
        )
            .doOnSubscribe {
                showJoinLoading(item)
            }
            .doFinally {
                finishBinding(item)
            }
            .subscribe()
            .addToDisposable()
    }

    /**
     * The payload of rpcPIPLEvent: the consent membership type of the clicked row and the PIPL web
     * content loaded for it.
     */
    data class RPCPIPLData(
        val membershipType: OneLoginConsentMembershipType,
        val webContent: String,
    )
}
