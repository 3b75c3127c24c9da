package com.valmera.projectsea.base.bundle.buyer

/** Where the buyer's terms and purchase list were opened from: home, the member club, or a verification that just succeeded. */
enum class BuyerTncAndPurchaseListEndPoint {
    HOME,
    MEMBER_CLUB,
    VERI_SUCCESS,
}
