/*
 * Holds app-wide string, integer and URL constants, plus one lazily resolved handle to the
 * Application. Every member except applicationContext is a const val, so the compiler copies each
 * value into the code that reads it instead of loading it at run time. applicationContext is the
 * only member with run-time state. It goes through a Koin lazy, so the first read must happen
 * after Koin has been started with an Application definition. Related values come in groups:
 * deep-link paths with and without the dl/ prefix, request codes, per-language web pages and exact
 * status strings.
 */
package com.valmera.projectsea.base.content

import android.app.Application
import org.koin.java.KoinJavaComponent

object GlobalConstants {
    /**
     * inject only builds a Lazy, and no lookup happens until value is read, so creating this field
     * in the object initialiser does not touch Koin. If Koin has not been started when the value
     * is first read, the lookup fails instead of returning null.
     */
    private val applicationLazy = KoinJavaComponent.inject(Application::class.java)
    /**
     * This is a getter, not a stored field: each read returns applicationLazy.value, which after
     * the first successful resolution is the same cached instance.
     */
    val applicationContext: Application get() = applicationLazy.value
    const val EXTRA_KEY_SELECTED_KDP_USER = "EXTRA_KDP_USER"
    const val SYSTEM_ERROR = "SYS001"
    /**
     * Pattern letters are case-sensitive for both java.text and java.time formatters, and mm would
     * mean minutes, not months. As written, the pattern gives a four-digit year, a two-digit month
     * and a two-digit day joined by hyphens.
     */
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    /**
     * This is an IANA region ID, accepted by both TimeZone.getTimeZone and ZoneId.of. If it is
     * misspelt, TimeZone.getTimeZone quietly falls back to GMT, while ZoneId.of throws.
     */
    const val TIME_ZONE = "Asia/Hong_Kong"
    const val WEBSITE_K11_BEAUTY = "https://www.shop.example/beauty"
    const val WEBSITE_K11_BEAUTY_UAT = "https://staging.shop.example/beauty"
    const val DEEP_LINK_B2B_KDP = "b2b-kdp"
    /**
     * The request codes 1110 to 1117, 1120, 1121 and 9876 are all distinct, so a result callback
     * can tell the requesting flow apart by code alone. A new code must not reuse any of them.
     */
    const val REQUEST_CODE_KDP_ACCOUNTS_RESULT = 1110
    const val REQUEST_CODE_AL_BIND_KDP_RESULT = 1111
    const val REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS = 1112
    const val REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT = 1113
    const val REQUEST_CODE_ONE_LOGIN_AL_FROM_CRAZY_AD = 1114
    const val REQUEST_CODE_ONE_LOGIN_AL_FROM_AL_HOME = 1115
    const val REQUEST_CODE_ONE_LOGIN_AL_FROM_AL_PRIVILEGE_DETAIL = 1116
    const val REQUEST_CODE_ONE_LOGIN_BIND_KDP_AL_FROM_AL_PRIVILEGE_DETAIL = 1117
    const val REQUEST_CODE_ONE_LOGIN_AL_FROM_K11_HOME = 1120
    const val REQUEST_CODE_ONE_LOGIN_AL_FROM_HUMANSA_HOME = 1121
    const val EXTRA_STYLE = "EXTRA_STYLE"
    /**
     * Each of the three card limits is 5, but they are separate constants, so one card type's
     * limit can change without affecting the others.
     */
    const val MAX_COUNT_OCTOPUS_CARDS = 5
    const val MAX_COUNT_VISA_CREDIT_CARDS = 5
    const val MAX_COUNT_MASTERCARD_CREDIT_CARDS = 5
    const val REQUEST_CODE_ONE_LOGIN_AL_REAUTH_FLOW = 9876
    const val DEEP_LINK_ACCESS_KEY = "dl/mk"
    /**
     * Each _WITHOUT_DL value is the same path with the dl/ prefix removed. For example,
     * DEEP_LINK_MEMBERSHIP is "dl/" followed by DEEP_LINK_MEMBERSHIP_WITHOUT_DL, and the K dollar,
     * home and privilege pairs follow the same rule, so editing one side of a pair means editing
     * the other.
     */
    const val DEEP_LINK_MEMBERSHIP_WITHOUT_DL = "klub11_my_account"
    const val DEEP_LINK_MEMBERSHIP = "dl/klub11_my_account"
    const val DEEP_LINK_K_DOLLAR_WITHOUT_DL = "k_dollar"
    const val DEEP_LINK_K_DOLLAR = "dl/k_dollar"
    const val WEBSITE_KULTURE_11_EN = "https://hk.mall.example/art-and-culture/#culture"
    const val WEBSITE_KULTURE_11_TC = "https://hk.mall.example/zh-hk/art-and-culture/"
    const val WEBSITE_KULTURE_11_SC = "https://hk.mall.example/zh-cn/art-and-culture/"
    const val PLATFORM_KReward = "oneapp"
    const val APPSFLYER_EVENT = "event"
    const val APPSFLYER_INAPP_BROWSER = "inapp_browser"
    const val APPSFLYER_GIFT_LIST = "gift_list"
    const val APPSFLYER_GENERAL_CONTENT = "general_content"
    const val DEEP_LINK_KDPAY = "kdpay"
    /**
     * Several platform values are the same lowercase string, but PLATFORM_AL is capitalised, so it
     * differs from them under any case-sensitive comparison.
     */
    const val PLATFORM_KDPApp = "android"
    const val PLATFORM_KDPay = "android"
    const val PLATFORM_K11 = "android"
    const val PLATFORM_AL = "Android"
    const val PLATFORM_ONE_WALLET = "android"
    const val KDPAY_FREEZE_FLOW_PATH_NAME = "kdpay-02"
    const val KDPAY_BURN_FLOW_PATH_NAME = "kdpay-01"
    const val DEEP_LINK_BIRTHDAY_DELIGHT = "dl/klub_birthday_delights"
    const val FOOD_ORDER_TYPE_DELIVERY = "delivery"
    const val FOOD_ORDER_TYPE_SELF_PICK_UP = "self_pickup"
    /**
     * The ticket status and seating constraint values are lowercase, snake_case strings. Equality
     * checks against them are exact, so a value in any other casing matches none of them.
     */
    const val TABLE_QUEUING_TICKET_STATUS_WAITING = "waiting"
    const val TABLE_QUEUING_TICKET_STATUS_CALLED = "called"
    const val TABLE_QUEUING_TICKET_STATUS_REQUESTING = "requesting"
    const val TABLE_QUEUING_TICKET_STATUS_SKIPPED = "skipped"
    const val TABLE_QUEUING_TICKET_STATUS_SEATED = "seated"
    const val TABLE_QUEUING_TICKET_STATUS_EXPIRED = "expired"
    const val TABLE_QUEUING_TICKET_STATUS_CANCELLED = "cancelled"
    const val TABLE_QUEUING_SEATING_CONSTRAINT_HALF_OR_MORE = "half_or_more"
    const val TABLE_QUEUING_SEATING_CONSTRAINT_MORE_THAN_HALF = "more_than_half"
    const val TABLE_QUEUING_SEATING_CONSTRAINT_FULL = "full"
    const val REQUEST_UPLOAD_SPENDING_CLICK_SUBMIT = "REQUEST_UPLOAD_SPENDING_CLICK_SUBMIT"
    /**
     * The _HOST values carry no scheme or path, so they are meant for comparison with a parsed
     * host name, not for opening as URLs.
     */
    const val WEBSITE_KKA2_UAT_HOST = "kids-uat.mall.example"
    const val WEBSITE_KKA_UAT_HOST = "kids-staging.mall.example"
    const val WEBSITE_KKA_UAT_EN: String = "https://kids-staging.mall.example/en/"
    const val WEBSITE_KKA_UAT_TC: String = "https://kids-staging.mall.example/tc/"
    const val WEBSITE_KKA_UAT_SC: String = "https://kids-staging.mall.example/tc/"

