/*
 * Describes a platform by its URL argument, name and alPlatform.
 */
package com.valmera.projectsea.base.utils

interface Platform {
    val urlArgument: String
    val name: String
    val alPlatform: String
}
