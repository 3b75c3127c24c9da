package nwd.kdp.shared.model

/** The business units of the One Login membership. */
enum class MemberShipBu {
    K11,
    KDP,
    NWC,
}
