/*
 * Holds the state of a day-and-month picker's confirm button and disables it for pairs that no
 * month contains. setListener attaches listeners to both wheels. Each listener reads the other
 * wheel's current position, turns both zero-based positions into a one-based day and month, and
 * calls updateConfirmButton. That method posts a copy of the button model marked ENABLE or
 * DISABLE, which observers read through confirmBtnLiveData.
 */
package com.valmera.projectsea.base.ui.bottompicker.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aigestudio.wheelpicker.WheelPicker
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus

class OneAppDayMonthPickerBottomSheetViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val btnName: String
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts enabled, with btnName as its label. No pair is checked until updateConfirmButton
     * runs.
     */
    val mConfirmBtnLiveData = MutableLiveData(OneAppButtonDisplayModel(
        name = btnName,
        status = OneAppButtonStatus.ENABLE))

    val confirmBtnLiveData : LiveData<OneAppButtonDisplayModel> = mConfirmBtnLiveData

    /**
     * Expects a one-based day and month. Because it uses postValue, it can be called from any
     * thread, and several quick calls may collapse into the last value. The copy keeps the name
     * and changes only the status.
     */
    fun updateConfirmButton(day: Int, month: Int) {
        when(month) {
            // February rejects 30 and 31 but accepts 29, since no year is chosen. For example, day
            // 29 of month 2 stays ENABLE.
            2 -> {
                if(day == 30 || day == 31) {
                    mConfirmBtnLiveData.postValue(mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.DISABLE))
                }
                else {
                    mConfirmBtnLiveData.postValue(mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE))
                }
            }
            // These months have 30 days, so only 31 is rejected. Day 31 of month 4 gives DISABLE,
            // and day 30 gives ENABLE.
            4, 6, 9, 11 -> {
                if(day == 31) {
                    mConfirmBtnLiveData.postValue(mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.DISABLE))
                }
                else {
                    mConfirmBtnLiveData.postValue(mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE))
                }
            }
            else -> {
                // Any other month, including a value outside 1 to 12, enables the button.
                mConfirmBtnLiveData.postValue(mConfirmBtnLiveData.value?.copy(
                    status = OneAppButtonStatus.ENABLE))
            }
        }
    }

    /**
     * The first wheel is read as days and the second as months, both listed from 1, so index 0
     * means day 1 or January.
     */
    fun setListener(firstWheelPicker: WheelPicker, secondWheelPicker: WheelPicker) {
        // When the month changes, the new month is paired with the day wheel's current index. For
        // example, day index 30 and month index 1 give updateConfirmButton(31, 2), which disables
        // the button.
        secondWheelPicker.setOnItemSelectedListener { picker, data, position ->
            updateConfirmButton(firstWheelPicker.currentItemPosition + 1, position + 1)
        }

        // When the day changes, the new day is paired with the month wheel's current index.
        firstWheelPicker.setOnItemSelectedListener { picker, data, position ->
            updateConfirmButton(position + 1, secondWheelPicker.currentItemPosition + 1)
        }
    }

}