    const val WEBSITE_KKA_EN: String = "https://kids.mall.example/en/"
    const val WEBSITE_KKA_TC: String = "https://kids.mall.example/tc/"
    const val WEBSITE_KKA_SC: String = "https://kids.mall.example/tc/"

    const val KEY_SELECTED_DESTINATION = "KEY_SELECTED_DESTINATION"

    const val DEEP_LINK_HOME_WITHOUT_DL = "home"
    const val DEEP_LINK_HOME = "dl/home"

    const val DEEP_LINK_ONE_WALLET = "dl/one-wallet"
    const val DEEP_LINK_FNBS_WEB_TICKET = "dl/web-ticket"
    const val DEEP_LINK_FNBS_WEB_TICKET_VIA_SCAN_QR_CODE = "retrieve_ticket"

    const val DEEP_LINK_PUBLIC_SEATING = "dl/public_seating"

    const val DEEP_LINK_VD_PUBLIC_SEATING = "dl/vd_public_seating"

    const val DEEP_LINK_AUTO_REGISTER_SPENDING = "dl/auto_register_spending"

    const val DEEP_LINK_QR_CODE_LOGIN = "dl/qr_login"

    const val DEEP_LINK_BU_AL = "al"

    const val DEEP_LINK_BU_ONEPOS = "onepos"

