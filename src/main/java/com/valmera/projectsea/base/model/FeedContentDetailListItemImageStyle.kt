package com.valmera.projectsea.base.model

/**
 * Two image layouts; reordering the constants changes their ordinal() values.
 */
enum class FeedContentDetailListItemImageStyle {
    FULL_WIDTH,
    FULL_WIDTH_3_4,
    DEFAULT
}
