/*
 * Holds the laundry service selection state for one screen. The filtered list of expandable
 * service groups, each with sub items carrying a selected quantity, is the source from which the
 * display list, total quantity, total amount and summary text are derived through combine.
 * setFilteredLaundryService loads groups while keeping earlier selections, updateGroupExpand opens
 * or closes groups, and updateSelectedProduct changes one quantity and then rebuilds
 * selectedServiceListLiveData. Group and sub item objects are changed in place and the list is
 * then assigned again, which makes observers see the change. Because the code sets LiveData values
 * directly, calls belong on the main thread.
 */
package com.valmera.projectsea.laundry

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.ALLaundrySelectCollectionTimeForm
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem
import timber.log.Timber

class LaundryViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: LaundryBundle
) : BaseViewModel(app, schedulerProvider){

    var laundryPhone : String? = null
    var tncWebUrl: String? = null
    val selectedServiceListLiveData = MutableLiveData<List<ExpendableItem<LaundryServiceGroup,LaundryServiceSubItem>>>(emptyList())
    val getFilteredLaundryServiceLiveData = MutableLiveData<List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>>()
    val formDataLiveData = MutableLiveData<ALLaundrySelectCollectionTimeForm>()
    private val laundryServiceLiveData = MutableLiveData<List<LaundryServiceItem>>()
    /**
     * Flattens the groups into rows. A collapsed group contributes only its header, while an
     * expanded group contributes its header followed by its sub items. For example, A expanded
     * with a1 and a2, followed by B collapsed, gives A, a1, a2, B. A null filtered list gives an
     * empty list.
     */
    val displayLaundryServiceLiveData = laundryServiceLiveData.combine(getFilteredLaundryServiceLiveData) { al, service ->
       val result = mutableListOf<LaundryServiceItem>()
        service?.forEach {
        if (it.groupItem.isExpanded) {
            result.add(it.groupItem)
            result.addAll(it.subItem)
        } else {
            result.add(it.groupItem)
        }
    }
    result
    }
    private val quantityLiveData = MutableLiveData<Int>()
    /**
     * Computed from the filtered list alone. It sums selectedQuantity over the sub items whose
     * quantity is positive, so quantities 2, 0 and 3 give 5. A null list gives 0.
     */
    val totalQuantity = quantityLiveData.combine(getFilteredLaundryServiceLiveData) { quantity, laundryServiceGroup ->
        laundryServiceGroup?.flatMap { it.subItem }
            ?.filter { it.selectedQuantity > 0 }
            ?.fold(0) { acc, item ->
                acc + (item.selectedQuantity)
            } ?: 0

    }
    private val amountLiveData = MutableLiveData<Double?>()
    val totalAmount = amountLiveData.combine(getFilteredLaundryServiceLiveData) { amount, laundryServiceGroup ->
        laundryServiceGroup?.flatMap { it.subItem }
            ?.filter { it.selectedQuantity > 0 }
            ?.fold(0.0) { acc, item ->
                val price = item.discountPrice ?: item.price
                acc + (price?.times(item.selectedQuantity.toDouble()) ?: 0.0)
            } ?: 0.0
    }

    /**
     * The amount is formatted as currency with two decimals and inserted into the price format.
     * That text then goes into the summary format after the quantity.
     */
    val displayTotalAmountText = totalQuantity.combine(totalAmount) {  quantity, amount ->
        val amountFormat = getAppString("v4_al_resi_laundry_order_select_price_format")
        val amountText = amount?.convertToCurrencyString(2) ?: ""
        val amountFormatted = String.format(amountFormat,amountText)

        val format = getAppString("v4_al_resi_laundry_order_select_summary")
        val formatted = String.format(format, quantity,amountFormatted)

        formatted
    }


    fun clearSelectedService(){
        // With the filtered list null, the display list becomes empty and both totals fall back to
        // 0.
        laundryServiceLiveData.value=null
        getFilteredLaundryServiceLiveData.value = null

    }

    fun setFilteredLaundryService(serviceList : List<ExpendableItem<LaundryServiceItem.LaundryServiceGroup,LaundryServiceItem.LaundryServiceSubItem>>){

        val newServiceList = serviceList.map {
            var serviceGroup = it
            // Groups are matched by category, and the first existing group with that category is
            // used. A group with no match is kept exactly as passed in.
            getFilteredLaundryServiceLiveData.value?.toMutableList()?.firstOrNull { service ->
                service.groupItem.category == it.groupItem.category
            }?.let { filteredService ->
                // Keep the existing group state and selections, taking only the new group name
                serviceGroup = ExpendableItem(
                    filteredService.groupItem.copy(
                        name = serviceGroup.groupItem.name,
                    ).apply {
                        // Every merged group is collapsed, whatever its state was before.
                        isExpanded = false
                    },
                    serviceGroup.subItem.map {
                        // Sub items are matched by id. A matched sub item is rebuilt from the old
                        // item, including its price, name and selectedQuantity, so the old values
                        // replace the new ones. Unmatched new sub items stay as passed in, and old
                        // sub items that are missing from the new list are dropped.
                        var serviceItem = it
                        filteredService.subItem.firstOrNull { filteredSubItem ->
                            it.id == filteredSubItem.id
                        }?.let {
                            serviceItem = LaundryServiceItem.LaundryServiceSubItem(
                                groupIndex = it.groupIndex,
                                category = it.category,
                                quantity = it.quantity,
                                id = it.id,
                                discountPrice = it.discountPrice,
                                price = it.price,
                                name = it.name,
                            ).apply {
                                this.selectedQuantity = it.selectedQuantity
                            }
                        }
                        serviceItem
                    }
                )
            }
            serviceGroup
        }

        getFilteredLaundryServiceLiveData.value = newServiceList

    }

    fun updateGroupExpand(groupId: Int,lastGroupId: Int){
        // toMutableList copies only the list. The group objects are shared, so setting isExpanded
        // changes the same objects that observers already hold.
        var beverageList = getFilteredLaundryServiceLiveData.value?.toMutableList()

        // Collapsing the last group first means that only one group stays open when the caller
        // passes the previously opened id. When both ids are equal, this step is skipped so that
        // the toggle below alone decides the state.
        if(groupId != lastGroupId){
        beverageList?.find { it.groupItem.id == lastGroupId }?.let {
                 it.groupItem.isExpanded = false
            }
        }

    beverageList?.find { it.groupItem.id == groupId }?.let {
        it.groupItem.isExpanded = !it.groupItem.isExpanded
        }

        getFilteredLaundryServiceLiveData.value = beverageList
        Timber.d("list : "+ getFilteredLaundryServiceLiveData.value?.size.toString())
    }

    fun updateSelectedLaundryList(){
        // Keeps only groups with at least one positive quantity and trims their sub items to
        // those. A null filtered list makes the result null.
        val selectedLaundryList = getFilteredLaundryServiceLiveData.value?.toMutableList()
            ?.filter { item -> item.subItem.any {
                it.selectedQuantity > 0
            } }
            ?.map { item ->
                val quantityFilteredSubItems = item.subItem.filter {
                    it.selectedQuantity > 0
                }
                ExpendableItem(item.groupItem,quantityFilteredSubItems)
            }
        selectedServiceListLiveData.value = selectedLaundryList
        Timber.d("selectedServiceListLiveData : "+ selectedServiceListLiveData.value?.size.toString())
    }


    /**
     * groupIndex is compared with the group's id, not with a position in the list.
     */
    fun updateSelectedProduct(groupIndex: Int,subItemId: Int?,action: Int){
        var beverageList = getFilteredLaundryServiceLiveData.value?.toMutableList()
            beverageList?.find { it.groupItem.id == groupIndex }?.let {
                it.subItem.find {
                    it.id == subItemId
                }?.apply {
                    // Action 1002 adds one, any other action removes one
                    if(action == 1002){
                        this.selectedQuantity = this.selectedQuantity + 1
                    } else {
                        this.selectedQuantity = this.selectedQuantity - 1
                    }
                }
                // totalCount is recomputed from the positive quantities, so sub items at 1 and 2
                // give 3.
                it.groupItem.totalCount = it.subItem.filter { it.selectedQuantity > 0 }
                    .sumOf { it.selectedQuantity }

            }
        getFilteredLaundryServiceLiveData.value = beverageList
        // This runs after the new list is assigned, so the selected list reflects the changed
        // quantity.
        updateSelectedLaundryList()

    }

}
