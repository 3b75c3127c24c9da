/*
 * Sends a bookmark update for one trading item. It picks the service name by build environment,
 * passes the member, trading id, language, platform and app version to the repository, and returns
 * the response unmapped.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusData
import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import io.reactivex.rxjava3.core.Single

internal class ALResidenceUpdateTradingBookmarkUseCaseImpl(private val alRepository: ALRepository): ALResidenceUpdateTradingBookmarkUseCase {
    override fun execute(memberId: String, tradingId: String?): Single<ALResidenceUpdateTradingStatusResponse> {
        val baseUrl = when {
            GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT -> "NWDService_UAT"
            else -> "NWDService"
        }
        // Unlike the list and status calls, the request object is passed as is rather than
        // serialised to a JSON string here, and a null tradingId is forwarded unchanged.
        return alRepository.updateResidenceTradingBookmark(baseUrl, ALResidenceUpdateTradingStatusRequest(
            ALResidenceUpdateTradingStatusData(
                memberId,
                tradingId,
                OneAppLanguageManager.getCurrentLanguage().keyAL,
                "Android",
                GlobalOneAppData.appApplicationDetail.appVersionName
            )
        ))
    }
}
