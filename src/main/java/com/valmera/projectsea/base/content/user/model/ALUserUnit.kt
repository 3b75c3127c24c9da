/*
 * Holds four optional unit fields; toString labels them with capitalized names and prints null for
 * absent ones.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserUnit(
    val block: String? = null,
    val displayUnit: String? = null,
    val flat: String? = null,
    val floor: String? = null
) {
    override fun toString(): String {
        return "ALUserUnit(Block=$block, DisplayUnit=$displayUnit, Flat=$flat, Floor=$floor)"
    }
}
