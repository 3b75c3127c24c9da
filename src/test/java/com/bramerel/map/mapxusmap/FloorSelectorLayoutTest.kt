/*
 * Robolectric tests that drive FloorSelectorLayout with a real application context and a
 * BramerelMapState, recording each listener call as a string so that the exact order of calls can
 * be asserted. Each test seeds the venue-to-floor-ordinal cache, builds buildings with two floors,
 * G at ordinal 0 and L1 at ordinal 1, and checks which floor the selector reports when a building
 * is selected.
 */
package com.bramerel.map.mapxusmap

import android.widget.FrameLayout
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.model.BramerelMapState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The map's floor selector: selecting a building in venue floor-switch mode (101) opens it on the
 * floor the venue last showed, and reports the building and that floor to the map.
 */
@RunWith(RobolectricTestRunner::class)
class FloorSelectorLayoutTest {

    @Test
    fun selectBuildingOpensTheVenuesCachedFloor() {
        val context = RuntimeEnvironment.getApplication()
        val state = BramerelMapState()
        // Seeds venue V1 with ordinal "1", so a building of that venue should open on L1 rather
        // than on G.
        state.venueIdToFloorOrdinalCache["V1"] = "1"
        val events = mutableListOf<String>()
        val layout = FloorSelectorLayout(context, state, FrameLayout(context), object : BuildingSelectorListener {
            override fun onIndoorBuildingChanged(building: IndoorBuilding?) { events += "building ${building?.buildingId}" }
            override fun onFloorSelected(idx: Int) { events += "floor $idx" }
            override fun onBuildingSelected(building: IndoorBuilding?) { events += "picked ${building?.buildingId}" }
            override fun onBuildingsChanged(collection: List<IndoorBuilding>?) {}
        })
        val building = IndoorBuilding().apply {
            buildingId = "B1"
            venueId = "V1"
            floorNames = arrayOf("G", "L1")
            ordinals = arrayOf("0", "1")
            floorNameIdMap = mapOf("G" to "f0", "L1" to "f1")
            floors = listOf(FloorInfo("f0", "G", 0), FloorInfo("f1", "L1", 1))
        }

        // Only onIndoorBuildingChanged and onFloorSelected fire here; selectBuilding does not call
        // onBuildingSelected, as the exact event list below shows.
        layout.selectBuilding(building)

        assertEquals(listOf("building B1", "floor 1"), events)
        assertEquals("B1", state.indoorBuildingId)
        // Selecting the building also copies the venue's cached ordinal into the per-building
        // cache under B1.
        assertEquals("1", state.buildingIdToFloorOrdinalCache["B1"])
    }

    @Test
    fun selectingTheShownFloorAgainLeavesTheNextBuildingOnItsCachedFloor() {
        val context = RuntimeEnvironment.getApplication()
        val state = BramerelMapState()
        state.venueIdToFloorOrdinalCache["V1"] = "1"
        // V2 is seeded with ordinal "0", unlike V1, so the second building's expected floor
        // differs from the one left shown.
        state.venueIdToFloorOrdinalCache["V2"] = "0"
        val events = mutableListOf<String>()
        val layout = FloorSelectorLayout(context, state, FrameLayout(context), object : BuildingSelectorListener {
            override fun onIndoorBuildingChanged(building: IndoorBuilding?) { events += "building ${building?.buildingId}" }
            override fun onFloorSelected(idx: Int) { events += "floor $idx" }
            override fun onBuildingSelected(building: IndoorBuilding?) { events += "picked ${building?.buildingId}" }
            override fun onBuildingsChanged(collection: List<IndoorBuilding>?) {}
        })
        val first = IndoorBuilding().apply {
            buildingId = "B1"
            venueId = "V1"
            floorNames = arrayOf("G", "L1")
            ordinals = arrayOf("0", "1")
            floorNameIdMap = mapOf("G" to "f0", "L1" to "f1")
            floors = listOf(FloorInfo("f0", "G", 0), FloorInfo("f1", "L1", 1))
        }
        val second = IndoorBuilding().apply {
            buildingId = "B2"
            venueId = "V2"
            floorNames = arrayOf("G", "L1")
            ordinals = arrayOf("0", "1")
            floorNameIdMap = mapOf("G" to "g0", "L1" to "g1")
            floors = listOf(FloorInfo("g0", "G", 0), FloorInfo("g1", "L1", 1))
        }
        layout.selectBuilding(first)
        // The map records the floor the selector reported.
        state.selectedFloor = first.floors!![1]

        // Asking for the floor that is already shown changes nothing ...
        layout.selectFloor("B1", "1")
        // Only events after this point are compared, so the first building's calls do not appear
        // in the assertion.
        events.clear()
        // ... so the next building opens on its venue's cached floor.
        layout.selectBuilding(second)

        // B2 reports floor 0, taken from V2's cache, not floor 1 carried over from B1.
        assertEquals(listOf("building B2", "floor 0"), events)
    }
}
