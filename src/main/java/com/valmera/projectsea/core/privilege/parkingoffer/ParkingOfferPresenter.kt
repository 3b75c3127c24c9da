/*
 * Passes parking-offer content, failures and app-update signals on to a view held by weak
 * reference, and hides that view's loading indicator before each one. setView must be called
 * before any callback can reach the view. Until then, and after clearView, each callback does
 * nothing.
 */
package com.valmera.projectsea.core.privilege.parkingoffer

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class ParkingOfferPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<ParkingOfferView>? = null

    fun setParkingOffer(content: String?) {
        hideLoading()
        // A null content reaches the view as an empty string.
        viewRef?.get()?.setParkingOffer(content.orEmpty())
    }

    override fun onFail(error: Error) {
        hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun hideLoading() {
        viewRef?.get()?.hideLoading()
    }

    fun setView(view: ParkingOfferView) {
        this.viewRef = WeakReference(view)
    }

    fun clearView() {
        viewRef = null
    }
}
