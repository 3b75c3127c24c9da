/*
 * Declares accessors for an integer version code and a string version name.
 */
package com.valmera.projectsea.base.helper

interface BaseAppHelper {
    fun versionCode(): Int
    fun versionName(): String
}
