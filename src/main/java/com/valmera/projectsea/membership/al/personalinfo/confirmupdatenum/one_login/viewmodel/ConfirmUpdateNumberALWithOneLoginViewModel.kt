/*
 * Holds the display state, colour themes and click events for a confirm button and a cancel
 * button. Each button starts disabled, with its label taken from app strings. The screen observes
 * the read-only LiveData, attaches the listener objects to the buttons, and reacts to the one-shot
 * events that the listeners set to true. Nothing in this class changes a button's status after it
 * is created.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString

class ConfirmUpdateNumberALWithOneLoginViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Confirm button.
     */
    private val confirmBtnData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v5_al_member_profile_info_one_id_btn_confirm"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    /**
     * Read-only view of the private mutable state, so only this class can push new button states.
     */
    val confirmBtnLiveData: LiveData<OneAppButtonDisplayModel> = confirmBtnData
    /**
     * The base AL theme with matching on and off colours, so the confirm button shows brown with
     * white text whether it is enabled or disabled.
     */
    val confirmBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL).copy(
        colorBgBtnOn = R.color.al_brown_4,
        colorBtnOn = R.color.common_white_100,
        colorBgBtnOff = R.color.al_brown_4,
        colorBtnOff = R.color.common_white_100
    )
    /**
     * Created lazily on first access, by either an observer or the first click.
     */
    val confirmClickEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }
    val confirmListener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Each click sets true again, so the value itself carries no information beyond the
            // click.
            confirmClickEvent.value = true
        }
    }

    /**
     * Cancel button.
     */
    private val cancelBtnData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v5_al_member_profile_info_one_id_btn_cancel"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    val cancelBtnLiveData: LiveData<OneAppButtonDisplayModel> = cancelBtnData
    /**
     * Inverse of the confirm colours: white background with brown text, the same in both states.
     */
    val cancelBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL).copy(
        colorBgBtnOn = R.color.common_white_100,
        colorBtnOn = R.color.al_brown_5,
        colorBgBtnOff = R.color.common_white_100,
        colorBtnOff = R.color.al_brown_5
    )

    val cancelClickEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }
    val cancelListener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Mirrors the confirm listener, raising the cancel event on each click.
            cancelClickEvent.value = true
        }
    }
}
