/*
 * Relays the outcomes of account-linking work to a LinkedAccountView: callers invoke the
 * presenter's callbacks, and most of them hide the view's loading indicator, then forward to the
 * matching view method. setView must be called first, because until then every callback does
 * nothing.
 */
package com.valmera.projectsea.core.account.info.linkedaccount

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class LinkedAccountPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected, get()
     * returns null and calls are silently dropped.
     */
    private var weakView: WeakReference<LinkedAccountView>? = null

    fun setView(view: LinkedAccountView) {
        weakView = WeakReference(view)
    }

    override fun onFail(error: Error) {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onAppUpdate(appUpdate)
    }

    fun onUpdateUser() {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onUpdateUser()
    }

    /**
     * The failure only hides loading, and nothing is reported to the view, unlike onFail.
     */
    fun onConnectFacebookFail() {
        weakView?.get()?.hideLoading()
    }

    fun onConnectFacebookSuccess() {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onConnectFacebookSuccess()
    }

    fun onConnectWeChatFail() {
        weakView?.get()?.hideLoading()
    }

    fun onConnectWeChatSuccess() {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onConnectWeChatSuccess()
    }

    fun onCheckSocialAccountExistence() {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onCheckSocialAccountExistence()
    }

    /**
     * Unlike most callbacks, this one and onWeChatLogin leave the loading indicator as it is.
     */
    fun setSocialAccountLinkage(linkWithFb: Boolean, linkWithWeChat: Boolean) {
        weakView?.get()?.setSocialAccountLinkage(linkWithFb, linkWithWeChat)
    }

    fun onWeChatNotSupported(message: String) {
        weakView?.get()?.hideLoading()
        weakView?.get()?.onWeChatNotSupported(message)
    }

    fun onWeChatLogin() {
        weakView?.get()?.onWeChatLogin()
    }
}