    const val DEEP_LINK_BU_KDP = "kdp"

    const val DEEP_LINK_BU_K11 = "k11"

    /* Atelier */
    const val DEEP_LINK_REGISTER_ATELIER_KR = "dl/atelier_kr_sign_up"
    const val DEEP_LINK_REGISTER_ATELIER_VD = "dl/atelier_vd_sign_up"
    const val DEEP_LINK_REGISTER_ATELIER_SK = "dl/atelier_sk_sign_up"

    const val WEBSITE_VISIT_LOCATION_ATELIER_KR = "https://www.workspace.example/hk/kings-road/strategic-location"
    const val WEBSITE_VISIT_LOCATION_ATELIER_VD = "https://www.workspace.example/hk/victoria-dockside/premier-location"

    const val DEEP_LINK_YEAR_ROUND_OFFER = "dl/klub_year-round_merchants_offers"

    const val DEEP_LINK_KLUB_PROMOTION = "dl/klub_promotions"

    const val DEEP_LINK_KLUB_PRIVILEGE = "dl/klub11_privileges"
    const val DEEP_LINK_KLUB_PRIVILEGE_WITHOUT_DL = "klub11_privileges"

    const val DEEP_LINK_B2B = "b2b"

    const val WEBSITE_ARTUS_PROMOTION_EN: String = "https://www.residences.example/en/exclusive-promotions"
    const val WEBSITE_ARTUS_PROMOTION_TC: String = "https://www.residences.example/tc/exclusive-promotions"
    const val WEBSITE_ARTUS_PROMOTION_SC: String = "https://www.residences.example/sc/exclusive-promotions"

    const val WEBSITE_VISIT_LOCATION_EN = "https://hk.mall.example/visit/"
    const val WEBSITE_VISIT_LOCATION_TC = "https://hk.mall.example/zh-hk/visit/"
    const val WEBSITE_VISIT_LOCATION_SC = "https://hk.mall.example/zh-cn/visit"

    /**
     * 2012 is divisible by 4 and not by 100, so it meets the Gregorian leap-year rule.
     */
    const val LEAP_YEAR = 2012

    const val DEEP_LINK_MEMBER_ACTIVITY = "dl/member_activities"

    /**
     * The mall-code keys are all different strings, so each one stores and reads its own value.
     * Two keys sharing a string would overwrite each other's entry.
     */
    const val KEY_SELECTED_AL_MALL_CODE = "al_current_mall"

    const val KEY_SELECTED_K11_MALL_CODE = "current_mall"

    const val KEY_SELECTED_HUMANSA_MALL_CODE = "hum_current_mall"

    const val KEY_SELECTED_ONEAPP_MALL_CODE = "oneapp_current_mall"

    const val KEY_SELECTED_ONEAPP_DYNAMIC_MALL_CODE = "oneapp_dynamic_current_mall"

    const val KEY_START_APP_TNC_K11 = "start_app_terms"

