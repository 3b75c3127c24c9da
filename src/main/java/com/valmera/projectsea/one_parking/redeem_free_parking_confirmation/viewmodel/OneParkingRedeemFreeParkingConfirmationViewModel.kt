/*
 * Backs a confirmation popup shown before free parking hours are redeemed. It builds the hour
 * count text and a "free until" date text from the incoming bundle, with the date worded by how
 * many Hong Kong calendar days it lies from now. The confirm button copies bundle fields into a
 * loading bundle and emits it on goToRedeemLoading. The cancel button emits on goToDismiss. Every
 * flow here is a SharedFlow built with default settings, so nothing is replayed and a value
 * emitted with no active collector is lost.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingEnjoyingParkingOfferRule
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.base.utils.getRealDayCompare
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class OneParkingRedeemFreeParkingConfirmationViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: OneParkingRedeemFreeParkingConfirmationBundle
) : BaseViewModel(app, schedulerProvider) {

    //region Variable
    val bundle = bundle
    /**
     * A null hour count becomes 0, which later picks the plural unit string.
     */
    private val totalHours = bundle.totalToBeRedeemedHour ?: 0
    //endregion

    //region LiveData
    private val errorFlowMutable = MutableSharedFlow<Result<Unit>>()
    /**
     * With a zero timeout, collection of the shared flow stops as soon as the LiveData has no
     * active observer, so errors emitted during that time are dropped.
     */
    val errorFlow: LiveData<Result<Unit>> = errorFlowMutable.asLiveData(timeoutInMs = 0L)

    //endregion

    //region TextUI
    val textTotalToBeRedeemedHour = if (totalHours == 1) {
        // Only exactly 1 uses the singular unit key. Any other value, including 0 or 3, goes to
        // the plural key with the number filled in.
        getAppString("v5_k11_parkingv3_confirmation_popup_hour_unit").toSafeFormat(
            totalHours
        )
    } else {
        getAppString("v5_k11_parkingv3_confirmation_popup_hours_unit").toSafeFormat(
            totalHours
        )
    }

    /**
     * A GregorianCalendar is turned into a LocalDateTime in its own time zone, so the caller's
     * Hong Kong zone sets the wall-clock fields. If that overload returns null, the result is an
     * empty string. Any other Calendar passes its Date to the other toDateStr overload.
     */
    private fun formatDate(keyString: String, calendar: Calendar): String =
        if (calendar is GregorianCalendar) {
            val calendarToString = calendar.toZonedDateTime().toLocalDateTime()
            calendarToString.toDateStr(keyString) ?: ""
        } else {
            val calendarToString = calendar.time
            calendarToString.toDateStr(keyString)
        }

    /**
     * This is a getter with no backing field, so it reads the clock again on every access, and the
     * day difference can change between reads.
     */
    val textTotalToBeRedeemedDate: String
        get() {
            val currentTimeStamp: Long = getCurrentTimestamp() //currentTimeStamp, in Millis

            // Both calendars use the same Hong Kong zone, so the day comparison counts Hong Kong
            // calendar days whatever the device zone is.
            val currentHKdate = Calendar.getInstance()
            currentHKdate.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
            currentHKdate.timeInMillis = currentTimeStamp

            var estimateFreeDate = Calendar.getInstance()
            estimateFreeDate.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
            // estimateFreeUntil is treated as seconds and scaled to milliseconds. A null value
            // gives epoch 0, which falls into the before-today branch.
            estimateFreeDate.timeInMillis = (bundle.estimateFreeUntil ?: 0) * 1000L

            // The branches below read the result as days from now to the estimate. For example, an
            // estimate two calendar days ahead gives 2 and takes the after-tomorrow branch.
            val dateCompare = getRealDayCompare(currentHKdate, estimateFreeDate)
            Timber.d("estimateFree: $currentHKdate, $estimateFreeDate, $dateCompare")
            val textTotalToBeRedeemedDate = if (dateCompare == 0) {
                val dateStr = estimateFreeDate.let {
                    formatDate(
                        getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_date_today_format"),
                        it
                    )
                }
                // String.format without a locale argument uses the device's default locale when it
                // fills in the template.
                String.format(
                    getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_date_today"),
                    dateStr
                )
            } else if (dateCompare == 1) {
                val dateStr = estimateFreeDate.let {
                    formatDate(
                        getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_date_tomorrow_format"),
                        it
                    )
                }
                String.format(
                    getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_date_tomorrow"),
                    dateStr
                )
            } else if (dateCompare > 1) {
                val dateStr = estimateFreeDate.let {
                    formatDate(
                        getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_after_tomorrow_format"),
                        it
                    )
                }
                // The day count is passed as a second argument so the template can show it. In the
                // example above, the formatted date and 2 are filled in.
                String.format(
                    getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_after_tomorrow"),
                    dateStr, dateCompare
                )
            } else {
                val dateStr = estimateFreeDate.let {
                    formatDate(
                        getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_before_today_format"),
                        it
                    )
                }
                // A past date passes its negative count unchanged, for example -1 for yesterday.
                String.format(
                    getAppString("v5_k11_parkingv3_confirmation_popup_freeparking_before_today"),
                    dateStr, dateCompare
                )
            }

            return textTotalToBeRedeemedDate
        }
    //endregion

    //region Tracker Event
    data class RedeemParkingOfferSuccessTrackerModel(
        val eventName: String,
        val totalHours: Int,
        val redeemedOfferList: List<OneParkingEnjoyingParkingOfferRule>?
    )

    /**
     * Tracker events have no replay, so a collector only sees events emitted after it subscribes.
     */
    private val analyticsTrackerEventMutable = MutableSharedFlow<RedeemParkingOfferSuccessTrackerModel>()
    val analyticsTrackerEvent: SharedFlow<RedeemParkingOfferSuccessTrackerModel> = analyticsTrackerEventMutable.asSharedFlow()
    //endregion

    //region Navigation
    val goToRedeemLoading = MutableSharedFlow<OneParkingRedeemFreeParkingLoadingBundle>()

    /**
     * Navigation flows are exposed as mutable, so code outside this class can also emit on them.
     */
    val goToDismiss = MutableSharedFlow<Unit>()
    //endregion

    //region SetupUI
    val buttonConfirmModel = OneAppButtonModel(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingv3_confirmation_popup_confirm_button"),
            status = OneAppButtonStatus.ENABLE
        ),
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The emit runs in viewModelScope on the main dispatcher. With no buffer, it
                // suspends until current subscribers take the value.
                viewModelScope.launch(Dispatchers.Main) {
                    // Only the response, mall code, epanNo, coupon codes and car plate go to the
                    // loading screen. The hour and date texts built here are not passed on.
                    val loadingBundle = OneParkingRedeemFreeParkingLoadingBundle(
                        bundle.response,
                        bundle.parkingMallCode,
                        bundle.epanNo,
                        bundle.couponCodes,
                        bundle.carPlate
                    )
                    goToRedeemLoading.emit(loadingBundle)
                }
            }
        }
    )

    val buttonCancelModel = OneAppButtonModel(
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingv3_confirmation_popup_cancel_button"),
            status = OneAppButtonStatus.ENABLE
        ),
        OneAppButtonThemeModel.getThemeModelTextButton(AppStyle.K11),
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModelScope.launch(Dispatchers.Main) {
                    // This closes the popup with no redemption; no loading bundle is built.
                    goToDismiss.emit(Unit)
                }
            }
        }
    )

    /**
     * Error text flow for the popup, also without replay.
     */
    private val popupTRN001ErrorMutable = MutableSharedFlow<String>()
    val popupTRN001Error: SharedFlow<String> = popupTRN001ErrorMutable.asSharedFlow()
    //endregion
}
