/*
 * Creates a new RoutePlanning instance from the map library each time it is invoked.
 */
package com.valmera.projectsea.core.directory.map

import com.bramerel.map.mapxusmap.api.services.RoutePlanning

object RoutePlanningFactory : () -> RoutePlanning {

    override fun invoke(): RoutePlanning {
        return RoutePlanning.newInstance()
    }
}
