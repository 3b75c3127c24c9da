/*
 * Returns a new PoiSearch instance from the map library on each call.
 */
package com.valmera.projectsea.core.directory.map

import com.bramerel.map.mapxusmap.api.services.PoiSearch

object PoiSearchFactory : () -> PoiSearch {

    override fun invoke(): PoiSearch {
        return PoiSearch.newInstance()
    }
}
