/*
 * Sealed root of the detail list rows; each subtype selects its view type.
 */
package com.valmera.projectsea.entertain.detail.adapter

sealed class EntertainDetailAdapterItem
