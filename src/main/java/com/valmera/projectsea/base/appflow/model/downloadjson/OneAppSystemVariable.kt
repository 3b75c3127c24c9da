/*
 * Holds the app's downloaded system-variable settings as one immutable object whose fields are all
 * nullable strings, filled either by Gson from the JSON keys named in each @SerializedName or
 * through the named-argument secondary constructor. Gson matches keys by exact spelling and case,
 * so a key that is absent, or spelled differently, leaves its field null. This class parses none
 * of the coordinates, intervals, counts, dates or colours it stores; they stay raw strings. The
 * secondary constructor forwards each camelCase argument to one primary field and passes nothing
 * for the peripheral-uuid field, so objects built that way hold null there. The Boolean methods at
 * the end each read one stored flag on every call; most compare it with "1", and the two
 * contact-us checks and the loyalty check are the exceptions.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import com.google.gson.annotations.SerializedName

/**
 * System variable config: every value arrives as a nullable string, flags use "1" for on.
 */
class OneAppSystemVariable(
    @SerializedName("art_mall_latitude")
    val art_mall_latitude: String?,
    @SerializedName("art_mall_longitude")
    val art_mall_longitude: String?,
    @SerializedName("musea_latitude")
    val musea_latitude: String?,
    @SerializedName("musea_longitude")
    val musea_longitude: String?,
    @SerializedName("artus_latitude")
    val artus_latitude: String?,
    @SerializedName("artus_longitude")
    val artus_longitude: String?,
    @SerializedName("atelier_kr_latitude")
    val atelier_kr_latitude: String?,
    @SerializedName("atelier_kr_longitude")
    val atelier_kr_longitude: String?,
    @SerializedName("atelier_vd_latitude")
    val atelier_vd_latitude: String?,
    @SerializedName("atelier_vd_longitude")
    val atelier_vd_longitude: String?,
    @SerializedName("k11_concierge_ids")
    val k11_concierge_ids: String?,
    @SerializedName("concierge_sms_country_codes")
    val concierge_sms_country_codes: String?,
    @SerializedName("configuration_json_retry_interval")
    val configuration_json_retry_interval: String?,
    @SerializedName("configuration_json_total_retry_count")
    val configuration_json_total_retry_count: String?,
    @SerializedName("directory_art_mall_northeast_latitude")
    val directory_art_mall_northeast_latitude: String?,
    @SerializedName("directory_art_mall_northeast_longitude")
    val directory_art_mall_northeast_longitude: String?,
    @SerializedName("directory_art_mall_southwest_latitude")
    val directory_art_mall_southwest_latitude: String?,
    @SerializedName("directory_art_mall_southwest_longitude")
    val directory_art_mall_southwest_longitude: String?,
    @SerializedName("directory_musea_northeast_latitude")
    val directory_musea_northeast_latitude: String?,
    @SerializedName("directory_musea_northeast_longitude")
    val directory_musea_northeast_longitude: String?,
    @SerializedName("directory_musea_southwest_latitude")
    val directory_musea_southwest_latitude: String?,
    @SerializedName("directory_musea_southwest_longitude")
    val directory_musea_southwest_longitude: String?,
    @SerializedName("directory_arrival_radius_threshold")
    val directory_arrival_radius_threshold: String?,
    @SerializedName("directory_wrong_direction_distance_android")
    val directory_wrong_direction_distance: String?,
    @SerializedName("directory_num_of_allowed_drifts_android")
    val directory_num_of_allowed_drifts: String?,
    @SerializedName("directory_auto_follow_user_polling_duration")
    val directory_auto_follow_user_polling_duration: String?,
    @SerializedName("gallagher_log_level_android")
    val gallagher_log_level: String?,
    @SerializedName("error_log_api_url")
    val error_log_api_url: String?,
    @SerializedName("eshop_order_pick_up_code_timer_duration")
    val eshop_order_pick_up_code_timer_duration: String?,
    @SerializedName("eshop_order_polling_duration")
    val eshop_order_polling_duration: String?,
    @SerializedName("eshop_promotion_code_visible")
    val eshop_promotion_code_visible: String?,
    @SerializedName("general_member_enabled")
    val general_member_enabled: String?,
    @SerializedName("home_ticket_polling_duration_food_ordering_n_reservation")
    val home_ticket_polling_duration_food_ordering_n_reservation: String?,
    @SerializedName("home_ticket_polling_duration_queuing")
    val home_ticket_polling_duration_queuing: String?,
    @SerializedName("live_streaming_polling_interval")
    val live_streaming_polling_interval: String?,
    @SerializedName("k11_forest_receipt_submission_enabled")
    val k11_forest_receipt_submission_enabled: String?,
    @SerializedName("k11_register_spending_bankslip_price_regexp")
    val k11_register_spending_bankslip_price_regexp: String?,
    @SerializedName("k11_max_receipt_for_free_parking")
    val k11_max_receipt_for_free_parking: String?,
    @SerializedName("k11_max_receipt_for_free_point_registration")
    val k11_max_receipt_for_free_point_registration: String?,
    @Deprecated("use k11ScanReceiptPaymentMethodCardV2")
    @SerializedName("k11_scan_receipt_payment_method_card")
    val k11_scan_receipt_payment_method_card: String?,
    @Deprecated("use k11ScanReceiptPaymentMethodEpaymentV2")
    @SerializedName("k11_scan_receipt_payment_method_epayment")
    val k11_scan_receipt_payment_method_epayment: String?,
    @Deprecated("use k11ScanReceiptPaymentMethodOthersV2")
    @SerializedName("k11_scan_receipt_payment_method_others")
    val k11_scan_receipt_payment_method_others: String?,
    // K Dollar
    @SerializedName("update_k_dollar_balance_interval")
    val update_k_dollar_balance_interval: String?,
    @SerializedName("domains_need_to_update_k_dollar_balance")
    val domains_need_to_update_k_dollar_balance: String?,
    // home refresh
    @SerializedName("update_k11_home_tab_interval")
    val update_k11_home_tab_interval: String?,
    @SerializedName("update_al_home_tab_interval")
    val update_al_home_tab_interval: String?,
    @SerializedName("update_humansa_home_tab_interval")
    val update_humansa_home_tab_interval: String?,
    @SerializedName("update_forest_home_tab_interval")
    val update_forest_home_tab_interval: String?,

    // k11 fnb max reservation
    @SerializedName("k11_fnb_max_reservation_limit")
    val k11_fnb_max_reservation_limit: String?,

    // access key
    @SerializedName("k11_access_key_success_delay")
    val k11_access_key_success_delay: String?,
    // kdp
    @SerializedName("kdp_enabled")
    val kdp_enabled: String?,
    @SerializedName("kdp_register_spending_list_enabled")
    val kdp_register_spending_list_enabled: String?,
    @SerializedName("kdp_otp_resend_countdown")
    val kdp_otp_resend_countdown: String?,

    @SerializedName("use_k_dollar_min_amount")
    val use_k_dollar_min_amount: String?,
    @SerializedName("one_k_dollar_to_bonus")
    val one_k_dollar_to_bonus: String?,
    @SerializedName("update_kdp_balance_interval")
    val update_kdp_balance_interval: String?,
    @SerializedName("use_k_dollar_expiry_countdown")
    val use_k_dollar_expiry_countdown: String?,
    @SerializedName("use_k_dollar_polling_interval")
    val use_k_dollar_polling_interval: String?,

    // artislock
    @SerializedName("artislock_pairing_bluetooth_scanning_interval")
    val artislock_pairing_bluetooth_scanning_interval: String?,

    // digital key
    @SerializedName("digital_key_bluetooth_scanning_interval")
    val digital_key_bluetooth_scanning_interval: String?,

    // al
    @SerializedName("al_buyer_mortgage_application_loan_tenor_max_year")
    val al_buyer_mortgage_application_loan_tenor_max_year: String?,
    @SerializedName("al_buyer_mortgage_application_loan_tenor_min_year")
    val al_buyer_mortgage_application_loan_tenor_min_year: String?,

    // digital key
    @SerializedName("digital_key_android_fastble_bluetooth_scanning_interval")
    val digital_key_android_fastble_bluetooth_scanning_interval: String?,
    @SerializedName("digital_key_nwc_login_valid_period")
    val digital_key_nwc_login_valid_period: String?,

    // Parking
    @SerializedName("11skies_parking_max_car")
    val eleven_skies_parking_max_car: String?,
    @SerializedName("artmall_parking_max_car")
    val artmall_parking_max_car: String?,
    @SerializedName("musea_parking_max_car")
    val musea_parking_max_car: String?,

    @SerializedName("11skies_parking_min_k_dollar_per_hour")
    val eleven_parking_min_k_dollar_per_hour: String?,
    @SerializedName("artmall_parking_min_k_dollar_per_hour")
    val artmall_parking_min_k_dollar_per_hour: String?,
    @SerializedName("musea_parking_min_k_dollar_per_hour")
    val musea_parking_min_k_dollar_per_hour: String?,

    @SerializedName("11skies_receipt_submission_enabled")
    val eleven_skies_receipt_submission_enabled: String?,

    @SerializedName("11skies_parking_max_redemption_hour")
    val eleven_parking_max_redemption_hour: String?,
    @SerializedName("artmall_parking_max_redemption_hour")
    val artmall_parking_max_redemption_hour: String?,
    @SerializedName("musea_parking_max_redemption_hour")
    val musea_parking_max_redemption_hour: String?,

    // QR Code
    @SerializedName("digital_key_gallagher_dynamic_qr_code_rotation_time")
    val digital_key_gallagher_dynamic_qr_code_rotation_time: String?,
    @SerializedName("digital_key_ast_dynamic_qr_code_rotation_time")
    val digital_key_ast_dynamic_qr_code_rotation_time: String?,
    @SerializedName("digital_key_83kls_dynamic_qr_code_rotation_time")
    val digital_key_83kls_dynamic_qr_code_rotation_time: String?,

    @SerializedName("kdp_citi_pts_conversion_otp_resend_countdown")
    val kdp_citi_pts_conversion_otp_resend_countdown: String?,

    @SerializedName("kdp_citi_pts_conversion_enabled")
    val kdp_citi_pts_conversion_enabled: String?,

    @SerializedName("get_system_time_url")
    val get_system_time_url: String?,

    @SerializedName("get_system_time_timeout_interval")
    val get_system_time_timeout_interval: String?,

    @SerializedName("get_system_time_date_format")
    val get_system_time_date_format: String?,

    @SerializedName("one_login_bu_gen_priority")
    val one_login_bu_gen_priority: String?,

    @SerializedName("one_login_optional_form_reminder_max_times")
    val one_login_optional_form_reminder_max_times: String?,

    @SerializedName("one_login_optional_form_reminder_days_between_triggers")
    val one_login_optional_form_reminder_days_between_triggers: String?,

    @SerializedName("one_login_grace_period_enabled")
    val one_login_grace_period_enabled: String?,

    @SerializedName("one_login_trigger_migration_max_times")
    val one_login_trigger_migration_max_times: String?,

    @SerializedName("one_login_trigger_migration_days_between_triggers")
    val one_login_trigger_migration_days_between_triggers: String?,

    @SerializedName("one_login_before_grace_period_migration_enabled")
    val one_login_before_grace_period_migration_enabled: String?,

    // for check pipl
    @SerializedName("check_cn_pipl_interval")
    val check_cn_pipl_interval: String?,

    @SerializedName("non_hk_member_skip_pipl")
    val non_hk_member_skip_pipl: String?,

    @SerializedName("one_login_all_memberships_mobile_check_cache_interval")
    val one_login_all_memberships_mobile_check_cache_interval: String?,

    @SerializedName("11skies_is_show_parking_offer_tab2")
    val eleven_skies_parking_is_show_parking_offer_tab2: String?,
    @SerializedName("artmall_is_show_parking_offer_tab2")
    val artmall_parking_is_show_parking_offer_tab2: String?,
    @SerializedName("musea_is_show_parking_offer_tab2")
    val musea_parking_is_show_parking_offer_tab2: String?,


    @SerializedName("musea_parking_max_settle_hour_by_k_dollar")
    val musea_parking_max_settle_hour_by_k_dollar: String?,
    @SerializedName("artmall_parking_max_settle_hour_by_k_dollar")
    val artmall_parking_max_settle_hour_by_k_dollar: String?,
    @SerializedName("11skies_parking_max_settle_hour_by_k_dollar")
    val eleven_parking_parking_max_settle_hour_by_k_dollar: String?,


    @SerializedName("one_parking_free_parking_max_receipt_count")
    val one_parking_free_parking_max_receipt_count: String?,

    // kdp
    @SerializedName("kdp_visa_enabled")
    val kdpVisaEnabled: String?,

    @SerializedName("one_parking_routing_new_artmall")
    val one_parking_routing_new_artmall: String?,
    @SerializedName("one_parking_routing_new_musea")
    val one_parking_routing_new_musea: String?,
    @SerializedName("one_parking_routing_new_11skies")
    val one_parking_routing_new_11skies: String?,

    @SerializedName("oneid_pics_consent_updated_at")
    val oneid_pics_consent_updated_at: String?,

    @SerializedName("k11_pics_consent_updated_at")
    val k11_pics_consent_updated_at: String?,

    @SerializedName("al_pics_consent_updated_at")
    val al_pics_consent_updated_at: String?,

    @SerializedName("kdp_pics_consent_updated_at")
    val kdp_pics_consent_updated_at: String?,

    @SerializedName("oneid_pipl_minor_consent_updated_at")
    val oneid_pipl_minor_consent_updated_at: String?,
    @SerializedName("k11_pipl_minor_consent_updated_at")
    val k11_pipl_minor_consent_updated_at: String?,
    @SerializedName("kdp_pipl_minor_consent_updated_at")
    val kdp_pipl_minor_consent_updated_at: String?,
    @SerializedName("ai_recommendation_enablement_AM")
    val ai_recommendation_enablement_am: String?,

    @SerializedName("ai_recommendation_enablement_Musea")
    val ai_recommendation_enablement_musea: String?,

    @SerializedName("ai_recommendation_enablement_NWC")
    val ai_recommendation_enablement_nwc: String?,

    @SerializedName("ai_recommendation_enablement_Humansa")
    val ai_recommendation_enablement_humansa: String?,

    @SerializedName("aiRecommendationEnablement11Skies")
    val aiRecommendationEnablement11Skies: String?,

    @SerializedName("oneid_pipl_general_consent_updated_at")
    val oneid_pipl_general_consent_updated_at: String?,

    @SerializedName("k11_pipl_general_consent_updated_at")
    val k11_pipl_general_consent_updated_at: String?,

    @SerializedName("al_pipl_general_consent_updated_at")
    val al_pipl_general_consent_updated_at: String?,

    @SerializedName("kdp_pipl_general_consent_updated_at")
    val kdp_pipl_general_consent_updated_at: String?,

    @SerializedName("oneid_require_marketing_reconsent")
    val oneid_require_marketing_reconsent: String?,
    @SerializedName("k11_require_marketing_reconsent")
    val k11_require_marketing_reconsent: String?,
    @SerializedName("al_require_marketing_reconsent")
    val al_require_marketing_reconsent: String?,
    @SerializedName("kdp_require_marketing_reconsent")
    val kdp_require_marketing_reconsent: String?,

    @SerializedName("home_check_pipl_time_interval")
    val homeCheckPIPLTimeIntervalInSeconds: String?,

    @SerializedName("home_check_pics_time_interval")
    val homeCheckPICSTimeIntervalInSeconds: String?,

    @SerializedName("kdp_whatsapp_button")
    val kdp_whatsapp_button: String?,

    @SerializedName("kdp_whatsapp_tel")
    val kdp_whatsapp_tel: String?,

    // eshop
    @SerializedName("al_eshop_use_kdollar_minimum_amount")
    val alEshopUseKDollarMinimumAmount: String?,

    @SerializedName("al_eshop_checkout_minimum_amount")
    val alEshopCheckoutMinimumAmount: String?,

    @SerializedName("transaction_tag_color_add_Transaction")
    val transactionTagColorAddTransaction: String?,

    @SerializedName("transaction_tag_color_add_RedemptionReturn")
    val transactionTagColorAddRedemptionReturn: String?,

    @SerializedName("transaction_tag_color_add_ManualAdjustment")
    val transactionTagColorAddManualAdjustment: String?,

    @SerializedName("transaction_tag_color_add_Promotion")
    val transactionTagColorAddPromotion: String?,

    @SerializedName("transaction_tag_color_add_PromotionCancel")
    val transactionTagColorAddPromotionCancel: String?,

    @SerializedName("transaction_tag_color_add_PointAsCashReturn")
    val transactionTagColorAddPointAsCashReturn: String?,

    @SerializedName("transaction_tag_color_add_Conversion")
    val transactionTagColorAddConversion: String?,

    @SerializedName("transaction_tag_color_add_ConversionCancel")
    val transactionTagColorAddConversionCancel: String?,

    @SerializedName("transaction_tag_color_add_MemberBalance")
    val transactionTagColorAddMemberBalance: String?,

    @SerializedName("transaction_tag_color_sub_TransactionReturn")
    val transactionTagColorSubTransactionReturn: String?,

    @SerializedName("transaction_tag_color_sub_Redemption")
    val transactionTagColorSubRedemption: String?,

    @SerializedName("transaction_tag_color_sub_ManualAdjustment")
    val transactionTagColorSubManualAdjustment: String?,

    @SerializedName("transaction_tag_color_sub_Promotion")
    val transactionTagColorSubPromotion: String?,

    @SerializedName("transaction_tag_color_sub_PromotionCancel")
    val transactionTagColorSubPromotionCancel: String?,

    @SerializedName("transaction_tag_color_sub_PointAsCash")
    val transactionTagColorSubPointAsCash: String?,

    @SerializedName("transaction_tag_color_sub_Conversion")
    val transactionTagColorSubConversion: String?,

    @SerializedName("transaction_tag_color_sub_ConversionCancel")
    val transactionTagColorSubConversionCancel: String?,

    @SerializedName("transaction_tag_color_sub_Expired")
    val transactionTagColorSubExpired: String?,

    @SerializedName("transaction_tag_color_OldPointBucketMigrate")
    val transactionTagColorOldPointBucketMigrate: String?,

    @SerializedName("transaction_tag_color_sub_Revokation")
    val transactionTagColorSubRevokation: String?,

    @SerializedName("transaction_tag_color_add_RevokationCancel")
    val transactionTagColorAddRevokationCancel: String?,

    @SerializedName("transaction_tag_color_0")
    val transactionTagColor0: String?,

    @SerializedName("transaction_tag_color_1")
    val transactionTagColor1: String?,

    @SerializedName("transaction_tag_color_2")
    val transactionTagColor2: String?,

    @SerializedName("transaction_tag_color_3")
    val transactionTagColor3: String?,

    @SerializedName("transaction_tag_color_4")
    val transactionTagColor4: String?,

    @SerializedName("al_eshop_enabled")
    val alEshopEnabled: String?,

    @SerializedName("kd_eshop_enable")
    val kdEshopEnable: String?,

    @SerializedName("kd_top_up_enable")
    val kdTopUpEnable: String?,

    @SerializedName("sso_v2_expiry_duration_seconds")
    val ssoV2ExpiryDurationSeconds: String?,

    @SerializedName("coupon_qr_polling_interval")
    val couponQrPollingInterval: String?,

    @SerializedName("kdp_notification_enable")
    val kdpNotificationEnable:  String? ,

    @SerializedName("kdp_mastercard_enabled")
    val kdpMastercardEnabled: String?,

    // scan receipt
    @SerializedName("k11_parking_scan_receipt_payment_method_others")
    val k11ParkingScanReceiptPaymentMethodOthers: String?,

    @SerializedName("k11_parking_scan_receipt_payment_method_payment")
    val k11ParkingScanReceiptPaymentMethodPayment: String?,

    @SerializedName("k11_parking_scan_receipt_payment_method_card")
    val k11ParkingScanReceiptPaymentMethodCard: String?,

    @SerializedName("k11_scan_receipt_payment_method_card_v2")
    val k11ScanReceiptPaymentMethodCardV2: String?,

    @SerializedName("k11_scan_receipt_payment_method_epayment_v2")
    val k11ScanReceiptPaymentMethodEpaymentV2: String?,

    @SerializedName("k11_scan_receipt_payment_method_others_v2")
    val k11ScanReceiptPaymentMethodOthersV2: String?,

    @SerializedName("max_webview_concurrency")
    val maxWebviewConcurrency: String?,

    @SerializedName("cached_web_list")
    val cachedWebList: String?,

    @SerializedName("one_parking_redeem_free_parking_confirmation_pop_up")
    val oneParkingRedeemFreeParkingConfirmationPopUp: String?,

    @SerializedName("app_patch_system_version_android")
    val appPatchSystemVersion: String?,

    @SerializedName("one_login_mandatory_form_marketing_consent_all_no_checkbox_popup")
    val oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup: String?,

    @SerializedName("kdp_octopus_enabled")
    val kdpOctopusEnabled: String?,
    @SerializedName("kdp_contact_us_hotline_button_enabled") // missing counts as enabled
    val kdpContactUsHotlineButtonEnabled: String?,
    @SerializedName("kdp_contact_us_whatsapp_button_enabled") // missing counts as enabled
    val kdpContactUsWhatsappButtonEnabled: String?,

    @SerializedName("k11_global_search_include_11skies")
    val k11GlobalSearchInclude11Skies: String?,

    @SerializedName("loyalty_plus_crm_enable")
    val loyaltyPlusCrmEnable: String?,

    @SerializedName("spendingbar_display_enable")
    val spendingbarDisplayEnable: String?,

    @SerializedName("hide_al_in_k11_bundle") // "0"
    val hideAlInK11Bundle: String?,

    @SerializedName("hide_k11_in_al_bundle") // "0"
    val hideK11InAlBundle: String?,

    @SerializedName("hide_al_buyer_entry") // "0"
    val hideAlBuyerEntry: String?,

    @SerializedName("tier_revamp_enabled") // "0"
    val tierRevampEnabled: String?,

    @SerializedName("k11_instantearn_display_enabled") // "0"
    val k11InstantEarnDisplayEnabled: String?,

    @SerializedName("ndollar_enabled") // "0"
    val nDollarEnabled: String?,

    // digital key: the reader names (comma separated) the BLE scan keeps
    @SerializedName("digital_key_android_fastble_bluetooth_peripheral_uuid")
    val digital_key_android_fastble_bluetooth_peripheral_uuid: String? = null,
) {
    /**
     * The call form with the camelCase names the system-variable mapper gives (each maps onto the
     * field of the same setting); the leading vararg keeps positional calls on the primary
     * constructor.
     */
    constructor(
        vararg noPositional: Unit,
        artMallLatitude: String?,
        artMallLongitude: String?,
        museaLatitude: String?,
        museaLongitude: String?,
        artusLatitude: String?,
        artusLongitude: String?,
        atelierKrLatitude: String?,
        atelierKrLongitude: String?,
        atelierVdLatitude: String?,
        atelierVdLongitude: String?,
        k11ConciergeIds: String?,
        conciergeSmsCountryCodes: String?,
        configurationJsonRetryInterval: String?,
        configurationJsonTotalRetryCount: String?,
        directoryArtMallNortheastLatitude: String?,
        directoryArtMallNortheastLongitude: String?,
        directoryArtMallSouthwestLatitude: String?,
        directoryArtMallSouthwestLongitude: String?,
        directoryMuseaNortheastLatitude: String?,
        directoryMuseaNortheastLongitude: String?,
        directoryMuseaSouthwestLatitude: String?,
        directoryMuseaSouthwestLongitude: String?,
        directoryArrivalRadiusThreshold: String?,
        directoryWrongDirectionDistance: String?,
        directoryNumOfAllowedDrifts: String?,
        directoryAutoFollowUserPollingDuration: String?,
        gallagherLogLevel: String?,
        errorLogApiUrl: String?,
        eshopOrderPickUpCodeTimerDuration: String?,
        eshopOrderPollingDuration: String?,
        eshopPromotionCodeVisible: String?,
        generalMemberEnabled: String?,
        homeTicketPollingDurationFoodOrderingNReservation: String?,
        homeTicketPollingDurationQueuing: String?,
        liveStreamingPollingInterval: String?,
        k11ForestReceiptSubmissionEnabled: String?,
        k11RegisterSpendingBankslipPriceRegexp: String?,
        k11MaxReceiptForFreeParking: String?,
        k11MaxReceiptForFreePointRegistration: String?,
        k11ScanReceiptPaymentMethodCard: String?,
        k11ScanReceiptPaymentMethodEpayment: String?,
        k11ScanReceiptPaymentMethodOthers: String?,
        updateKDollarBalanceInterval: String?,
        domainsNeedToUpdateKDollarBalance: String?,
        updateK11HomeTabInterval: String?,
        updateAlHomeTabInterval: String?,
        updateHumansaHomeTabInterval: String?,
        updateForestHomeTabInterval: String?,
        k11FnbMaxReservationLimit: String?,
        k11AccessKeySuccessDelay: String?,
        kdpEnabled: String?,
        kdpRegisterSpendingListEnabled: String?,
        kdpOtpResendCountdown: String?,
        useKDollarMinAmount: String?,
        oneKDollarToBonus: String?,
        updateKDPBalanceInterval: String?,
        useKDollarExpiryCountDown: String?,
        useKDollarPollingInterval: String?,
        artislockPairingBluetoothScanningInterval: String?,
        digitalKeyBluetoothScanningInterval: String?,
        alBuyerMortgageApplicationLoanTenorMaxYear: String?,
        alBuyerMortgageApplicationLoanTenorMinYear: String?,
        digitalKeyAndroidFastbleBluetoothScanningInterval: String?,
        nwcLoginValidPeriod: String?,
        elevenSkiesParkingMaxCar: String?,
        artmallParkingMaxCar: String?,
        museaParkingMaxCar: String?,
        elevenParkingMinKDollarPerHour: String?,
        artmallParkingMinKDollarPerHour: String?,
        museaParkingMinKDollarPerHour: String?,
        elevenSkiesReceiptSubmissionEnabled: String?,
        elevenParkingMaxRedemptionHour: String?,
        artmallParkingMaxRedemptionHour: String?,
        museaParkingMaxRedemptionHour: String?,
        digitalKeyGallagherDynamicQRCodeRotationTime: String?,
        digitalKeyAstDynamicQRCodeRotationTime: String?,
        digitalKey83klsDynamicQRCodeRotationTime: String?,
        kdpCitiPtsConversionOtpResendCountdown: String?,
        kdpCitiPtsConversionEnabled: String?,
        getSystemTimeUrl: String?,
        getSystemTimeTimeoutInterval: String?,
        getSystemTimeDateFormat: String?,
        oneLoginBuGenPriority: String?,
        oneLoginOptionalFormReminderMaxTimes: String?,
        oneLoginOptionalFormReminderDaysBetweenTriggers: String?,
        oneLoginGracePeriodEnabled: String?,
        oneLoginTriggerMigrationMaxTimes: String?,
        oneLoginTriggerMigrationDaysBetweenTriggers: String?,
        oneLoginBeforeGracePeriodMigrationEnabled: String?,
        checkCnPiplInterval: String?,
        nonHKMemberSkipPipl: String?,
        oneLoginAllMembershipsMobileCheckCacheInterval: String?,
        elevenSkiesParking_isShowParkingOfferTab2: String?,
        artmallParking_isShowParkingOfferTab2: String?,
        museaParking_isShowParkingOfferTab2: String?,
        museaParking_maxSettleHourByK: String?,
        artmallParking_maxSettleHourByK: String?,
        forestParking_maxSettleHourByK: String?,
        oneParkingFreeParkingMaxReceiptCount: String?,
        kdpVisaEnabled: String?,
        oneParkingRoutingNewArtmall: String?,
        oneParkingRoutingNewMusea: String?,
        oneParkingRoutingNew11skies: String?,
        oneidPicsConsentUpdatedAt: String?,
        k11PicsConsentUpdatedAt: String?,
        alPicsConsentUpdatedAt: String?,
        kdpPicsConsentUpdatedAt: String?,
        oneidPiplMinorConsentUpdatedAt: String?,
        k11PiplMinorConsentUpdatedAt: String?,
        kdpPiplMinorConsentUpdatedAt: String?,
        oneIdPiplGeneralConsentUpdatedAt: String?,
        k11PiplGeneralConsentUpdatedAt: String?,
        alPiplGeneralConsentUpdatedAt: String?,
        kdpPiplGeneralConsentUpdatedAt: String?,
        oneIdRequireMarketingReconsent: String?,
        k11RequireMarketingReconsent: String?,
        alRequireMarketingReconsent: String?,
        kdpRequireMarketingReconsent: String?,
        aiRecommendationEnablementAM: String?,
        aiRecommendationEnablementMusea: String?,
        aiRecommendationEnablementNWC: String?,
        aiRecommendationEnablementHUMANSA: String?,
        aiRecommendationEnablement11Skies: String?,
        homeCheckPiplTimeInterval: String?,
        homeCheckPicsTimeInterval: String?,
        kdpWhatsappButton: String?,
        kdpWhatsappTel: String?,
        al_eshop_use_kdollar_minimum_amount: String?,
        al_eshop_checkout_minimum_amount: String?,
        transactionTagColorAddTransaction: String?,
        transactionTagColorAddRedemptionReturn: String?,
        transactionTagColorAddManualAdjustment: String?,
        transactionTagColorAddPromotion: String?,
        transactionTagColorAddPromotionCancel: String?,
        transactionTagColorAddPointAsCashReturn: String?,
        transactionTagColorAddConversion: String?,
        transactionTagColorAddConversionCancel: String?,
        transactionTagColorAddMemberBalance: String?,
        transactionTagColorSubTransactionReturn: String?,
        transactionTagColorSubRedemption: String?,
        transactionTagColorSubManualAdjustment: String?,
        transactionTagColorSubPromotion: String?,
        transactionTagColorSubPromotionCancel: String?,
        transactionTagColorSubPointAsCash: String?,
        transactionTagColorSubConversion: String?,
        transactionTagColorSubConversionCancel: String?,
        transactionTagColorSubExpired: String?,
        transactionTagColorOldPointBucketMigrate: String?,
        transactionTagColorSubRevokation: String?,
        transactionTagColorAddRevokationCancel: String?,
        transactionTagColor0: String?,
        transactionTagColor1: String?,
        transactionTagColor2: String?,
        transactionTagColor3: String?,
        transactionTagColor4: String?,
        alEshopEnabled: String?,
        kdEshopEnabled: String?,
        kdTopUpEnabled: String?,
        ssoV2ExpiryDurationSeconds: String?,
        couponQrPollingInterval: String?,
        kdpNotificationEnabled: String?,
        kdpMastercardEnabled: String?,
        k11ParkingScanReceiptPaymentMethodOthers: String?,
        k11ParkingScanReceiptPaymentMethodEpayment: String?,
        k11ParkingScanReceiptPaymentMethodCard: String?,
        k11ScanReceiptPaymentMethodCardV2: String?,
        k11ScanReceiptPaymentMethodEpaymentV2: String?,
        k11ScanReceiptPaymentMethodOthersV2: String?,
        maxWebviewConcurrency: String?,
        cachedWebList: String?,
        oneParkingRedeemFreeParkingConfirmationPopUp: String?,
        appPatchSystemVersion: String?,
        oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup: String?,
        kdpOctopusEnabled: String?,
        kdpContactUsHotlineButtonEnabled: String?,
        kdpContactUsWhatsappButtonEnabled: String?,
        k11GlobalSearchInclude11Skies: String?,
        isLoyaltyPlusCrmEnable: String?,
        isSpendingbarDisplayEnable: String?,
        hideAlInK11Bundle: String?,
        hideK11InAlBundle: String?,
        hideAlBuyerEntry: String?,
        tierRevampEnabled: String?,
        isK11InstantEarnDisplayEnabled: String?,
        nDollarEnabled: String?,
    ) : this(
        art_mall_latitude = artMallLatitude,
        art_mall_longitude = artMallLongitude,
        musea_latitude = museaLatitude,
        musea_longitude = museaLongitude,
        artus_latitude = artusLatitude,
        artus_longitude = artusLongitude,
        atelier_kr_latitude = atelierKrLatitude,
        atelier_kr_longitude = atelierKrLongitude,
        atelier_vd_latitude = atelierVdLatitude,
        atelier_vd_longitude = atelierVdLongitude,
        k11_concierge_ids = k11ConciergeIds,
        concierge_sms_country_codes = conciergeSmsCountryCodes,
        configuration_json_retry_interval = configurationJsonRetryInterval,
        configuration_json_total_retry_count = configurationJsonTotalRetryCount,
        directory_art_mall_northeast_latitude = directoryArtMallNortheastLatitude,
        directory_art_mall_northeast_longitude = directoryArtMallNortheastLongitude,
        directory_art_mall_southwest_latitude = directoryArtMallSouthwestLatitude,
        directory_art_mall_southwest_longitude = directoryArtMallSouthwestLongitude,
        directory_musea_northeast_latitude = directoryMuseaNortheastLatitude,
        directory_musea_northeast_longitude = directoryMuseaNortheastLongitude,
        directory_musea_southwest_latitude = directoryMuseaSouthwestLatitude,
        directory_musea_southwest_longitude = directoryMuseaSouthwestLongitude,
        directory_arrival_radius_threshold = directoryArrivalRadiusThreshold,
        directory_wrong_direction_distance = directoryWrongDirectionDistance,
        directory_num_of_allowed_drifts = directoryNumOfAllowedDrifts,
        directory_auto_follow_user_polling_duration = directoryAutoFollowUserPollingDuration,
        gallagher_log_level = gallagherLogLevel,
        error_log_api_url = errorLogApiUrl,
        eshop_order_pick_up_code_timer_duration = eshopOrderPickUpCodeTimerDuration,
        eshop_order_polling_duration = eshopOrderPollingDuration,
        eshop_promotion_code_visible = eshopPromotionCodeVisible,
        general_member_enabled = generalMemberEnabled,
        home_ticket_polling_duration_food_ordering_n_reservation = homeTicketPollingDurationFoodOrderingNReservation,
        home_ticket_polling_duration_queuing = homeTicketPollingDurationQueuing,
        live_streaming_polling_interval = liveStreamingPollingInterval,
        k11_forest_receipt_submission_enabled = k11ForestReceiptSubmissionEnabled,
        k11_register_spending_bankslip_price_regexp = k11RegisterSpendingBankslipPriceRegexp,
        k11_max_receipt_for_free_parking = k11MaxReceiptForFreeParking,
        k11_max_receipt_for_free_point_registration = k11MaxReceiptForFreePointRegistration,
        k11_scan_receipt_payment_method_card = k11ScanReceiptPaymentMethodCard,
        k11_scan_receipt_payment_method_epayment = k11ScanReceiptPaymentMethodEpayment,
        k11_scan_receipt_payment_method_others = k11ScanReceiptPaymentMethodOthers,
        update_k_dollar_balance_interval = updateKDollarBalanceInterval,
        domains_need_to_update_k_dollar_balance = domainsNeedToUpdateKDollarBalance,
        update_k11_home_tab_interval = updateK11HomeTabInterval,
        update_al_home_tab_interval = updateAlHomeTabInterval,
        update_humansa_home_tab_interval = updateHumansaHomeTabInterval,
        update_forest_home_tab_interval = updateForestHomeTabInterval,
        k11_fnb_max_reservation_limit = k11FnbMaxReservationLimit,
        k11_access_key_success_delay = k11AccessKeySuccessDelay,
        kdp_enabled = kdpEnabled,
        kdp_register_spending_list_enabled = kdpRegisterSpendingListEnabled,
        kdp_otp_resend_countdown = kdpOtpResendCountdown,
        use_k_dollar_min_amount = useKDollarMinAmount,
        one_k_dollar_to_bonus = oneKDollarToBonus,
        update_kdp_balance_interval = updateKDPBalanceInterval,
        use_k_dollar_expiry_countdown = useKDollarExpiryCountDown,
        use_k_dollar_polling_interval = useKDollarPollingInterval,
        artislock_pairing_bluetooth_scanning_interval = artislockPairingBluetoothScanningInterval,
        digital_key_bluetooth_scanning_interval = digitalKeyBluetoothScanningInterval,
        al_buyer_mortgage_application_loan_tenor_max_year = alBuyerMortgageApplicationLoanTenorMaxYear,
        al_buyer_mortgage_application_loan_tenor_min_year = alBuyerMortgageApplicationLoanTenorMinYear,
        digital_key_android_fastble_bluetooth_scanning_interval = digitalKeyAndroidFastbleBluetoothScanningInterval,
        digital_key_nwc_login_valid_period = nwcLoginValidPeriod,
        eleven_skies_parking_max_car = elevenSkiesParkingMaxCar,
        artmall_parking_max_car = artmallParkingMaxCar,
        musea_parking_max_car = museaParkingMaxCar,
        eleven_parking_min_k_dollar_per_hour = elevenParkingMinKDollarPerHour,
        artmall_parking_min_k_dollar_per_hour = artmallParkingMinKDollarPerHour,
        musea_parking_min_k_dollar_per_hour = museaParkingMinKDollarPerHour,
        eleven_skies_receipt_submission_enabled = elevenSkiesReceiptSubmissionEnabled,
        eleven_parking_max_redemption_hour = elevenParkingMaxRedemptionHour,
        artmall_parking_max_redemption_hour = artmallParkingMaxRedemptionHour,
        musea_parking_max_redemption_hour = museaParkingMaxRedemptionHour,
        digital_key_gallagher_dynamic_qr_code_rotation_time = digitalKeyGallagherDynamicQRCodeRotationTime,
        digital_key_ast_dynamic_qr_code_rotation_time = digitalKeyAstDynamicQRCodeRotationTime,
        digital_key_83kls_dynamic_qr_code_rotation_time = digitalKey83klsDynamicQRCodeRotationTime,
        kdp_citi_pts_conversion_otp_resend_countdown = kdpCitiPtsConversionOtpResendCountdown,
        kdp_citi_pts_conversion_enabled = kdpCitiPtsConversionEnabled,
        get_system_time_url = getSystemTimeUrl,
        get_system_time_timeout_interval = getSystemTimeTimeoutInterval,
        get_system_time_date_format = getSystemTimeDateFormat,
        one_login_bu_gen_priority = oneLoginBuGenPriority,
        one_login_optional_form_reminder_max_times = oneLoginOptionalFormReminderMaxTimes,
        one_login_optional_form_reminder_days_between_triggers = oneLoginOptionalFormReminderDaysBetweenTriggers,
        one_login_grace_period_enabled = oneLoginGracePeriodEnabled,
        one_login_trigger_migration_max_times = oneLoginTriggerMigrationMaxTimes,
        one_login_trigger_migration_days_between_triggers = oneLoginTriggerMigrationDaysBetweenTriggers,
        one_login_before_grace_period_migration_enabled = oneLoginBeforeGracePeriodMigrationEnabled,
        check_cn_pipl_interval = checkCnPiplInterval,
        non_hk_member_skip_pipl = nonHKMemberSkipPipl,
        one_login_all_memberships_mobile_check_cache_interval = oneLoginAllMembershipsMobileCheckCacheInterval,
        eleven_skies_parking_is_show_parking_offer_tab2 = elevenSkiesParking_isShowParkingOfferTab2,
        artmall_parking_is_show_parking_offer_tab2 = artmallParking_isShowParkingOfferTab2,
        musea_parking_is_show_parking_offer_tab2 = museaParking_isShowParkingOfferTab2,
        musea_parking_max_settle_hour_by_k_dollar = museaParking_maxSettleHourByK,
        artmall_parking_max_settle_hour_by_k_dollar = artmallParking_maxSettleHourByK,
        eleven_parking_parking_max_settle_hour_by_k_dollar = forestParking_maxSettleHourByK,
        one_parking_free_parking_max_receipt_count = oneParkingFreeParkingMaxReceiptCount,
        kdpVisaEnabled = kdpVisaEnabled,
        one_parking_routing_new_artmall = oneParkingRoutingNewArtmall,
        one_parking_routing_new_musea = oneParkingRoutingNewMusea,
        one_parking_routing_new_11skies = oneParkingRoutingNew11skies,
        oneid_pics_consent_updated_at = oneidPicsConsentUpdatedAt,
        k11_pics_consent_updated_at = k11PicsConsentUpdatedAt,
        al_pics_consent_updated_at = alPicsConsentUpdatedAt,
        kdp_pics_consent_updated_at = kdpPicsConsentUpdatedAt,
        oneid_pipl_minor_consent_updated_at = oneidPiplMinorConsentUpdatedAt,
        k11_pipl_minor_consent_updated_at = k11PiplMinorConsentUpdatedAt,
        kdp_pipl_minor_consent_updated_at = kdpPiplMinorConsentUpdatedAt,
        oneid_pipl_general_consent_updated_at = oneIdPiplGeneralConsentUpdatedAt,
        k11_pipl_general_consent_updated_at = k11PiplGeneralConsentUpdatedAt,
        al_pipl_general_consent_updated_at = alPiplGeneralConsentUpdatedAt,
        kdp_pipl_general_consent_updated_at = kdpPiplGeneralConsentUpdatedAt,
        oneid_require_marketing_reconsent = oneIdRequireMarketingReconsent,
        k11_require_marketing_reconsent = k11RequireMarketingReconsent,
        al_require_marketing_reconsent = alRequireMarketingReconsent,
        kdp_require_marketing_reconsent = kdpRequireMarketingReconsent,
        ai_recommendation_enablement_am = aiRecommendationEnablementAM,
        ai_recommendation_enablement_musea = aiRecommendationEnablementMusea,
        ai_recommendation_enablement_nwc = aiRecommendationEnablementNWC,
        ai_recommendation_enablement_humansa = aiRecommendationEnablementHUMANSA,
        aiRecommendationEnablement11Skies = aiRecommendationEnablement11Skies,
        homeCheckPIPLTimeIntervalInSeconds = homeCheckPiplTimeInterval,
        homeCheckPICSTimeIntervalInSeconds = homeCheckPicsTimeInterval,
        kdp_whatsapp_button = kdpWhatsappButton,
        kdp_whatsapp_tel = kdpWhatsappTel,
        alEshopUseKDollarMinimumAmount = al_eshop_use_kdollar_minimum_amount,
        alEshopCheckoutMinimumAmount = al_eshop_checkout_minimum_amount,
        transactionTagColorAddTransaction = transactionTagColorAddTransaction,
        transactionTagColorAddRedemptionReturn = transactionTagColorAddRedemptionReturn,
        transactionTagColorAddManualAdjustment = transactionTagColorAddManualAdjustment,
        transactionTagColorAddPromotion = transactionTagColorAddPromotion,
        transactionTagColorAddPromotionCancel = transactionTagColorAddPromotionCancel,
        transactionTagColorAddPointAsCashReturn = transactionTagColorAddPointAsCashReturn,
        transactionTagColorAddConversion = transactionTagColorAddConversion,
        transactionTagColorAddConversionCancel = transactionTagColorAddConversionCancel,
        transactionTagColorAddMemberBalance = transactionTagColorAddMemberBalance,
        transactionTagColorSubTransactionReturn = transactionTagColorSubTransactionReturn,
        transactionTagColorSubRedemption = transactionTagColorSubRedemption,
        transactionTagColorSubManualAdjustment = transactionTagColorSubManualAdjustment,
        transactionTagColorSubPromotion = transactionTagColorSubPromotion,
        transactionTagColorSubPromotionCancel = transactionTagColorSubPromotionCancel,
        transactionTagColorSubPointAsCash = transactionTagColorSubPointAsCash,
        transactionTagColorSubConversion = transactionTagColorSubConversion,
        transactionTagColorSubConversionCancel = transactionTagColorSubConversionCancel,
        transactionTagColorSubExpired = transactionTagColorSubExpired,
        transactionTagColorOldPointBucketMigrate = transactionTagColorOldPointBucketMigrate,
        transactionTagColorSubRevokation = transactionTagColorSubRevokation,
        transactionTagColorAddRevokationCancel = transactionTagColorAddRevokationCancel,
        transactionTagColor0 = transactionTagColor0,
        transactionTagColor1 = transactionTagColor1,
        transactionTagColor2 = transactionTagColor2,
        transactionTagColor3 = transactionTagColor3,
        transactionTagColor4 = transactionTagColor4,
        alEshopEnabled = alEshopEnabled,
        kdEshopEnable = kdEshopEnabled,
        kdTopUpEnable = kdTopUpEnabled,
        ssoV2ExpiryDurationSeconds = ssoV2ExpiryDurationSeconds,
        couponQrPollingInterval = couponQrPollingInterval,
        kdpNotificationEnable = kdpNotificationEnabled,
        kdpMastercardEnabled = kdpMastercardEnabled,
        k11ParkingScanReceiptPaymentMethodOthers = k11ParkingScanReceiptPaymentMethodOthers,
        k11ParkingScanReceiptPaymentMethodPayment = k11ParkingScanReceiptPaymentMethodEpayment,
        k11ParkingScanReceiptPaymentMethodCard = k11ParkingScanReceiptPaymentMethodCard,
        k11ScanReceiptPaymentMethodCardV2 = k11ScanReceiptPaymentMethodCardV2,
        k11ScanReceiptPaymentMethodEpaymentV2 = k11ScanReceiptPaymentMethodEpaymentV2,
        k11ScanReceiptPaymentMethodOthersV2 = k11ScanReceiptPaymentMethodOthersV2,
        maxWebviewConcurrency = maxWebviewConcurrency,
        cachedWebList = cachedWebList,
        oneParkingRedeemFreeParkingConfirmationPopUp = oneParkingRedeemFreeParkingConfirmationPopUp,
        appPatchSystemVersion = appPatchSystemVersion,
        oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup = oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup,
        kdpOctopusEnabled = kdpOctopusEnabled,
        kdpContactUsHotlineButtonEnabled = kdpContactUsHotlineButtonEnabled,
        kdpContactUsWhatsappButtonEnabled = kdpContactUsWhatsappButtonEnabled,
        k11GlobalSearchInclude11Skies = k11GlobalSearchInclude11Skies,
        loyaltyPlusCrmEnable = isLoyaltyPlusCrmEnable,
        spendingbarDisplayEnable = isSpendingbarDisplayEnable,
        hideAlInK11Bundle = hideAlInK11Bundle,
        hideK11InAlBundle = hideK11InAlBundle,
        hideAlBuyerEntry = hideAlBuyerEntry,
        tierRevampEnabled = tierRevampEnabled,
        k11InstantEarnDisplayEnabled = isK11InstantEarnDisplayEnabled,
        nDollarEnabled = nDollarEnabled,
    )

    // Reads only the field behind the "al_eshop_enabled" key. The method name differs from the
    // property getter getAlEshopEnabled(), so Kotlin and Java callers see both the raw string and
    // this Boolean.
    fun isAlEshopEnabled(): Boolean {
        // Kotlin == on a String? is a null-safe equals, so null gives false rather than throwing.
        // "1" gives true, while "true", "01", " 1" or "" all give false because the match is
        // exact.
        return alEshopEnabled == "1"
    }

    // The field is named kdEshopEnable and is fed by the "kd_eshop_enable" key. In the secondary
    // constructor the argument is spelled kdEshopEnabled, and that argument lands in this same
    // field.
    fun isKdEshopEnabled(): Boolean {
        // Only the exact string "1" turns this on. A missing key, which leaves the field null,
        // therefore reads as off, so the feature needs the key set explicitly to show.
        return kdEshopEnable == "1"
    }

    // Backed by the "kd_top_up_enable" key. The secondary constructor's kdTopUpEnabled argument
    // fills the kdTopUpEnable field. This check is separate from the e-shop flag above, so top-up
    // can be on while the e-shop is off.
    fun isKdTopUpEnabled(): Boolean {
        // For example, "1" returns true, while "0", null or "yes" return false.
        return kdTopUpEnable == "1"
    }

    // Looks only at kdp_register_spending_list_enabled. It does not consult kdp_enabled, so with
    // kdp_enabled "0" and this flag "1" it still returns true; any combined gating has to be done
    // by the caller.
    fun isKdpRegisterSpendingListEnabled(): Boolean {
        // The field name matches its JSON key exactly, so a payload that omits the key yields null
        // here, and null yields false.
        return kdp_register_spending_list_enabled == "1"
    }

    // A Kotlin property and a function may share the name kdpVisaEnabled because the property
    // compiles to getKdpVisaEnabled(). Callers must write the parentheses to get this Boolean;
    // without them they get the raw String? from the "kdp_visa_enabled" key.
    fun kdpVisaEnabled(): Boolean {
        // Written without parentheses, the name resolves to the property rather than to this
        // function, so the line reads the stored string and does not recurse.
        return kdpVisaEnabled == "1"
    }

    // One of three per-venue routing flags. Each reads only its own key, so the venues switch
    // independently: artmall "1" with musea null gives true here and false from the Musea check.
    fun isOneParkingRoutingNewArtmallEnabled(): Boolean {
        // Backed by the "one_parking_routing_new_artmall" key. Only the exact "1" counts, so "0",
        // null or an empty string all keep this check false.
        return one_parking_routing_new_artmall == "1"
    }

    // Reads the "one_parking_routing_new_musea" key. It has no fallback to the Art Mall value or
    // any other venue value.
    fun isOneParkingRoutingNewMuseaEnabled(): Boolean {
        // For example, "1" returns true, and the field's default of null from a missing key
        // returns false.
        return one_parking_routing_new_musea == "1"
    }

    // The JSON key is "one_parking_routing_new_11skies", and the Kotlin field keeps that spelling,
    // digits included, as one_parking_routing_new_11skies.
    fun isOneParkingRoutingNew11SkiesEnabled(): Boolean {
        // The match is exact, so a payload carrying a number 1 rather than the string "1" does not
        // count as "1" here.
        return one_parking_routing_new_11skies == "1"
    }


    // The first of four reconsent checks. The oneid, K11, AL and KDP flags come from separate keys
    // and are read independently; none of them implies the others.
    fun isOneidRequireMarketingReconsent(): Boolean{
        // Backed by "oneid_require_marketing_reconsent". A null or absent value means false here,
        // so no reconsent is requested unless the key is sent as "1".
        return oneid_require_marketing_reconsent == "1"
    }
    // Reads "k11_require_marketing_reconsent" alone. Its value does not depend on the oneid flag
    // above.
    fun isK11RequireMarketingReconsent(): Boolean {
        // "1" returns true; anything else, including "1 " with a trailing space, returns false.
        return k11_require_marketing_reconsent == "1"
    }
    // Backed by "al_require_marketing_reconsent". It follows the same exact "1" rule as the other
    // three reconsent checks.
    fun isAlRequireMarketingReconsent(): Boolean {
        // A missing key gives null, and null gives false.
        return al_require_marketing_reconsent == "1"
    }
    // Backed by "kdp_require_marketing_reconsent". It is separate from the KDP consent timestamp
    // fields, which this class never compares with anything.
    fun isKdpRequireMarketingReconsent(): Boolean {
        // Only "1" yields true; the method reads no other field.
        return kdp_require_marketing_reconsent == "1"
    }

    // Reads kdp_whatsapp_button, a separate key from kdp_contact_us_whatsapp_button_enabled. Here
    // a missing value means false, whereas the contact-us WhatsApp check below treats missing as
    // true, so the two can disagree for the same payload.
    fun isKDPWhatsappButtonEnabled(): Boolean {
        // The stored kdp_whatsapp_tel is not checked, so this can return true even when no number
        // was sent.
        return kdp_whatsapp_button == "1"
    }


    // The five AI-recommendation checks read keys whose suffixes are case-sensitive:
    // "ai_recommendation_enablement_AM" must keep "AM" in upper case in the JSON, or Gson leaves
    // the field null and this returns false.
    fun isHomeFeedAIRecommendationEnabledAM(): Boolean {
        // The this. qualifier changes nothing here; it reads the same property the bare name
        // would.
        return this.ai_recommendation_enablement_am == "1"
    }

    // Backed by "ai_recommendation_enablement_Musea", with a capital M in the key even though the
    // Kotlin field is all lower case.
    fun isHomeFeedAIRecommendationEnabledMusea(): Boolean {
        // For example, "1" returns true, while a null field from a mis-cased key returns false.
        return this.ai_recommendation_enablement_musea == "1"
    }

    // Backed by "ai_recommendation_enablement_NWC", where "NWC" is upper case in the key.
    fun isHomeFeedAIRecommendationEnabledNWC(): Boolean {
        // Only the exact "1" enables it.
        return this.ai_recommendation_enablement_nwc == "1"
    }

    // Backed by "ai_recommendation_enablement_Humansa". In the secondary constructor the matching
    // argument is spelled aiRecommendationEnablementHUMANSA.
    fun isHomeFeedAIRecommendationEnabledHumansa(): Boolean {
        // A missing or differently cased key leaves null, which gives false.
        return this.ai_recommendation_enablement_humansa == "1"
    }

    // Unlike the other four, this field's key is the camelCase
    // "aiRecommendationEnablement11Skies". A snake_case key such as
    // "ai_recommendation_enablement_11Skies" would not fill it.
    fun isHomeFeedAIRecommendationEnabled11Skies(): Boolean {
        // So a payload that follows the snake_case pattern of the other four leaves this null and
        // the check false.
        return this.aiRecommendationEnablement11Skies == "1"
    }

    // Backed by the "kdp_notification_enable" key. The secondary constructor's
    // kdpNotificationEnabled argument fills the kdpNotificationEnable field.
    fun isKDPNotificationEnabled(): Boolean {
        // Exact "1" only; null, "0" and "true" all return false.
        return this.kdpNotificationEnable == "1"
    }

    // Backed by "one_parking_redeem_free_parking_confirmation_pop_up". The method name repeats the
    // field name behind an "is" prefix, and the getter
    // getOneParkingRedeemFreeParkingConfirmationPopUp() still returns the raw string.
    fun isOneParkingRedeemFreeParkingConfirmationPopUp(): Boolean {
        // With the key absent the field is null and this returns false.
        return this.oneParkingRedeemFreeParkingConfirmationPopUp == "1"
    }

    // Backed by "one_login_mandatory_form_marketing_consent_all_no_checkbox_popup". A true result
    // comes only from the exact "1".
    fun isShownOneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup(): Boolean {
        // Any other value, or no value, gives false.
        return this.oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup == "1"
    }

    // Shares its name with the kdpOctopusEnabled property, just as the Visa check does.
    // kdpOctopusEnabled() with parentheses is the Boolean; the bare name is the String? from
    // "kdp_octopus_enabled".
    fun kdpOctopusEnabled(): Boolean {
        // The bare name refers to the property, so this compares the stored string and does not
        // call itself.
        return kdpOctopusEnabled == "1"
    }
    // Returns true for "1" or null, which makes this default on, unlike most checks here. Any
    // other present value switches it off, including "0", "" and "true", because only "1" and null
    // are accepted.
    fun kdpContactUsHotlineButtonEnabled(): Boolean {
        // A JSON null for the key and an absent key both leave the field null, so both count as
        // enabled.
        return kdpContactUsHotlineButtonEnabled == "1" ||
                kdpContactUsHotlineButtonEnabled == null
    }
    // Applies the same on-by-default rule as the hotline check, but to
    // "kdp_contact_us_whatsapp_button_enabled". For example, null → true, "1" → true, "0" → false.
    fun kdpContactUsWhatsappButtonEnabled(): Boolean {
        // This result does not depend on kdp_whatsapp_button, so with that key "0" and this one
        // absent, the WhatsApp check above returns false while this returns true.
        return kdpContactUsWhatsappButtonEnabled == "1" ||
                kdpContactUsWhatsappButtonEnabled == null
    }
    // The function and the property are both named k11GlobalSearchInclude11Skies; the property's
    // JVM getter is getK11GlobalSearchInclude11Skies(), so the two do not clash.
    fun k11GlobalSearchInclude11Skies(): Boolean {
        // The this. qualifier selects the property, so the line compares the raw string from
        // "k11_global_search_include_11skies" with "1".
        return this.k11GlobalSearchInclude11Skies == "1"
    }

    // Always on, regardless of the remote value
    fun loyaltyPlusCrmEnable(): Boolean {
        // The stored loyaltyPlusCrmEnable string, from "loyalty_plus_crm_enable" and the
        // isLoyaltyPlusCrmEnable constructor argument, is not read here, so a payload of "0" or
        // null still returns true. Its raw value stays reachable through the property getter.
        return true
    }

    // Backed by "spendingbar_display_enable". The secondary constructor takes it as
    // isSpendingbarDisplayEnable and stores it in spendingbarDisplayEnable.
    fun spendingbarDisplayEnable(): Boolean {
        // Exact "1" gives true; null from a missing key gives false.
        return this.spendingbarDisplayEnable == "1"
    }

    // Backed by "k11_instantearn_display_enabled", written as one word "instantearn" in the key.
    // The constructor argument isK11InstantEarnDisplayEnabled fills it.
    fun k11InstantEarnDisplayEnabled(): Boolean {
        // A key spelled "k11_instant_earn_display_enabled" would not match and would leave this
        // false.
        return this.k11InstantEarnDisplayEnabled == "1"
    }

    // A true result means hide rather than enable. Because null gives false, AL stays visible
    // inside the K11 bundle unless "hide_al_in_k11_bundle" is sent as "1".
    fun hideAlInK11Bundle(): Boolean {
        // For example, "1" returns true and the entry is hidden; "0" or an absent key returns
        // false and the entry stays shown.
        return this.hideAlInK11Bundle == "1"
    }

    // The mirror of the previous check, for "hide_k11_in_al_bundle". The two are independent, so
    // both can be true at once.
    fun hideK11InAlBundle(): Boolean {
        // Only "1" hides; any other value leaves the K11 entry shown.
        return this.hideK11InAlBundle == "1"
    }

    // Backed by "hide_al_buyer_entry". A true result means the entry is hidden, and a missing key
    // keeps it shown.
    fun hideAlBuyerEntry(): Boolean {
        // The comparison is exact, so "true" does not hide the entry.
        return this.hideAlBuyerEntry == "1"
    }

    // Backed by "tier_revamp_enabled". It is off unless the key is sent as "1".
    fun tierRevampEnabled(): Boolean {
        // null, "0" or any other string gives false.
        return this.tierRevampEnabled == "1"
    }

    // Backed by the "ndollar_enabled" key. The property and function share the name
    // nDollarEnabled, and the property's getter is getNDollarEnabled().
    fun nDollarEnabled(): Boolean {
        // The this. qualifier picks the property, so this returns true only when the stored string
        // is exactly "1".
        return this.nDollarEnabled == "1"
    }
}
