package com.valmera.projectsea.base.content.key.model

/**
 * Which K11 membership a Gallagher key belongs to. keySharedPref is the keyKeyType saved with each
 * cached key ("KLUB11", "ATELIER"; older data may hold "UNDEFINED").
 */
enum class K11GallagherInfoType(keySharedPref: String) {
    KLUB11("KLUB11"),
    ATELIER("ATELIER"),
    UNDEFINED("UNDEFINED");

    val keySharedPref: String = keySharedPref
        @JvmName("keySharedPref") get

    fun getKeySharedPref(): String = keySharedPref

    companion object {
        /** Case is ignored; an unknown type reads as UNDEFINED. */
        @JvmStatic
        fun getKeyTypeByKey(key: String?): K11GallagherInfoType =
            values().firstOrNull { it.keySharedPref.equals(key, ignoreCase = true) } ?: UNDEFINED
    }
}
