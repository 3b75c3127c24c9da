/*
 * Builds the state for a mortgage-provider selection screen from the plans carried in its bundle.
 * On creation it marks which plans start selected: the ids saved for this serialNo if the flow
 * manager reports a saved choice, otherwise every plan whose type is "1M". The selection lives in
 * the isSelected flags of the items held by mutableMortgageProviderItems. updateBottomLayout reads
 * those flags to refresh the selected-count text and the done button's status. updateLocalCache
 * writes the selected ids back through the flow manager.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.flow.ChooseMortgageProviderFlowManager
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderBundle

class ALBuyerSelectMortgageProviderViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerSelectMortgageProviderBundle
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val buttonClickLiveData = SingleLiveData<Boolean>()
    /**
     * A click only posts true to buttonClickLiveData; the observer decides what follows.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = true
            }
        }

    private val mutableActionButtonDisplayModel: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData(
            OneAppButtonDisplayModel(
                buttonStr = getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_done_btn"),
                status = OneAppButtonStatus.DISABLE
            )
        )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel>
        get() = mutableActionButtonDisplayModel

    private val mutableMortgageProviderItems = MutableLiveData<List<MortgageProviderItem>>()
    val getMortgageProviderLiveData: MutableLiveData<List<MortgageProviderItem>>
        get() = mutableMortgageProviderItems

    val displaySelectedPlan = MutableLiveData<String>()

    /**
     * A serialNo that does not parse as an Int, such as "abc", falls back to 0, so it shares that
     * key.
     */
    val serialNo: Int = bundle.serialNo.toIntOrNull() ?: 0


    /**
     * Plans must load first, because updateBottomLayout counts the selected items in the list they
     * fill.
     */
    init {
        loadMortgagePlans()
        updateBottomLayout()
    }

    private fun getSelectedMortgagePlanList(): List<MortgageProviderItem> {
        return mutableMortgageProviderItems.value?.filter { it.isSelected }.orEmpty()
    }

    private fun loadMortgagePlans() {
        // Plans with a null or empty id are dropped, and so is any plan for which toModel returns
        // null.
        val originList =
            bundle.response.mortgagePlans?.filter { !it.id.isNullOrEmpty() }
                ?.mapNotNull { MortgageProviderItem.toModel(it) }.orEmpty()
        if (ChooseMortgageProviderFlowManager.checkExistMortgageProvider(serialNo)) {
            // restore the selection saved in local storage
            val chosenMortgageProviderIds =
                MortgageLocalDataManager.getMortgageSelectedIds(serialNo)
            with(mutableMortgageProviderItems) {
                originList.forEach {
                    // If no ids were saved, the find runs on null and every item ends up
                    // unselected.
                    it.isSelected = chosenMortgageProviderIds?.find { id -> id == it.id } != null
                }
                value = originList
            }
        } else {
            with(mutableMortgageProviderItems) {
                originList.forEach {
                    // The match ignores case, so a type of "1m" is also preselected.
                    it.isSelected = it.type.equalsIgnoreCase("1M")
                }
                value = originList
            }
        }

    }

    /**
     * numOfPlan fills the format argument in the localized string, so 3 is written into the text
     * as 3.
     */
    fun updateSelectedPlanDisplay(numOfPlan: Int) {
        val selectedPlanStr = getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_num_of_selected_plan")
        val newStr = String.format(selectedPlanStr, numOfPlan)
        displaySelectedPlan.value = newStr
    }

    /**
     * Callers that toggle isSelected on the items in place must call this afterwards, because
     * nothing else refreshes the count or the button.
     */
    fun updateBottomLayout() {
        updateSelectedPlanDisplay(getSelectedMortgagePlanList().size)
        val buttonDisplayModel = mutableActionButtonDisplayModel.value
        // copy keeps the button text and changes only the status, which is DISABLE when nothing is
        // selected. If the model's value is null, it stays null.
        mutableActionButtonDisplayModel.value = buttonDisplayModel?.copy(
            status = if (getSelectedMortgagePlanList()
                    .isEmpty()
            ) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
        )
    }

    fun updateLocalCache() {
        val selectedMortgagePlanList = getSelectedMortgagePlanList()
        // Only the ids of selected items are stored, keyed by serialNo.
        ChooseMortgageProviderFlowManager.updateMortgageSelectedIds(serialNo, selectedMortgagePlanList.map {
            it.id
        })
    }
}
