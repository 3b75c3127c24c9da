/*
 * Holds the title text shown on a group header row.
 */
package com.valmera.projectsea.base.ui.test

data class GroupItem(val title: String)
