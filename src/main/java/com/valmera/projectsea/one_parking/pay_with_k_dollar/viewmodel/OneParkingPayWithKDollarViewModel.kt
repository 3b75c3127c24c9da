/*
 * Drives a screen where the user picks how many parking hours to pay for with K Dollar. Everything
 * hangs off selectedHourFlow, which starts at 0 and gets its first real value from emitInitialHour
 * in init. Flows map that value into LiveData that the screen observes: labels, plus/minus
 * enablement, cost, shortfall warning and the confirm button. The add and minus clicks move the
 * selection to the neighbouring entry in the pass breakdown list by index, not by arithmetic.
 * Confirm packs the current selection and its cost into a bundle and posts it on
 * routeToPayWithKDollarConfirmationPage.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model.OneParkingPayWithKDollarConfirmBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.min

class OneParkingPayWithKDollarViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneParkingPayWithKDollarBundle,
    private val usecase: OneParkingPayWithKDollarUseCase
) : BaseViewModel(app, schedulerProvider) {
    private val logTag = "PayWithKDollar"

    /**
     * Fallback floor for enableClickMinus, used only when the breakdown list is empty.
     */
    private val minHour = 1

    // The lower of the mall's configured limit and the largest redemption option
    private val maxHour: Int = (bundle.redemptionOptionsResponse.getPassBreakDownList().lastOrNull()?.redeeming_hour?.let {
        min(getMaxSettleHour(), it)
    } ?: getMaxSettleHour())

    /**
     * 0 means no option is chosen yet. Cost lookups return nothing for it and the confirm button
     * stays disabled.
     */
    private val selectedHourFlow = MutableStateFlow(0)
    private val loadingFlow = MutableStateFlow(false)

    val loading: LiveData<Boolean> = loadingFlow.asLiveData()

    /**
     * The singular label is used only for exactly 1 outstanding hour. A null count is treated as 0
     * and takes the plural.
     */
    val textEstimatedHourTitle: String = if ((bundle.redemptionOptionsResponse.outstanding_parking_hour
            ?: 0) != 1
    ) {
        getAppString("v5_k11_parkingV3_payWithKDollar_estimated_payment_hours_lbl")
    } else getAppString("v5_k11_parkingV3_payWithKDollar_estimated_payment_hour_lbl")

    val textEstimatedHour = (bundle.redemptionOptionsResponse.outstanding_parking_hour ?: 0).toString()

    val textEstimatedHourUnit: String = if ((bundle.redemptionOptionsResponse.outstanding_parking_hour
            ?: 0) != 1
    ) getAppString("v5_k11_parkingV3_payWithKDollar_hours_unit") else getAppString("v5_k11_parkingV3_payWithKDollar_hour_unit")

    /**
     * A null balance becomes 0. The add check and the shortfall message compare costs against this
     * value.
     */
    private val kDollarAmount: Int = bundle.redemptionOptionsResponse.k_dollar ?: 0

    val balanceKDollarDisplay: String = kDollarAmount.convertToCurrencyString().orEmpty()

    /**
     * The next entry is found at indexOfFirst + 1, so a selection of 0 (index -1) looks at entry
     * 0. Example: options [1h:100, 2h:200], balance 150, selected 1: the next cost is 200, which
     * is over 150, so the result is false. A selection that is not in the list also gives false.
     */
    val enableClickAdd = selectedHourFlow.map {
        it != maxHour && (it == 0 || bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
            item.redeeming_hour == it
        } != -1) && (bundle.redemptionOptionsResponse.getPassBreakDownList().getOrNull(
            bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
                item.redeeming_hour == it
            } + 1
        )?.k_dollar
            ?.let { it <= kDollarAmount && it <= 999999 } ?: false)
    }.asLiveData()

    /**
     * Minus stays enabled while the selection is above the first option's hour. With an empty list
     * the floor is 1.
     */
    val enableClickMinus = selectedHourFlow.map { selectedHour ->
        selectedHour > (bundle.redemptionOptionsResponse.getPassBreakDownList().firstOrNull()?.redeeming_hour ?: minHour)
    }.asLiveData()

    /**
     * The cost of the selected entry, or 0 when no entry matches, as with the initial 0.
     */
    private val spendHourFlow = selectedHourFlow.map { selectedHour ->
        bundle.redemptionOptionsResponse.getPassBreakDownList().firstOrNull { item ->
            item.redeeming_hour == selectedHour
        }?.k_dollar ?: 0
    }

    val spendValueDisplay = spendHourFlow.map { spendHour ->
        spendHour.convertToCurrencyString().orEmpty()
    }.asLiveData()

    /**
     * Shown only when the selection has reached maxHour and that cap equals the mall's settle
     * limit, i.e. the limit cut the list short. A limit of 1 uses the singular format string.
     */
    val maxHourDisplay = selectedHourFlow.map {
        if (it > 0 && it == maxHour) {
            if (it == getMaxSettleHour()) {
                if (maxHour == 1) {
                    String.format(
                        getAppString("v5_k11_parkingV3_payWithKDollar_maxHour_lbl"),
                        maxHour
                    )
                } else {
                    String.format(
                        getAppString("v5_k11_parkingV3_payWithKDollar_maxHours_lbl"),
                        maxHour
                    )
                }
            } else ""
        } else ""
    }.asLiveData()

    /**
     * Hours missing from the list give "". For 0, indexOfFirst is -1 and getOrNull(-1) is null, so
     * the result is also "".
     */
    val msgNotEnoughKDollar = selectedHourFlow.map { selectedHour ->
        if (selectedHour != 0
            && bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
                item.redeeming_hour == selectedHour
            } == -1
        ) return@map ""
        if (bundle.redemptionOptionsResponse.getPassBreakDownList().getOrNull(
                bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
                    item.redeeming_hour == selectedHour
                }
            )?.k_dollar
                .let {
                    // A null cost never counts as a shortfall.
                    it != null && kDollarAmount < it
                }
        ) {
            getAppString("v5_k11_parkingV3_payWithKDollar_not_enough_kdollar_error_lbl")
        } else ""
    }.asLiveData()

    val parkingHourDisplay = selectedHourFlow.map { selectedHour ->
        selectedHour.toString()
    }.asLiveData()

    val parkingHourUnit = selectedHourFlow.map { selectedHour ->
        if (selectedHour != 1) getAppString("v5_k11_parkingV3_payWithKDollar_hours_unit")
        else getAppString("v5_k11_parkingV3_payWithKDollar_hour_unit")
    }.asLiveData()

    /**
     * msg is nullable until msgNotEnoughKDollar has produced a value. A null msg keeps the button
     * disabled, as does hour 0.
     */
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = selectedHourFlow.asLiveData().combine(
        msgNotEnoughKDollar
    ) { hour, msg ->
        val status = if (((hour == 0) != true) && msg?.isEmpty() == true)
            OneAppButtonStatus.ENABLE
        else OneAppButtonStatus.DISABLE
        OneAppButtonDisplayModel(
            buttonText = getAppString("v5_k11_parkingV3_payWithKDollar_continue_button"),
            oneAppButtonStatus = status,
            buttonAutomationKey = "button_payByKd_confirm"
        )
    }

    /**
     * enableClickAdd.value is read directly. It stays null, so the click does nothing, until the
     * LiveData has an active observer collecting the flow.
     */
    val onClickAddButton: () -> Unit = {
        if (enableClickAdd.value == true) {
            viewModelScope.launch {
                val index = bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
                    item.redeeming_hour == selectedHourFlow.value
                }
                // Without this guard, an unmatched selection (index -1) would jump to entry 0.
                if (selectedHourFlow.value == 0 || index != -1) {
                    bundle.redemptionOptionsResponse.getPassBreakDownList().getOrNull(
                        index + 1
                    )?.redeeming_hour?.let { hour ->
                        selectedHourFlow.emit(hour)
                    }
                }
            }
        }
        Unit
    }

    /**
     * indexOfFirst - 1 is -1 from the first entry and -2 for an unmatched hour. getOrNull returns
     * null for both, so nothing is emitted.
     */
    val onClickMinusButton: () -> Unit = {
        if (enableClickMinus.value == true) {
            viewModelScope.launch {
                bundle.redemptionOptionsResponse.getPassBreakDownList().getOrNull(
                    bundle.redemptionOptionsResponse.getPassBreakDownList().indexOfFirst { item ->
                        item.redeeming_hour == selectedHourFlow.value
                    } - 1
                )?.redeeming_hour?.let { hour ->
                    selectedHourFlow.emit(hour)
                }
            }
        }
        Unit
    }

    private fun onClickConfirm() {
        viewModelScope.launch {
            routeToPayWithKDollarConfirmationPage.value =
                OneParkingPayWithKDollarConfirmBundle(
                    currentMyCar = bundle.currentMyCar,
                    memberKDollar = kDollarAmount,
                    selectedHour = selectedHourFlow.value,
                    selectedKDollar = spendHourFlow.firstOrNull() ?: 0,
                    parkingMall = getCurrentMall()
                )
        }
    }

    /**
     * A missing car or mall code is passed as an empty string.
     */
    fun getCurrentMall() = OneParkingMall.getParkingMallByMallCode(
        bundle.currentMyCar?.mall_code.orEmpty()
    )

    /**
     * Reads the per-mall limit from system variables. A missing or non-numeric value, or any other
     * mall, falls back to 12.
     */
    fun getMaxSettleHour(): Int {
        return when (getCurrentMall()) {
            OneParkingMall.ART_MALL -> {
                GlobalOneAppData.oneAppSystemVariable?.artmall_parking_max_settle_hour_by_k_dollar?.toIntOrNull()
            }
            OneParkingMall.MUSEA -> {
                GlobalOneAppData.oneAppSystemVariable?.musea_parking_max_settle_hour_by_k_dollar?.toIntOrNull()
            }
            OneParkingMall.ELEVEN_SKIES -> {
                GlobalOneAppData.oneAppSystemVariable?.eleven_parking_parking_max_settle_hour_by_k_dollar?.toIntOrNull()
            }
            else -> {
                null
            }
        } ?: 12
    }

    fun emitInitialHour() {
        // If the list is empty or its first hour is null, nothing is emitted. The selection stays
        // 0 and confirm stays disabled.
        viewModelScope.launch(Dispatchers.IO) {
            bundle.redemptionOptionsResponse.getPassBreakDownList().firstOrNull()?.redeeming_hour?.let {
                selectedHourFlow.emit(it)
            }
        }
    }

    val onClickConfirmListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                onClickConfirm()
            }
        }

    init {
        emitInitialHour()
    }

    /**
     * Declared after init, which is fine because it is read only when confirm is clicked, after
     * construction has finished.
     */
    val routeToPayWithKDollarConfirmationPage = SingleLiveData<OneParkingPayWithKDollarConfirmBundle>()
}
