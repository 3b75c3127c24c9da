/*
 * Forwards shop details, app-update notices and load failures to a `DirectoryMapView`, hiding the
 * loading indicator before each one. The view is held only weakly, so `setView` must be called
 * first. Calls made before that, or after the view has been collected, are silently skipped. Shop
 * data is flattened into a view model with non-null defaults before it reaches the view.
 */
package com.valmera.projectsea.core.directory.map

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.directory.detail.DirectoryShopBannerViewModel
import com.valmera.projectsea.core.directory.detail.DirectoryShopCategoryViewModel
import com.valmera.projectsea.core.directory.detail.DirectoryShopViewModel
import java.lang.ref.WeakReference

class DirectoryMapPresenter : LoadDataPresenter {

    /**
     * `get()` can return null once the view is collected, which turns every call below into a
     * no-op.
     */
    private var viewReference: WeakReference<DirectoryMapView>? = null

    fun setShopDetail(shop: DirectoryShop?) {
        viewReference?.get()?.hideLoading()
        // A null shop reaches the view as a null view model.
        viewReference?.get()?.setShopDetail(shop.toViewModel())
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun setView(view: DirectoryMapView) {
        this.viewReference = WeakReference(view)
    }

    /**
     * Fills in missing fields with defaults: id -1, empty strings, coordinates 0.0 and empty
     * banner and category lists. `mallName` is passed through as is. `supportKDollar` is true only
     * when the raw value is exactly 1, so 0, 2 or null all give false.
     */
    private fun DirectoryShop?.toViewModel(): DirectoryShopViewModel? {
        return this?.let {
            DirectoryShopViewModel(
                id = it.id ?: -1,
                name = it.name ?: "",
                location = it.location ?: "",
                telephone = it.telephone ?: "",
                openingHours = it.opening_hours ?: "",
                openingTime = it.opening_time ?: "",
                closingTime = it.closing_time ?: "",
                shareLink = it.share_link ?: "",
                websiteLink = it.website_link ?: "",
                wayFindingPoi = it.way_finding_poi ?: "",
                shopNumber = it.shop_number ?: "",
                mapX = it.map_x ?: 0.0,
                mapY = it.map_y ?: 0.0,
                shopBanners = it.shop_banners?.map { shopBanner ->
                    DirectoryShopBannerViewModel(
                        image = shopBanner.image ?: ""
                    )
                } ?: listOf(),
                shopCategories = it.shop_categories?.map { category ->
                    DirectoryShopCategoryViewModel(
                        id = category.id ?: -1
                    )
                } ?: listOf(),
                class_type = it.class_type ?: "",
                description = it.description ?: "",
                supportKDollar = it.support_k_dollar == 1,
                displayNewTag = it.display_new_tag ?: 0,
                mallCode = it.mall_code ?: "",
                floor = it.floor ?: "",
                logo = it.logo ?: "",
                mallName = it.mallName
            )
        }
    }

}
