/*
 * Holds a mutable header and body text pair, neither of which may be null.
 */
package nwd.kdp.shared.model

data class OfferDetailDynamicSectionModel (
        var header: String,
        var body: String
)
