/*
 * Predicate that picks out the RESERVATION ticket item with exactly the given id.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem

class ReservationIdFilter(private val reservationId: String) :
    (HomeTicketItem.Item) -> Boolean {
    override fun invoke(item: HomeTicketItem.Item): Boolean {
        return item.let {
            // An item of any other ticket type is rejected even when its id matches.
            it.ticketType == TicketType.RESERVATION && it.id == reservationId
        }
    }
}
