/*
 * Fills an analytics Bundle for checkout. It stores the given item Bundles as a parcelable array,
 * then joins the activity's shopping bag items into four parallel comma-separated strings for ids,
 * prices, quantities and store ids, and writes and logs them.
 */
package com.valmera.projectsea.core.store.checkout

import android.os.Bundle
import com.valmera.projectsea.base.tracking.putParamString
import timber.log.Timber

class CheckoutItemsTrackingLambda(
    private val items: List<Bundle>,
    private val activity: StoreCheckoutActivity
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putParcelableArray("items", items.toTypedArray())

        val itemsID = StringBuilder()
        val itemsPrice = StringBuilder()
        val itemsQuantity = StringBuilder()
        val itemsEshopID = StringBuilder()

        // Comma-separated lists, one entry per shopping bag item
        for (shoppingBagItem in activity.shoppingBagItems.orEmpty()) {
            // A comma precedes every entry after the first, checked on itemsID alone, so all four
            // strings hold the same number of entries.
            if (itemsID.isNotEmpty()) {
                itemsID.append(",")
                itemsPrice.append(",")
                itemsQuantity.append(",")
                itemsEshopID.append(",")
            }
            itemsID.append(shoppingBagItem.id)
            // A null price or store id appends nothing and leaves an empty slot, as in "5,,7", so
            // positions still line up.
            itemsPrice.append(shoppingBagItem.discountedPrice ?: "")
            itemsQuantity.append(shoppingBagItem.quantity.toLong())
            itemsEshopID.append(shoppingBagItem.storeId ?: "")
        }

        // With a null or empty bag, all four values are empty strings.
        bundle.putParamString("items_id", itemsID.toString())
        bundle.putParamString("items_price", itemsPrice.toString())
        bundle.putParamString("items_quantity", itemsQuantity.toString())
        bundle.putParamString("items_category", itemsEshopID.toString())

        Timber.d("begin_checkout: itemsID: $itemsID")
        Timber.d("begin_checkout: itemsPrice: $itemsPrice")
        Timber.d("begin_checkout: itemsQuantity: $itemsQuantity")
        Timber.d("begin_checkout: itemsEshopID: $itemsEshopID")
    }
}
