/*
 * Declares the three gift lists for the landing screen, each delivered as a Single of display
 * items.
 */
package com.valmera.projectsea.redeem.al.landing.usecase

import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem

import io.reactivex.rxjava3.core.Single

interface MyGiftALLandingUseCase {
    val myGifts: Single<List<MyGiftALListItem>>
    val redeemable: Single<List<MyGiftALListItem>>
    val history: Single<List<MyGiftALListItem>>
}
