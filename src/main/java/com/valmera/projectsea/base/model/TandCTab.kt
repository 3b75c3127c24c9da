package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.utils.getAppString

/** A tab of the terms-and-conditions page; titleKey is the text key of its title. */
enum class TandCTab(val titleKey: String) {
    ONE_ID("v3_setting_terms_lbl_one_id"),
    KLUB("v3_setting_terms_lbl_klub_11"),
    NEW_WORLD_CLUB("v3_setting_terms_lbl_new_world_club"),
    KDP("v3_setting_terms_lbl_kdp"),
    KDP_NEW_OVERALL_TERMS("v3_setting_terms_lbl_kdp_new_overall_terms"),
    KDP_NEW_GIFT_CARD("v3_setting_terms_lbl_kdp_new_gift_card"),
    RESIDENCE("v3_setting_terms_lbl_residence"),
    NEWORK("v3_setting_terms_lbl_nework"),
    BUYER("v3_setting_terms_lbl_buyer");

    /** The analytics screen name of the tab. */
    val firebasePageName: String
        get() = name

    companion object {
        /** The tab whose title (the text of its titleKey) is [title]; null for any other. */
        @JvmStatic
        fun getTandCTabByTitleKey(title: String?): TandCTab? = values().firstOrNull { getAppString(it.titleKey) == title }
    }
}
