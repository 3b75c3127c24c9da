/*
 * Turns a shop-detail result (a shop, its related shops, categories and featured products) into
 * view models with non-null defaults and forwards them to the shop-detail view. The view is held
 * through a WeakReference set by setView, and every callback reads it again, so calls made before
 * setView or after the view is collected do nothing. Success, failure and app-update callbacks
 * each hide the loading indicator before passing their result on.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import java.lang.ref.WeakReference

class DirectoryShopDetailPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<DirectoryShopDetailView>? = null

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun setView(view: DirectoryShopDetailView) {
        viewRef = WeakReference<DirectoryShopDetailView>(view)
    }

    /**
     * Returns null when shop is null. Otherwise a missing id becomes -1, a missing string becomes
     * empty, missing map coordinates become 0.0, a missing new-tag flag becomes 0, and missing
     * banner or category lists become empty lists.
     */
    private fun toShopViewModel(shop: DirectoryShop?) = shop?.run {
        DirectoryShopViewModel(
            id = this.id ?: -1,
            name = this.name ?: "",
            location = this.location ?: "",
            telephone = this.telephone ?: "",
            openingHours = this.opening_hours ?: "",
            openingTime = this.opening_time ?: "",
            closingTime = this.closing_time ?: "",
            shareLink = this.share_link ?: "",
            websiteLink = this.website_link ?: "",
            wayFindingPoi = this.way_finding_poi ?: "",
            shopNumber = this.shop_number ?: "",
            mapX = this.map_x ?: 0.0,
            mapY = this.map_y ?: 0.0,
            shopBanners = this.shop_banners?.map {
                DirectoryShopBannerViewModel(
                    image = it.image ?: ""
                )
            } ?: listOf(),
            shopCategories = this.shop_categories?.map {
                DirectoryShopCategoryViewModel(
                    id = it.id ?: -1
                )
            } ?: listOf(),
            description = this.description ?: "",
            supportKDollar = this.support_k_dollar?.toDouble() ?: 0.toDouble(),
            displayNewTag = this.display_new_tag ?: 0,
            mallCode = this.mall_code ?: "",
            floor = this.floor ?: "",
            logo = this.logo ?: ""
        )
    }

    /**
     * A missing id or mall id becomes -1, a missing name or banner becomes an empty string, and a
     * missing display flag becomes false.
     */
    private fun toCategoryViewModels(shopCategories: List<DirectoryCategory>): List<DirectoryCategoryViewModel> {
        return shopCategories.map {
            DirectoryCategoryViewModel(
                id = it.id ?: -1,
                mallId = it.mall_id ?: -1,
                name = it.name ?: "",
                nameEn = it.name_en ?: "",
                nameZhHk = it.name_zh_hk ?: "",
                nameZhCn = it.name_zh_cn ?: "",
                display = it.display ?: false,
                banner = it.banner ?: ""
            )
        }
    }

    private fun toRelatedShopViewModels(relatedShops: List<DirectoryShop>): List<DirectoryRelatedShopViewModel> {
        return relatedShops.map {
            DirectoryRelatedShopViewModel(
                id = it.id ?: -1,
                name = it.name ?: "",
                floor = it.floor ?: "",
                location = it.location ?: "",
                mallCode = it.mall_code ?: "",
                logo = it.logo ?: "",
                supportKDollar = it.support_k_dollar?.toInt() ?: 0,
                displayNewTag = it.display_new_tag ?: 0
            )
        }
    }

    /**
     * Unlike the other list mappers, this one takes the nullable list itself and turns null into
     * an empty list; each product is wrapped whole.
     */
    private fun toProductViewModels(featuredProducts: List<StoreProduct>?): List<StoreProductItemViewModel> {
        return featuredProducts?.map {
            StoreProductItemViewModel(it)
        } ?: listOf()
    }

    fun setShopDetail(
        shop: DirectoryShop?,
        related_shops: List<DirectoryShop>?,
        shop_categories: List<DirectoryCategory>?,
        featured_products: List<StoreProduct>?
    ) {
        // Null lists become empty here, so the view always receives three non-null lists, while
        // the shop itself may still be null.
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setShopDetail(
            toShopViewModel(shop),
            toRelatedShopViewModels(related_shops ?: listOf()),
            toCategoryViewModels(shop_categories ?: listOf()),
            toProductViewModels(featured_products)
        )
    }
}
