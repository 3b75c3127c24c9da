package com.valmera.projectsea.base.model

/** A function tile of the Nework admin home: its image asset and the app-string keys of its texts. */
enum class ALNeworkAdminFunction(val iconKey: String, val titleKey: String, val subTitleKey: String) {
    VERIFY_NEWORK_MEMBER(
        "K11oneapp_al_nework_admin_verify_member",
        "v4_al_nework_admin_verifyMember_header",
        "v4_al_nework_admin_verifyMember_desc"
    ),
    FACILITY_BOOKING(
        "K11oneapp_al_nework_admin_facility",
        "v4_al_nework_admin_facility_header",
        "v4_al_nework_admin_facility_desc"
    ),
    CAR_PARK_STATE(
        "K11oneapp_al_nework_admin_parking",
        "v4_al_nework_admin_parking_header",
        "v4_al_nework_admin_parking_desc"
    );

    /** The page the tile opens: its list page. */
    val pageCode: PageCode
        get() = when (this) {
            VERIFY_NEWORK_MEMBER -> PageCode.AL_NEWORK_ADMIN_VERIFY_NEWORK_MEMBER_LIST
            FACILITY_BOOKING -> PageCode.AL_NEWORK_ADMIN_FACILITY_BOOKING_LIST
            CAR_PARK_STATE -> PageCode.AL_NEWORK_ADMIN_CAR_PARK_STATE_LIST
        }
}
