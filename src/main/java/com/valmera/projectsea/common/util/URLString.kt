/*
 * Holds link text, its URL and its starting position.
 */
package com.valmera.projectsea.common.util

data class URLString(
    var value: String,
    var url: String,
    var startingPosition: Int
)
