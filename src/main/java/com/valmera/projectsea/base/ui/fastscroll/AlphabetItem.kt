/*
 * One label: its text, the position reported on click, and an active flag.
 */
package com.valmera.projectsea.base.ui.fastscroll

class AlphabetItem(var position: Int,
                   var word: String,
                   var isActive: Boolean)
