/*
 * Runs a consent page: it shows HTML content picked by the entry point, collects per-BU consent
 * results that the page reports, and works out the state of the continue button from them.
 * updateHtmlResult sends each result into one of four LiveData. The combine chains then derive
 * whether K11 and AL passed, and from that the button model. init must be called for the web
 * content to appear. A click reads the latest results and either closes the page or submits them,
 * depending on the entry point. isButtonLoading is the state shared between submission and the
 * button.
 */
package com.valmera.projectsea.general.oneapp.pipl.page

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLBU
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLData
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle
import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager

import io.reactivex.rxjava3.core.Single

class OneAppPIPLPageViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppPIPLPageBundle,
    val useCase: OneAppPIPLPageUseCase,
    private val reconsentManager: ReconsentManager,
) : BaseViewModel(app, schedulerProvider) {

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Not set in the code shown; whenever it holds true, the continue button is disabled.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isButtonLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only the mandatory-form and reconsent entry points carry a membership list; every other
     * entry point yields an empty list.
     */
    val membershipList: List<OneLoginPIPLMembership>
        get() = when (val entryPoint = bundle.entryPoint) {
            is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> entryPoint.membershipList
            is OneAppPIPLEntryPoint.Reconsent -> entryPoint.membershipList
            is OneAppPIPLEntryPoint.Additional -> emptyList()
            is OneAppPIPLEntryPoint.PRCAddendum -> emptyList()
            is OneAppPIPLEntryPoint.MemberPRCAddendum -> emptyList()
        }

    val btnContinueClickListener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            submitConsents()
        }
    }

    /**
     * Each result starts as null, meaning the page has not reported that BU yet; a null result
     * counts as passed only when that membership is not required.
     */
    private val resultK11 = MutableLiveData<OneAppOneLoginPIPLData>(null)
    val resultK11LiveData: LiveData<OneAppOneLoginPIPLData> = resultK11
    private val resultAL = MutableLiveData<OneAppOneLoginPIPLData>(null)
    val resultALLiveData: LiveData<OneAppOneLoginPIPLData> = resultAL
    private val resultKDP = MutableLiveData<OneAppOneLoginPIPLData>(null)
    val resultKDPLiveData: LiveData<OneAppOneLoginPIPLData> = resultKDP
    private val resultOneID = MutableLiveData<OneAppOneLoginPIPLData>(null)
    val resultOneIDLiveData: LiveData<OneAppOneLoginPIPLData> = resultOneID

    private val allRequiredConsentsPassed: LiveData<Boolean> = resultK11LiveData.combine(resultALLiveData) { k11Result, alResult ->
        allRequiredConsentsPassed(k11Result, alResult)
    }

    /**
     * True only when the target BU is K11 and its result passed, or the target BU is AL and its
     * result passed.
     */
    private val targetBuConsentPassed: LiveData<Boolean> = resultK11LiveData.combine(resultALLiveData) { k11Result, alResult ->
        (bundle.targetBU == AppStyle.K11 && k11Result?.isPassPIPLConsent == true) ||
            (bundle.targetBU == AppStyle.AL && alResult?.isPassPIPLConsent == true)
    }

    /**
     * Re-evaluated whenever any source changes. For example, with required types [K11, KDP], K11
     * passed and KDP still null, isEnable is false and the status is DISABLE.
     */
    val btnContinueDisplayModel: LiveData<OneAppButtonDisplayModel> = allRequiredConsentsPassed.combine(
        resultKDPLiveData,
        resultOneIDLiveData,
        isLoading,
        isButtonLoading,
        targetBuConsentPassed,
    ) { alAndK11Passed, kdpResult, oneIdResult, isLoading, isButtonLoading, _ ->
        val isValidMembers = isRequiredConsentPassed(oneIdResult, OneLoginConsentMembershipType.ONE_ID)

        val isEnable = isRequiredConsentPassed(kdpResult, OneLoginConsentMembershipType.KDP)

        // the button stays disabled while the page is loading or a required consent is missing
        val isPassAllRequired = alAndK11Passed == true && isValidMembers && isEnable && isLoading != true
        // LOADING is checked first, so the spinner shows during submission even if the required
        // consents are not all passed.
        val continueButtonStatus = when {
            isButtonLoading == true -> OneAppButtonStatus.LOADING
            isPassAllRequired.not() -> OneAppButtonStatus.DISABLE
            else -> OneAppButtonStatus.ENABLE
        }
        OneAppButtonDisplayModel(
            text = getAppString("v5_gen_pipl_consent_continue_button"),
            status = continueButtonStatus,
            tagForAutomation = AUTOMATION_TAG_BTN_CONTINUE,
        )
    }

    private val webContent = MutableLiveData<String>()
    val websiteContentLiveData: LiveData<String> = webContent
    val closeEvent = SingleUnitLiveData()

    /**
     * Must be called before the web content LiveData has a value; nothing else triggers the load.
     */
    fun init() {
        loadWebContent()
    }

    private companion object {
        private const val AUTOMATION_TAG_BTN_CONTINUE = "button_piplConsent_continue"
    }

    /**
     * Additional and PRCAddendum fall into the empty branch, leaving webContent without a value.
     */
    private fun loadWebContent() {
        when (val entryPoint = bundle.entryPoint) {
            is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> webContent.value = entryPoint.webContent
            is OneAppPIPLEntryPoint.Reconsent -> webContent.value = entryPoint.webContent
            is OneAppPIPLEntryPoint.MemberPRCAddendum -> webContent.value = entryPoint.webContent
            else -> {
            }
        }
    }

    /**
     * Always reports the PIPL part as finished; the PICS flag and the inner entry point come from
     * the reconsent entry point.
     */
    private fun finishReconsentFlow(entryPoint: OneAppPIPLEntryPoint.Reconsent) {
        reconsentManager.finishReconsent(pipl = true, pics = entryPoint.fromPics, entryPoint = entryPoint.entryPoint)
    }

    /**
     * MemberPRCAddendum yields exactly its single membership. The other entry points map the
     * membership list, and entries with a null bu are dropped.
     */
    fun getMembershipTypes(): List<OneLoginConsentMembershipType> =
        when (val entryPoint = bundle.entryPoint) {
            is OneAppPIPLEntryPoint.MemberPRCAddendum -> listOf(entryPoint.memberShip)
            else -> membershipList.mapNotNull { it.bu }
        }

    @SuppressLint("CheckResult")
    private fun submitConsents() {
        // Snapshots the current values at click time, so results posted after this point are not
        // sent.
        val pipKDPResult: OneAppOneLoginPIPLData? = resultKDP.value
        val pipK11Result: OneAppOneLoginPIPLData? = resultK11.value
        val pipALResult: OneAppOneLoginPIPLData? = resultAL.value
        val onePipOneIDResult: OneAppOneLoginPIPLData? = resultOneID.value

        val resultData = OneAppOneLoginPIPLResult(bundle.consentVersion, pipKDPResult, pipK11Result, pipALResult, onePipOneIDResult)
        when (val entryPoint = bundle.entryPoint) {
            is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser,
            is OneAppPIPLEntryPoint.MemberPRCAddendum,
            -> {
                // These entry points only close the page; no update call is made from here.
                closeEvent.call()
            }
            is OneAppPIPLEntryPoint.Reconsent -> {
                // A OneLogin session sends one combined update for the whole membership list.
                // Without one, only the BUs whose own user manager reports a login get an update.
                if (OneLoginUserManager.isLogin()) {
                    val disposable = useCase.updateOneLoginPIPLConsents(membershipList, resultData)
                        .compose(applyCompletableSchedulers())
                        .doOnSubscribe {
                            isButtonLoading.value = true
                        }
                        .doFinally {
                            isButtonLoading.value = false
                        }
                        .subscribe(
                            {
                                // Success and failure run the same steps, so a failed update still
                                // finishes the reconsent flow and closes the page.
                                finishReconsentFlow(bundle.entryPoint as OneAppPIPLEntryPoint.Reconsent)
                                closeEvent.call()
                            },
                            {
                                finishReconsentFlow(bundle.entryPoint as OneAppPIPLEntryPoint.Reconsent)
                                closeEvent.call()
                            },
                        )
                    addToDisposable(disposable)
                } else {
                    // update others BU's
                    val list = mutableListOf<Pair<OneLoginConsentMembershipType, Single<out Any>>>()
                    // Only K11, AL and KDP memberships get a per-BU call here; other types such as
                    // ONE_ID are skipped.
                    entryPoint.membershipList.forEach { membership ->
                        when (membership.bu) {
                            OneLoginConsentMembershipType.K11 -> {
                                if (K11UserManager.isLogin()) {
                                    val pair = Pair(
                                        OneLoginConsentMembershipType.K11,
                                        useCase.updateK11PIPLConsent(
                                            resultData,
                                            entryPoint.membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.K11 }?.consentVersion,
                                        ),
                                    )
                                    list.add(pair)
                                }
                            }
                            OneLoginConsentMembershipType.AL -> {
                                if (ALUserManager.isLogin()) {
                                    val pair = Pair(
                                        OneLoginConsentMembershipType.AL,
                                        useCase.updateALPIPLConsent(
                                            resultData,
                                            entryPoint.membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.AL }?.consentVersion,
                                        ),
                                    )
                                    list.add(pair)
                                }
                            }
                            OneLoginConsentMembershipType.KDP -> {
                                if (KDPUserManager.isLogin()) {
                                    val pair = Pair(
                                        OneLoginConsentMembershipType.KDP,
                                        useCase.updateKDPPIPLConsent(
                                            resultData,
                                            entryPoint.membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.KDP }?.consentVersion,
                                        ),
                                    )
                                    list.add(pair)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // zip waits for every per-BU call and discards their values. If any one call
                    // fails, the whole zip fails, and the error branch below still finishes the
                    // flow.
                    val disposable = Single.zip(list.map { it.second }) { }
                        .compose(applySingleSchedulers())
                        .doOnSubscribe {
                            isButtonLoading.value = true
                        }
                        .doFinally {
                            isButtonLoading.value = false
                        }
                        .subscribe(
                            {
                                finishReconsentFlow(bundle.entryPoint as OneAppPIPLEntryPoint.Reconsent)
                                closeEvent.call()
                            },
                            {
                                // Same outcome as success: the reconsent is marked finished and
                                // the page closes regardless of the update result.
                                finishReconsentFlow(bundle.entryPoint as OneAppPIPLEntryPoint.Reconsent)
                                closeEvent.call()
                            })

                    addToDisposable(disposable)
                }
            }
            is OneAppPIPLEntryPoint.Additional -> {
            }
            is OneAppPIPLEntryPoint.PRCAddendum -> {
            }
        }
    }

    /**
     * Receives a result reported by the page and stores it under the BU it names.
     */
    fun updateHtmlResult(result: OneAppOneLoginPIPLData) {
        // Matches result.bu against the enum names without regard to case, so "kdp" selects KDP.
        // An unmatched value is ignored.
        when (OneAppOneLoginPIPLBU.values().firstOrNull { it.name.equals(result.bu, ignoreCase = true) }) {
            OneAppOneLoginPIPLBU.KDP -> {
                // postValue can be called off the main thread; observers, including the button
                // combine, see the value on a later main-thread pass.
                resultKDP.postValue(result)
            }
            OneAppOneLoginPIPLBU.ONE_ID -> {
                resultOneID.postValue(result)
            }
            OneAppOneLoginPIPLBU.K11 -> {
                resultK11.postValue(result)
            }
            OneAppOneLoginPIPLBU.AL -> {
                resultAL.postValue(result)
            }
            else -> {
            }
        }
    }

    /**
     * A present result decides by its own flag. A null result passes only when the membership is
     * absent from getMembershipTypes(). For example, with KDP not in the list, a null KDP result
     * gives true.
     */
    private fun isRequiredConsentPassed(
        result: OneAppOneLoginPIPLData?,
        membership: OneLoginConsentMembershipType,
    ): Boolean = result?.isPassPIPLConsent ?: getMembershipTypes().none { it == membership }

    /**
     * Checks K11 then AL with the same rule. A missing result fails only when that BU is required,
     * and a present result must have passed. For example, with required types [AL], a null K11
     * result and a passed AL result give true.
     */
    private fun allRequiredConsentsPassed(
        k11Result: OneAppOneLoginPIPLData?,
        alResult: OneAppOneLoginPIPLData?,
    ): Boolean {
        if (k11Result == null) {
            val isK11Required = getMembershipTypes().any { it == OneLoginConsentMembershipType.K11 }
            if (isK11Required) return false
        } else if (!k11Result.isPassPIPLConsent) {
            return false
        }

        if (alResult == null) {
            val isALRequired = getMembershipTypes().any { it == OneLoginConsentMembershipType.AL }
            if (isALRequired) return false
        } else if (!alResult.isPassPIPLConsent) {
            return false
        }

        return true
    }
}
