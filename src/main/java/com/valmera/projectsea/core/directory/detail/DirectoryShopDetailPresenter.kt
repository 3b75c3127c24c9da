/*
 * Turns raw directory shop data, whose fields may be null, into non-null view models and hands
 * them to a view that is held only weakly. setView must be called first, or viewRef stays null and
 * every later callback does nothing. setShopDetail runs the four map functions and sends their
 * results to the view in one call, right after hiding the loading indicator. onFail and
 * onAppUpdate also hide loading, and the update is forwarded. Missing values default to -1 for
 * ids, "" for text, false or 0 for flags, and empty lists.
 */
package com.valmera.projectsea.core.directory.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import java.lang.ref.WeakReference

class DirectoryShopDetailPresenter: LoadDataPresenter {

    /**
     * A weak reference keeps the presenter from holding the view alive; once get() returns null,
     * each view call here is skipped.
     */
    @JvmField
    var viewRef: WeakReference<DirectoryShopDetailView>? = null

    fun setView(view: DirectoryShopDetailView) {
        viewRef = WeakReference(view)
    }

    /**
     * Keeps the input order, one view model per category.
     */
    fun mapCategories(shopCategories: List<DirectoryCategory>): List<DirectoryCategoryViewModel> {
        return shopCategories.map {
            DirectoryCategoryViewModel(
                it.id ?: -1,
                it.mall_id ?: -1,
                it.name ?: "",
                it.name_en ?: "",
                it.name_zh_hk ?: "",
                it.name_zh_cn ?: "",
                it.display ?: false,
                it.banner ?: "")
        }
    }

    /**
     * Returns null only for a null shop; mallName is passed through without a default, unlike the
     * other fields.
     */
    fun mapShop(shop: DirectoryShop?): DirectoryShopViewModel? {
        if (shop == null) return null
        return DirectoryShopViewModel(
            id = shop.id ?: -1,
            name = shop.name ?: "",
            location = shop.location ?: "",
            telephone = shop.telephone ?: "",
            openingHours = shop.opening_hours ?: "",
            openingTime = shop.opening_time ?: "",
            closingTime = shop.closing_time ?: "",
            shareLink = shop.share_link ?: "",
            websiteLink = shop.website_link ?: "",
            wayFindingPoi = shop.way_finding_poi ?: "",
            shopNumber = shop.shop_number ?: "",
            mapX = shop.map_x ?: 0.0,
            mapY =  shop.map_y ?: 0.0,
            shopBanners = shop.shop_banners?.filter { !it.image.isNullOrBlank() }?.map {
                // Banners with a null or blank image are removed before this step, so each kept
                // banner has a non-blank image.
                DirectoryShopBannerViewModel(it.image ?: "")
            } ?: listOf(),
            shopCategories = shop.shop_categories?.map {
                DirectoryShopCategoryViewModel(it.id ?: -1)
            } ?: listOf(),
            class_type = shop.class_type ?: "",
            description = shop.description ?: "",
            supportKDollar = shop.support_k_dollar == 1,
            displayNewTag = shop.display_new_tag ?: 0,
            mallCode = shop.mall_code ?: "",
            floor = shop.floor ?: "",
            logo = shop.logo ?: "",
            mallName = shop.mallName
        )
    }

    /**
     * support_k_dollar counts as true only when it is exactly 1, so null or 2 gives false, as in
     * mapShop.
     */
    fun mapRelatedShops(relatedShops: List<DirectoryShop>): List<DirectoryRelatedShopViewModel> {
        return relatedShops.map {
            DirectoryRelatedShopViewModel(
                it.id ?: -1,
                it.name ?: "",
                it.floor ?: "",
                it.location ?: "",
                it.class_type ?: "",
                it.mall_code ?: "",
                it.logo ?: "",
                it.support_k_dollar == 1,
                it.display_new_tag ?: 0)
        }
    }

    /**
     * Each product is wrapped as it is, with no defaults applied here.
     */
    fun mapFeaturedProducts(featuredProducts: List<StoreProduct>): List<StoreProductItemViewModel> {
        return featuredProducts.map {
            StoreProductItemViewModel(it)
        }
    }

    /**
     * Null lists become empty ones, so the view always receives non-null lists and only the shop
     * may be null.
     */
    fun setShopDetail(shop: DirectoryShop?, relatedShops: List<DirectoryShop>?, shopCategories: List<DirectoryCategory>?, featuredProducts: List<StoreProduct>?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setShopDetail(
            mapShop(shop),
            mapRelatedShops(relatedShops ?: listOf()),
            mapCategories(shopCategories ?: listOf()),
            mapFeaturedProducts(featuredProducts ?: listOf())
        )
    }

    /**
     * Only hides loading; the error is not passed on to the view.
     */
    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }
}
