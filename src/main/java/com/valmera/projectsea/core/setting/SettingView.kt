package com.valmera.projectsea.core.setting

import com.valmera.projectsea.core.base.LoadDataView

/**
 *    Interface definition for a callback to be invoked regarding setting feature.
 */
interface SettingView : LoadDataView {
    /**
     * Never null here; SettingPresenter passes an empty string when there is no URL.
     */
    fun onChangeUserAvatar(imageURl: String)

    fun openDeviceSettingPage()

    fun setCurrentPushNotificationState(enabled: Boolean)

    fun setCurrentLanguage(viewModel: SettingLanguageViewModel)

    fun onLogout()

    /**
     * Guests are sent true with no model; members are sent false with a filled model.
     */
    fun setMemberView(isGuest: Boolean, view: SettingUserViewModel? = null)

    fun showReminderToOpenDeviceSettingPage()
}
