/*
 * Combines the mapped floor-plan pair and the gallery image URL into one FloorPlanALItem.
 */
package com.valmera.projectsea.general.al.floorplan.usecase

import com.valmera.projectsea.general.al.floorplan.model.FloorPlanALItem
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanBlockAL
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanFloorAL
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Serves as the zip function in getFloorPlanAndGallery and only rearranges values, taking blocks
 * from the first element of the pair and floors from the second.
 */
internal object FloorPlanZipper : BiFunction<Pair<List<FloorPlanBlockAL>, List<FloorPlanFloorAL>>, String, FloorPlanALItem> {
  override fun apply(
    floorPlanList: Pair<List<FloorPlanBlockAL>, List<FloorPlanFloorAL>>,
    galleryImage: String
  ): FloorPlanALItem = FloorPlanALItem(
    floorList = floorPlanList.second,
    blockList = floorPlanList.first,
    galleryImage = galleryImage
  )
}
