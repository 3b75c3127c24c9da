/*
 * Fetches the trading statuses used as filter choices. It builds a JSON request from the current
 * language, platform and app version, picks the service name by build environment, and maps each
 * non-null status row to a filter item.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceTradingStatusRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingItemStatusResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ALResidenceGetTradingStatusUseCaseImpl(private val alRepository: ALRepository): ALResidenceGetTradingStatusUseCase {
    override fun execute(): Single<List<ALResidenceFilterListStatusItem>> {
        // Only language, platform and app version are sent; there is no estate or member argument.
        val request = ALResidenceTradingStatusRequest(
            OneAppLanguageManager.getCurrentLanguage().keyAL,
            "Android",
            GlobalOneAppData.appApplicationDetail.appVersionName
        ).toJsonString()
        val baseUrl = when {
            GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT -> "NWDService_UAT"
            else -> "NWDService"
        }
        return alRepository.getResidenceTradingStatus(baseUrl, request).map(TradingStatusMapper)
    }

    private object TradingStatusMapper: Function<ALResidenceTradingItemStatusResponse, List<ALResidenceFilterListStatusItem>> {
        override fun apply(t: ALResidenceTradingItemStatusResponse): List<ALResidenceFilterListStatusItem> {
            // A missing outputData or statusList makes the !! throw, and map turns that into an
            // error on the returned Single rather than an empty list.
            return t.outputData
                ?.statusList
                ?.filterNotNull()
                ?.map {
                    ALResidenceFilterListStatusItem.toModel(it)
                }!!
        }
    }
}
