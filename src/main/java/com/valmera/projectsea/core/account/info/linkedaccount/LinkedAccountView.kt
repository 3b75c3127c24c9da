/*
 * Declares the screen callbacks that LinkedAccountPresenter forwards to, on top of the loading and
 * failure callbacks inherited from LoadDataView.
 */
package com.valmera.projectsea.core.account.info.linkedaccount

import com.valmera.projectsea.core.base.LoadDataView

interface LinkedAccountView : LoadDataView {

    fun onUpdateUser()

    fun onConnectFacebookSuccess()

    fun onConnectWeChatSuccess()

    fun onCheckSocialAccountExistence()

    fun setSocialAccountLinkage(linkWithFb: Boolean, linkWithWeChat: Boolean)

    fun onWeChatNotSupported(message: String)

    fun onWeChatLogin()
}
