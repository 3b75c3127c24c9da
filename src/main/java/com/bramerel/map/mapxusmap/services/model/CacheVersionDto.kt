package com.bramerel.map.mapxusmap.services.model

/**
 * The map server's cache versions; a newer tile version clears the tile cache.
 */
data class CacheVersionDto(
    var version: VersionBean = VersionBean()
)
