/*
 * Relays the interactor's results to the view, and in every case hides the loading indicator
 * before it delivers data, an error or an app-update notice.
 */
package com.valmera.projectsea.core.directory.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class DirectoryListPresenter : LoadDataPresenter {

    /**
     * Held weakly so the view can still be collected; before setView is called, or once the view
     * is gone, every call here does nothing.
     */
    private var viewReference: WeakReference<DirectoryListView>? = null

    fun setView(view: DirectoryListView) {
        viewReference = WeakReference(view)
    }

    fun setShopList(shops: List<DirectoryShops>?, shopCategories: List<DirectoryCategory>?, restaurantCategories: List<DirectoryCategory>?, floors: List<String>?) {
        viewReference?.get()?.hideLoading()
        // get() is read again here, so if the view was collected after hideLoading, the data is
        // dropped.
        viewReference?.get()?.setShopList(shops, shopCategories, restaurantCategories, floors)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }
}
