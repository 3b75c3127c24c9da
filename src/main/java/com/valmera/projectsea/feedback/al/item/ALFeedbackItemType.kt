package com.valmera.projectsea.feedback.al.item

/**
 * Where the feedback item page was opened: the residence home (which passes its banner image) or
 * any other page (the banner is loaded).
 */
enum class ALFeedbackItemType {
    ResidenceHome, AnyPage
}
