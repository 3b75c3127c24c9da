package com.valmera.projectsea.base.model

/**
 * A service tile of the AL residence home. typeKey is the shortcut type the residence API sends
 * (the RShortCut code table), iconKey the tile's image asset, pageCode the page it opens.
 */
enum class ALResidenceServiceIcon(val typeKey: String, val iconKey: String, val pageCode: PageCode) {
    NOTICE("NOTICE", "K11oneapp_al_residence_notice", PageCode.AL_RESIDENCE_NOTICE),
    HOTSPOTS("HOTSPOTS", "K11oneapp_al_residence_hotspots", PageCode.AL_RESIDENCE_HOTSPOTS),
    SHUTTLE("SHUTTLE", "K11oneapp_al_residence_shuttle", PageCode.AL_RESIDENCE_SHUTTLE_BUS),
    SHUTTLEGPS("SHUTTLEGPS", "K11oneapp_al_residence_shuttlegps", PageCode.AL_RESIDENCE_SHUTTLE_BUS),
    TRANSPORT("TRANSPORT", "K11oneapp_al_residence_transport", PageCode.AL_RESIDENCE_TRANSPORT),
    PROPERTYINFO("PROPERTYINFO", "K11oneapp_al_residence_propertyinfo", PageCode.AL_RESIDENCE_PROPERTY_INFO),
    TRADING("TRADING", "K11oneapp_al_residence_trading", PageCode.AL_RESIDENCE_TRADE_PLATFORM),
    HOMEREPAIR("HOMEREPAIR", "K11oneapp_al_residence_homerepair", PageCode.AL_RESIDENCE_HOME_REPAIR),
    VIDEO("VIDEO", "K11oneapp_al_residence_video", PageCode.AL_RESIDENCE_ESTATE_DOCUMENT),
    FEEDBACK("FEEDBACK", "K11oneapp_al_residence_feedback", PageCode.AL_RESIDENCE_FEEDBACK),
    USEFULCONTACT("USEFULCONTACT", "K11oneapp_al_residence_usefulcontact", PageCode.AL_RESIDENCE_USEFULCONTACTS),
    GUESTSREG("GUESTSREG", "K11oneapp_al_residence_guestsreg", PageCode.AL_RESIDENCE_GUEST_REGISTRATION),
    LAUNDRY("LAUNDRY", "K11oneapp_al_residence_laundry", PageCode.AL_RESIDENCE_LAUNDRY),
    FACILITYBOOKING("FACILITYBOOKING", "K11oneapp_al_residence_facilitybooking", PageCode.AL_RESIDENCE_FACILITIES),
    FARMBOOKING("FARMBOOKING", "K11oneapp_al_residence_farmbooking", PageCode.AL_RESIDENCE_FACILITIES),
    FEES("FEES", "K11oneapp_al_residence_fees", PageCode.AL_RESIDENCE_MANAGEMENTFEE),
    ARTISLOCKPAIR("ARTISLOCKPAIR", "K11oneapp_al_residence_artislockpair", PageCode.KEY_DIGITAL_KEY),
    MANAGEMENTKEY("MANAGEMENTKEY", "K11oneapp_al_residence_managementkey", PageCode.KEY_MANAGE_ARTIS_LOCK_LOGIN),
    CARDCARD("CARDCARD", "K11oneapp_al_residence_cardcard", PageCode.KEY_CARD_APP_ECARD_PAGE),
    CARDLOCK("CARDLOCK", "K11oneapp_al_residence_cardlock", PageCode.KEY_CARD_APP_ACCESS_HOME_PAGE),
    HANDOVER("HANDOVER", "K11oneapp_al_residence_handover", PageCode.KEY_CARD_APP_ECARD_PAGE),
    TAKEDEFECT("TAKEDEFECT", "K11oneapp_al_residence_takedefect", PageCode.KEY_CARD_APP_ECARD_PAGE);

    companion object {
        /** The tile of a shortcut type (exact match); null for a type the app has no tile for. */
        @JvmStatic
        fun getResidenceHomeIconByTypeKey(typeKey: String): ALResidenceServiceIcon? = values().firstOrNull { it.typeKey == typeKey }

        /** A tile opens only for a known service and a verified resident. */
        @JvmStatic
        fun isAllowAccess(residencePartnerEstateId: String?, isVerifyUser: Boolean?, item: ALResidenceServiceIcon?): Boolean =
            item != null && isVerifyUser == true
    }
}
