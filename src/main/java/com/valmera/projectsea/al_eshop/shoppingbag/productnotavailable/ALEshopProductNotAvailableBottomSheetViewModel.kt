/*
 * Holds the state of a bottom sheet that lists the line items passed in through its bundle. On the
 * InitData event it builds one header row followed by one row per line item and publishes that
 * list through a state flow, which stays null until then. The checkout button model is fixed at
 * construction with a localized label and an enabled status.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapterItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ALEshopProductNotAvailableBottomSheetViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val bundle: ALEshopProductNotAvailableBundle,
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {
    private val mutableItems = MutableStateFlow<List<ProductNotAvailableAdapterItem>?>(null)
    val methodDataFlow: StateFlow<List<ProductNotAvailableAdapterItem>?> = mutableItems
    /**
     * Created once from getButtonDisplayModel and never updated here, so the button always shows
     * the same label and enabled state.
     */
    val checkoutButtonLiveData: LiveData<OneAppButtonDisplayModel> = MutableLiveData(getButtonDisplayModel())

    private fun getButtonDisplayModel(): OneAppButtonDisplayModel {
        return OneAppButtonDisplayModel(
            getAppString("v5_al_eshop_shopping_bag_products_not_available_drawer_ok"),
            OneAppButtonStatus.ENABLE,
        )
    }

    fun handleEvents(event: ALEshopProductNotAvailableEvent) {
        when (event) {
            is ALEshopProductNotAvailableEvent.InitData -> {
                // A null value means the rows were never built, so repeated InitData events, such
                // as after the view is recreated, keep the existing list.
                if (mutableItems.value == null) {
                    viewModelScope.launch {
                        loadItems()
                    }
                }
            }
        }
    }

    fun loadItems() {
        // Two line items give Header, Item(a), Item(b); an empty bundle still yields a single
        // Header row.
        val items = mutableListOf<ProductNotAvailableAdapterItem>()
        items.add(ProductNotAvailableAdapterItem.Header)
        items.addAll(bundle.lineItems.map { ProductNotAvailableAdapterItem.Item(it) })
        mutableItems.value = items
    }
}
