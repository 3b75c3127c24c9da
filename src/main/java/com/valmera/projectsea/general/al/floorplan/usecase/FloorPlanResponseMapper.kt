/*
 * Converts a floor-plan response into a pair of block and floor lists, keeping the element order
 * of the response.
 */
package com.valmera.projectsea.general.al.floorplan.usecase

import com.valmera.projectsea.api.api.al.response.ALFloorPlanResponse
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanBlockAL
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanFloorAL

internal object FloorPlanResponseMapper : Function1<ALFloorPlanResponse, Pair<List<FloorPlanBlockAL>, List<FloorPlanFloorAL>>> {
  override fun invoke(data: ALFloorPlanResponse): Pair<List<FloorPlanBlockAL>, List<FloorPlanFloorAL>> {
    val block = mutableListOf<FloorPlanBlockAL>()
    val floors = mutableListOf<FloorPlanFloorAL>()

    // A null block list yields an empty list, but a null element still adds an entry: its id
    // becomes the text "null" through toString() and its name becomes empty.
    data.block?.forEach {
      block.add(
        FloorPlanBlockAL(
          id = it?.id.toString(),
          name = it?.name.orEmpty()
        )
      )
    }

    // Floors link to blocks only by the blockId string, and a missing blockId also becomes "null",
    // the same text a block with a null id gets.
    data.floor?.forEach {
      floors.add(
        FloorPlanFloorAL(
          id = it?.id.toString(),
          blockId = it?.blockId.toString(),
          name = it?.name.orEmpty(),
          path = it?.path.orEmpty()
        )
      )
    }

    return block to floors
  }
}
