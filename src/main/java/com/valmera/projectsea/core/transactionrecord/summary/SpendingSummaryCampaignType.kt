package com.valmera.projectsea.core.transactionrecord.summary

/**
 * The campaign a spending record belongs to; the summary list shows a tag for every type but NONE.
 * fromValue maps the record's campaign text (case ignored) and gives NONE for a null or unknown one.
 */
enum class SpendingSummaryCampaignType(val value: String) {
    NONE("NONE"),
    VISA("VISA"),
    OCTOPUS("OCTOPUS"),
    MASTER_CARD("MASTER_CARD");

    companion object {
        fun fromValue(value: String?): SpendingSummaryCampaignType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
