/*
 * Loads the residence trading list. It builds a JSON request whose optional fields follow the
 * bookmark and my-list flags, picks the service name from the build environment, calls the
 * repository and maps the response with TradingListMapper. For my-list the rows are split into
 * labelled active and inactive sections; otherwise the mapped items come back in response order.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceTradingRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ALResidenceGetTradingListUseCaseImpl(private val alRepository: ALRepository): ALResidenceGetTradingListUseCase {
    override fun execute(
        estateId: String,
        memberId: String,
        isBookmark: Boolean,
        isMyList: Boolean
    ): Single<List<TradePlatformListItem>> {
        // The flag-driven arguments, in order: plain list gives "0", true, null, null; bookmark
        // gives null, true, true, ""; my-list gives null, null, null, ""; both flags give null,
        // null, true, "".
        val request = ALResidenceTradingRequest(
            estateId,
            memberId,
            when {
                isBookmark || isMyList -> null
                else -> "0"
            },
            when {
                isMyList -> null
                else -> true
            },
            when {
                isBookmark -> true
                else -> null
            },
            when {
                isBookmark || isMyList -> ""
                else -> null
            },
            "-1",
            "-1",
            OneAppLanguageManager.getCurrentLanguage().keyAL,
            "Android",
            GlobalOneAppData.appApplicationDetail.appVersionName
        ).toJsonString()

        // Only UAT targets NWDService_UAT; any other environment uses NWDService.
        val baseUrl = when {
            GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT -> "NWDService_UAT"
            else -> "NWDService"
        }

        return alRepository.getResidenceTradingList(baseUrl, request).map(TradingListMapper(isMyList))
    }

    private class TradingListMapper(private val isMyList: Boolean): Function<ALResidenceTradingResponse, List<TradePlatformListItem>> {
        override fun apply(t: ALResidenceTradingResponse): List<TradePlatformListItem> {
            // If output or items is null the chain stops and an empty list is returned; null
            // entries inside items are dropped before mapping.
            return mutableListOf<TradePlatformListItem>().apply {
                t.output
                    ?.items
                    ?.filterNotNull()
                    ?.map {
                        TradePlatformListItem.TradeItem.toModel(it)
                    }
                    ?.apply {
                        if (isMyList) {
                            // groupBy keeps each group's items in response order, and it leaves a
                            // key absent rather than empty when no item falls in that group.
                            groupBy { it.isActive() }.also { data ->
                                add(
                                    TradePlatformListItem.LabelItem(
                                        getAppString("v4_al_resi_trade_my_list_active_list_title"),
                                        ""
                                    )
                                )
                                // With no active items, a placeholder row stands under the active
                                // label so that section is never blank.
                                when (data[true]) {
                                    null -> {
                                        add(TradePlatformListItem.PlaceholderItem(getAppString("v4_al_resi_trade_my_list_active_list_empty_placeholder")))
                                    }
                                    else -> {
                                        addAll(requireNotNull(data[true]))
                                    }
                                }
                                // The inactive label is added even when nothing is inactive, and
                                // unlike the active label it carries the filter button text.
                                add(
                                    TradePlatformListItem.LabelItem(
                                        getAppString("v4_al_resi_trade_my_list_inactive_list_title"),
                                        getAppString("v4_al_resi_trade_my_list_inactive_list_filter_btn")
                                    )
                                )
                                // There is no placeholder here, so an empty inactive group leaves
                                // this label as the last row.
                                when (data[false]) {
                                    null -> {}
                                    else -> {
                                        addAll(requireNotNull(data[false]))
                                    }
                                }
                            }
                        } else {
                            addAll(this)
                        }
                    }
            }
        }
    }
}
