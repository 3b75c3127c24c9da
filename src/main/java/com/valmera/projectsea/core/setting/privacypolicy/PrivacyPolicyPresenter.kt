/*
 * Relays privacy policy load results to a weakly held view, hiding the loading state before each
 * failure, app-update notice or content is passed on.
 */
package com.valmera.projectsea.core.setting.privacypolicy

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class PrivacyPolicyPresenter : LoadDataPresenter {

    /**
     * Stays null until setView; while it is null, or once the view has been collected, every
     * callback here does nothing.
     */
    private var viewRef: WeakReference<PrivacyPolicyView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun onComplete(content: String?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(content ?: "")
    }

    fun setView(view: PrivacyPolicyView) {
        viewRef = WeakReference(view)
    }
}
