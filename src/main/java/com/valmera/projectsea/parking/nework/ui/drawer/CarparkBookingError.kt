package com.valmera.projectsea.parking.nework.ui.drawer

/**
 * The custom error codes a car park booking can fail with (HTTP 417), each with its own popup
 * message. The back end's codes are not in the tree: each is the constant's own name (check with
 * the back end); UNAVAILABLE is the "1001" the reserve page also reads.
 */
enum class CarparkBookingError(val errorCode: String) {
    SYSTEM_BLOCK("SYSTEM_BLOCK"),
    UNAVAILABLE("1001"),
    MAX_BOOKING_RESTRICTION("MAX_BOOKING_RESTRICTION")
}
