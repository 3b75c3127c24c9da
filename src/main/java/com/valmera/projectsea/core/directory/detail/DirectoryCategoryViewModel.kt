/*
 * Holds a directory category's id, mall id, per-language names, display flag and banner.
 */
package com.valmera.projectsea.core.directory.detail

data class DirectoryCategoryViewModel(
    val id: Int,
    val mallId: Int,
    val name: String,
    val nameEn: String,
    val nameZhHk: String,
    val nameZhCn: String,
    val display: Boolean,
    val banner: String
)
