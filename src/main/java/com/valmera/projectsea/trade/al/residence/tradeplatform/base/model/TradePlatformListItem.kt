package com.valmera.projectsea.trade.al.residence.tradeplatform.base.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingResponse.Output.TradingItemResponse
import kotlinx.parcelize.Parcelize

/**
 * Returns a new list in the original order. An empty filterOptions keeps every item, and
 * non-TradeItem entries are always kept.
 */
fun List<TradePlatformListItem>.applyFilter(
    filterOptions: List<TradePlatformListItem.TradeItem.TradeItemStatus>
): List<TradePlatformListItem> = buildList {
    this@applyFilter.forEach { item ->
        when (item) {
            is TradePlatformListItem.TradeItem -> {
                // Example: with only status X selected, an inactive item with status Y is dropped.
                if (filterOptions.isNotEmpty()) {
                    // Active items are always kept; inactive ones only if their status is selected.
                    if (item.isActive()) {
                        add(item)
                    } else {
                        if (filterOptions.contains(item.status)) {
                            add(item)
                        }
                    }
                } else {
                    // add item if don't need to filter
                    add(item)
                }
            }

            else -> {
                // other type of item, just add
                add(item)
            }
        }
    }
}

/**
 * Rows of the trade platform lists: trades, section labels and the empty-section placeholder.
 */
sealed class TradePlatformListItem {

    @Parcelize
    data class TradeItem(
        val tradingId: Int?,
        val title: String?,
        val description: String?,
        val contactName: String?,
        val contactNo: String?,
        val statusText: String?,
        val status: TradeItemStatus,
        val reason: String?,
        val canClose: Boolean,
        var isBookmark: Boolean,
        val postDate: String?,
        val isExpired: Boolean,
        val filePathList: List<String>,
    ) : TradePlatformListItem(), Parcelable {

        val displayStatus: String? get() = statusText
        val displayDetailStatus: String? get() = statusText
        val displayThumbnail: String? get() = filePathList.firstOrNull()
        val displayDetailDate: String? get() = postDate
        val showRejectReason: Boolean @JvmName("isShowRejectReason") get() = !reason.isNullOrEmpty()

        /** Contact name and number on one line; a missing part is left out. */
        val displayDetailContact: String
            get() = listOf(contactName, contactNo).filterNot { it.isNullOrBlank() }.joinToString(" ")

        /** A trade stays on the active list until it expires. */
        fun isActive(): Boolean = !isExpired

        /** The server's status code, as the status filter offers it. */
        @Parcelize
        data class TradeItemStatus(val code: String) : Parcelable {
            companion object {
                fun getStatus(code: String): TradeItemStatus = TradeItemStatus(code)
            }
        }

        companion object {
            /** File paths keep the server order; entries without a path are dropped. */
            fun toModel(response: TradingItemResponse): TradeItem = TradeItem(
                tradingId = response.tradingId,
                title = response.title,
                description = response.description,
                contactName = response.contactName,
                contactNo = response.contactNo,
                statusText = response.status,
                status = TradeItemStatus.getStatus(response.statusCode ?: ""),
                reason = response.reason,
                canClose = response.canClose == true,
                isBookmark = response.isBookmark == true,
                postDate = response.postDate,
                isExpired = response.isExpired == true,
                filePathList = response.filePathData?.mapNotNull { it.filePath } ?: emptyList(),
            )
        }
    }

    data class LabelItem(
        val labelLeft: String,
        val labelRight: String,
    ) : TradePlatformListItem()

    data class PlaceholderItem(
        val title: String,
    ) : TradePlatformListItem()
}
