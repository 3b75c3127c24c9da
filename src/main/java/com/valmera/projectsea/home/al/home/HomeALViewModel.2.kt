package com.valmera.projectsea.home.al.home

/**
 * Tab keys matched by HomeFeedContentALAdapter.createFragment; each value is its own name.
 */
const val TAB_PROMOTIONS_AL = "TAB_PROMOTIONS_AL"
const val TAB_ARTICLES_AL = "TAB_ARTICLES_AL"
const val TAB_MOMA_AL = "TAB_MOMA_AL"
const val TAB_PRIVILEGE_AL = "TAB_PRIVILEGE_AL"
const val TAB_WHATS_NEW_AL ="TAB_WHATS_NEW_AL"
const val TAB_HAPPENINGS_REVAMPED_AL ="TAB_HAPPENINGS_REVAMPED_AL"
const val TAB_HOME_RECOMMENDATION = "TAB_HOME_RECOMMENDATION"
const val TAB_MEMBER_AL ="TAB_MEMBER_AL"
