/*
 * Handles the actions of the settings screen: app language, push notifications, cache clearing,
 * logout and avatar changes. Server work goes through one UserWorker tied to the shared
 * DisposableManager, and its callbacks pass update notices, failures and results to
 * SettingPresenter. Push state is read from the OneSignal permission and subscription.
 * goToDeviceSettingPage sets a flag, and the next checkPushNotificationState reads it, so once the
 * user grants permission in the system settings the subscription turns on by itself.
 */
package com.valmera.projectsea.core.setting

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.UserWorker
import com.onesignal.OneSignal
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

class SettingInteractor(val disposableManager: DisposableManager, val presenter: SettingPresenter) {
    private val userWorker = UserWorker(ServerSource())
    /**
     * Set only by goToDeviceSettingPage and cleared only when a later check finds permission
     * granted, so the automatic opt-in happens at most once per trip to the settings.
     */
    private var waitingForDeviceSettings = false

    fun changeLanguage(newLanguage: String) {
        // Picking the language that is already active skips the server call and only hides the
        // loading indicator.
        if (newLanguage != LocaleManager.getCurrentLanguageCode()) {
            userWorker.changeAppLanguage(disposableManager, UserController.instance.getUserId(), newLanguage, object : Worker.GeneralCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess() {
                    // Only "en", "zh-hk" and "zh-cn" change the shared language. Any other code
                    // leaves it as it was, but the selection flags are still refreshed.
                    if (newLanguage == "en") {
                        OneAppLanguageManager.updateCurrentLanguage(LanguageCode.en)
                    } else if (newLanguage == "zh-hk") {
                        OneAppLanguageManager.updateCurrentLanguage(LanguageCode.zh_hk)
                    } else if (newLanguage == "zh-cn") {
                        OneAppLanguageManager.updateCurrentLanguage(LanguageCode.zh_cn)
                    }
                    setCurrentLanguage()
                }
            })
        } else {
            presenter.hideLoading()
        }
    }

    fun checkPushNotificationState() {
        // The user may have granted permission in the system settings, so the subscription is
        // turned on before the state below is read and the switch shows it as on.
        if (waitingForDeviceSettings) {
            val status = OneSignal.Notifications.permission
            if (status) {
                waitingForDeviceSettings = false
                OneSignal.User.pushSubscription.optIn()
            }
        }
        val status = OneSignal.Notifications.permission
        // Both are needed: with permission given but the subscription off, isOn is false, and the
        // call below unsubscribes and shows the switch off.
        val isOn = status && OneSignal.User.pushSubscription.optedIn
        turnOnPushNotification(isOn)
    }

    fun clearCache() {
        MySharedPreferences.setMyParkingCarPlate("")
        MySharedPreferences.setMyParkingOctopusCard("")
        SystemUtil.clearCache(disposableManager)
    }

    fun goToDeviceSettingPage() {
        // Set before the screen leaves, so the check run on return knows to subscribe
        // automatically.
        waitingForDeviceSettings = true
        presenter.openDeviceSettingPage()
    }

    fun logout() {
        userWorker.logoutUser(disposableManager, object : Worker.GeneralCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess() {
                presenter.onLogout()
            }
        })
    }

    fun setCurrentLanguage() {
        // Flags go in the order English, Traditional Chinese, Simplified Chinese. For example,
        // "zh-cn" gives (false, false, true). Any code other than the two Chinese ones counts as
        // English.
        if (LocaleManager.getCurrentLanguageCode() == "zh-hk") {
            presenter.setCurrentLanguage(false, true, false)
        } else if (LocaleManager.getCurrentLanguageCode() == "zh-cn") {
            presenter.setCurrentLanguage(false, false, true)
        } else {
            presenter.setCurrentLanguage(true, false, false)
        }
    }

    fun setMemberView() {
        // The first argument is true only when the member code is exactly "guest".
        presenter.setMemberView(UserController.instance.getUserMemberCode() == "guest", UserController.instance.user)
    }

    fun turnOnPushNotification(turnOn: Boolean) {
        if (turnOn) {
            val status = OneSignal.Notifications.permission
            // Without permission the subscription is left unchanged and the user is asked to open
            // the device settings, which can lead to goToDeviceSettingPage.
            if (status) {
                OneSignal.User.pushSubscription.optIn()
                presenter.setCurrentPushNotificationState(true)
            } else {
                presenter.showReminderToOpenDeviceSettingPage()
            }
        } else {
            OneSignal.User.pushSubscription.optOut()
            presenter.setCurrentPushNotificationState(false)
        }
    }

    fun updateUser(avatar: String) {
        val params: HashMap<String, Any> = HashMap()
        val user: MutableMap<String, Any> = HashMap()
        var firstName = ""
        // A missing name or email is sent as an empty string. For example, a user with only an
        // email gives "first_name_en" = "" and "last_name_en" = "".
        if (UserController.instance.user?.givenName != null) {
            firstName = UserController.instance.user?.givenName!!
        }
        user["first_name_en"] = firstName
        var lastName = ""
        if (UserController.instance.user?.familyName != null) {
            lastName = UserController.instance.user?.familyName!!
        }
        user["last_name_en"] = lastName
        var email = ""
        if (UserController.instance.user?.email != null) {
            email = UserController.instance.user?.email!!
        }
        user["email"] = email
        user["avatar"] = avatar
        // The request nests the profile fields under "user", next to "platform" and the current
        // "lang". Only the new avatar URL from the reply goes back to the presenter.
        params["user"] = user
        params["platform"] = "android"
        params["lang"] = LocaleManager.getCurrentLanguageCode()
        userWorker.updateUser(disposableManager, UserController.instance.getUserId(), params, object : UserWorker.UserCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(user: User, notificationUnreadCount: Int) {
                presenter.onChangeUserAvatar(user.avatarUrl)
            }
        })
    }
}
