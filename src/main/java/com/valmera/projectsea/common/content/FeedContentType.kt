package com.valmera.projectsea.common.content

/**
 * Feed content categories; UNKNOWN stands for anything outside the listed ones.
 */
enum class FeedContentType {
    STORIES,
    SHOPS,
    RESTAURANTS,
    PRODUCTS,
    TICKETS,
    UNKNOWN
}
