/*
 * For each ticket tier it receives, gives every non-null queuing group a label and a capacity
 * list, then stores the tier's groups in the caller's map under the tier id. A group gets its
 * single capacity as its label when min equals max. Otherwise it gets a braced range, or min
 * followed by + if it is the last group. The map is changed in place, so a tier id that repeats
 * replaces the earlier list but keeps its first insertion position.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.response.TableQueuingGroupResponse
import com.valmera.projectsea.api.api.k11.response.TableQueuingTicketResponse
import com.valmera.projectsea.api.api.k11.response.TableQueuingTicketTierResponse
import io.reactivex.rxjava3.functions.Consumer

class TicketTierGroupConsumer(val response: TableQueuingTicketResponse,
                              private val map: LinkedHashMap<Int,
                                      List<TableQueuingGroupResponse>>)
    : Consumer<TableQueuingTicketTierResponse> {
    override fun accept(ticketTier: TableQueuingTicketTierResponse) {
        ticketTier.tableQueuingGroups?.filterNotNull()?.onEach { group ->
            if (group.minCapacity==group.maxCapacity) {
                group.ticketType = group.minCapacity?.toString() ?: ""
            } else {
                // The position is found with indexOf over the non-null groups, so for 3 groups the
                // third one gets "4+" and the first gets "{1-2}".
                ticketTier.tableQueuingGroups?.filterNotNull()?.let { item ->
                    group.ticketType = if (item.indexOf(group) < item.size-1) {
                        "{${group.minCapacity}-${group.maxCapacity}}"
                    } else {
                        "${group.minCapacity}+"
                    }
                }
            }
            group.capacities = mutableSetOf<Int>().apply {
                // Null bounds become 0, so min 2 with a null max gives the empty range 2..0 and no
                // capacities.
                val min = group.minCapacity ?: 0
                val max = group.maxCapacity ?: 0
                for (capacity in min..max) {
                    // Only sizes listed in the restaurant's kioskTicketOptions are kept, e.g.
                    // range 1..4 with options [2,4] yields [2,4].
                    if (response.restaurant?.kioskTicketOptions?.contains(capacity) == true) {
                        add(capacity)
                    }
                }
            }.toList()
        }
        // A tier with no id is labelled but never put in the map.
        ticketTier.id?.let { tierId ->
            map[tierId.toInt()] = ticketTier.tableQueuingGroups?.filterNotNull() ?: emptyList()
        }
    }
}
