/*
 * A value class pairing a success flag with a string payload, with generated equality, copy and
 * toString.
 */
package com.valmera.projectsea.base.event.k11

data class BindFnbWebTicketEventData(
    val success: Boolean,
    val data: String
)
