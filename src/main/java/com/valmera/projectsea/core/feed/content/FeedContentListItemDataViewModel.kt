/*
 * Models the items of a feed content list as a sealed hierarchy, so a `when` over an item can
 * cover every variant without an else branch. Each variant has the four shared fields from the
 * base plus its own data: story and product items hold a destination and data id, restaurant and
 * shop items a numeric id and location, and ticket items queue details. All are data classes, so
 * equality and copy work field by field.
 */
package com.valmera.projectsea.core.feed.content

import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.base.model.TicketType
import java.util.Date

sealed class FeedContentListItemDataViewModel {

    /**
     * Each constructor sets this separately from the subclass, so nothing here keeps it in step
     * with the variant chosen.
     */
    abstract val type: FeedContentType
    abstract val title: String
    abstract val imageUrl: String
    abstract val tag: String

    data class FeedContentListItemStoryDataViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String,
        val destinationId: String?,
        val dataId: String?
    ) : FeedContentListItemDataViewModel()

    /**
     * Prices are strings, so any formatting happens before construction, and either may be null.
     */
    data class FeedContentListItemProductDataViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String,
        val originalPrice: String?,
        val discountedPrice: String?,
        val destinationId: String?,
        val dataId: String?
    ) : FeedContentListItemDataViewModel()

    /**
     * The three flags are nullable Booleans, so null is a third state distinct from false.
     */
    data class FeedContentListItemRestaurantDataViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String,
        val id: Long?,
        val location: String?,
        val supportKDollar: Boolean?,
        val queuingAvailable: Boolean?,
        val reservationAvailable: Boolean?
    ) : FeedContentListItemDataViewModel()

    data class FeedContentListItemShopDataViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String,
        val id: Long?,
        val location: String?
    ) : FeedContentListItemDataViewModel()

    /**
     * Has only the shared fields, with no id or destination.
     */
    data class FeedContentListItemLastItemViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String
    ) : FeedContentListItemDataViewModel()

    /**
     * Unlike the other variants, every field here is non-null, so all must be known when the item
     * is built.
     */
    data class FeedContentListItemTicketDataViewModel(
        override val type: FeedContentType,
        override val title: String,
        override val imageUrl: String,
        override val tag: String,
        val id: String,
        val description: String,
        val numOfPeople: String,
        val ticketNum: String,
        val myNum: String,
        val ticketType: TicketType,
        val timestamp: Date,
        val restaurantName: String
    ) : FeedContentListItemDataViewModel()
}
