package com.valmera.projectsea.base.model

/**
 * How an image module of a feed story's detail list is laid out.
 */
enum class FeedContentDetailListItemImageStyle {
    FULL_WIDTH,
    FULL_WIDTH_3_4,
    DEFAULT
}
