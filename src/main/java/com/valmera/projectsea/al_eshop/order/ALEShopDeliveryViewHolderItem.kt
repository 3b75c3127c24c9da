/*
 * Row types for the delivery status list: reminder, item-count header, one row per order line item
 * and a trailing empty space.
 */
package com.valmera.projectsea.al_eshop.order

import com.valmera.projectsea.al_eshop.model.LineItem

sealed class ALEShopDeliveryViewHolderItem {
    object Reminder : ALEShopDeliveryViewHolderItem()
    data class HeaderCount(val orderBagItemCount: String) : ALEShopDeliveryViewHolderItem()
    object EmptyBottomSpace : ALEShopDeliveryViewHolderItem()
    data class Item(val lineItem: LineItem) : ALEShopDeliveryViewHolderItem()
}
