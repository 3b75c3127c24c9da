/*
 * Passes interactor results to the view. The view is held through a WeakReference so this
 * presenter does not keep the activity alive. Before setView is called, or once the view has been
 * collected, every call is dropped. Each outcome hides the loading view first and then delivers
 * the result.
 */
package com.valmera.projectsea.core.account.info.changepassword

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class ChangePasswordPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<ChangePasswordView>? = null

    fun setView(view: ChangePasswordView) {
        viewRef = WeakReference(view)
    }

    /**
     * + ChangePasswordView
     */

    fun enableSaveButton() {
        // The second get() may still return null after this check, which is why the call also uses
        // a safe call.
        if (viewRef?.get() != null) {
            viewRef?.get()?.enableSaveButton()
        }
    }

    fun disableSaveButton() {
        if (viewRef?.get() != null) {
            viewRef?.get()?.disableSaveButton()
        }
    }

    /**
     * + LoadDataView
     */

    fun onComplete() {
        if (viewRef?.get() != null) {
            // The loading view is hidden before onComplete opens the success dialog.
            viewRef?.get()?.hideLoading()
        }
        if (viewRef?.get() != null) {
            viewRef?.get()?.onComplete()
        }
    }

    override fun onFail(error: Error) {
        if (viewRef?.get() != null) {
            viewRef?.get()?.hideLoading()
        }
        if (viewRef?.get() != null) {
            viewRef?.get()?.onFail(error)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        if (viewRef?.get() != null) {
            viewRef?.get()?.hideLoading()
        }
        if (viewRef?.get() != null) {
            viewRef?.get()?.onAppUpdate(appUpdate)
        }
    }

}
