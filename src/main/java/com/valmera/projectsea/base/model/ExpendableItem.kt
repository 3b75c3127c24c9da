package com.valmera.projectsea.base.model

/**
 * One group value together with the sub values listed under it.
 */
data class ExpendableItem<K,V> constructor(
    val groupItem: K,
    val subItem: List<V>
) {
    /** The named call form ExpendableItem(item = .., options = ..). */
    constructor(options: List<V>, item: K) : this(groupItem = item, subItem = options)
}
