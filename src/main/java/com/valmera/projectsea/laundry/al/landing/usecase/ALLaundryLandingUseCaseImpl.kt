/*
 * Fetches an estate's laundry landing response from the repository and turns it into the non-null
 * landing model. The repository's Single is mapped through a stateless singleton function that
 * calls a private extension. An error from the repository passes through unchanged, and no mapping
 * runs in that case.
 */
package com.valmera.projectsea.laundry.al.landing.usecase

import com.valmera.projectsea.api.api.al.response.ALLaundryLandingResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALLaundryLandingUseCaseImpl(
    private val alRepository: ALRepository
) : ALLaundryLandingUseCase, RestfulApiUseCase {
    override fun getLaundryLanding(estateId: String): Single<ALLaundryLandingItem> {
        return alRepository.getLaundryLanding(estateId).map(LandingItemMapper)
    }

    private object LandingItemMapper: Function<ALLaundryLandingResponse, ALLaundryLandingItem> {
        override fun apply(t: ALLaundryLandingResponse): ALLaundryLandingItem {
            return t.toLandingItem()
        }
    }
}

/**
 * Each missing field gets a default: a null minAmount becomes 0, and a null tnc becomes an empty
 * tncWebUrl.
 */
private fun ALLaundryLandingResponse.toLandingItem() =
    ALLaundryLandingItem(
        minAmount = minAmount ?: 0,
        bannerUrl = bannerImage ?: "",
        title = name ?: "",
        phone = phone ?: "",
        webSite = website ?: "",
        description = description ?: "",
        tncWebUrl = tnc ?: ""
    )
