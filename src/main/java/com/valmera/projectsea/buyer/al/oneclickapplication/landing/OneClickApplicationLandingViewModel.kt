/*
 * Backs the one-click mortgage application landing screen. On creation it fetches property info
 * and mortgage plans together, publishes both through LiveData, and then prunes locally stored
 * plan selections to those still present in the fetched plans. updateFormSelected copies the
 * checklist flags from the local cache, and updateButtonStatus derives the submit button state
 * from whatever flags were last set, so refresh the flags first when the cache changes. Click
 * lambdas only fire one-shot events for the view to act on, while getSelectedPlan and
 * isNeedToShowDocumentReminder read the fetched response and the cache on demand.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.landing

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.flow.ChooseMortgageProviderFlowManager
import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import com.valmera.projectsea.buyer.al.oneclickapplication.usecase.OneClickApplicationUseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import timber.log.Timber

class OneClickApplicationLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: OneClickApplicationUseCase,
    private val getALMortgageApplicationPlansUseCase: GetALMortgageApplicationPlansUseCase,
    private val bundle: OneClickApplicationLandingBundle,
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val isSelectedPropertyInformation = MutableLiveData(false)
    val isSelectedMortgageInformation = MutableLiveData(false)
    val isSelectedApplicantsInformation = MutableLiveData(false)
    /**
     * Starts true, and no method here changes it, so this step never holds the submit button
     * disabled unless the view sets it.
     */
    val isSelectedChooseMortgageProvider = MutableLiveData(true)
    val isSelectedDocumentUpload = MutableLiveData(false)

    private val propertyInfoLiveData = MutableLiveData<PropertyInfo>()
    val propertyInfo: LiveData<PropertyInfo> = propertyInfoLiveData

    private val mutablePlanListResponseLiveData = MutableLiveData<ALMortgagePlansAndProcessResponse>()
    val planListResponseLiveData: LiveData<ALMortgagePlansAndProcessResponse> = mutablePlanListResponseLiveData

    /**
     * One-shot events fired by the click lambdas below, so the view handles each click once.
     */
    val onClickPropertyInformationEvent = SingleUnitLiveData()
    val onClickMortgageInformationEvent = SingleUnitLiveData()
    val onClickApplicantsInformationEvent = SingleUnitLiveData()
    val onClickChooseMortgageProviderEvent = SingleUnitLiveData()
    val onClickDocumentUploadEvent = SingleUnitLiveData()

    val onClickPropertyInformation: () -> Unit = {
        onClickPropertyInformationEvent.call()
    }
    val onClickMortgageInformation: () -> Unit = {
        onClickMortgageInformationEvent.call()
    }
    val onClickApplicantsInformation: () -> Unit = {
        onClickApplicantsInformationEvent.call()
    }
    val onClickChooseMortgageProvider: () -> Unit = {
        onClickChooseMortgageProviderEvent.call()
    }
    val onClickDocumentUpload: () -> Unit = {
        onClickDocumentUploadEvent.call()
    }

    /**
     * Starts ENABLE before any checklist flag is checked; updateButtonStatus later replaces only
     * the status and keeps this text.
     */
    val btnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_buyer_mortgage_apply_checklist_submit_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )

    init {
        callAPI()
    }

    private fun callAPI() {
        // zip emits only after both requests succeed; if either fails, the error branch runs and
        // neither LiveData is set. doOnSubscribe shows loading, and doFinally clears it after
        // success or error.
        Single.zip(
            usecase.getPropertyInfo(bundle.serialNo, bundle.propertyCode),
            getALMortgageApplicationPlansUseCase.invoke(bundle.serialNo, bundle.propertyCode),
            BiFunction<PropertyInfo, ALMortgagePlansAndProcessResponse, Pair<PropertyInfo, ALMortgagePlansAndProcessResponse>> { propertyInfo, alMortgagePlansAndProcessResponse ->
                Pair(propertyInfo, alMortgagePlansAndProcessResponse)
            }
        ).compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { finishLoading() }
            .subscribe({
                val propertyInfo = it.first
                val planListResponse = it.second
                propertyInfoLiveData.value = propertyInfo
                mutablePlanListResponseLiveData.value = planListResponse
                // Runs after the response is published, so stored selections are pruned against
                // the freshest plans.
                updateSelectedPlanIds(planListResponse)
            }, {
                Timber.d("error")
                // Builds the error result from the throwable through ALErrorHandler for the view
                // to observe.
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    /**
     * Returns an empty list until the response has arrived. Plans with a null or empty id, or that
     * toModel maps to null, are dropped first. Example: plans A (type 1M) and B (type 2M) with
     * stored ids [B] give [B] when a provider choice exists, and [A] when none does.
     */
    fun getSelectedPlan(): List<MortgageProviderItem> {
        val response = mutablePlanListResponseLiveData.value
        val selectedId = MortgageLocalDataManager.getMortgageSelectedIds(bundle.getSerialNoInt())
        val plans = response?.mortgagePlans?.filter { plan ->
            plan.id.isNullOrEmpty().not()
        }?.mapNotNull { plan ->
            MortgageProviderItem.toModel(plan)
        } ?: emptyList()
        val selectedPlans = mutableListOf<MortgageProviderItem>()
        val isExist = ChooseMortgageProviderFlowManager.checkExistMortgageProvider(bundle.getSerialNoInt())
        // When a provider choice exists, the result keeps the order of the plan list, not the
        // order of the stored ids; a null id list selects nothing.
        if (isExist) {
            plans.forEach { plan ->
                val id = selectedId?.firstOrNull { selected ->
                    plan.id == selected
                }
                if (id != null) {
                    selectedPlans.add(plan)
                }
            }
        } else {
            // With no stored choice, every plan whose type matches "1M" in any letter case is
            // selected by default.
            plans.forEach { plan ->
                if (plan.type.equalsIgnoreCase("1M")) {
                    selectedPlans.add(plan)
                }
            }
        }
        return selectedPlans
    }

    /**
     * True only when the document upload step is not confirmed and the cache holds at least one
     * document of any kind. A failing cache read counts as no cache and yields false. Example:
     * step unconfirmed and 2 income proofs cached gives true; the same step confirmed gives false.
     */
    fun isNeedToShowDocumentReminder(): Boolean {
        val cacheContent = try {
            MortgageLocalDataManager.getCacheContent(bundle.getSerialNoInt())
        } catch (e: Exception) {
            null
        }
        val documentUploadSelected = isSelectedDocumentUpload.value ?: false
        val uploadDocument = cacheContent?.document
        val incomeProofCount = uploadDocument?.incomeProofs?.size ?: 0
        val hkidOrPassportCount = uploadDocument?.hkidOrPassports?.size ?: 0
        val preliminaryCount = uploadDocument?.preliminarySaleAgreements?.size ?: 0
        val addressProofCount = uploadDocument?.addressProofs?.size ?: 0
        val otherCount = uploadDocument?.others?.size ?: 0

        // A confirmed upload step suppresses the reminder whatever the document counts are.
        return if (documentUploadSelected)    {
            false
        } else if (
            incomeProofCount > 0
            || hkidOrPassportCount > 0
            || preliminaryCount > 0
            || addressProofCount > 0
            || otherCount > 0
        ) {
            true
        } else {
            false
        }
    }

    private fun finishLoading() {
        loadingLiveData.value = false
    }

    /**
     * Keeps each stored id that matches the id of a plan in the response and writes that list
     * back, in stored order. Example: stored [a, b, c] against plans [a, c] saves [a, c]. If no
     * ids are stored, null is written back. Does nothing when no provider choice exists.
     */
    fun updateSelectedPlanIds(planListResponse: ALMortgagePlansAndProcessResponse) {
        val isExist = ChooseMortgageProviderFlowManager.checkExistMortgageProvider(bundle.getSerialNoInt())
        if (isExist) {
            val selectedId = MortgageLocalDataManager.getMortgageSelectedIds(bundle.getSerialNoInt())
            val idList = selectedId?.mapNotNull {
                val id = it
                val plan = planListResponse.mortgagePlans?.firstOrNull { plan ->
                    id == plan.id
                }
                if (plan != null) {
                    if (id == plan.id) {
                        id
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            ChooseMortgageProviderFlowManager.updateMortgageSelectedIds(bundle.getSerialNoInt(), idList)
            Timber.d("idList:"+idList?.size)
        }
    }

    /**
     * ENABLE only when all four flags are true, and a null flag counts as false. The document
     * upload flag is not part of this check. If the button value is null, it stays null.
     */
    fun updateButtonStatus() {
        val propertyInfoSelected = isSelectedPropertyInformation.value ?: false
        val mortgageInfoSelected = isSelectedMortgageInformation.value ?: false
        val applicantsInfoSelected = isSelectedApplicantsInformation.value ?: false
        val chooseProviderSelected = isSelectedChooseMortgageProvider.value ?: false

        btnLiveData.value = btnLiveData.value?.copy(
            status = if (
                propertyInfoSelected
                && mortgageInfoSelected
                && applicantsInfoSelected
                && chooseProviderSelected
            ) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
        )
    }

    /**
     * A failing cache read leaves all four flags false. The choose-provider flag is not read from
     * the cache and keeps its current value.
     */
    fun updateFormSelected() {
        val cacheContent = try {
            MortgageLocalDataManager.getCacheContent(bundle.getSerialNoInt())
        } catch (e: Exception) {
            null
        }
        isSelectedPropertyInformation.value = cacheContent?.isConfirmedPropertyInfo ?: false
        isSelectedMortgageInformation.value = cacheContent?.isConfirmedMortgageInfo ?: false
        isSelectedApplicantsInformation.value = cacheContent?.isConfirmedApplicantInfo ?: false
        isSelectedDocumentUpload.value = cacheContent?.isConfirmedDocumentInfo ?: false
    }
}
