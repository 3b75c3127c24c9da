/*
 * Runs the link steps for the linked-accounts screen and reports each outcome to the presenter. A
 * connect call logs in with Facebook or WeChat. On success it records which platform succeeded,
 * plus that platform's id and token. checkSocialAccountExistence and updateUser read those fields,
 * so they give meaningful input only after a successful connect. setSocialAccountLinkage reads the
 * link flags from UserController's user, and the network calls go through the two workers with the
 * shared DisposableManager.
 */
package com.valmera.projectsea.core.account.info.linkedaccount

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.account.facebook.FacebookCallback
import com.valmera.projectsea.core.account.facebook.FacebookManager
import com.valmera.projectsea.core.account.wechat.WeChatCallback
import com.valmera.projectsea.core.account.wechat.WeChatManager
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.LoginWorker
import com.valmera.projectsea.core.worker.UserWorker

class LinkedAccountInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: LinkedAccountPresenter
) {
    private val loginWorker: LoginWorker = LoginWorker(ServerSource())
    private val userWorker: UserWorker = UserWorker(ServerSource())

    /**
     * Set only on a connect success and never cleared; a cancel or error leaves the previous
     * platform and its id and token in place. Both platforms' fields are kept, but every reader
     * uses only the pair that matches platform.
     */
    private var platform: Constants.SOCIAL_PLATFORM? = null
    private var facebookId: String? = null
    private var facebookAccessToken: String? = null
    private var wechatId: String? = null
    private var wechatAccessToken: String? = null

    fun connectFacebook(facebookManager: FacebookManager) {
        // Any token the manager holds is cleared first, so the login that follows starts without
        // it.
        facebookManager.clearToken()

        facebookManager.login(object : FacebookCallback {
            override fun onSuccess(
                facebookId: String,
                token: String,
                email: String,
                givenName: String,
                familyName: String,
                avatarUrl: String
            ) {
                platform = Constants.SOCIAL_PLATFORM.FACEBOOK
                // The qualified this is needed because the callback parameter facebookId shadows
                // the field.
                this@LinkedAccountInteractor.facebookId = facebookId
                facebookAccessToken = token

                presenter.onConnectFacebookSuccess()
            }

            override fun onCancel() {
                presenter.onConnectFacebookFail()
            }

            override fun onError() {
                presenter.onConnectFacebookFail()
            }
        })
    }

    fun connectWeChat(weChatManager: WeChatManager) {
        if (weChatManager.isWXAppInstalledAndSupported()) {
            // The callback is set before presenter.onWeChatLogin, so it is already on the manager
            // when the login is started.
            weChatManager.callback = object : WeChatCallback {
                override fun onSuccess(
                    weChatId: String,
                    token: String,
                    name: String,
                    avatarUrl: String
                ) {
                    platform = Constants.SOCIAL_PLATFORM.WECHAT
                    wechatId = weChatId
                    wechatAccessToken = token

                    presenter.onConnectWeChatSuccess()
                }

                override fun onCancel() {
                    presenter.onConnectWeChatFail()
                }

                override fun onError() {
                    presenter.onConnectWeChatFail()
                }
            }

            presenter.onWeChatLogin()
        } else {
            // When WeChat is not installed or supported, no callback is set and no login starts;
            // only the localized message is reported.
            presenter.onWeChatNotSupported(
                ResUtil.getString("v3_settings_linked_accounts_lbl_wechat_not_support_reminder_lbl_message")
            )
        }
    }

    fun checkSocialAccountExistence() {
        // The platform name, id and token all follow platform; if no connect has succeeded yet,
        // all three are "".
        loginWorker.checkSocialAccountExistence(
            disposableManager,
            getPlatformName(),
            getSocialId(),
            getAccessToken(),
            object : LoginWorker.SocialCallback {
                override fun onSuccess() {
                    presenter.onCheckSocialAccountExistence()
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                // Only the error is forwarded; errorMsg is dropped.
                override fun onFail(error: Error, errorMsg: String?) {
                    presenter.onFail(error)
                }
            })
    }

    fun updateUser() {
        // Example: after a Facebook success with id "123", params holds user = {first_name_en,
        // last_name_en, email, facebook_id = "123"}, platform = "android" and the current language
        // code. Any field of a missing user becomes "".
        val userMap = HashMap<String, String>()
        userMap["first_name_en"] = UserController.instance.user?.givenName ?: ""
        userMap["last_name_en"] = UserController.instance.user?.familyName ?: ""
        userMap["email"] = UserController.instance.user?.email ?: ""

        // If platform is null, neither id key is added, and only the names and email are sent.
        if (platform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            userMap["facebook_id"] = facebookId ?: ""
        } else if (platform == Constants.SOCIAL_PLATFORM.WECHAT) {
            userMap["wechat_id"] = wechatId ?: ""
        }

        val params = HashMap<String, Any>()
        params["user"] = userMap
        params["platform"] = "android"
        params["lang"] = LocaleManager.getCurrentLanguageCode()

        userWorker.updateUser(
            disposableManager,
            UserController.instance.getUserId(),
            params,
            object : UserWorker.UserCallback {
                override fun onSuccess(user: User, notificationUnreadCount: Int) {
                    presenter.onUpdateUser()
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }
            })
    }

    fun setSocialAccountLinkage() {
        // A null user counts as not linked, so both rows show as linkable.
        val linkWithFacebook = UserController.instance.user?.isConnectedFacebook ?: false
        val linkWithWeChat = UserController.instance.user?.isConnectedWeChat ?: false

        presenter.setSocialAccountLinkage(linkWithFacebook, linkWithWeChat)
    }

    /**
     * The nullable type comes from the nullable fields; the else branch, reached while platform is
     * null, returns "".
     */
    private fun getSocialId(): String? {
        return when (platform) {
            Constants.SOCIAL_PLATFORM.FACEBOOK -> facebookId
            Constants.SOCIAL_PLATFORM.WECHAT -> wechatId
            else -> ""
        }
    }

    private fun getAccessToken(): String? {
        return when (platform) {
            Constants.SOCIAL_PLATFORM.FACEBOOK -> facebookAccessToken
            Constants.SOCIAL_PLATFORM.WECHAT -> wechatAccessToken
            else -> ""
        }
    }

    private fun getPlatformName(): String {
        return when (platform) {
            Constants.SOCIAL_PLATFORM.FACEBOOK -> "facebook"
            Constants.SOCIAL_PLATFORM.WECHAT -> "wechat"
            else -> ""
        }
    }
}
