/*
 * Backs a screen that lists mortgage plans a buyer can add and tracks which of them are selected.
 * On creation it sets the bottom button state and fetches plans for the bundle's serial number and
 * property code. A successful fetch goes into plansResultLiveData, which
 * filteredMortgageProviderLiveData maps into display items merged with the bundle's edit list.
 * Selection is stored on the items themselves, so the button state, displayMortgagePlanList and
 * selectedMortgagePlanList all read it back from the mapped list's current value. Loading, errors
 * and button taps are exposed to the view as separate LiveData.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import timber.log.Timber

class ALBuyerAddMortgageProviderViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerAddMortgageProviderBundle,
    private val plansUseCase: GetALMortgageApplicationPlansUseCase
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    val buttonClickLiveData = SingleLiveData<Boolean>()

    /**
     * A tap only raises a one-shot event on buttonClickLiveData, so the view decides what the tap
     * does.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = true
            }
        }

    /**
     * Starts disabled with the add label, and updateBottomLayout later copies it with only the
     * status changed.
     */
    private val bottomButtonLiveData =
        MutableLiveData(
            OneAppButtonDisplayModel(
                buttonText = getAppString("v4_al_buyer_mortgage_review_editPlan_add_btn"),
                status = OneAppButtonStatus.DISABLE
            )
        )

    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = bottomButtonLiveData

    val plansResultLiveData =
        MutableLiveData<Result<ALMortgagePlansAndProcessResponse>>()


    /**
     * Yields an empty list whenever the latest result is not a success or carries no plans.
     */
    val filteredMortgageProviderLiveData : LiveData<List<MortgageProviderItem>> =
        plansResultLiveData.map {
            (it as? Result.OnSuccess<ALMortgagePlansAndProcessResponse>)?.data?.let { mortgagePlansAndProcessResponse ->
                mortgagePlansAndProcessResponse.mortgagePlans?.filter {
                    // Plans with a null or empty id are dropped before conversion, and null
                    // toModel results are dropped after it.
                    !it.id.isNullOrEmpty()
                }?.mapNotNull { mortgagePlan ->
                    MortgageProviderItem.toModel(mortgagePlan)
                }?.filter { mortgageProviderItem ->
                    // Drop plans whose edit entry is already rejected, approved or submitted
                    bundle.editMortgageList.find {
                        mortgageProviderItem.id == it.id && (it.status == MortgageProviderStatus.REJECTED || it.status == MortgageProviderStatus.APPROVED
                                || it.status == MortgageProviderStatus.SUBMITTED)
                    } == null
                }?.map { mortgageProviderItem ->

                    bundle.editMortgageList.find {
                        // Copies the selection from the matching edit entry by mutating the item,
                        // and items with no match keep the selection toModel gave them. For
                        // example, with plans A, B and C and edit entries A submitted and B
                        // selected, the output is B selected, then C.
                        mortgageProviderItem.id == it.id
                    }?.run {
                        mortgageProviderItem.isSelected = isSelected
                    }
                    mortgageProviderItem
                }
            } ?: emptyList()
        }

    fun loadMortgagePlans() {
        plansUseCase
            .invoke(bundle.serialNo,bundle.propertyCode)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                loadingLiveData.value = false
            }
            .subscribe({
                plansResultLiveData.value = Result.OnSuccess(it)
                // Comes after the result is set because the button status is read from the list
                // mapped from that result.
                updateBottomLayout()
                // Stores a fresh list holding only the items selected right now.
                selectedMortgagePlanList = displayMortgagePlanList.toMutableList()
                Timber.d("selectedMortgagePlanList :${selectedMortgagePlanList.size}")
            }, {
                // Failures go only to errorLiveData, and plansResultLiveData keeps its previous
                // value.
                errorLiveData.value = ALErrorHandler().extraError(it).toResult()
            })
            .let {
                compositeDisposable.add(it)
            }
    }


    fun updateBottomLayout() {
        // Enables the button when at least one mapped item is selected and disables it otherwise.
        // Nothing changes while the button value is null.
        bottomButtonLiveData.value =
            bottomButtonLiveData.value?.copy(
                status = if (filteredMortgageProviderLiveData.value?.filter {
                    it.isSelected
                }?.isNotEmpty() == true) {
                    OneAppButtonStatus.ENABLE
                } else {
                    OneAppButtonStatus.DISABLE
                }
            )

    }

    /**
     * Each read mutates every stored item's isSelected to match the mapped item with the same id,
     * and an item with no such match keeps its own flag. It then appends the mapped items that are
     * selected but not yet stored. For example, stored A selected, with mapped A now unselected
     * and B selected, yields A unselected, then B.
     */
    var selectedMortgagePlanList: List<MortgageProviderItem> = emptyList()
        get() {
            return field.map {
                it.isSelected = filteredMortgageProviderLiveData.value?.firstOrNull { filteredPlan ->
                    it.id==filteredPlan.id
                }?.isSelected ?: it.isSelected
                it
            }.toMutableList().plus(
                displayMortgagePlanList.filter { item->
                    field.filter { it.id == item.id}.isEmpty()
                }
            ).toMutableList()
        }

    /**
     * Runs after the properties above are initialised, so the button state is set before the fetch
     * starts.
     */
    init {
        updateBottomLayout()
        loadMortgagePlans()
    }

    /**
     * Computed on every read, with no backing field, and empty when the mapped list has no value.
     */
    val displayMortgagePlanList: List<MortgageProviderItem>
        get() = filteredMortgageProviderLiveData.value?.filter { mortgageProviderItem ->
            mortgageProviderItem.isSelected
        }?:listOf()

}
