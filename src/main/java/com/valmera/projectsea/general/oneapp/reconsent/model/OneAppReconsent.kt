package com.valmera.projectsea.general.oneapp.reconsent.model

/**
 * One consent row of the reconsent pages: a business unit's terms or marketing consent.
 * [isTick] is the row's current tick (first, so a copy can pass it alone), [text] the row's
 * text with its links, [isMinor] a row shown for a minor member, [mandatory] a row that must be
 * ticked to go on. The binding reads [checked].
 */
data class OneAppReconsent(
    val isTick: Boolean = false,
    val text: CharSequence = "",
    val bu: BU,
    val type: Type,
    val isMinor: Boolean = false,
    val mandatory: Boolean = false,
    val contentDescription: String = "",
) {
    val checked: Boolean
        get() = isTick

    /** The business unit (membership) a consent belongs to. */
    enum class BU {
        ONE_ID,
        K11,
        KDP,
        NWC
    }

    /** Terms and policies, direct marketing, or marketing by affiliates. */
    enum class Type {
        TERMS,
        DIRECT_MARKETING,
        AFFILIATES_MARKETING
    }
}
