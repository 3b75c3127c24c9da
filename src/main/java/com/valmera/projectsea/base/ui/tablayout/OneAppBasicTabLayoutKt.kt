/*
 * Returns the first item's index whose key matches, else null.
 */
@file:JvmName("OneAppBasicTabLayoutKt")

package com.valmera.projectsea.base.ui.tablayout

fun <T> List<OneAppBasicTabItem<T>>.getPositionByKey(tabKey: T): Int? {
    return find { it.key == tabKey }?.let { indexOf(it) }
}
