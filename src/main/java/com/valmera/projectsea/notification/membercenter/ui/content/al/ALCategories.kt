package com.valmera.projectsea.notification.membercenter.ui.content.al

import com.valmera.projectsea.base.utils.getAppString

/**
 * Category of an AL notification row. [cat] is the sub tab label the row is filtered under (the
 * same text keys NotificationListALViewModel adds as sub tabs); [catName] is the name the
 * analytics events log.
 */
enum class ALCategories(val catName: String, private val catKey: String) {
    NOTICE("NOTICE", "v4_gen_notification_nwc_notice"),
    INBOX("INBOX", "v4_gen_notification_nwc_inbox"),
    GIFT("GIFT", "v4_gen_notification_nwc_gifts"),
    OFFER("OFFER", "v4_gen_notification_nwc_offers"),
    NEWS("NEWS", "v4_gen_notification_nwc_latestNews"),
    FACILITY_BOOKING("FACILITY_BOOKING", "v4_gen_notification_nwc_facilityBooking"),
    AL_ESHOP_ORDER("AL_ESHOP_ORDER", "v4_gen_notification_nwc_eshop");

    val cat: String
        get() = getAppString(catKey)
}
