package com.valmera.projectsea.base.model

/**
 * The module kinds of a feed story's detail list; UNCLASSIFIED takes any module the app does not
 * know.
 */
enum class FeedContentDetailListModuleType {
    MAIN_HEADER,
    IMAGE,
    TEXT,
    QUOTE,
    BUTTON,
    EVENT_INFO,
    EVENT_HIGHLIGHT,
    E_SHOP_PRODUCT,
    MORE_PRODUCTS,
    PERSON,
    SOLO_SPEAKER,
    SPEAKER_LIST,
    RECOMMENDATIONS,
    VIDEO,
    LINE_SPACING,
    LIKE_AND_SHARE,
    UNCLASSIFIED
}
