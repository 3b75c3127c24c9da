/*
 * Reduces a resident-zone response to the URL of its first gallery image.
 */
package com.valmera.projectsea.general.al.floorplan.usecase

import com.valmera.projectsea.api.api.al.response.ALResidentZoneResponse

internal object ResidentZoneMapper : Function1<ALResidentZoneResponse, String> {
  override fun invoke(data: ALResidentZoneResponse): String {
    // Yields an empty string when the gallery is null or empty, or when the first image or its URL
    // is null.
    return data.gallery?.getOrNull(0)?.imageUrl.orEmpty()
  }
}
