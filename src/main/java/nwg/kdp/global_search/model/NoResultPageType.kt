package nwg.kdp.global_search.model

/** Which search page an empty result belongs to: the preview, or one of the see-all lists. */
enum class NoResultPageType {
    PREVIEW,
    OFFER,
    MERCHANT,
    MISSION,
}
