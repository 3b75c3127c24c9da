/*
 * Holds a string key, an integer id and an optional engName, which is null by default.
 */
package com.valmera.projectsea.contactus.main.model

data class TabItemKey(
    val key: String,
    val id: Int,
    val engName: String? = null,
)
