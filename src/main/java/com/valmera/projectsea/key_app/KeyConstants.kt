/*
 * Collects string keys and device name prefixes used across the key feature, plus the Koin modules
 * it needs.
 */
package com.valmera.projectsea.key_app

import org.koin.core.module.Module

object KeyConstants {

    const val ARTIS_LOCK_DEVICE_PREFIX = "ADOS_"
    const val ARTIS_LOCK_DEVICE_PREFIX_RIVER = "ALOCK-"
    const val ARTIS_LOCK_DEVICE_UNIT_NAME = "_"

    const val KEY_HOW_TO_USE_KEY = "how_to_use"
    const val KEY_REACTIVATE_MY_KEY = "reactivate_my_key"
    const val KEY_CHANGE_PROPERTY = "change_property"

    /**
     * Groups keyModule and keyDataModule, so both can be passed together.
     */
    val modules: List<Module> = listOf(
        keyModule, keyDataModule
    )

    const val AL_TAB_ACTIVE = "al_tab_active"
    const val AL_TAB_SCHEDULE = "al_tab_schedule"
}
