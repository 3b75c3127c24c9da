package com.valmera.projectsea.common.content

/**
 * The trailing comma lets new constants be appended without editing the previous line.
 */
enum class TicketType {
    TABLE_QUEUING,
    KONCIERGE_QUEUING,
    RESERVATION,
    FOOD_ORDER,
}
