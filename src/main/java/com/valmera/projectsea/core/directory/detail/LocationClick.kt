package com.valmera.projectsea.core.directory.detail

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants

/**
 * The header's location button: opens the way-finding map on the shop's POI, with the shop's
 * name, logo and address for the map's card (the extras the merchant map reads).
 */
class LocationClick(
    private val view: ImageView,
    private val activity: Activity,
    private val shop: DirectoryShopViewModel,
) : () -> Unit {

    override fun invoke() {
        if (shop.wayFindingPoi.isEmpty()) return
        val type = if (shop.class_type == "restaurant") Constants.WAY_FINDING_TYPE.DINING else Constants.WAY_FINDING_TYPE.SHOP
        val intent = Intent().setClassName(view.context, MERCHANT_MAP).apply {
            putExtra("type", type)
            putExtra("from_detail", true)
            putExtra("id", shop.id)
            putExtra("logo_url", shop.logo)
            putExtra("name", shop.name)
            putExtra("address", listOf(shop.location, shop.floor).filter { it.isNotBlank() }.joinToString(", "))
            putExtra("mall_code", shop.mallCode)
            putExtra("poi", shop.wayFindingPoi)
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    companion object {
        /** The way-finding map (core/wayfinding/merchant), named so that the shop detail does not load the map engine. */
        const val MERCHANT_MAP = "com.valmera.projectsea.core.wayfinding.merchant.MerchantMapActivity"
    }
}
