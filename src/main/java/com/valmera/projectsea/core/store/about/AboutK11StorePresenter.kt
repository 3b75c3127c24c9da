/*
 * Forwards interactor results to the view, hiding the loading indicator before each completion,
 * failure or update notice. The view is held through a WeakReference, so once it has been
 * collected every call does nothing.
 */
package com.valmera.projectsea.core.store.about

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutK11StorePresenter : LoadDataPresenter {
    private var viewRef: WeakReference<AboutK11StoreView>? = null

    fun setView(view: AboutK11StoreView) {
        viewRef = WeakReference(view)
    }

    fun onComplete(infoList: ArrayList<Triple<String, String, String>>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(infoList = infoList)
    }

    /**
     * A null content reaches the view as an empty string.
     */
    fun setContent(mappingName: String, tabName: String, content: String?) {
        viewRef?.get()?.setContent(mappingName = mappingName, tabName = tabName, content = content ?: "")
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(updateType: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(updateType)
    }
}
