/*
 * Holds the state for the KLS83 access-key activation success screen: one enabled bottom button,
 * themed for KLS83, whose click sends a payload-free event through goToCheckAccessKeyPageLiveData
 * for an observer to act on.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel

import android.app.Application
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class KeyActiveKLS83SuccessViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Carries Unit, so observers learn only that the button was clicked, with no data attached.
     */
    val goToCheckAccessKeyPageLiveData : SingleLiveData<Unit> = SingleLiveData()

    //底部按钮状态
    private val mutableBtnState = MutableStateFlow(
        OneAppButtonModel(
            displayModel = OneAppButtonDisplayModel(
                title = getAppString("v5_kls_activate_access_key_success_page_btn"),
                status = OneAppButtonStatus.ENABLE,
                clickButtonName = "button_keyActivateSuccess_continue"
            ),
            themeModel = OneAppButtonThemeModel.getThemeModel(appStyle = AppStyle.KLS83),
            clickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // The anonymous listener reads this field only at click time, long after
                    // construction, so the field's declaration order relative to mutableBtnState
                    // does not matter.
                    goToCheckAccessKeyPageLiveData.value = Unit
                }
            }
        )
    )
    /**
     * Read-only view of the button state; nothing here ever replaces the model, so collectors only
     * see this initial value.
     */
    val btnState: StateFlow<OneAppButtonModel> = mutableBtnState.asStateFlow()
}
