/*
 * Passes interactor results on to a UKlubMemberView held through a weak reference. Every call does
 * nothing if setView was never called or the view has been collected. All methods except
 * showVerificationState hide the loading indicator first.
 */
package com.valmera.projectsea.core.membership.associate.uklub

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class UKlubMemberPresenter : LoadDataPresenter {
    /**
     * Replaced on each setView call, so only the latest view receives updates.
     */
    private var viewRef: WeakReference<UKlubMemberView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun setView(view: UKlubMemberView) {
        viewRef = WeakReference(view)
    }

    /**
     * A null user shows as not verified and not expired, giving (false, false).
     */
    fun showVerificationState(user: User?) {
        viewRef?.get()?.showVerificationState(
            user != null && user.isUKlubUniversityEmailVerified,
            user != null && user.isUKlubMemberExpired)
    }

    fun showVerifyUniversityEmailReminder() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showVerifyUniversityEmailReminder()
    }

    fun showUKlubMemberExpiredReminder() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showUKlubMemberExpiredReminder()
    }
}
