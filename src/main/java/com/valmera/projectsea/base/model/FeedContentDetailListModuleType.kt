package com.valmera.projectsea.base.model

/**
 * Detail list module kinds; UNCLASSIFIED is the catch-all entry at the end.
 */
enum class FeedContentDetailListModuleType {
    MAIN_HEADER,
    IMAGE,
    TEXT,
    QUOTE,
    EVENT_INFO,
    EVENT_HIGHLIGHT,
    E_SHOP_PRODUCT,
    PERSON,
    SOLO_SPEAKER,
    SPEAKER_LIST,
    RECOMMENDATIONS,
    VIDEO,
    LINE_SPACING,
    LIKE_AND_SHARE,
    BUTTON,
    MORE_PRODUCTS,
    UNCLASSIFIED
}
