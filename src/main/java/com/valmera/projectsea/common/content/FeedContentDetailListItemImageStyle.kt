package com.valmera.projectsea.common.content

/**
 * Two image layouts; reordering the constants changes their ordinal() values.
 */
enum class FeedContentDetailListItemImageStyle {
    FULL_WIDTH,
    DEFAULT
}
