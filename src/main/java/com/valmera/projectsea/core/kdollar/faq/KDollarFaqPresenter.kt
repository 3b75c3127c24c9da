/*
 * Relays FAQ load results to the view, hiding the loading indicator before each result is
 * delivered.
 */
package com.valmera.projectsea.core.kdollar.faq

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class KDollarFaqPresenter : LoadDataPresenter {
    /**
     * Held weakly so the presenter does not keep the activity alive. Before setView is called, or
     * once the view has been collected, every call does nothing.
     */
    private var viewRef: WeakReference<KDollarFaqView>? = null

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun setFaq(content: String?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setFaq(content ?: "")
    }

    fun setView(view: KDollarFaqView) {
        this.viewRef = WeakReference(view)
    }
}
