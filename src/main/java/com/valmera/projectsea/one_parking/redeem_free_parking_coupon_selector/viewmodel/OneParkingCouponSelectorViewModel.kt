/*
 * Keeps the parking coupon picker's list in one state flow and derives from it the selected
 * coupons and the apply button's model. handleEvents must get InitData first: it fills the list
 * from the bundle and marks a coupon selected when its code is a key of the bundle's selected map.
 * OnSelectItem then toggles coupons by code. Button taps go out through a shared flow that the
 * screen collects.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.OneParkingCouponSelectorFragmentBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OneParkingCouponSelectorViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneParkingCouponSelectorFragmentBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Each change replaces the whole list with a new one. If the new list equals the old one,
     * StateFlow emits nothing.
     */
    private val couponAdapterItems = MutableStateFlow(listOf<CouponAdapterItem>())
    val couponAdapterItemListStateFlow: StateFlow<List<CouponAdapterItem>> = couponAdapterItems.asStateFlow()

    /**
     * Started eagerly so that its value is current when handleEvents reads it to enforce the
     * selection limit.
     */
    val selectedCouponItemListStateFlow: StateFlow<List<CouponAdapterItem.Item>> = couponAdapterItems.map { list ->
        list.filterIsInstance<CouponAdapterItem.Item>().filter { it.isSelected }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * This flow has no replay or buffer, so a tap emitted while nothing collects is dropped.
     */
    val onButtonClickFlow = MutableSharedFlow<Unit>()

    private val defaultButtonModel = OneAppButtonModel(
        displayModel = OneAppButtonDisplayModel(
            label = getAppString("v5_k11_parkingv3_select_coupon_no_coupon_apply_button"),
            status = OneAppButtonStatus.ENABLE
        ),
        themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Launched because emit suspends and the click callback cannot.
                viewModelScope.launch {
                    onButtonClickFlow.emit(Unit)
                }
            }
        }
    )

    /**
     * Recomputed on each list change. With no selection the label is the no-coupon text. With two
     * selected it is the coupons text formatted with 2.
     */
    val buttonModel: StateFlow<OneAppButtonModel> = couponAdapterItems.map {
        selectedCouponItemListStateFlow.value.let { list ->
            defaultButtonModel.copy(
                displayModel = defaultButtonModel.displayModel?.copy(
                    name = if (list.isEmpty()) {
                        getAppString("v5_k11_parkingv3_select_coupon_no_coupon_apply_button")
                    } else {
                        getAppString("v5_k11_parkingv3_select_coupon_coupons_apply_button").toSafeFormat(list.size)
                    }
                )
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultButtonModel)

    fun handleEvents(event: OneParkingCouponSelectorEvent) {
        when (event) {
            OneParkingCouponSelectorEvent.InitData -> viewModelScope.launch {
                // Runs again on every InitData, which drops any selection made since then.
                couponAdapterItems.value = bundle.coupons.map {
                    CouponAdapterItem.Item(
                        coupon = it,
                        isSelected = bundle.selectedCoupons.containsKey(it.code)
                    )
                }
            }
            is OneParkingCouponSelectorEvent.OnSelectItem -> {
                // Every item whose code matches the event is toggled, so duplicate codes flip
                // together.
                couponAdapterItems.value.let { list ->
                    couponAdapterItems.value = list.map {
                        // A coupon can always be deselected, but at most two can be selected
                        if (it is CouponAdapterItem.Item &&
                            it.coupon.code == event.couponCode &&
                            (it.isSelected || selectedCouponItemListStateFlow.value.size < 2)
                        ) {
                            // Worked example: with one coupon selected, tapping another selects it
                            // because 1 < 2. With two selected, tapping an unselected one leaves
                            // it unchanged, while tapping a selected one deselects it.
                            it.copy(isSelected = !it.isSelected)
                        } else it
                    }
                }
            }
        }
    }
}
