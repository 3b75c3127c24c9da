/*
 * Adapts ServerCallback to DirectoryWorker.ShopDetailCallBack. It casts a successful response to
 * DirectoryShopDetailResponse and passes its four fields on as separate arguments, while
 * app-update and failure signals are forwarded unchanged.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse

class ShopDetailServerCallback(private val callback: DirectoryWorker.ShopDetailCallBack) : ServerCallback {

	override fun onSuccess(response: BaseResponse) {
		// Any other response type makes this cast throw, so this adapter is used only for the
		// shop-detail request.
		val shopDetailResponse = response as DirectoryShopDetailResponse
		callback.onSuccess(shopDetailResponse.shop, shopDetailResponse.related_shops,
			shopDetailResponse.shop_categories, shopDetailResponse.featured_products)
	}

	override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
		callback.onAppUpdate(appUpdate)
	}

	override fun onFail(error: Error) {
		callback.onFail(error)
	}
}
