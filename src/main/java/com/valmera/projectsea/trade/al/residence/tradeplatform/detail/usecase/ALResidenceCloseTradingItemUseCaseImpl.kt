/*
 * Closes a trading item by building a status-update request and handing it to the repository. The
 * request carries the member and trading ids, the current language key, a fixed platform name and
 * the app version name. A service name chosen from the build environment is passed to the
 * repository alongside the request.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusData
import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import io.reactivex.rxjava3.core.Single

class ALResidenceCloseTradingItemUseCaseImpl(
    private val alRepository: ALRepository
) : ALResidenceCloseTradingItemUseCase {

    override fun execute(
        memberId: String,
        tradingId: String?
    ): Single<ALResidenceUpdateTradingStatusResponse> {
        val request = ALResidenceUpdateTradingStatusRequest(
            ALResidenceUpdateTradingStatusData(
                memberId = memberId,
                tradingId = tradingId,
                lang = OneAppLanguageManager.getCurrentLanguage().keyAL,
                appPlatform = "Android",
                appVersion = GlobalOneAppData.appApplicationDetail.appVersionName
            )
        )
        // Only an exact UAT match selects the UAT service name; every other environment value
        // falls through to NWDService.
        val baseUrl = if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT)
            "NWDService_UAT"
        else
            "NWDService"

        return alRepository.closeResidenceTradingItem(baseUrl, request)
    }
}
