/*
 * Builds the parked-car picker state from the cars passed in the bundle and tracks which car the
 * user has chosen. The init block converts each bundle car once into a ParkedCarModel with a
 * parked-time label, an hour count and a dimmed flag, then emits the list into carListState.
 * selectedCarState starts from the first bundle car, and selectCar replaces it. carList combines
 * both flows, so the list is re-marked whenever either the list or the selection changes.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getDayCompare
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.one_parking.selectparkedcar.SelectParkedCarBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.ceil

class SelectParkedCarViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: SelectParkedCarBundle,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Holds the converted rows; it starts empty until the init coroutine emits the mapped list.
     */
    private val carListState = MutableStateFlow<List<ParkedCarModel>>(listOf())
    /**
     * This is lazy because selectedCarState is declared below it, so an eager initializer would
     * read that field before it is set. Selection is matched by epanNo, so it replaces the
     * car_plate-based isSelected set in init.
     */
    val carList: Flow<List<ParkedCarModel>> by lazy {
        combine(carListState, selectedCarState) { carList, car ->
            carList.map {
                if (car != null && it.epanNo == car.epanNo) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
        }
    }

    /**
     * Starts null only when the bundle list is empty.
     */
    private val selectedCarState = MutableStateFlow(bundle.list.firstOrNull()?.let {
        SelectedCar.from(it)
    })
    val selectedCar: StateFlow<SelectedCar?> = selectedCarState.asStateFlow()

    init {
        viewModelScope.launch {
            val highlight = bundle.list.firstOrNull()
            carListState.emit(bundle.list.map {
                // This is null when normal_entry_time is missing or not an Int. The entry time and
                // the reference time are both cut to midnight in Hong Kong time so the comparison
                // works on whole days.
                val isToday = it.normal_entry_time?.toIntOrNull()?.let { entryTime ->
                    val validationCal = Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        timeInMillis = entryTime * 1000L
                    }
                    val validationDayCal = Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        timeInMillis = validationCal.timeInMillis
                        set(Calendar.HOUR, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.HOUR_OF_DAY, 0)
                    }
                    val nowCal = Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        // Seconds from system_time are scaled to milliseconds. The server
                        // timestamp fallback is used as-is.
                        timeInMillis = (it.system_time?.toInt()?.times(1000L)) ?: run {
                            serverTimeUseCase.getServerTimestamp().toLong()
                        }
                        set(Calendar.HOUR, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.HOUR_OF_DAY, 0)
                    }
                    // Negative results are raised to 0, so only a result above 1 selects the "not
                    // today" text and date format.
                    val timeCompare  = getDayCompare(validationDayCal, nowCal).coerceAtLeast(0)
                    if (timeCompare > 1) {
                        getAppString("v5_k11_parkingv3_coupon_select_parked_car_not_today").toSafeFormat(
                            validationCal.time.toDateStr(getAppString("v5_k11_parkingv3_coupon_select_parked_car_not_today_format")))
                    } else {
                        getAppString("v5_k11_parkingv3_coupon_select_parked_car_today").toSafeFormat(
                            validationCal.time.toDateStr(getAppString("v5_k11_parkingv3_coupon_select_parked_car_today_format")))
                    }
                }
                val entryCal = it.system_time?.let {
                    Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        timeInMillis = it.toInt() * 1000L
                    }
                }
                val validationCal = it.normal_entry_time?.toIntOrNull()?.let {
                    Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                        timeInMillis = it * 1000L
                    }
                }

                // 現在時間減入場時間
                val estimatedHours = if (entryCal != null && validationCal != null) {
                    // The span is rounded up to whole hours. For example, system_time 1000 and
                    // entry 1000 - 5400 give 1.5 hours, which becomes 2. With 1 hour already
                    // redeemed that leaves 1, which picks the singular string key.
                    val estimatedHours = ceil((entryCal.timeInMillis - validationCal.timeInMillis).div(1000f).div(60f).div(60f)).toInt()
                    val cal = estimatedHours - (it.total_redeemed_normal_hours ?: 0)
                    // The count never goes below 0 when more hours were redeemed than elapsed.
                    cal.coerceAtLeast(0)
                } else {
                    null
                }
                val validationHoursTxt: String? = estimatedHours?.let {
                    "$it " + (if (it == 1) getAppString("v5_k11_parkingv3_coupon_select_parked_car_estimated_hour") else getAppString(
                            "v5_k11_parkingv3_coupon_select_parked_car_estimated_hours"
                        )).toSafeFormat(
                        it
                    )
                }
                ParkedCarModel(
                    carPlate = it.car_plate,
                    parkedTime = isToday,
                    estimatedHour = validationHoursTxt,
                    epanNo = it.epan_no,
                    parkingMallCode = it.mall_code,
                    isDimmed = it.redeemed_free_parking != false || it.eligibleToUseCoupon != true,
                    isSelected = it.car_plate == highlight?.car_plate,
                )
            })
        }
    }

    fun selectCar(car: ParkedCarModel) {
        viewModelScope.launch {
            // Dimmed cars cannot become the selection, so the previous choice stays.
            if (car.isDimmed) return@launch
            selectedCarState.emit(SelectedCar.from(car))
        }
    }
}
