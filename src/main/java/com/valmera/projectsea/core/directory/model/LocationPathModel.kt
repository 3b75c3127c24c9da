/*
 * Pairs a list of lifts with a distance that defaults to zero.
 */
package com.valmera.projectsea.core.directory.model

data class LocationPathModel (
    var pathLiftList : List<Lift>,
    var currentDistance : Int = 0
)
