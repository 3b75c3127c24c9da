/*
 * Forwards results to an AboutUKlubView held only weakly, so a destroyed view is not kept alive
 * and calls made without a live view are dropped. Each outcome except setContent hides the loading
 * indicator before passing the result on.
 */
package com.valmera.projectsea.core.uklub.aboutuklub

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutUKlubPresenter : LoadDataPresenter {
    private var viewRef: WeakReference<AboutUKlubView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun setContent(content: String?) {
        // A null content reaches the view as an empty string.
        viewRef?.get()?.setContent(content.orEmpty())
    }

    fun onComplete(infoList: ArrayList<Triple<String, String, String>>?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(infoList)
    }

    fun setView(view: AboutUKlubView) {
        viewRef = WeakReference(view)
    }
}
