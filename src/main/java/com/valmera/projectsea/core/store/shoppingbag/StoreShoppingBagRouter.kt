/*
 * Opens the product detail screen for a bag row, passing its productId under "product_id", then
 * applies a slide transition. The context must be an Activity, because the cast after
 * startActivity throws otherwise.
 */
package com.valmera.projectsea.core.store.shoppingbag

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.store.product.detail.StoreProductDetailActivity

class StoreShoppingBagRouter(
    private val context: Context
) {
    fun openProductDetailPage(productItemViewModel: StoreShoppingBagItemViewModel) {
        val intent = Intent(context, StoreProductDetailActivity::class.java)
        intent.putExtra("product_id", productItemViewModel.productId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
