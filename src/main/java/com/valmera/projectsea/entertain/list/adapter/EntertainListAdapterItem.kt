package com.valmera.projectsea.entertain.list.adapter

/**
 * Sealed root of the adapter row types, letting view-type checks be exhaustive.
 */
sealed interface EntertainListAdapterItem
