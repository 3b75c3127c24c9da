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
    // Only the exact string "1" turns this on. Null, "0", "true", "01" or "1" with spaces around
    // it all read as off, so the server has to send the bare digit.
    fun isAlEshopEnabled(): Boolean {
        return alEshopEnabled == "1"
    }

    // This reads kd_eshop_enable. The property is spelled Enable and the method Enabled, so
    // searching for one name will not find the other.
    fun isKdEshopEnabled(): Boolean {
        return kdEshopEnable == "1"
    }

    // The exact "1" rule applies here too. A config with no kd_top_up_enable key leaves the
    // property null, which reads as off.
    fun isKdTopUpEnabled(): Boolean {
        return kdTopUpEnable == "1"
    }

    // Off unless kdp_register_spending_list_enabled is exactly "1". A null or missing value gives
    // false, never an exception.
    fun isKdpRegisterSpendingListEnabled(): Boolean {
        return kdp_register_spending_list_enabled == "1"
    }

    // This function has the same name as the kdpVisaEnabled property. Kotlin tells them apart only
    // by the call parentheses: kdpVisaEnabled gives the raw string and kdpVisaEnabled() gives the
    // Boolean. Dropping the parentheses in a condition will not compile, because a String? is not
    // a Boolean.
    fun kdpVisaEnabled(): Boolean {
        return kdpVisaEnabled == "1"
    }

    // Each mall's routing flag is read on its own. Turning this one on leaves Musea and 11 Skies
    // at whatever their own keys say.
    fun isOneParkingRoutingNewArtmallEnabled(): Boolean {
        return one_parking_routing_new_artmall == "1"
    }

    // This is read independently of the Art Mall and 11 Skies routing flags. Null reads as off.
    fun isOneParkingRoutingNewMuseaEnabled(): Boolean {
        return one_parking_routing_new_musea == "1"
    }

    // The JSON key ends in "11skies" and is matched case-sensitively. Any other spelling on the
    // server leaves this null, and it reads as off.
    fun isOneParkingRoutingNew11SkiesEnabled(): Boolean {
        return one_parking_routing_new_11skies == "1"
    }


    // There are four reconsent flags, one per membership, and they never affect each other. If the
    // key is missing, this returns false, so no reconsent is asked for.
    fun isOneidRequireMarketingReconsent(): Boolean{
        return oneid_require_marketing_reconsent == "1"
    }
    // This is independent of the oneid, al and kdp reconsent flags. Only "1" returns true.
    fun isK11RequireMarketingReconsent(): Boolean {
        return k11_require_marketing_reconsent == "1"
    }
    // Null, or any value other than "1", means no reconsent is required for al.
    fun isAlRequireMarketingReconsent(): Boolean {
        return al_require_marketing_reconsent == "1"
    }
    // The kdp reconsent flag uses the same exact "1" rule as the other three.
    fun isKdpRequireMarketingReconsent(): Boolean {
        return kdp_require_marketing_reconsent == "1"
    }

    // This reads kdp_whatsapp_button, which is a separate key from
    // kdp_contact_us_whatsapp_button_enabled. This one defaults to off when missing. The
    // contact-us one defaults to on.
    fun isKDPWhatsappButtonEnabled(): Boolean {
        return kdp_whatsapp_button == "1"
    }


    // The JSON key ends in "_AM", in upper case. Gson matches names case-sensitively, so a
    // lower-case key from the server leaves this null, and it reads as off.
    fun isHomeFeedAIRecommendationEnabledAM(): Boolean {
        return this.ai_recommendation_enablement_am == "1"
    }

    // The key suffix is "Musea" with a capital M, and it must match exactly. Only "1" turns it on.
    fun isHomeFeedAIRecommendationEnabledMusea(): Boolean {
        return this.ai_recommendation_enablement_musea == "1"
    }

    // The key suffix "NWC" is upper case. A missing or differently cased key reads as off.
    fun isHomeFeedAIRecommendationEnabledNWC(): Boolean {
        return this.ai_recommendation_enablement_nwc == "1"
    }

    // This reads ai_recommendation_enablement_Humansa. The suffix is capitalised, and only "1"
    // returns true.
    fun isHomeFeedAIRecommendationEnabledHumansa(): Boolean {
        return this.ai_recommendation_enablement_humansa == "1"
    }

    // Unlike its siblings, this JSON key is camelCase: aiRecommendationEnablement11Skies. A server
    // that sends it snake_case like the others leaves this null, and it returns false.
    fun isHomeFeedAIRecommendationEnabled11Skies(): Boolean {
        return this.aiRecommendationEnablement11Skies == "1"
    }

    // This reads kdp_notification_enable, named Enable rather than Enabled. It is off unless the
    // value is exactly "1".
    fun isKDPNotificationEnabled(): Boolean {
        return this.kdpNotificationEnable == "1"
    }

    // The confirmation pop-up is shown only when the value is "1". Null or any other value skips
    // it.
    fun isOneParkingRedeemFreeParkingConfirmationPopUp(): Boolean {
        return this.oneParkingRedeemFreeParkingConfirmationPopUp == "1"
    }

    // This returns true only for "1". A config without the key therefore never shows this pop-up.
    fun isShownOneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup(): Boolean {
        return this.oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup == "1"
    }

    // This shares its name with the kdpOctopusEnabled property, like kdpVisaEnabled. The
    // parentheses decide whether the caller gets the Boolean or the raw string.
    fun kdpOctopusEnabled(): Boolean {
        return kdpOctopusEnabled == "1"
    }
    // This default is the opposite of every other flag here: null gives true. A present value
    // other than "1", including "0" or "false", returns false. So the server must send the key to
    // hide the button; leaving it out keeps the button showing.
    fun kdpContactUsHotlineButtonEnabled(): Boolean {
        return kdpContactUsHotlineButtonEnabled == "1" ||
                kdpContactUsHotlineButtonEnabled == null
    }
    // This uses the same inverted default as the hotline button: null is on, "1" is on, and
    // anything else is off. Changing only one of the two methods would make the contact-us buttons
    // disagree when the key is missing.
    fun kdpContactUsWhatsappButtonEnabled(): Boolean {
        return kdpContactUsWhatsappButtonEnabled == "1" ||
                kdpContactUsWhatsappButtonEnabled == null
    }
    // The function and the property share this name. Inside the body,
    // this.k11GlobalSearchInclude11Skies without parentheses refers to the String property, not to
    // this method.
    fun k11GlobalSearchInclude11Skies(): Boolean {
        return this.k11GlobalSearchInclude11Skies == "1"
    }

    // Always on, regardless of the remote value
    fun loyaltyPlusCrmEnable(): Boolean {
        return true
    }

    // The spending bar shows only for "1". Null, from a missing key, hides it.
    fun spendingbarDisplayEnable(): Boolean {
        return this.spendingbarDisplayEnable == "1"
    }

    // The trailing "0" beside this key records the default. Any value except "1", null included,
    // leaves instant-earn hidden.
    fun k11InstantEarnDisplayEnabled(): Boolean {
        return this.k11InstantEarnDisplayEnabled == "1"
    }

    // The polarity is inverted compared with the enable flags: "1" means hide. A missing key
    // returns false, so the entry stays visible.
    fun hideAlInK11Bundle(): Boolean {
        return this.hideAlInK11Bundle == "1"
    }

    // true here hides the entry. Null or "0" keeps K11 visible inside the al bundle.
    fun hideK11InAlBundle(): Boolean {
        return this.hideK11InAlBundle == "1"
    }

    // "1" hides the buyer entry. Every other value, null included, leaves it shown.
    fun hideAlBuyerEntry(): Boolean {
        return this.hideAlBuyerEntry == "1"
    }

    // Tier revamp is on only for "1". Missing or "0" keeps it off.
    fun tierRevampEnabled(): Boolean {
        return this.tierRevampEnabled == "1"
    }

    // The property and the method share the name nDollarEnabled. Only "1" returns true, and null
    // reads as off.
    fun nDollarEnabled(): Boolean {
        return this.nDollarEnabled == "1"
    }
}
