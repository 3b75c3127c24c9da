/*
 * Holds the fixed strings used to build analytics events, so every caller sends the same spelling.
 * Snake_case constants are parameter keys. The plain lowercase phrases beside them are values for
 * a particular key, such as a contact method or a coupon type. Keys and values are paired where
 * events are built; for example, putEventSuccess pairs EVENT_SUCCESS with "1" or "0".
 */
package nwg.kdp.base.tracking

/**
 * Every member is a const val, so each reference is compiled in as the literal string. Changing a
 * value changes what every call site reports once they are rebuilt.
 */
object AnalyticsParam {
    const val USER_INITIATE = "user_initiate"
    const val TAB_NAME = "tab_name"
    const val CONTACT_METHOD = "contact_method"
    const val SPENDING_MERCHANT_TYPE = "spending_merchant_type"
    const val NOTIFICATION_TITLE = "notification_title"
    const val NOTIFICATION_MESSAGE = "notification_message"
    const val NOTIFICATION_TYPE = "notification_type"
    const val ERROR_MESSAGE = "error_message"
    /**
     * When built through putEventSuccess, this key carries "1", "0" or null.
     */
    const val EVENT_SUCCESS = "event_success"
    const val QR_CODE_CONTENT_1 = "qr_code_content_1"
    const val QR_CODE_CONTENT_2 = "qr_code_content_2"
    const val COUPON_TYPE = "coupon_type"
    const val MALL_CODE = "mall_code"
    const val SHOP_ID = "shop_id"
    const val DESTINATION_ID = "destination_id"
    const val COUPON_ID = "coupon_id"
    const val PAYMENT_TYPE = "payment_type"
    const val MISSION_TYPE = "mission_type"
    const val MISSION_ID = "mission_id"
    const val CATEGORY_ID = "category_id"
    const val OFFER_ID = "offer_id"
    const val POPUP_BANNER_ID = "popup_banner_id"
    const val KD_ESHOP_ID = "kd_eshop_id"
    /**
     * These two are named as values of CONTACT_METHOD rather than as keys, so they are plain
     * lowercase words.
     */
    const val CONTACT_METHOD_WHATSAPP = "whatsapp"
    const val CONTACT_METHOD_PHONE = "phone"
    const val EARN_POINT = "earn_point"
    const val EARN_POINT_SUCCESS = "earn_point_success"
    /**
     * Coupon type values contain spaces, unlike the snake_case keys. They are reported as exact
     * strings, so their spacing and case must stay unchanged.
     */
    const val COUPON_TYPE_STATIC_COUPON = "static coupon"
    const val COUPON_TYPE_PIN = "pin coupon"
    const val COUPON_TYPE_K_DOLLAR = "k dollar coupon"
    const val COUPON_TYPE_QR = "qr code coupon"
    const val COUPON_TYPE_ONE_POS = "one pos coupon"
    const val ONEID_MEMBER_ID = "oneid_member_id"
    const val CURRENT_PROGRESS_LEVEL = "current_progress_level"
    const val TARGET_PROGRESS_LEVEL = "target_progress_level"
    const val KDP_MEMBER_ID = "kdp_member_id"
    const val COUPON_TYPE_PROMO_CODE = "promotion code"
    const val COUPON_TYPE_PROMO_LINK = "promotion link"
    const val CURRENT_APP_LOCATION = "current_app_location"
    const val APP_TO_APP_BUNDLE = "app_to_app_bundle"
    /**
     * The string for MISSION_CAMPAIGN_ID below is "kdp_campaign_id", so the constant name and the
     * reported key differ. Search by the string when matching reports.
     */
    const val MISSION_KD_REWARD = "kd_reward"
    const val MISSION_COUPON_REWARD = "coupon_reward"
    const val MISSION_KD_EARNED = "num_of_kd_earned"
    const val MISSION_NUMBER_GAME_CHANCE = "num_of_game_chance"
    const val MISSION_TAB_CURRENT = "current mission"
    const val MISSION_TAB_PREVIOUS = "past mission"
    const val COUPON_TAB_AVAILABLE = "available"
    /**
     * The value keeps the space after the slash exactly as written.
     */
    const val COUPON_TAB_USED_EXPIRED = "used/ expired"
    const val MISSION_CAMPAIGN_ID = "kdp_campaign_id"
    const val MEMBER_FUNCTION_BTN_TYPE = "member_function_btn_type"
    /**
     * These are values for MEMBER_FUNCTION_BTN_TYPE, grouped by that prefix.
     */
    const val MEMBER_FUNCTION_BTN_TYPE_CARD = "instant earn card"
    const val MEMBER_FUNCTION_BTN_TYPE_RECEIPT_APPROVAL = "receipt approval status"
    const val MEMBER_FUNCTION_BTN_TYPE_COUPON = "coupon"
    const val MEMBER_FUNCTION_BTN_TYPE_POINT_CONVERSION = "point conversion"
    const val MEMBER_FUNCTION_BTN_TYPE_TOP_UP_HISTORY = "k dollar top up history"
    const val PROFILE_BTN_TYPE = "profile_btn_type"
    const val NAVIGATION_BTN_TYPE = "navigation_btn_type"
    const val SIDE_MENU_BTN_TYPE = "side_menu_btn_type"
    /**
     * These are values for SIDE_MENU_BTN_TYPE, grouped by the same prefix.
     */
    const val SIDE_MENU_BTN_TYPE_PERSONAL_INFO = "personal information"
    const val SIDE_MENU_BTN_TYPE_LOGIN = "my login"
    const val SIDE_MENU_BTN_TYPE_MEMBERSHIP = "linked membership"
    const val SIDE_MENU_BTN_TYPE_CONTACT_US = "contact us"
    const val SIDE_MENU_BTN_TYPE_SETTINGS = "settings"
    const val FORCE_TOUCH_BTN = "force_touch_btn"
    const val ONBOARDING_BTN_TYPE = "onboarding_btn_type"
    const val APP_LAUNCH_REMINDER_TYPE = "app_launch_reminder_type"
    const val REWARD_TYPE = "reward_type"
    const val BRAND_ID = "brand_id"
    /**
     * The constant names say SPENDING, while the strings say spend.
     */
    const val REG_SPENDING_LOCATION = "reg_spend_location"
    const val REG_SPENDING_RECEIPT_QTY = "reg_spend_receipt_qty"
    const val HOME_CARD_TYPE = "home_card_type"
    const val PARENT_CATEGORY_ID = "parent_category_id"
    const val DATA_ID = "data_id"
    const val FLOATING_BTN_TYPE = "floating_btn_type"
    const val BANNER_ID = "banner_id"
    const val CAMPAIGN_SOURCE = "campaign_source"
    const val CAMPAIGN_MEDIUM = "campaign_medium"
    const val CAMPAIGN_NAME = "campaign_name"
    const val FLOATING_KD_BTN_TYPE = "floating_kd_btn_type"

    /**
     * The key string is plural, although the constant name is singular.
     */
    const val NUM_OF_TRANSACTION = "num_of_transactions"

    const val ONE_ID_BU = "one_id_bu"

    const val TARGET_BU = "target_bu"

    const val BU_PREFERENCE = "bu_preference"

    const val SCREEN_LOCATION = "screen_location"
    const val IS_FEATURED = "is_featured"

    const val POPUP_BANNER_TYPE = "popup_banner_type"
    const val SEARCH_TEXT = "search_text"
    const val SEARCH_RESULT_TYPE = "search_result_type"
    /**
     * These are values for SEARCH_RESULT_TYPE.
     */
    const val SEARCH_RESULT_TYPE_OFFER = "offer"
    const val SEARCH_RESULT_TYPE_MERCHANT = "merchant"
    const val SEARCH_RESULT_TYPE_MISSION = "mission"
    const val HOME_AD_BANNER_ID = "home_ad_banner_id"
    const val MERCHANT_OFFER_CARD_ID = "merchant_offer_card_id"
    const val NUM_OF_OTHER_MERCHANT = "num_of_other_merchant"

    const val ACCT_DEL_REASON = "acct_del_reason"

}
