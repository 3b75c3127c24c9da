package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

/**
 * A row of an order's item list: a service heading (SESSION) or one item under it (ITEM).
 */
enum class ALLaundryOrderItemType {
    SESSION, ITEM
}
