package com.valmera.projectsea.laundry.al.selectservice

/**
 * The page that opened the service selection: the laundry landing (new order) or the order detail
 * / checkout (editing the order's services).
 */
enum class ALLaundrySelectServiceEntryPoint {
    LANDING, ORDER_HISTORY_DETAIL
}
