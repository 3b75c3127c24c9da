/*
 * Holds one group value and the list of sub values under it.
 */
package com.valmera.projectsea.base.ui.test

data class ExpendableItem<K, V>(
    val groupItem: K,
    val subItem: List<V>
)
