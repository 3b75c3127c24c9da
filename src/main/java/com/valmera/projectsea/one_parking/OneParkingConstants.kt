/*
 * Holds four gate identifier strings and the one-element module list the parking feature
 * registers.
 */
package com.valmera.projectsea.one_parking

object OneParkingConstants {
    const val ONE_PARKING_ELEVEN_SKIES_NORTH_GATE = "eleven_skies_north_gate"
    const val ONE_PARKING_ELEVEN_SKIES_SOUTH_GATE = "eleven_skies_south_gate"
    const val ONE_PARKING_MUSEA_EAST_GATE = "musea_east_gate"
    const val ONE_PARKING_MUSEA_WEST_GATE = "musea_west_gate"

    val modules = listOf(oneParkingModule)
}
