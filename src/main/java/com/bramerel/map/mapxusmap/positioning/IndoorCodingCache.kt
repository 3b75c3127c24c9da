package com.bramerel.map.mapxusmap.positioning

/**
 * Holds the last floor ordinal for the whole process. It starts at 0.
 */
internal object IndoorCodingCache {
    var lastIndoorOrdinal = 0
        private set

    // A null ordinal keeps the previous value
    internal fun setLastIndoorOrdinal(ordinal: Int?) {
        ordinal?.let { this.lastIndoorOrdinal = it }
    }
}
