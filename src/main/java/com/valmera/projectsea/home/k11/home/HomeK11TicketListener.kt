/*
 * Routes taps on Home K11 ticket cards to the matching "my" page for that ticket. The page depends
 * on the ticket type. Each route builds a HomeTicketBundle with the mall code from the activity's
 * bundle and the ticket id as dataId. No analytics event is logged here.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.home.entity.HomeTicketBundle
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemAdapter
import timber.log.Timber

/**
 * Keeps the fragment only to reach its routeToPage and the activity view model's mall code.
 */
class HomeK11TicketListener(
    private val fragment: HomeK11Fragment,
) : HomeTicketItemAdapter.TicketItemListener {
    override fun onClick(item: HomeTicketItem.Item) {
        // Writes the whole item through its toString to the debug log before any routing.
        Timber.d("[DEBUG] on ticket item click $item")
        // Unlisted ticket types fall to else and do nothing.
        when (item.ticketType) {
            TicketType.TABLE_QUEUING -> {
                fragment.routeToPage(
                    bundle = HomeTicketBundle(
                        mallCode = fragment.activityViewModel.bundle.mallCode,
                        pageCode = PageCode.K11_MY_TABLE_QUEUING_TICKET_DETAIL,
                        dataId = item.id,
                    ),
                )
            }

            // Koncierge queuing tickets open the concierge queuing detail, separate from table
            // queuing.
            TicketType.KONCIERGE_QUEUING -> {
                fragment.routeToPage(
                    bundle = HomeTicketBundle(
                        mallCode = fragment.activityViewModel.bundle.mallCode,
                        pageCode = PageCode.K11_MY_CONCIERGE_QUEUING_TICKET_DETAIL,
                        dataId = item.id,
                    ),
                )
            }

            TicketType.RESERVATION -> {
                fragment.routeToPage(
                    bundle = HomeTicketBundle(
                        mallCode = fragment.activityViewModel.bundle.mallCode,
                        pageCode = PageCode.K11_MY_TABLE_RESERVATION_DETAIL,
                        dataId = item.id,
                    ),
                )
            }

            // Food orders open an order status page rather than a ticket detail.
            TicketType.FOOD_ORDER -> {
                fragment.routeToPage(
                    bundle = HomeTicketBundle(
                        mallCode = fragment.activityViewModel.bundle.mallCode,
                        pageCode = PageCode.K11_MY_FOOD_ORDER_STATUS,
                        dataId = item.id,
                    ),
                )
            }

            else -> Unit
        }
    }
}