    const val DEEP_LINK_DESTINATION = "dl/destination"

    const val WEBSITE_K11_DESIGN_STORE_EN: String = "https://www.shop.example/"
    const val WEBSITE_K11_DESIGN_STORE_TC: String = "https://www.shop.example/?___store=tc&___from_store=en"
    const val WEBSITE_K11_DESIGN_STORE_SC: String = "https://www.shop.example/?___store=tc&___from_store=en"

    const val WEBSITE_K11_DESIGN_STORE_UAT = "https://staging.shop.example"

    //-----------------------Artus-----------------------------//

    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_EN = "https://www.residences.example/en/residences/one-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_EN = "https://www.residences.example/en/residences/two-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_EN = "https://www.residences.example/en/residences/three-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_EN = "https://www.residences.example/en/residences/one-bedroom-plus-study-room"
    const val WEBSITE_ARTUS_RESIDENCE_STUDIO_EN = "https://www.residences.example/en/residences/studio"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_EN = "https://www.residences.example/en/residences/penthouse-one"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_EN = "https://www.residences.example/en/residences/penthouse-two"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_EN = "https://www.residences.example/en/residences/penthouse-three"

    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_TC = "https://www.residences.example/tc/residences/one-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_TC = "https://www.residences.example/tc/residences/two-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_TC = "https://www.residences.example/tc/residences/three-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_TC = "https://www.residences.example/tc/residences/one-bedroom-plus-study-room"
    const val WEBSITE_ARTUS_RESIDENCE_STUDIO_TC = "https://www.residences.example/tc/residences/studio"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_TC = "https://www.residences.example/tc/residences/penthouse-one"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_TC = "https://www.residences.example/tc/residences/penthouse-two"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_TC = "https://www.residences.example/tc/residences/penthouse-three"

    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_SC = "https://www.residences.example/sc/residences/one-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_SC = "https://www.residences.example/sc/residences/two-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_SC = "https://www.residences.example/sc/residences/three-bedroom"
    const val WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_SC = "https://www.residences.example/sc/residences/one-bedroom-plus-study-room"
    const val WEBSITE_ARTUS_RESIDENCE_STUDIO_SC = "https://www.residences.example/sc/residences/studio"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_SC = "https://www.residences.example/sc/residences/penthouse-one"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_SC = "https://www.residences.example/sc/residences/penthouse-two"
    const val WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_SC = "https://www.residences.example/sc/residences/penthouse-three"

    //----------------------------------------------------------------------------------------------------------

    /* KKA */
    const val WEBSITE_WORKSHOP_EN = "https://kids.mall.example/en/"

    const val WEBSITE_WORKSHOP_TC: String = "https://kids.mall.example/tc/"
    const val WEBSITE_WORKSHOP_SC: String = "https://kids.mall.example/tc/"

    /* Atelier */
    const val WEBSITE_KAA_EN = "https://academy.workspace.example/en/"
    const val WEBSITE_KAA_TC = "https://academy.workspace.example/tc/"
    const val WEBSITE_KAA_SC = "https://academy.workspace.example/tc/"
    const val WEBSITE_KAA_UAT = "https://academy-uat.workspace.example"

    // ########## Digital Art Journey ##########

    const val WEBSITE_DIGITAL_ART_TOUR_EN = "https://artjourney.mall.example/en"
    const val WEBSITE_DIGITAL_ART_TOUR_TC = "http://artjourney.mall.example/zh"
    const val WEBSITE_DIGITAL_ART_TOUR_SC = "http://artjourney.mall.example/zh"
    const val WEBSITE_PUBLIC_SEATING = "https://publicseating.mall.example/appindex.html"
    const val WEBSITE_VD_PUBLIC_SEATING = "https://vdpublicseating.mall.example/appindex.html"
    /**
     * This is exactly the host part of WEBSITE_VD_PUBLIC_SEATING, so a host check against it
     * matches that page.
     */
    const val WEBSITE_VD_PUBLIC_SEATING_HOST = "vdpublicseating.mall.example"

    const val ACTION_CODE_WEBVIEW_BACK = "WEBVIEW-BACK" // Back on WebView
}
