package com.valmera.projectsea.key_app.general.model

/**
 * Lift readers of an ACX lock, told apart by the lock's short name. All locks of one lift count as
 * one reader; any other short name is [None].
 */
enum class ACXReaderLift(val shortName: String) {
    Lift1("Lift1"),
    Lift2("Lift2"),
    None("");

    companion object {
        fun getACXReaderLift(shortName: String): ACXReaderLift =
            values().firstOrNull { it != None && it.shortName == shortName } ?: None
    }
}
