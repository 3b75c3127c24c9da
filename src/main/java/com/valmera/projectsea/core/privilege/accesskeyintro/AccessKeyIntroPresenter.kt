/*
 * Passes access-key intro results to a weakly held view and hides its loading state before each
 * result, app-update notice or failure is passed on. setView must be called before results arrive.
 * After clearView, or once the view is garbage-collected, every call silently does nothing because
 * each lookup is null-safe.
 */
package com.valmera.projectsea.core.privilege.accesskeyintro

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AccessKeyIntroPresenter : LoadDataPresenter {
    private var viewReference: WeakReference<AccessKeyIntroView>? = null

    fun setView(view: AccessKeyIntroView) {
        viewReference = WeakReference(view)
    }

    fun clearView() {
        viewReference = null
    }

    fun hideLoading() {
        viewReference?.get()?.hideLoading()
    }

    fun setAccessKeyIntro(content: String?) {
        viewReference?.get()?.hideLoading()
        // A null content reaches the view as an empty string.
        viewReference?.get()?.setAccessKeyIntro(if (content != null) content else "")
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }
}
