/*
 * Opens the favourites list or a product detail screen from the campaign page, each followed by a
 * left-slide transition. The context must be an Activity, because both methods cast it to call
 * overridePendingTransition.
 */
package com.valmera.projectsea.core.store.campaign

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.favourite.FavouriteListActivity
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.core.store.product.detail.StoreProductDetailActivity

class StoreCampaignRouter(private val context: Context) {
    fun openFavouriteItemListPage() {
        val intent = Intent(context, FavouriteListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openProductDetailPage(productItemViewModel: StoreProductItemViewModel) {
        val intent = Intent(context, StoreProductDetailActivity::class.java)
        // The detail screen receives only the product id, under the "product_id" extra.
        intent.putExtra("product_id", productItemViewModel.product.id)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
