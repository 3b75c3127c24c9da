/*
 * Immutable event holding one Boolean flag, compared by value.
 */
package com.valmera.projectsea.parking.k11.event

data class DialogCancelEvent(
    val isCancelDialog: Boolean,
)
