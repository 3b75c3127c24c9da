/*
 * Fetches an estate's home repair detail from the repository and turns the raw response into the
 * display model. The repository's Single goes through a stateless mapper object that replaces null
 * text fields with empty strings. Any repository error passes through map unchanged to the
 * subscriber.
 */
package com.valmera.projectsea.general.al.homerepair.detail.usecase

import com.valmera.projectsea.api.api.al.response.ALHomeRepairDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALHomeRepairDetailResidentUseCaseImpl(
    val alRepository: ALRepository
) : ALHomeRepairDetailResidentUseCase, RestfulApiUseCase {

    override fun getHomeRepair(estateId: String): Single<HomeRepairDetailItem> {
        return alRepository
            .getHomeRepair(estateId)
            .map(HomeRepairDetailMapper)
    }

    object HomeRepairDetailMapper : Function<ALHomeRepairDetailResponse, HomeRepairDetailItem> {
        override fun apply(t: ALHomeRepairDetailResponse): HomeRepairDetailItem {
            return t.toDetailItem()
        }

        /**
         * Every field except phone falls back to an empty string when null, so only phone can
         * reach the screen as null; for example, a missing tnc becomes an empty tncWebUrl.
         */
        private fun ALHomeRepairDetailResponse.toDetailItem(): HomeRepairDetailItem {
            return HomeRepairDetailItem(
                bannerUrl = bannerImage.orEmpty(),
                title = name.orEmpty(),
                phone = phone,
                webSite = website.orEmpty(),
                description = description.orEmpty(),
                tncWebUrl = tnc.orEmpty()
            )
        }
    }
}
