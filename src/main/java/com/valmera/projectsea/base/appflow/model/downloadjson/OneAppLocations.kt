/*
 * Searches categories in order for the first location matching a page and a raw mall code string,
 * counting an untyped entry as a Location. It returns null if none matches.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.base.model.PageCode

class OneAppLocations(
    val categories: List<OneAppLocationCategory>
) {
    fun getLocationByPageCodeMallCode(pageCode: PageCode, mallCodeString: String): OneAppLocation? {
        for (category in categories) {
            // Categories whose locations are null are skipped.
            category.locations
                ?.find {
                    (it.type == OneAppLocation.Type.Location || it.type == null) &&
                        it.destinationPageCode == pageCode &&
                        it.apiMallCodeString == mallCodeString
                }?.let { return it }
        }
        return null
    }
}
