package com.valmera.projectsea.base.model

/**
 * Where a K11 live stream is: not started yet, on air, or over. The back end's state string is the
 * constant's own name (any case).
 */
enum class LiveStreamState {
    UPCOMING, ON_GOING, ENDED;

    companion object {
        /** An unknown or empty state counts as ended, so nothing waits on it. */
        fun getState(state: String): LiveStreamState =
            entries.firstOrNull { it.name.equals(state, ignoreCase = true) } ?: ENDED
    }
}
