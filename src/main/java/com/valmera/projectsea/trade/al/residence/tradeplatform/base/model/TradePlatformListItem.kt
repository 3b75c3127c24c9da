package com.valmera.projectsea.trade.al.residence.tradeplatform.base.model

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
                    if (item.isActive) {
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
