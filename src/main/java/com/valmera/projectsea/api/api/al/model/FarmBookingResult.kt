/*
 * Sealed result type; Success carries a non-null url string.
 */
package com.valmera.projectsea.api.api.al.model

sealed class FarmBookingResult {

    class Success(val url: String): FarmBookingResult()
}
