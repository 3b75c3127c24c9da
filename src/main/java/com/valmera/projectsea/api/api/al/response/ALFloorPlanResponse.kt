/*
 * Carries the block and floor lists of a floor plan, each left null when its key is absent.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Block
import com.valmera.projectsea.api.api.al.model.Floor
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Nothing here links a Floor to its Block, so callers pair the two lists themselves.
 */
class ALFloorPlanResponse(

	@field:SerializedName("block")
	val block: List<Block>?,

	@field:SerializedName("floor")
	val floor: List<Floor>?
) : BaseOneAppResponse()
