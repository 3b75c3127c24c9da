package nwg.kdp.base.view

/**
 * The kinds of row an InfoView shows.
 */
enum class InfoType {
    Address,
    Email,
    OpeningHour,
    ParticipatingMerchant,
    Phone,
    PromotionPeriod,
    Website
}
