package com.valmera.projectsea.al_eshop.order

/** The order detail page's tabs, in the order [ALEShopOrderDetailAdapter] shows them. */
enum class ALEShopDetailTab {
    DeliveryDetail,
    TransactionDetail,
}
