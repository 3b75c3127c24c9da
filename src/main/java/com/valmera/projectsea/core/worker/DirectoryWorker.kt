/*
 * Forwards shop-list and shop-detail requests to the ServerSource held by the Worker base class.
 * Each caller callback is wrapped in an adapter that unpacks the typed response into plain
 * arguments. The caller's DisposableManager is passed on unchanged, and results reach the caller
 * only through the callback interfaces declared here.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.core.base.Worker

class DirectoryWorker constructor(
	serverSource: ServerSource
) : Worker(serverSource) {

	fun getShopList(
		isDisplayToForest: Boolean,
		disposableManager: DisposableManager,
		mallCode: String?,
		scope: String?,
		callback: ShopListCallBack
	) {
		// The arguments go through in the same order, and the result comes back by way of
		// ShopListServerCallback.
		serverSource.getShopList(
			isDisplayToForest,
			disposableManager,
			mallCode,
			scope,
			ShopListServerCallback(callback)
		)
	}

	fun getShopDetail(
		disposableManager: DisposableManager,
		shopId: String,
		scope: String?,
		is_poi: String? = null,
		callback: ShopDetailCallBack
	) {
		serverSource.getShopDetail(
			disposableManager, shopId, scope, is_poi, ShopDetailServerCallback(callback)
		)
	}

	interface ShopListCallBack {
		/**
		 * Each list is the matching response field passed on as is, so any of them may be null.
		 */
		fun onSuccess(
			shops: List<DirectoryShops>?,
			shopCategories: List<DirectoryCategory>?,
			restaurantCategories: List<DirectoryCategory>?,
			floors: List<String>?
		)

		fun onAppUpdate(appUpdate: Constants.APP_UPDATE)

		fun onFail(error: Error)
	}

	interface ShopDetailCallBack {
		/**
		 * The snake_case parameters mirror the DirectoryShopDetailResponse fields that
		 * ShopDetailServerCallback passes in, and any of them may be null.
		 */
		fun onSuccess(
			shop: DirectoryShop?,
			related_shops: List<DirectoryShop>?,
			shop_categories: List<DirectoryCategory>?,
			featured_products: List<StoreProduct>?
		)

		fun onAppUpdate(appUpdate: Constants.APP_UPDATE)

		fun onFail(error: Error)
	}
}
