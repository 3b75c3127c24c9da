/*
 * Relays directory results to a DirectoryCategoryView held only through a WeakReference, so the
 * presenter never keeps the view alive. setView must be called first; until then, or once the view
 * is collected, every call does nothing. Each result first hides loading, then delivers shops, an
 * app-update signal or an error.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class DirectoryPresenter: LoadDataPresenter {

    private var viewRef: WeakReference<DirectoryCategoryView>? = null

    fun setView(view: DirectoryCategoryView) {
        viewRef = WeakReference(view)
    }

    fun setShopList(
        shops: List<DirectoryShops>?,
        categoryList: List<DirectoryCategory>?,
        floors: List<String>?
    ) {
        // Each get() re-reads the reference, so if the view is collected between the two calls
        // only the first runs.
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setShopList(shops, categoryList, floors)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }
}
