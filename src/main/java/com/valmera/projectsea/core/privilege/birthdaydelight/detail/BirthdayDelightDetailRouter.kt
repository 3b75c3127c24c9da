/*
 * Carries out the detail page's navigation on Android: it opens the directory list activity for a
 * shop or a restaurant, or opens the dialer with a number. The context must be an Activity,
 * because after starting the list it is cast to Activity to apply the slide-left transition, and
 * any other context makes that cast throw.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.core.directory.list.DirectoryListActivity

class BirthdayDelightDetailRouter(private val context: Context) {

    // ---------------------------------- open shop/restaurant page -----------------------------------------------

    fun openShopDetailPage(shopId: Int) {
        val intent = Intent(context, DirectoryListActivity::class.java)
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode())
        intent.putExtra("class_type", "shop")
        // The directory screen receives the current mall code, a class type, and the id under the
        // shop_id key.
        intent.putExtra("shop_id", shopId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openRestaurantDetailPage(restaurantId: Int) {
        val intent = Intent(context, DirectoryListActivity::class.java)
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode())
        intent.putExtra("class_type", "restaurant")
        // A restaurant id goes under the same shop_id key, so only class_type tells the two kinds
        // apart.
        intent.putExtra("shop_id", restaurantId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    // ---------------------------------- open shop/restaurant page -----------------------------------------------

    fun callMerchant(telephoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephoneNumber"))
        context.startActivity(intent)
    }

    // --------------------------------- call to dial ---------------------------------------------------
}
