/*
 * Declares the contract for fetching one mall's free-parking user guide as a static page, chosen
 * by page name and parking mall.
 */
package com.valmera.projectsea.one_parking.user_guide.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingRedeemFreeParkingUserGuideUseCase {
    fun getTabContent(pageName: String, parkingMall: OneParkingMall): Single<K11StaticPageResponse>
}
