/*
 * Relays interactor results to the screen through a weak reference, so the presenter does not keep
 * the activity alive. Each result callback hides the loader before delivering its result. When the
 * view is unset or has been collected, every call does nothing.
 */
package com.valmera.projectsea.core.gentryclub.aboutgentryclub

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutGentryClubPresenter : LoadDataPresenter {
    //==============================================================================================
    // Init
    //==============================================================================================
    private var viewRef: WeakReference<AboutGentryClubView>? = null

    fun setView(view: AboutGentryClubView) {
        this.viewRef = WeakReference(view)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun onComplete(titles: ArrayList<String>, contents: ArrayList<String>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(titles, contents)
    }

    fun setContent(content: String?) {
        // Null content becomes "", because the view's setContent takes a non-null String.
        viewRef?.get()?.setContent(content ?: "")
    }
}
