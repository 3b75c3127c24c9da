/*
 * Declares the floor-plan use case: one call loads block and floor lists, one loads a gallery
 * image URL, and one combines both for an estate id.
 */
package com.valmera.projectsea.general.al.floorplan.usecase

import com.valmera.projectsea.general.al.floorplan.model.FloorPlanALItem
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanBlockAL
import com.valmera.projectsea.general.al.floorplan.model.FloorPlanFloorAL
import io.reactivex.rxjava3.core.Single

interface FloorPlanALUseCase {
  fun getFloorPlan(estateId: String): Single<Pair<List<FloorPlanBlockAL>, List<FloorPlanFloorAL>>>

  fun getResidenceZone(estateId: String): Single<String>

  fun getFloorPlanAndGallery(estateId: String): Single<FloorPlanALItem>
}
