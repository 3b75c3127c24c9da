/*
 * Immutable category record with ids, name and nameEn, nameZhHk and nameZhCn variants, a display
 * flag and a banner.
 */
package com.valmera.projectsea.core.directory

data class DirectoryCategoryViewModel(
        val id: Int,
        val mallId: Int,
        val name: String,
        val nameEn: String,
        val nameZhHk: String,
        val nameZhCn: String,
        val display: Boolean,
        val banner: String)
