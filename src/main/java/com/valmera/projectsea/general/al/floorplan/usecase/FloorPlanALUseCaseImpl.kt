/*
 * Implements the use case by fetching raw responses from the repository and turning each into
 * domain values through resolveRestfulApiResponse with a mapper object.
 */
package com.valmera.projectsea.general.al.floorplan.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class FloorPlanALUseCaseImpl(@JvmField val alRepository: ALRepository) : FloorPlanALUseCase,
  RestfulApiUseCase {
  override fun getFloorPlan(estateId: String) =
    alRepository.getFloorPlan(estateId).map { resolveRestfulApiResponse(it, FloorPlanResponseMapper) }

  override fun getResidenceZone(estateId: String) =
    alRepository.getResidentZone(estateId).map { resolveRestfulApiResponse(it, ResidentZoneMapper) }

  /**
   * Both requests are subscribed, and the combined Single emits only once both succeed; an error
   * from either one fails the result.
   */
  override fun getFloorPlanAndGallery(estateId: String) = Single.zip(
    getFloorPlan(estateId),
    getResidenceZone(estateId),
    FloorPlanZipper
  )
}
