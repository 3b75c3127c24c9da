/*
 * Predicate that accepts a TABLE_QUEUING or KONCIERGE_QUEUING ticket item whose id matches the
 * given number.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem

class QueuingTicketIdFilter(private val ticketId: Int) :
    (HomeTicketItem.Item) -> Boolean {
    override fun invoke(item: HomeTicketItem.Item): Boolean {
        // The Int is compared in its string form, so ticketId 42 matches item id "42" but not
        // "042".
        return (item.ticketType == TicketType.TABLE_QUEUING
                || item.ticketType == TicketType.KONCIERGE_QUEUING)
                && item.id == ticketId.toString()
    }
}
