/*
 * Collects analytics event names as compile-time string constants, so every caller uses one
 * spelling for each event. Each value is its constant's name in lower case, except COUPON_CLAIM,
 * whose value ends in _click.
 */
package nwg.kdp.base.tracking

/**
 * Const values are inlined where they are used, so changing a string changes the event name every
 * caller sends after recompiling.
 */
object AnalyticsEvent {
    const val FLOATING_BTN_CLICK = "floating_btn_click"
    const val FLOATING_KD_BTN_CLICK = "floating_kd_btn_click"
    const val NAV_BAR_CLICK = "nav_bar_click"
    const val PROFILE_ICON_CLICK = "profile_icon_click"
    const val ONBOARDING_BTN_CLICK = "onboarding_btn_click"
    const val WHAT_IS_KD_BTN_CLICK = "what_is_kd_btn_click"
    /**
     * The HOME_ events cover taps and views on the home screen, plus error events for the balance
     * and the reminder card.
     */
    const val HOME_NOTIFICATION_CENTER_CLICK = "home_notification_center_click"
    const val HOME_POPUP_BANNER_CLICK = "home_popup_banner_click"
    const val HOME_POPUP_BANNER_VIEW = "home_popup_banner_view"
    const val HOME_GLOBAL_SEARCH_CLICK = "home_global_search_click"
    const val HOME_K_BTN_CLICK = "home_k_btn_click"
    const val HOME_PROGRESS_BAR_CLICK = "home_progress_bar_click"
    const val HOME_FEATURED_OFFER_CLICK = "home_featured_offer_click"
    const val HOME_AD_BANNER_CLICK = "home_ad_banner_click"
    const val HOME_CARD_CLICK = "home_card_click"
    const val HOME_BECOME_A_MEMBER_CLICK = "home_become_a_member_click"
    const val HOME_LOGIN_TO_EARN_BTN_CLICK = "home_login_to_earn_btn_click"
    const val HOME_BALANCE_CLICK = "home_balance_click"
    const val HOME_BALANCE_ERROR = "home_balance_error"
    const val HOME_REMINDER_CARD_ERROR = "home_reminder_card_error"
    const val APP_OPEN_CUSTOM = "app_open_custom"

    /**
     * The events from here are not tied to one screen: launch reminders, app-to-app login, deep
     * links and push notifications.
     */
    const val APP_LAUNCH_REMINDER = "app_launch_reminder"
    const val APP_2_APP_LOGIN = "app_2_app_login"
    const val APP_2_APP_LOGIN_POPUP = "app_2_app_login_popup"
    const val APP_2_APP_LOGIN_CLICK = "app_2_app_login_click"
    const val APPSFLYER_DEEPLINK = "appsflyer_deeplink"
    const val RAW_DEEPLINK = "raw_deeplink"
    const val PUSH_NOTIFICATION = "push_notification"
    const val ONE_ID_WITH_BU_REGISTRATION = "one_id_with_bu_registration"
    const val KDP_LOGIN = "kdp_login"
    const val CHANGE_PASSWORD_SUCCESS = "change_password_success"
    const val CONNECT_BU_SUCCESS = "connect_bu_success"
    const val JOIN_BU_SUCCESS = "join_bu_success"
    const val ONE_ID_REGISTRATION_SUCCESS = "one_id_registration_success"
    const val ONE_ID_ERROR_VIEW = "one_id_error_view"
    /**
     * Reports see the string values, so renaming a constant keeps the reported data the same, but
     * editing a value does not.
     */
    const val ONE_POS_QR_USED = "one_pos_qr_used"
    const val COUPON_PIN_REDEEM = "coupon_pin_redeem"
    const val COUPON_CLAIM = "coupon_claim_click"
    const val COUPON_LIST_CLICK = "coupon_list_click"
    const val COUPON_MARK_USED = "coupon_mark_used"
    const val B2B_CODE_SCANNED = "b2b_code_scanned"
    const val POS_CODE_SCANNED = "pos_code_scanned"
    const val FORCE_TOUCH_CLICK = "force_touch_click"
}
