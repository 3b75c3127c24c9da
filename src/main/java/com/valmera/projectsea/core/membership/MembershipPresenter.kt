/*
 * Relays MembershipInteractor results to a MembershipView that is held through a WeakReference, so
 * the presenter does not keep the view alive. Each method reads the reference again and drops the
 * call when setView has not run or the view has been collected. onGetUser, onFail and onAppUpdate
 * hide loading first and then deliver their result.
 */
package com.valmera.projectsea.core.membership

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class MembershipPresenter : LoadDataPresenter {
    /**
     * Stays null until setView is called, and calls made before then are dropped.
     */
    private var viewRef: WeakReference<MembershipView>? = null
    fun setView(view: MembershipView) {
        viewRef = WeakReference(view)
    }

    fun openAccessKeyIntroPage() {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.openAccessKeyIntroPage()
        }
    }

    fun setMemberView(isGuest: Boolean) {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.setMemberView(isGuest)
        }
    }

    fun onRegisterAccessKeySuccess() {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.onRegisterAccessKeySuccess()
        }
    }

    /**
     * Hides loading before passing on the result, so the view handles the result with loading
     * already hidden.
     */
    fun onGetUser() {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.hideLoading()
        }
        // Reads the reference again, so if the view was collected after the first read, loading is
        // hidden but the result is not delivered.
        val view2 = viewRef?.get()
        if (viewRef != null) {
            view2?.onGetUser()
        }
    }

    fun setUnreadNotificationBadgeCount(unreadNotificationCount: Int) {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.setUnreadNotificationBadgeCount(unreadNotificationCount)
        }
    }

    /**
     * Used for guests, for whom getUser ends without a fetch.
     */
    fun hideLoading() {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.hideLoading()
        }
    }

    /**
     * Overrides LoadDataPresenter and keeps the same order of hiding loading and then delivering
     * the result as onGetUser.
     */
    override fun onFail(error: Error) {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.hideLoading()
        }
        val view2 = viewRef?.get()
        if (viewRef != null) {
            view2?.onFail(error)
        }
    }

    override fun onAppUpdate(requirement: Constants.APP_UPDATE) {
        val view = viewRef?.get()
        if (viewRef != null) {
            view?.hideLoading()
        }
        val view2 = viewRef?.get()
        if (viewRef != null) {
            view2?.onAppUpdate(requirement)
        }
    }
}
