/*
 * Starts Android activities for the offer detail screen. One opens the phone dialer with a
 * merchant number, and the others open the directory list for a shop or a restaurant. The
 * directory intents carry the current mall code, a class type string and the merchant id. The
 * slide animation casts context to Activity, so directory navigation needs an Activity context.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.core.directory.list.DirectoryListActivity

class YearRoundOfferDetailRouter(
    private val context: Context
) {

    fun callMerchant(telephoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:".plus(telephoneNumber))
        )
        context.startActivity(intent)
    }


    fun openShopDetailPage(shopId: Int) {

        val intent = Intent(context, DirectoryListActivity::class.java)

        intent.putExtra("mall_code",
            MySharedPreferences.getCurrentMallCode())
        intent.putExtra("class_type", "shop")
        intent.putExtra("shop_id", shopId)
        context.startActivity(intent)

        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }


    fun openRestaurantDetailPage(restaurantId: Int) {

        val intent = Intent(context, DirectoryListActivity::class.java)

        intent.putExtra("mall_code",
            MySharedPreferences.getCurrentMallCode())
        intent.putExtra("class_type", "restaurant")
        // Restaurant ids travel under the same "shop_id" key, and class_type tells the two cases
        // apart.
        intent.putExtra("shop_id", restaurantId)
        context.startActivity(intent)

        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
