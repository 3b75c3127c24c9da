/*
 * A singleton of fixed page-code strings; nothing in this object reads or checks them.
 */
package com.valmera.projectsea.base.deeplink

object OldK11PageCode {
    val WEBSITE_CHECK_IN_MEMBER_ACTIVITY = "WEBSITE_CHECK_IN_MEMBER_ACTIVITY"
    val PAGE_CODE_HOME_FNBS_WEB_TICKET = "HOME_FNBS_WEB_TICKET"
    val PAGE_CODE_AUTO_REGISTER_SPENDING = "AUTO_REGISTER_SPENDING"
    val PAGE_CODE_HOME_QR_CODE_LOGIN = "HOME_QR_CODE_LOGIN"
    val PAGE_CODE_REGISTER_ATELIER_VD = "REGISTER_ATELIER_VD"
    val PAGE_CODE_REGISTER_ATELIER_KR = "REGISTER_ATELIER_KR"
    val PAGE_CODE_REGISTER_ATELIER_SK = "REGISTER_ATELIER_SK"
    /**
     * Unlike the codes above, this value is lowercase and hyphenated.
     */
    val PAGE_CODE_REGISTER_KLS83 = "kls-member-reg"
}
