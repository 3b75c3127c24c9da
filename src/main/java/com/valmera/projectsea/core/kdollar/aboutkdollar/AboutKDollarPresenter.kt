/*
 * Relays about K-dollar results to a weakly held view and hides the loading view before each
 * delivery. If the view is gone or was never set, the calls do nothing.
 */
package com.valmera.projectsea.core.kdollar.aboutkdollar

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AboutKDollarPresenter: LoadDataPresenter {

    private var viewRef: WeakReference<AboutKDollarView>? = null

    fun setView(view: AboutKDollarView) {
        viewRef = WeakReference(view)
    }

    fun setAboutKDollar(content: String?) {
        viewRef?.get()?.hideLoading()

        // Null content becomes an empty string because the view accepts only non-null text.
        viewRef?.get()?.setAboutKDollar(content ?: "")
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

}
