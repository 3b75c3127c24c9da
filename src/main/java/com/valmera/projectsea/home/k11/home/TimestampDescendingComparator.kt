/*
 * Sorts home ticket items by timestamp, largest first, by swapping the compareValues arguments.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem

class TimestampDescendingComparator: Comparator<HomeTicketItem.Item> {
    override fun compare(o1: HomeTicketItem.Item, o2: HomeTicketItem.Item): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
