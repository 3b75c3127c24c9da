/*
 * Tests FloorPlanResponseMapper on responses parsed by Gson, from a full JSON sample and from an
 * empty object. It checks that blocks and floors keep their order, that numeric ids become
 * strings, and that missing floor names and paths become empty strings. A response without either
 * list maps to two empty lists.
 */
package com.valmera.projectsea.general

import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.ALFloorPlanResponse
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanBlockAL
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanFloorAL
import com.valmera.projectsea.general.al.floorplan.usecase.FloorPlanResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the general part's mappers that compile so far. */
class GeneralRulesTest {

    @Test
    fun floorPlanKeepsBlocksAndFloorsAndTurnsMissingNamesEmpty() {
        val response = Gson().fromJson(
            """{"block":[{"id":1,"name":"Tower 1"}],
               "floor":[{"id":10,"blockId":1,"name":"G/F","path":"g.png"},{"id":11,"blockId":1}]}""",
            ALFloorPlanResponse::class.java
        )
        // The mapper's result destructures into the block list and the floor list.
        val (blocks, floors) = FloorPlanResponseMapper(response)
        assertEquals(listOf(FloorPlanBlockAL(id = "1", name = "Tower 1")), blocks)
        assertEquals(
            listOf(
                FloorPlanFloorAL(blockId = "1", name = "G/F", id = "10", path = "g.png"),
                FloorPlanFloorAL(blockId = "1", name = "", id = "11", path = ""),
            ),
            floors
        )
    }

    @Test
    fun aPlanWithoutListsGivesTwoEmptyLists() {
        // With "{}" Gson sets neither list, and the mapper still returns empty lists rather than
        // failing.
        val (blocks, floors) = FloorPlanResponseMapper(Gson().fromJson("{}", ALFloorPlanResponse::class.java))
        assertTrue(blocks.isEmpty())
        assertTrue(floors.isEmpty())
    }
}
