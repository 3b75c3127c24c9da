/*
 * Drives whether a birthday sheet's confirm button is enabled, based on two wheel pickers, so that
 * the current year cannot be confirmed with a month later than the current one. setListener reads
 * the current year and zero-based month in the Hong Kong time zone once, and both picker listeners
 * capture those values. Each selection calls one companion helper. The helper reads the other
 * picker's current position and posts a copy of the button model to mConfirmBtnLiveData with only
 * its status changed. Observers read that model through the read-only confirmBtnLiveData.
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
import com.valmera.projectsea.base.utils.getAppString
import java.util.Calendar
import java.util.TimeZone

class OneAppTwiceBirthdayPickerBottomSheetViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts non-null with ENABLE. The helpers copy the current value, which keeps this name and
     * every other field and changes only the status.
     */
    val mConfirmBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("TODO"),
            status = OneAppButtonStatus.ENABLE,
        )
    )
    val confirmBtnLiveData: LiveData<OneAppButtonDisplayModel> = mConfirmBtnLiveData

    fun setListener(firstWheelPicker: WheelPicker, secondWheelPicker: WheelPicker) {
        // calendar use to get current year/month in timezone Hong Kong
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        val currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, for example 4 for May, which matches the zero-based wheel
        // positions it is compared with. Both values are fixed when setListener runs, so a sheet
        // left open past a month or year boundary keeps the old ones.
        val currentMonth = calendar[Calendar.MONTH]
        // The companion helpers are static and have no instance of their own, so the view model is
        // handed to them explicitly.
        val editViewModel = this

        // use for enable/disable confirm button
        firstWheelPicker.setOnItemSelectedListener {
                picker, data, position ->
            updateConfirmStateFromSecond(
                currentMonth,
                secondWheelPicker,
                editViewModel,
                picker,
                data,
                position,
            )
        }

        // use for enable/disable confirm button
        secondWheelPicker.setOnItemSelectedListener {
                picker, data, position ->
            updateConfirmStateFromFirst(
                currentYear,
                editViewModel,
                firstWheelPicker,
                currentMonth,
                picker,
                data,
                position,
            )
        }
    }

    companion object {

        private fun updateConfirmStateFromSecond(
            currentMonth: Int,
            secondWheelPicker: WheelPicker,
            editViewModel: OneAppTwiceBirthdayPickerBottomSheetViewModel,
            picker: WheelPicker?,
            data: Any?,
            position: Int,
        ) {
            // position + 1 > currentMonth + 1 reduces to position > currentMonth. With
            // currentMonth 4, picking position 5 while the second picker is at position 0 disables
            // the button. Position 4 or lower, or any other second-picker position, enables it.
            if (position + 1 > currentMonth + 1 &&
                secondWheelPicker.currentItemPosition == 0
            ) {
                // postValue delivers the new value on the main thread later, so observers see the
                // change asynchronously.
                editViewModel.mConfirmBtnLiveData.postValue(
                    editViewModel.mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.DISABLE,
                    ),
                )
            }
            else {
                editViewModel.mConfirmBtnLiveData.postValue(
                    editViewModel.mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE,
                    ),
                )
            }
        }

        private fun updateConfirmStateFromFirst(
            currentYear: Int,
            editViewModel: OneAppTwiceBirthdayPickerBottomSheetViewModel,
            firstWheelPicker: WheelPicker,
            currentMonth: Int,
            picker: WheelPicker?,
            data: Any?,
            position: Int,
        ) {
            // != calls equals, so only a selected item equal to the year's decimal string, such as
            // "2024" for 2024, counts as the current year. Any other year enables the button at
            // once.
            if (data != currentYear.toString()) {
                editViewModel.mConfirmBtnLiveData.postValue(
                    editViewModel.mConfirmBtnLiveData.value?.copy(
                        status = OneAppButtonStatus.ENABLE,
                    ),
                )
            }
            else {
                // Applies the same month rule as the first picker's listener, using the first
                // picker's current position: with currentMonth 4, position 5 or above disables the
                // button.
                if (firstWheelPicker.currentItemPosition + 1 > currentMonth + 1) {
                    editViewModel.mConfirmBtnLiveData.postValue(
                        editViewModel.mConfirmBtnLiveData.value?.copy(
                            status = OneAppButtonStatus.DISABLE,
                        ),
                    )
                }
                else {
                    editViewModel.mConfirmBtnLiveData.postValue(
                        editViewModel.mConfirmBtnLiveData.value?.copy(
                            status = OneAppButtonStatus.ENABLE,
                        ),
                    )
                }
            }
        }
    }
}
