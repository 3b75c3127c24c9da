/*
 * Immutable record of two Int ids and a status string.
 */
package com.valmera.projectsea.common.event

data class OrderHistoryStatusEvent(val orderId: Int, val lineItemId: Int, val lineItemStatus: String)
