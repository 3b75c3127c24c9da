/*
 * Holds the title text shown on a sub item row.
 */
package com.valmera.projectsea.base.ui.test

data class SubItem(val title: String)
