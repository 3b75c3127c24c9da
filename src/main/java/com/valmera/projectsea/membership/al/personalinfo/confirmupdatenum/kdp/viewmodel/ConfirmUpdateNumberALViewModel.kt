/*
 * Holds the UI state for a confirm/cancel pair of buttons. Each button has a display-model
 * LiveData, a colour theme, a lazily created SingleLiveData click event and a listener that sets
 * that event to true when clicked. The view observes the display models and the click events. Both
 * buttons start in DISABLE status, and nothing in this class changes that status.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.viewmodel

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

class ConfirmUpdateNumberALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    /**
     * The mutable holder is private and never reassigned here, so observers only see this initial
     * disabled model.
     */
    private val _confirmBtnState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_member_profile_info_bind_kdp_btn_confirm"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val confirmBtnLiveData: LiveData<OneAppButtonDisplayModel> = _confirmBtnState
    /**
     * The on and off colours are set to the same values, so the button looks the same whether it
     * is enabled or disabled.
     */
    val confirmBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL).copy(
        colorBgBtnOn = R.color.al_brown_4,
        colorBtnOn = R.color.common_white_100,
        colorBgBtnOff = R.color.al_brown_4,
        colorBtnOff = R.color.common_white_100
    )
    /**
     * The event is created only when the getter or a listener first reads it. The same instance is
     * returned after that, so observers and the listener share one object.
     */
    private val confirmClickEventLazy = lazy { SingleLiveData<Boolean>() }
    val confirmClickEvent
        get() = confirmClickEventLazy.value
    val confirmListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Each click sets true. This class never writes false.
            confirmClickEvent.value = true
        }
    }
    private val _cancelBtnState = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_member_profile_info_bind_kdp_btn_cancel"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val cancelBtnLiveData: LiveData<OneAppButtonDisplayModel> = _cancelBtnState
    /**
     * Mirrors the confirm theme with the colours swapped (white background, brown text), again
     * identical when on and off.
     */
    val cancelBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL).copy(
        colorBgBtnOn = R.color.common_white_100,
        colorBtnOn = R.color.al_brown_5,
        colorBgBtnOff = R.color.common_white_100,
        colorBtnOff = R.color.al_brown_5
    )
    private val cancelClickEventLazy = lazy { SingleLiveData<Boolean>() }
    val cancelClickEvent
        get() = cancelClickEventLazy.value
    val cancelListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            cancelClickEvent.value = true
        }
    }
}
