/*
 * Holds the list of option strings for a member-option selection.
 */
package com.valmera.projectsea.core.privilege

data class AvailableMemberOptionViewModel(
        val optionLis: List<String>
)
