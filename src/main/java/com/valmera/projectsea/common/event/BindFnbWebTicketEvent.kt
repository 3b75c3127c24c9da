/*
 * Event holding a success flag and a string payload from binding.
 */
package com.valmera.projectsea.common.event

data class BindFnbWebTicketEvent(
    val success: Boolean,
    val data: String
)
