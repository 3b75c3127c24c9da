/*
 * Holds the confirm button state for an hour-and-minute picker and forwards wheel selections to
 * onTimeSelected. setListener wires both wheels, so a change on either one reports the current
 * pair of positions.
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

class OneAppTimePickerBottomSheetViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val btnName: String,
    val startTime: String? = null
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts enabled, with btnName as its label. Nothing in this class posts a new value.
     */
    val mConfirmBtnLiveData = MutableLiveData(OneAppButtonDisplayModel(
        name = btnName,
        status = OneAppButtonStatus.ENABLE))

    val confirmBtnLiveData : LiveData<OneAppButtonDisplayModel> = mConfirmBtnLiveData

    fun onTimeSelected(hour: Int, minute: Int) {}

    /**
     * The first wheel is read as hours and the second as minutes. Positions are passed unchanged,
     * so index 0 means hour 0 or minute 0, not 1 as in the day-and-month picker.
     */
    fun setListener(firstWheelPicker: WheelPicker, secondWheelPicker: WheelPicker) {
        // When the minute changes, the new minute index is paired with the hour wheel's current
        // index.
        secondWheelPicker.setOnItemSelectedListener { picker, data, position ->
            onTimeSelected(firstWheelPicker.currentItemPosition, position)
        }

        // When the hour changes, the new hour index is paired with the minute wheel's current
        // index.
        firstWheelPicker.setOnItemSelectedListener { picker, data, position ->
            onTimeSelected(position, secondWheelPicker.currentItemPosition)
        }
    }

}
