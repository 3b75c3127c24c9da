package com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model

/**
 * Where a tutorial page goes when its button is pressed: the page the tutorial was opened for
 * (terms, the redeem landing, the receipt list, a scan page, the screenshot upload) or back to the
 * previous page.
 */
enum class TutorialPageEntry {
    TERMS,
    REDEEM_LANDING,
    RECEIPT_LIST,
    SCAN_RECEIPT,
    SCAN_ESLIP,
    UPLOAD_SCREENSHOT,
    BACK_PREVIOUS
}
