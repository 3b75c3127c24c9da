/*
 * Forwards results to a settings screen and shapes them for display. The screen is held only
 * through a weak reference, so the presenter never keeps it alive. Each method fetches the screen
 * at call time and does nothing if setView was never called or the screen has been collected.
 * Callbacks that end a load (app update, avatar, failure, logout, language) hide the loading
 * indicator before passing their data on.
 */
package com.valmera.projectsea.core.setting

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class SettingPresenter : LoadDataPresenter {
    /**
     * Null until setView. Once the screen is garbage collected, get() returns null and later calls
     * are dropped.
     */
    private var view: WeakReference<SettingView>? = null

    fun hideLoading() {
        view?.get()?.hideLoading()
    }

    fun openDeviceSettingPage() {
        view?.get()?.openDeviceSettingPage()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun onChangeUserAvatar(imageURl: String?) {
        // A null URL becomes the empty string because SettingView.onChangeUserAvatar takes a
        // non-null String.
        var url = ""
        imageURl?.let {
            url = imageURl
        }
        view?.get()?.hideLoading()
        view?.get()?.onChangeUserAvatar(url)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun onLogout() {
        view?.get()?.hideLoading()
        view?.get()?.onLogout()
    }

    fun setCurrentLanguage(isEnSelected: Boolean, isTcSelected: Boolean, isScSelected: Boolean) {
        val viewModel = SettingLanguageViewModel()
        viewModel.isEnSelected = isEnSelected
        viewModel.isTcSelected = isTcSelected
        viewModel.isScSelected = isScSelected
        view?.get()?.hideLoading()
        view?.get()?.setCurrentLanguage(viewModel)
    }

    fun setCurrentPushNotificationState(isOpen: Boolean) {
        view?.get()?.setCurrentPushNotificationState(isOpen)
    }

    fun setMemberView(isGuest: Boolean, user: User?) {
        // Guests get no user view model. For members, a null user or null field maps to an empty
        // string, so a null user gives name "" and email "".
        if (isGuest) {
            view?.get()?.setMemberView(true)
        } else {
            val userViewModel = SettingUserViewModel()
            userViewModel.userAvatarUrl = user?.avatarUrl ?: ""
            userViewModel.userName = user?.name ?: ""
            userViewModel.userEmail = user?.email ?: ""
            view?.get()?.setMemberView(false, userViewModel)
        }
    }

    /** ----- view ----- */
    fun setView(view: SettingView) {
        // Replaces any earlier view, so later calls reach only this one.
        this.view = WeakReference(view)
    }

    fun showReminderToOpenDeviceSettingPage() {
        view?.get()?.showReminderToOpenDeviceSettingPage()
    }
}
