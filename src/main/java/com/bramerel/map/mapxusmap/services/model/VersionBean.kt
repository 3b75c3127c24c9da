/*
 * Holds one mutable tile number, zero when none is supplied.
 */
package com.bramerel.map.mapxusmap.services.model

data class VersionBean(
    var tile: Int = 0
)
