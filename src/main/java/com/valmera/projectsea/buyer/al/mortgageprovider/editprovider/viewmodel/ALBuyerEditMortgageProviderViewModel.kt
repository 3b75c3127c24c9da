/*
 * Keeps an editable list of mortgage provider items for one property, seeded from the bundle, and
 * sends the selected items' ids to the server. addNewMortgageProvider merges items coming back
 * from another screen, and each list change calls updateBottomLayout to refresh the selected-count
 * text. A button tap only raises buttonClickLiveData; updateMortgagePlan runs the request and
 * reports loading, success or error through separate LiveData.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALUpdateMortgagePlanRequest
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
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.usecase.ALBuyerEditMortgageProviderUseCase

class ALBuyerEditMortgageProviderViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerEditMortgageProviderBundle,
    private val alBuyerEditMortgageProviderUseCase: ALBuyerEditMortgageProviderUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val buttonClickLiveData: SingleLiveData<Boolean> = SingleLiveData()
    val updateMortgagePlanSuccessLiveData: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * The view uses this as the action button's click handler; it only emits a one-shot event and
     * starts no request.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = true
            }
        }

    private val actionButtonDisplayModel = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_done_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonDisplayModel
    private val mutableMortgageProviderList: MutableLiveData<List<MortgageProviderItem>?> =
        MutableLiveData()
    val getMortgageProviderLiveData: LiveData<List<MortgageProviderItem>?> =
        mutableMortgageProviderList
    val displaySelectedPlan = MutableLiveData<String>()

    /**
     * Runs at construction, so the list and the selected-count text have values before anything
     * observes them.
     */
    init {
        mutableMortgageProviderList.value = bundle.providerList
        updateBottomLayout()
    }

    /**
     * Items whose isSelected is true; empty while the list LiveData holds null.
     */
    private fun getSelectedMortgagePlanList() =
        mutableMortgageProviderList.value?.filter { it.isSelected == true } ?: listOf()

    fun addNewMortgageProvider(newList: List<MortgageProviderItem>?) {
        // A null current list skips the merge and stays null. Unknown ids are each inserted at
        // index 0, so new [A, B] becomes [B, A, ...old].
        mutableMortgageProviderList.value = mutableMortgageProviderList.value?.let { oldList ->
            val updatedList = oldList.toMutableList()
            if (newList != null) {
                newList.filterNot { item ->
                    updatedList.firstOrNull { it.id == item.id } != null
                }.forEach { updatedList.add(0, it) }
            }
            // 列表中与newList相同id的item使用newList中的选中状态, 其余item保持原样
            updatedList.map {
                // The map result is thrown away; it only sets the flag on the item objects, which
                // the previous list also holds.
                it.isSelected =
                    newList?.firstOrNull { newItem -> it.id == newItem.id }?.isSelected
                        ?: it.isSelected
            }
            // 移除在newList中未被选中的item
            updatedList.filter { item -> newList?.firstOrNull { item.id == it.id && !it.isSelected } != null }
                .forEach { updatedList.remove(it) }
            // Worked example: old [X selected, Y], newList [X unselected, Z selected] gives [Z
            // selected, Y], and an unselected new item is added and then removed again.
            updatedList
        }

        updateBottomLayout()
    }

    fun updateDisplaySelectedPlan() {
        // The localized template receives the selected count as its argument, e.g. 3 for three
        // selected items.
        displaySelectedPlan.value = String.format(
            getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_num_of_selected_plan"),
            getSelectedMortgagePlanList().size
        )
    }

    fun updateBottomLayout() {
        updateDisplaySelectedPlan()
    }

    fun updateMortgagePlan() {
        // Sends the selected ids in list order. Loading is set in doOnSubscribe and cleared in
        // doFinally after either outcome, and ALErrorHandler turns failures into a Result.
        val disposable = alBuyerEditMortgageProviderUseCase(
            bundle.serialNo,
            bundle.propertyCode,
            ALUpdateMortgagePlanRequest(getSelectedMortgagePlanList().map { it.id })
        ).compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                updateMortgagePlanSuccessLiveData.value = true
            }, {
                errorLiveData.value = ALErrorHandler().extraError(it).toResult()
            })
        compositeDisposable.add(disposable)
    }
}
