/*
 * Four ticket kinds covering queuing, reservation and food ordering.
 */
package com.valmera.projectsea.base.model

enum class TicketType {
    TABLE_QUEUING,
    KONCIERGE_QUEUING,
    RESERVATION,
    FOOD_ORDER,
}
