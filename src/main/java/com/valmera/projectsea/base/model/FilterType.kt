package com.valmera.projectsea.base.model

/** The dimension a list filter option belongs to. */
enum class FilterType {
    CATEGORY,
    LOCATION,
    PARTNER,
    PROMOTION,
    EARN_AND_SPEND_K_DOLLARS;
}
