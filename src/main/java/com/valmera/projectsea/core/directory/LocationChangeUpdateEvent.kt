package com.valmera.projectsea.core.directory

/**
 * Mutable payload for a location change, holding the path distance moved and a nullable distance.
 */
class LocationChangeUpdateEvent {
    var pathMoveDistance: Double = 0.0
    var distance: Float? = 0.0f
}
