/*
 * Adapts ServerCallback to DirectoryWorker.ShopListCallBack. It casts a successful response to
 * DirectoryShopListResponse and spreads its shops, categories and floors into separate arguments,
 * while app-update and failure signals are passed on unchanged.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.DirectoryShopListResponse

class ShopListServerCallback(private val callback: DirectoryWorker.ShopListCallBack) : ServerCallback {

    override fun onSuccess(response: BaseResponse) {
        // A response of any other type makes this cast throw ClassCastException, so the adapter
        // must only be paired with the shop-list request.
        val shopListResponse = response as DirectoryShopListResponse
        callback.onSuccess(shopListResponse.shops,
            shopListResponse.shopCategories,
            shopListResponse.restaurantCategories,
            shopListResponse.floors)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        callback.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        callback.onFail(error)
    }
}
