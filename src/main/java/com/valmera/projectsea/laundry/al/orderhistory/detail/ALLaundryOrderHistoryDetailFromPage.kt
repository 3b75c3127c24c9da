package com.valmera.projectsea.laundry.al.orderhistory.detail

/**
 * The page that opened the order detail: checkout (just ordered), the order history list, or a
 * deep link.
 */
enum class ALLaundryOrderHistoryDetailFromPage {
    CHECKOUT, HISTORY_LANDING, DEEPLINK
}
