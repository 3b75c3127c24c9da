/*
 * Holds a promotion's required description with an optional title, null when omitted.
 */
package nwd.kdp.shared.model.point_conversion

data class KDPPromotionDetail(val title: String? = null, val desc: String)
