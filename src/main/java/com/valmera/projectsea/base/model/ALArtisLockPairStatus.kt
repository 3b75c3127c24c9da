package com.valmera.projectsea.base.model

/** Pairing state of an Artis lock as the AL lock-status API reports it (status code). */
enum class ALArtisLockPairStatus(val code: Int) {
    UNPAIRED(0),
    PAIRED(1);

    companion object {
        /** The state of a status code; null for a code the app does not know. */
        @JvmStatic
        fun getStatusByCode(code: Int?): ALArtisLockPairStatus? = values().firstOrNull { it.code == code }
    }
}
