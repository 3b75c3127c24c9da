/*
 * Holds one snapshot of server-sent configuration values, which Gson fills by matching JSON keys
 * to the serialized names on the constructor properties of SystemVariable. Every value is kept as
 * a nullable String, whether it reads as a coordinate, an interval, a count, a switch, a colour
 * tag, a URL or a timestamp. So each reader must convert the text itself and decide what to do
 * when it is null or cannot be parsed. Nothing here checks ranges, units or formats, and nothing
 * ties one value to another, such as the paired northeast and southwest bounds.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class SystemVariable(
    @field:SerializedName("art_mall_latitude")
    val art_mall_latitude: String?,
    @field:SerializedName("art_mall_longitude")
    val art_mall_longitude: String?,
    @field:SerializedName("musea_latitude")
    val musea_latitude: String?,
    @field:SerializedName("musea_longitude")
    val musea_longitude: String?,
    @field:SerializedName("artus_latitude")
    val artus_latitude: String?,
    @field:SerializedName("artus_longitude")
    val artus_longitude: String?,
    @field:SerializedName("atelier_kr_latitude")
    val atelier_kr_latitude: String?,
    @field:SerializedName("atelier_kr_longitude")
    val atelier_kr_longitude: String?,
    @field:SerializedName("atelier_vd_latitude")
    val atelier_vd_latitude: String?,
    @field:SerializedName("atelier_vd_longitude")
    val atelier_vd_longitude: String?,

    @field:SerializedName("k11_concierge_ids")
    val k11_concierge_ids: String?,


    @field:SerializedName("concierge_sms_country_codes")
    val concierge_sms_country_codes: String?,


    @field:SerializedName("configuration_json_retry_interval")
    val configuration_json_retry_interval: String?,

    @field:SerializedName("configuration_json_total_retry_count")
    val configuration_json_total_retry_count: String?,




    @field:SerializedName("directory_art_mall_northeast_latitude")
    val directory_art_mall_northeast_latitude: String?,

    @field:SerializedName("directory_art_mall_northeast_longitude")
    val directory_art_mall_northeast_longitude: String?,

    @field:SerializedName("directory_art_mall_southwest_latitude")
    val directory_art_mall_southwest_latitude: String?,

    @field:SerializedName("directory_art_mall_southwest_longitude")
    val directory_art_mall_southwest_longitude: String?,


    @field:SerializedName("directory_musea_northeast_latitude")
    val directory_musea_northeast_latitude: String?,

    @field:SerializedName("directory_musea_northeast_longitude")
    val directory_musea_northeast_longitude: String?,

    @field:SerializedName("directory_musea_southwest_latitude")
    val directory_musea_southwest_latitude: String?,

    @field:SerializedName("directory_musea_southwest_longitude")
    val directory_musea_southwest_longitude: String?,
    @field:SerializedName("directory_arrival_radius_threshold")
    val directory_arrival_radius_threshold: String?,


    @field:SerializedName("directory_wrong_direction_distance_android")
    val directory_wrong_direction_distance: String?,

    @field:SerializedName("directory_num_of_allowed_drifts_android")
    val directory_num_of_allowed_drifts: String?,


    @field:SerializedName("directory_auto_follow_user_polling_duration")
    val directory_auto_follow_user_polling_duration: String?,


    @field:SerializedName("gallagher_log_level_android")
    val gallagher_log_level: String?,


    @field:SerializedName("error_log_api_url")
    val error_log_api_url: String?,


    @field:SerializedName("eshop_order_pick_up_code_timer_duration")
    val eshop_order_pick_up_code_timer_duration: String?,

    @field:SerializedName("eshop_order_polling_duration")
    val eshop_order_polling_duration: String?,




    @field:SerializedName("eshop_promotion_code_visible")
    val eshop_promotion_code_visible: String?,



    @field:SerializedName("general_member_enabled")
    val general_member_enabled: String?,


    @field:SerializedName("home_ticket_polling_duration_food_ordering_n_reservation")
    val home_ticket_polling_duration_food_ordering_n_reservation: String?,

    @field:SerializedName("home_ticket_polling_duration_queuing")
    val home_ticket_polling_duration_queuing: String?,


    @field:SerializedName("live_streaming_polling_interval")
    val live_streaming_polling_interval: String?,


    @field:SerializedName("k11_forest_receipt_submission_enabled")
    val k11_forest_receipt_submission_enabled: String?,



    @field:SerializedName("k11_register_spending_bankslip_price_regexp")
    val k11_register_spending_bankslip_price_regexp: String?,


    @field:SerializedName("k11_max_receipt_for_free_parking")
    val k11_max_receipt_for_free_parking: String?,


    @field:SerializedName("k11_max_receipt_for_free_point_registration")
    val k11_max_receipt_for_free_point_registration: String?,


    @field:SerializedName("k11_scan_receipt_payment_method_card")
    val k11_scan_receipt_payment_method_card: String?,
    @field:SerializedName("k11_scan_receipt_payment_method_epayment")
    val k11_scan_receipt_payment_method_epayment: String?,
    @field:SerializedName("k11_scan_receipt_payment_method_others")
    val k11_scan_receipt_payment_method_others: String?,


    @field:SerializedName("update_k_dollar_balance_interval")
    val update_k_dollar_balance_interval: String?,



    @field:SerializedName("domains_need_to_update_k_dollar_balance")
    val domains_need_to_update_k_dollar_balance: String?,




    @field:SerializedName("update_k11_home_tab_interval")
    val update_k11_home_tab_interval: String?,

    @field:SerializedName("update_al_home_tab_interval")
    val update_al_home_tab_interval: String?,

    @field:SerializedName("update_humansa_home_tab_interval")
    val update_humansa_home_tab_interval: String?,

    @field:SerializedName("update_forest_home_tab_interval")
    val update_forest_home_tab_interval: String?,



    @field:SerializedName("k11_fnb_max_reservation_limit")
    val k11_fnb_max_reservation_limit: String?,

    @field:SerializedName("k11_access_key_success_delay")
    val k11_access_key_success_delay: String?,




    @field:SerializedName("kdp_enabled")
    val kdp_enabled: String?,


    @field:SerializedName("kdp_register_spending_list_enabled")
    val kdp_register_spending_list_enabled: String?,


    @field:SerializedName("kdp_otp_resend_countdown")
    val kdp_otp_resend_countdown: String?,


    @field:SerializedName("use_k_dollar_min_amount")
    val use_k_dollar_min_amount: String?,



    @field:SerializedName("one_k_dollar_to_bonus")
    val one_k_dollar_to_bonus: String?,




    @field:SerializedName("update_kdp_balance_interval")
    val update_kdp_balance_interval: String?,





    @field:SerializedName("use_k_dollar_expiry_countdown")
    val use_k_dollar_expiry_countdown: String?,

    @field:SerializedName("use_k_dollar_polling_interval")
    val use_k_dollar_polling_interval: String?,



    @field:SerializedName("artislock_pairing_bluetooth_scanning_interval")
    val artislock_pairing_bluetooth_scanning_interval: String?,
    @field:SerializedName("digital_key_bluetooth_scanning_interval")
    val digital_key_bluetooth_scanning_interval: String?,


    @field:SerializedName("al_buyer_mortgage_application_loan_tenor_max_year")
    val al_buyer_mortgage_application_loan_tenor_max_year: String?,
    @field:SerializedName("al_buyer_mortgage_application_loan_tenor_min_year")
    val al_buyer_mortgage_application_loan_tenor_min_year: String?,


    @field:SerializedName("digital_key_android_fastble_bluetooth_scanning_interval")
    val digital_key_android_fastble_bluetooth_scanning_interval: String?,




    @field:SerializedName("digital_key_nwc_login_valid_period")
    val digital_key_nwc_login_valid_period: String?,



    @field:SerializedName("11skies_parking_max_car")
    val eleven_skies_parking_max_car: String?,




    @field:SerializedName("artmall_parking_max_car")
    val artmall_parking_max_car: String?,



    @field:SerializedName("musea_parking_max_car")
    val musea_parking_max_car: String?,





    @field:SerializedName("11skies_parking_min_k_dollar_per_hour")
    val eleven_parking_min_k_dollar_per_hour: String?,




    @field:SerializedName("artmall_parking_min_k_dollar_per_hour")
    val artmall_parking_min_k_dollar_per_hour: String?,


    @field:SerializedName("musea_parking_min_k_dollar_per_hour")
    val musea_parking_min_k_dollar_per_hour: String?,



    @field:SerializedName("11skies_receipt_submission_enabled")
    val eleven_skies_receipt_submission_enabled: String?,




    @field:SerializedName("11skies_parking_max_redemption_hour")
    val eleven_parking_max_redemption_hour: String?,




    @field:SerializedName("artmall_parking_max_redemption_hour")
    val artmall_parking_max_redemption_hour: String?,



    @field:SerializedName("musea_parking_max_redemption_hour")
    val musea_parking_max_redemption_hour: String?,




    @field:SerializedName("digital_key_gallagher_dynamic_qr_code_rotation_time")
    val digital_key_gallagher_dynamic_qr_code_rotation_time: String?,

    @field:SerializedName("digital_key_ast_dynamic_qr_code_rotation_time")
    val digital_key_ast_dynamic_qr_code_rotation_time: String?,

    @field:SerializedName("digital_key_83kls_dynamic_qr_code_rotation_time")
    val digital_key_83kls_dynamic_qr_code_rotation_time: String?,






    @field:SerializedName("kdp_citi_pts_conversion_otp_resend_countdown")
    val kdp_citi_pts_conversion_otp_resend_countdown: String?,

    @field:SerializedName("kdp_citi_pts_conversion_enabled")
    val kdp_citi_pts_conversion_enabled: String?,





    @field:SerializedName("get_system_time_url")
    val get_system_time_url: String?,


    @field:SerializedName("get_system_time_timeout_interval")
    val get_system_time_timeout_interval: String?,



    @field:SerializedName("get_system_time_date_format")
    val get_system_time_date_format: String?,





    @field:SerializedName("check_cn_pipl_interval")
    val check_cn_pipl_interval: String?,





    @field:SerializedName("non_hk_member_skip_pipl")
    val non_hk_member_skip_pipl: String?,




    @field:SerializedName("one_login_bu_gen_priority")
    val one_login_bu_gen_priority: String?,




    @field:SerializedName("one_login_optional_form_reminder_max_times")
    val one_login_optional_form_reminder_max_times: String?,

    @field:SerializedName("one_login_optional_form_reminder_days_between_triggers")
    val one_login_optional_form_reminder_days_between_triggers: String?,



    @field:SerializedName("one_login_grace_period_enabled")
    val one_login_grace_period_enabled: String?,




    @field:SerializedName("one_login_trigger_migration_max_times")
    val one_login_trigger_migration_max_times: String?,

    @field:SerializedName("one_login_trigger_migration_days_between_triggers")
    val one_login_trigger_migration_days_between_triggers: String?,



    @field:SerializedName("one_login_before_grace_period_migration_enabled")
    val one_login_before_grace_period_migration_enabled: String?,



    @field:SerializedName("one_login_all_memberships_mobile_check_cache_interval")
    val one_login_all_memberships_mobile_check_cache_interval: String?,




    @field:SerializedName("11skies_is_show_parking_offer_tab2")
    val eleven_skies_parking_is_show_parking_offer_tab2: String?,





    @field:SerializedName("artmall_is_show_parking_offer_tab2")
    val artmall_parking_is_show_parking_offer_tab2: String?,



    @field:SerializedName("musea_is_show_parking_offer_tab2")
    val musea_parking_is_show_parking_offer_tab2: String?,



    @field:SerializedName("musea_parking_max_settle_hour_by_k_dollar")
    val musea_parking_max_settle_hour_by_k_dollar: String?,


    @field:SerializedName("artmall_parking_max_settle_hour_by_k_dollar")
    val artmall_parking_max_settle_hour_by_k_dollar: String?,





    @field:SerializedName("11skies_parking_max_settle_hour_by_k_dollar")
    val eleven_parking_parking_max_settle_hour_by_k_dollar: String?,




    @field:SerializedName("one_parking_free_parking_max_receipt_count")
    val one_parking_free_parking_max_receipt_count: String?,




    @field:SerializedName("kdp_visa_enabled")
    val kdp_visa_enabled: String?,



    @field:SerializedName("one_parking_routing_new_musea")
    val one_parking_routing_new_musea: String?,


    @field:SerializedName("one_parking_routing_new_artmall")
    val one_parking_routing_new_artmall: String?,



    @field:SerializedName("one_parking_routing_new_11skies")
    val one_parking_routing_new_11skies: String?,




    @field:SerializedName("oneid_pics_consent_updated_at")
    val oneid_pics_consent_updated_at: String?,

    @field:SerializedName("k11_pics_consent_updated_at")
    val k11_pics_consent_updated_at: String?,

    @field:SerializedName("al_pics_consent_updated_at")
    val al_pics_consent_updated_at: String?,


    @field:SerializedName("kdp_pics_consent_updated_at")
    val kdp_pics_consent_updated_at: String?,




    @field:SerializedName("oneid_pipl_minor_consent_updated_at")
    val oneid_pipl_minor_consent_updated_at: String?,

    @field:SerializedName("k11_pipl_minor_consent_updated_at")
    val k11_pipl_minor_consent_updated_at: String?,

    @field:SerializedName("kdp_pipl_minor_consent_updated_at")
    val kdp_pipl_minor_consent_updated_at: String?,




    @field:SerializedName("oneid_pipl_general_consent_updated_at")
    val oneid_pipl_general_consent_updated_at: String?,

    @field:SerializedName("k11_pipl_general_consent_updated_at")
    val k11_pipl_general_consent_updated_at: String?,

    @field:SerializedName("al_pipl_general_consent_updated_at")
    val al_pipl_general_consent_updated_at: String?,


    @field:SerializedName("kdp_pipl_general_consent_updated_at")
    val kdp_pipl_general_consent_updated_at: String?,


    @field:SerializedName("oneid_require_marketing_reconsent")
    val oneid_require_marketing_reconsent: String?,
    @field:SerializedName("k11_require_marketing_reconsent")
    val k11_require_marketing_reconsent: String?,
    @field:SerializedName("al_require_marketing_reconsent")
    val al_require_marketing_reconsent: String?,

    @field:SerializedName("kdp_require_marketing_reconsent")
    val kdp_require_marketing_reconsent: String?,


    @field:SerializedName("home_check_pipl_time_interval")
    val home_check_pipl_time_interval: String?,

    @field:SerializedName("home_check_pics_time_interval")
    val home_check_pics_time_interval: String?,

    @field:SerializedName("kdp_whatsapp_button")
    val kdp_whatsapp_button: String?,

    @field:SerializedName("kdp_whatsapp_tel")
    val kdp_whatsapp_tel: String?,



    @field:SerializedName("ai_recommendation_enablement_AM")
    val ai_recommendation_enablement_am: String?,

    @field:SerializedName("ai_recommendation_enablement_Musea")
    val ai_recommendation_enablement_musea: String?,

    @field:SerializedName("ai_recommendation_enablement_NWC")
    val ai_recommendation_enablement_nwc: String?,

    @field:SerializedName("ai_recommendation_enablement_Humansa")
    val ai_recommendation_enablement_humansa: String?,


    @SerializedName("ai_recommendation_enablement_11SKIES")
    val aiRecommendationEnablement11Skies: String? = null,




    @field:SerializedName("al_eshop_use_kdollar_minimum_amount")
    val al_eshop_use_kdollar_minimum_amount: String?,

    @field:SerializedName("al_eshop_checkout_minimum_amount")
    val al_eshop_checkout_minimum_amount: String?,

    @SerializedName("transaction_tag_color_add_Transaction")
    val transactionTagColorAddTransaction: String? = null,
    @SerializedName("transaction_tag_color_add_RedemptionReturn")
    val transactionTagColorAddRedemptionReturn: String? = null,
    @SerializedName("transaction_tag_color_add_ManualAdjustment")
    val transactionTagColorAddManualAdjustment: String? = null,
    @SerializedName("transaction_tag_color_add_Promotion")
    val transactionTagColorAddPromotion: String? = null,
    @SerializedName("transaction_tag_color_add_PromotionCancel")
    val transactionTagColorAddPromotionCancel: String? = null,
    @SerializedName("transaction_tag_color_add_PointAsCashReturn")
    val transactionTagColorAddPointAsCashReturn: String? = null,
    @SerializedName("transaction_tag_color_add_Conversion")
    val transactionTagColorAddConversion: String? = null,
    @SerializedName("transaction_tag_color_add_ConversionCancel")
    val transactionTagColorAddConversionCancel: String? = null,
    @SerializedName("transaction_tag_color_add_MemberBalance")
    val transactionTagColorAddMemberBalance: String? = null,


    @SerializedName("transaction_tag_color_sub_TransactionReturn")
    val transactionTagColorSubTransactionReturn: String? = null,
    @SerializedName("transaction_tag_color_sub_Redemption")
    val transactionTagColorSubRedemption: String? = null,
    @SerializedName("transaction_tag_color_sub_ManualAdjustment")
    val transactionTagColorSubManualAdjustment: String? = null,
    @SerializedName("transaction_tag_color_sub_Promotion")
    val transactionTagColorSubPromotion: String? = null,
    @SerializedName("transaction_tag_color_sub_PromotionCancel")
    val transactionTagColorSubPromotionCancel: String? = null,
    @SerializedName("transaction_tag_color_sub_PointAsCash")
    val transactionTagColorSubPointAsCash: String? = null,
    @SerializedName("transaction_tag_color_sub_Conversion")
    val transactionTagColorSubConversion: String? = null,
    @SerializedName("transaction_tag_color_sub_ConversionCancel")
    val transactionTagColorSubConversionCancel: String? = null,
    @SerializedName("transaction_tag_color_sub_Expired")
    val transactionTagColorSubExpired: String? = null,


    @SerializedName("transaction_tag_color_OldPointBucketMigrate")
    val transactionTagColorOldPointBucketMigrate: String? = null,
    @SerializedName("transaction_tag_color_sub_Revokation")
    val transactionTagColorSubRevokation: String? = null,
    @SerializedName("transaction_tag_color_add_RevokationCancel")
    val transactionTagColorAddRevokationCancel: String? = null,
    @SerializedName("transaction_tag_color_0")
    val transactionTagColor0: String? = null,
    @SerializedName("transaction_tag_color_1")
    val transactionTagColor1: String? = null,
    @SerializedName("transaction_tag_color_2")
    val transactionTagColor2: String? = null,
    @SerializedName("transaction_tag_color_3")
    val transactionTagColor3: String? = null,
    @SerializedName("transaction_tag_color_4")
    val transactionTagColor4: String? = null,



    @SerializedName("al_eshop_enabled")
    val alEshopEnabled: String? = null,

    @SerializedName("kd_eshop_enable")
    val kdEshopEnable: String? = null,

    @SerializedName("kd_top_up_enable")
    val kdTopUpEnable: String? = null,


    @SerializedName("sso_v2_expiry_duration_seconds")
    val ssoV2ExpiryDurationSeconds: String? = null,


    @SerializedName("kdp_notification_enable")
    val kdpNotificationEnable: String? = null,

    @SerializedName("coupon_qr_polling_interval")
    val couponQrPollingInterval: String? = null,

    @SerializedName("kdp_mastercard_enabled")
    val kdpMastercardEnabled: String? = null,




    @SerializedName("k11_parking_scan_receipt_payment_method_others")
    val k11ParkingScanReceiptPaymentMethodOthers: String? = null,

    @SerializedName("k11_parking_scan_receipt_payment_method_payment")
    val k11ParkingScanReceiptPaymentMethodPayment: String? = null,


    @SerializedName("k11_parking_scan_receipt_payment_method_card")
    val k11ParkingScanReceiptPaymentMethodCard: String? = null,




    @field:SerializedName("k11_scan_receipt_payment_method_card_v2")
    val k11ScanReceiptPaymentMethodCardV2: String?,
    @field:SerializedName("k11_scan_receipt_payment_method_epayment_v2")
    val k11ScanReceiptPaymentMethodEpaymentV2: String?,
    @field:SerializedName("k11_scan_receipt_payment_method_others_v2")
    val k11ScanReceiptPaymentMethodOthersV2: String?,


    @field:SerializedName("max_webview_concurrency")
    val maxWebviewConcurrency: String?,

    @field:SerializedName("cached_web_list")
    val cachedWebList: String?,




    @SerializedName("one_parking_redeem_free_parking_confirmation_pop_up")
    val oneParkingRedeemFreeParkingConfirmationPopUp: String? = null,





    @field:SerializedName("app_patch_system_version_android")
    val appPatchSystemVersion: String?,



    @SerializedName("one_login_mandatory_form_marketing_consent_all_no_checkbox_popup")
    val oneLoginMandatoryFormMarketingConsentAllNoCheckboxPopup: String? = null,


    @SerializedName("kdp_octopus_enabled")
    val kdpOctopusEnabled: String? = null,

    @SerializedName("kdp_contact_us_hotline_button_enabled")
    val kdpContactUsHotlineButtonEnabled: String? = null,


    @SerializedName("kdp_contact_us_whatsapp_button_enabled")
    val kdpContactUsWhatsappButtonEnabled: String? = null,


    @SerializedName("k11_global_search_include_11skies")
    val k11GlobalSearchInclude11Skies: String? = null,


    @SerializedName("loyalty_plus_crm_enable")
    val loyaltyPlusCrmEnable: String? = null,


    @SerializedName("spendingbar_display_enable")
    val spendingbarDisplayEnable: String? = null,

    @SerializedName("hide_al_in_k11_bundle")
    val hideAlInK11Bundle: String? = null,

    @SerializedName("hide_k11_in_al_bundle")
    val hideK11InAlBundle: String? = null,

    @SerializedName("hide_al_buyer_entry")
    val hideAlBuyerEntry: String? = null,

    @SerializedName("tier_revamp_enabled")
    val tierRevampEnabled: String? = null,

    @SerializedName("k11_instantearn_display_enabled")
    val k11InstantEarnDisplayEnabled: String? = null,

    @SerializedName("ndollar_enabled")
    val nDollarEnabled: String? = null,


): BaseOneAppResponse()
