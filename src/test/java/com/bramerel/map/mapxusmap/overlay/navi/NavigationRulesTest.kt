package com.bramerel.map.mapxusmap.overlay.navi

import android.location.Location
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.LineString
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Navigation along a planned route: an indoor fix beside the route snaps onto the route on its
 * floor.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationRulesTest {

    @Test
    fun anIndoorFixBesideTheRouteSnapsOntoItsFloorsSegment() {
        val path = PathDto().apply {
            points = LineString().apply { coordinates = arrayOf(doubleArrayOf(114.1700, 22.3000), doubleArrayOf(114.1710, 22.3000)) }
            instructions = listOf(InstructionDto().apply {
                buildingId = "B1"; setFloor("L1"); floorId = "f1"; sign = 0; interval = arrayOf(0, 1); indoorPoints = emptyList()
            })
        }
        val navigation = Navigation(NavigationPathDto(path))
        // about 3 m north of the route, on its floor as the positioning names it (building and floor code)
        val fix = IndoorLocation(Location("test").apply { latitude = 22.30003; longitude = 114.1705 }, "B1", "L1")

        val snapped = navigation.updateIndoorLatLon(fix)

        assertEquals(22.3000, snapped.latitude, 1e-9)
        assertEquals(114.1705, snapped.longitude, 1e-9)
    }
}
