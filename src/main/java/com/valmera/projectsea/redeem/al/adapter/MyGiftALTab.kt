package com.valmera.projectsea.redeem.al.adapter

/**
 * The my-gift landing tabs, in page order (MyGiftALFragmentAdapter picks pages by position).
 * tabNameKey is the app-string key of the tab title; the tree names no key, so each is the
 * constant's own name.
 */
enum class MyGiftALTab(val tabNameKey: String) {
    REDEEMABLE("REDEEMABLE"),
    MY_GIFTS("MY_GIFTS"),
    REDEEMED_OR_EXPIRED("REDEEMED_OR_EXPIRED")
}
