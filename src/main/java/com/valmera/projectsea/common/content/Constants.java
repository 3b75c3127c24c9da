/*
 * Gathers the app's shared literals in one class: localized web addresses, locale and language
 * codes, lower-case keys for screens and for action-style keys ending in _filter, login and
 * payment sources, deep-link paths, page codes, integer reminder ids, small enums and a table of
 * HTML entity replacements. There are no methods, and all fields are static. Fields are set in
 * source order when the class is first initialized; that is when the upper-cased page codes are
 * computed, the entity map is filled and PageCode is read for the KLS privilege code. String
 * values match only strings with identical characters and case.
 */
package com.valmera.projectsea.common.content;

import com.valmera.projectsea.base.model.PageCode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Only static fields and nested types are declared, plus the implicit public no-argument
 * constructor, so an instance holds nothing. Every field set straight from a literal is a
 * compile-time constant, which the Java compiler copies into each class that reads it; after
 * changing such a value, recompile those classes or they keep the old one. Fields computed with
 * toUpperCase(), the entity map and the PageCode-derived code are not constants, so reading any of
 * them loads and initializes this class at run time.
 */
public class Constants {
	/**
	 * Compared as an exact lower-case string; "Android" would not equal it, since String.equals is
	 * case-sensitive.
	 */
	public static final String				PLATFORM						= "android";

	/**
	 * Store page picked out by the id query parameter; the whole address is one literal, so a
	 * different package id means editing the query string here.
	 */
	public static final String				PLAY_STORE_APP_DOWNLOAD_LINK	= "https://play.google.com/store/apps/details?id=com.example.membership";

	/**
	 * Residence site pages come as EN, SC and TC triples that differ only in the first path
	 * segment, for example "/en/residences/studio", "/sc/residences/studio" and
	 * "/tc/residences/studio". The fields are sorted by name rather than grouped per page, so one
	 * page's three variants are not always next to each other.
	 */
	public static final String				WEBSITE_ARTUS_PROMOTION_EN		= "https://www.residences-site.example/en/exclusive-promotions";
	public static final String				WEBSITE_ARTUS_PROMOTION_SC		= "https://www.residences-site.example/sc/exclusive-promotions";
	public static final String				WEBSITE_ARTUS_PROMOTION_TC		= "https://www.residences-site.example/tc/exclusive-promotions";
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_EN	= "https://www.residences-site.example/en/residences/one-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_EN	= "https://www.residences-site.example/en/residences/one-bedroom-plus-study-room";
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_SC	= "https://www.residences-site.example/sc/residences/one-bedroom-plus-study-room";
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_PLUS_STUDY_ROOM_TC	= "https://www.residences-site.example/tc/residences/one-bedroom-plus-study-room";
	/**
	 * The one-bedroom SC and TC variants sit here, after the one-bedroom-plus-study-room trio,
	 * because the fields are ordered by name; the one-bedroom EN variant is above that trio.
	 */
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_SC	= "https://www.residences-site.example/sc/residences/one-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_ONE_BEDROOM_TC	= "https://www.residences-site.example/tc/residences/one-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_EN	= "https://www.residences-site.example/en/residences/penthouse-one";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_SC	= "https://www.residences-site.example/sc/residences/penthouse-one";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_ONE_TC	= "https://www.residences-site.example/tc/residences/penthouse-one";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_EN	= "https://www.residences-site.example/en/residences/penthouse-three";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_SC	= "https://www.residences-site.example/sc/residences/penthouse-three";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_THREE_TC	= "https://www.residences-site.example/tc/residences/penthouse-three";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_EN	= "https://www.residences-site.example/en/residences/penthouse-two";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_SC	= "https://www.residences-site.example/sc/residences/penthouse-two";
	public static final String				WEBSITE_ARTUS_RESIDENCE_PENTHOUSE_TWO_TC	= "https://www.residences-site.example/tc/residences/penthouse-two";
	public static final String				WEBSITE_ARTUS_RESIDENCE_STUDIO_EN	= "https://www.residences-site.example/en/residences/studio";
	public static final String				WEBSITE_ARTUS_RESIDENCE_STUDIO_SC	= "https://www.residences-site.example/sc/residences/studio";
	public static final String				WEBSITE_ARTUS_RESIDENCE_STUDIO_TC	= "https://www.residences-site.example/tc/residences/studio";
	public static final String				WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_EN	= "https://www.residences-site.example/en/residences/three-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_SC	= "https://www.residences-site.example/sc/residences/three-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_THREE_BEDROOM_TC	= "https://www.residences-site.example/tc/residences/three-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_EN	= "https://www.residences-site.example/en/residences/two-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_SC	= "https://www.residences-site.example/sc/residences/two-bedroom";
	public static final String				WEBSITE_ARTUS_RESIDENCE_TWO_BEDROOM_TC	= "https://www.residences-site.example/tc/residences/two-bedroom";
	/**
	 * Only the English variant has its own path, "/en"; the SC and TC fields hold the same "/zh"
	 * address, so both Chinese choices open one page.
	 */
	public static final String				WEBSITE_DIGITAL_ART_TOUR_EN		= "https://art-tour.mall-group.example/en";
	public static final String				WEBSITE_DIGITAL_ART_TOUR_SC		= "http://art-tour.mall-group.example/zh";
	public static final String				WEBSITE_DIGITAL_ART_TOUR_TC		= "http://art-tour.mall-group.example/zh";
	/**
	 * Each of these web store links has a matching _UAT field on a "staging." host; no code in
	 * this class picks between the two of a pair.
	 */
	public static final String				WEBSITE_K11_BEAUTY				= "https://www.design-store.example/beauty";
	public static final String				WEBSITE_K11_BEAUTY_UAT			= "https://staging.design-store.example/beauty";
	/**
	 * The SC and TC fields hold the same address, whose query parameters ___store=tc and
	 * ___from_store=en select the tc store, so the SC field opens the tc store too. The EN address
	 * ends in "/" but the UAT one has no trailing slash, so a plain string comparison sees them
	 * differ by more than the host.
	 */
	public static final String				WEBSITE_K11_DESIGN_STORE_EN		= "https://www.design-store.example/";
	public static final String				WEBSITE_K11_DESIGN_STORE_SC		= "https://www.design-store.example/?___store=tc&___from_store=en";
	public static final String				WEBSITE_K11_DESIGN_STORE_TC		= "https://www.design-store.example/?___store=tc&___from_store=en";
	public static final String				WEBSITE_K11_DESIGN_STORE_UAT	= "https://staging.design-store.example";
	/**
	 * As with the design store, SC and TC share the "/tc/" path. The UAT field is a bare origin
	 * with no path or language segment, so appending a language path to it needs a "/" first.
	 */
	public static final String				WEBSITE_KAA_EN					= "https://arts.workspace-group.example/en/";
	public static final String				WEBSITE_KAA_SC					= "https://arts.workspace-group.example/tc/";
	public static final String				WEBSITE_KAA_TC					= "https://arts.workspace-group.example/tc/";
	public static final String				WEBSITE_KAA_UAT					= "https://arts-uat.workspace-group.example";
	/**
	 * A host name only, with no scheme or path, so it equals what a URL parser returns as the host
	 * rather than a full URL string. No URL field in this class is built on this host.
	 */
	public static final String				WEBSITE_KKA2_UAT_HOST			= "academy-uat.mall-group.example";
	/**
	 * Academy links: EN uses "/en/" and both SC and TC use "/tc/"; the UAT set below repeats the
	 * same three paths on the staging host.
	 */
	public static final String				WEBSITE_KKA_EN					= "https://academy.mall-group.example/en/";
	public static final String				WEBSITE_KKA_SC					= "https://academy.mall-group.example/tc/";
	public static final String				WEBSITE_KKA_TC					= "https://academy.mall-group.example/tc/";
	public static final String				WEBSITE_KKA_UAT_EN				= "https://academy-staging.mall-group.example/en/";
	public static final String				WEBSITE_KKA_UAT_HOST			= "academy-staging.mall-group.example";
	public static final String				WEBSITE_KKA_UAT_SC				= "https://academy-staging.mall-group.example/tc/";
	public static final String				WEBSITE_KKA_UAT_TC				= "https://academy-staging.mall-group.example/tc/";
	/**
	 * The English link carries the fragment "#kulture11", which scrolls the page to that anchor,
	 * while SC and TC use the path segments "zh-cn" and "zh-hk", the same strings as
	 * LANGUAGE_CODE_CHINESE and LANGUAGE_CODE_TRADITIONAL_CHINESE.
	 */
	public static final String				WEBSITE_KULTURE_11_EN			= "https://hk.mall-group.example/art-and-culture/#kulture11";
	public static final String				WEBSITE_KULTURE_11_SC			= "https://hk.mall-group.example/zh-cn/art-and-culture/";
	public static final String				WEBSITE_KULTURE_11_TC			= "https://hk.mall-group.example/zh-hk/art-and-culture/";
	/**
	 * The main and VD seating pages share the "/appindex.html" path and differ only in host; the
	 * VD host is also kept alone as a bare host name for host comparisons.
	 */
	public static final String				WEBSITE_PUBLIC_SEATING			= "https://seating.mall-group.example/appindex.html";
	public static final String				WEBSITE_VD_PUBLIC_SEATING		= "https://seating-vd.mall-group.example/appindex.html";
	public static final String				WEBSITE_VD_PUBLIC_SEATING_HOST	= "seating-vd.mall-group.example";
	/**
	 * One address per Atelier site with no language variants; the KR and VD pages end in different
	 * final segments, so neither can be built from the other by swapping only the site part.
	 */
	public static final String				WEBSITE_VISIT_LOCATION_ATELIER_KR	= "https://www.workspace-group.example/hk/kings-road/strategic-location";
	public static final String				WEBSITE_VISIT_LOCATION_ATELIER_VD	= "https://www.workspace-group.example/hk/victoria-dockside/premier-location";
	/**
	 * Like the Kulture links, SC and TC use "zh-cn" and "zh-hk" path segments. The SC link has no
	 * trailing slash while EN and TC end in "/", so code that appends a path or compares these
	 * strings must allow for that.
	 */
	public static final String				WEBSITE_VISIT_LOCATION_EN		= "https://hk.mall-group.example/visit/";
	public static final String				WEBSITE_VISIT_LOCATION_SC		= "https://hk.mall-group.example/zh-cn/visit";
	public static final String				WEBSITE_VISIT_LOCATION_TC		= "https://hk.mall-group.example/zh-hk/visit/";
	/**
	 * Character-for-character equal to the WEBSITE_KKA_ values:
	 * WEBSITE_WORKSHOP_EN.equals(WEBSITE_KKA_EN) is true, and SC and TC both hold the "/tc/"
	 * address. They are separate literals, so editing one set leaves the other unchanged.
	 */
	public static final String				WEBSITE_WORKSHOP_EN				= "https://academy.mall-group.example/en/";
	public static final String				WEBSITE_WORKSHOP_SC				= "https://academy.mall-group.example/tc/";
	public static final String				WEBSITE_WORKSHOP_TC				= "https://academy.mall-group.example/tc/";

	/**
	 * Locale strings in the underscore form that Locale.toString() produces, such as "zh_CN" for
	 * Locale.SIMPLIFIED_CHINESE. LOCALE_TRADITIONAL_CHINESE carries the language alone, "zh", with
	 * no region.
	 */
	public static final String				LOCALE_ENGLISH					= "en";
	public static final String				LOCALE_TRADITIONAL_CHINESE		= "zh";
	public static final String				LOCALE_CHINESE					= "zh_CN";

	/**
	 * Hyphenated lower-case codes, unlike the underscore locale strings above: "zh-cn" never
	 * equals "zh_CN", so a LOCALE_ value has to be mapped, not compared, to reach its
	 * LANGUAGE_CODE_. Only English is spelled the same, "en", in both sets.
	 */
	public static final String				LANGUAGE_CODE_ENGLISH			= "en";
	public static final String				LANGUAGE_CODE_TRADITIONAL_CHINESE	= "zh-hk";
	public static final String				LANGUAGE_CODE_CHINESE				= "zh-cn";

	/**
	 * Screen and tab keys whose values are their names in lower case; SELECT_CAR_LIST, for
	 * example, is "select_car_list".
	 */
	public static final String				MEMBERSHIP						= "membership";
	public static final String				MALL_LIST						= "mall_list";
	public static final String				HOME							= "home";
	public static final String				FEED							= "feed";
	public static final String				MY_TICKET_LIST					= "my_ticket_list";
	public static final String				MY_REWARD_LIST					= "my_reward_list";
	public static final String				PROFILE							= "profile";
	public static final String				NOTIFICATION					= "notification";
	public static final String				SEARCH							= "search";
	public static final String				LINK_WITH_MOBILE				= "link_with_mobile";
	public static final String				SELECT_CAR_LIST 				= "select_car_list";
	public static final String				BASIC_INFO						= "basic_info";
	/**
	 * Keys ending in _filter, each spelled as its field name in lower case, so the value can be
	 * found from the name and back.
	 */
	public static final String				REGISTERED_SUCCESSFULLY_FILTER	= "registered_successfully_filter";
	public static final String				REGISTER_ATELIER_SUCCESS_FILTER	= "register_atelier_success_filter";
	public static final String				CLONE_ASSET_FILTER				= "clone_asset_filter";
	public static final String				DOWNLOAD_ASSET_FILTER			= "download_asset_filter";
	public static final String				SELECT_LANGUAGE_FROM_ART_PIECE_AUDIO_LANGUAGE_SELECTION_FILTER = "select_language_from_art_piece_audio_language_selection_filter";
	public static final String				GET_CURRENT_DURATION_OF_ART_PIECE_AUDIO_FILTER	= "get_current_duration_of_art_piece_audio_filter";
	public static final String				GET_TOTAL_DURATION_OF_ART_PIECE_AUDIO_FILTER		= "get_total_duration_of_art_piece_audio_filter";
	public static final String				FINISH_PLAYING_ART_PIECE_AUDIO_FILTER		= "finish_playing_art_piece_audio_filter";
	public static final String				LOGGED_IN_SUCCESSFULLY_FILTER	= "logged_in_successfully_filter";
	public static final String				LOGGED_IN_TO_REGISTER_AS_ATELIER_KR_FILTER	= "logged_in_to_register_as_atelier_kr_filter";
	public static final String				LOGGED_IN_TO_REGISTER_AS_ATELIER_VD_FILTER	= "logged_in_to_register_as_atelier_vd_filter";
	/**
	 * Membership type codes as short lower-case strings; some values keep only part of the name,
	 * KLS_83_MEMBER is "kls" and BV_MEMBER is "bv", so search by value, not by field name, when
	 * tracing where a code is used.
	 */
	public static final String				BV_MEMBER						= "bv";
	public static final String				PRE_MEMBER						= "pre";
	public static final String				GENERAL_MEMBER					= "general";
	public static final String				KLS_83_MEMBER					= "kls";
	public static final String				UKLUB_MEMBER					= "uklub";
	public static final String				AK_MEMBER						= "ak";
	public static final String				ATELIER_MEMBER					= "atelier";
	public static final String				GOLD_MEMBER						= "gold";
	public static final String				PLATINUM_MEMBER					= "platinum";
	public static final String				BLACK_MEMBER					= "black";
	/**
	 * Keys for single form fields; date of birth, age range and year of birth are three separate
	 * keys, so each is stored or checked under its own name.
	 */
	public static final String				EMAIL_INPUT						= "email_input";
	public static final String				PASSWORD_INPUT					= "password_input";
	public static final String				MOBILE_INPUT					= "mobile_input";
	public static final String				SUPPLEMENT_MOBILE_INPUT			= "supplement_mobile_input";
	public static final String				SMS_INPUT						= "sms_input";
	public static final String				DATE_OF_BIRTH					= "date_of_birth";
	public static final String				AGE_RANGE						= "age_range";
	public static final String				YEAR_OF_BIRTH					= "year_of_birth";
	public static final String				GENTRY_CLUB_MEMBER				= "gentry_club";
	/**
	 * Gentry club status codes are upper case, "ACT", "ALER" and "SUSF", unlike the lower-case
	 * membership type strings above, and no value in one set equals one in the other.
	 */
	public static final String				GENTRY_CLUB_MEMBER_STATUS_ACTIVE	= "ACT";
	public static final String				GENTRY_CLUB_MEMBER_STATUS_ALERTS_INCIDENT_REPORT	= "ALER";
	public static final String				GENTRY_CLUB_MEMBER_STATUS_SUSPENDED	= "SUSF";

	/**
	 * Two more lower-case user kinds; REGISTERED_MEMBER holds "register", not the lower-cased
	 * field name.
	 */
	public static final String				REGISTERED_MEMBER				= "register";
	public static final String				GUEST							= "guest";

	/**
	 * From here to GET_FILTERED_ATELIER_TENANT_LIST_FILTER every value ends in "_filter" except
	 * PHOTO_SOURCE and DEDUCT_K_DOLLAR, whose values are just their lower-cased names.
	 */
	public static final String				CLOSE_SCAN_SPENDING_FILTER		= "close_scan_spending_filter";
	public static final String				SCAN_QR_CODE_SUCCESS_FILTER		= "scan_qr_code_success_filter";
	public static final String				OPEN_SCAN_RECEIPT_FILTER		= "open_scan_receipt_filter";
	public static final String				GET_PHOTO_FILTER				= "get_photo_filter";
	public static final String				PHOTO_SOURCE					= "photo_source";
	public static final String				UPLOAD_SPENDING_FILTER			= "upload_spending_filter";
	public static final String				SCAN_SPENDING_UPLOAD_RECEIPT_SUCCESS_FILTER = "scan_spending_upload_receipt_success_filter";
	public static final String				SCAN_SPENDING_UPLOAD_RECEIPT_FAIL_FILTER = "scan_spending_upload_receipt_fail_filter";
	public static final String				SCAN_SPENDING_CLOSE_SELECT_PAYMENT_TYPE_FILTER = "scan_spending_close_select_payment_type_filter";
	public static final String				USE_K_DOLLAR_SUCCESS_FILTER		= "use_k_dollar_success_filter";
	public static final String				DEDUCT_K_DOLLAR					= "deduct_k_dollar";
	/**
	 * One key per filterable list, in the form GET_FILTERED_<list>_LIST_FILTER with the value in
	 * lower case; the Atelier tenant list key further down follows the same form.
	 */
	public static final String				GET_FILTERED_BIRTHDAY_DELIGHT_LIST_FILTER	= "get_filtered_birthday_delight_list_filter";
	public static final String				GET_FILTERED_KLUB_PROMOTION_LIST_FILTER	= "get_filtered_klub_promotion_list_filter";
	public static final String				GET_FILTERED_YEAR_ROUND_OFFER_LIST_FILTER	= "get_filtered_year_round_offer_list_filter";
	public static final String				GET_FILTERED_SHOP_LIST_FILTER	= "get_filtered_shop_list_filter";
	public static final String				GET_FILTERED_SHOP_PRODUCT_LIST_FILTER	= "get_filtered_shop_product_list_filter";
	public static final String				GET_FILTERED_EVENT_LIST_FILTER	= "get_filtered_event_list_filter";
	public static final String				GET_FILTERED_K_DOLLAR_MERCHANT_LIST_FILTER	= "get_filtered_k_dollar_merchant_list_filter";
	public static final String				GET_FILTERED_REWARD_LIST_FILTER	= "get_filtered_reward_list_filter";
	public static final String				GET_FILTERED_VIDEO_LIST_FILTER	= "get_filtered_video_list_filter";
	public static final String				USE_REWARD_SUCCESS_FILTER		= "use_reward_success_filter";
	public static final String				REDEEM_REWARD_SUCCESS_FILTER	= "redeem_reward_success_filter";
	public static final String				WAY_FINDING_CHANGE_MALL_FLOOR_FILTER		= "way_finding_change_mall_floor_filter";
	public static final String				FORCE_UPDATE_NOTIFICATION_FROM_PUSH_NOTIFICATION_FILTER = "force_update_notification_from_push_notification_filter";
	public static final String				FORCE_UPDATE_MEMBERSHIP_FROM_PUSH_NOTIFICATION_FILTER = "force_update_membership_from_push_notification_filter";
	/**
	 * Four origins recur in matched sets: scan, home feed, K Dollar and membership each have an
	 * OPEN_ key here, a SELECT_MALL_ key below, a
	 * LOGIN_SOURCE_FROM_<origin>_TO_SCAN_SPENDING_MALL_SELECTION value and a
	 * REGISTER_SPENDING_SOURCE_ value. Keeping the sets matched means a new origin needs one of
	 * each.
	 */
	public static final String				OPEN_SCAN_SPENDING_MALL_SELECTION_FROM_SCAN_FILTER = "open_scan_spending_mall_selection_from_scan_filter";
	public static final String				OPEN_SCAN_SPENDING_MALL_SELECTION_FROM_HOME_FEED_FILTER = "open_scan_spending_mall_selection_from_home_feed_filter";
	public static final String				OPEN_SCAN_SPENDING_MALL_SELECTION_FROM_K_DOLLAR_FILTER = "open_scan_spending_mall_selection_from_k_dollar_filter";
	public static final String				OPEN_SCAN_SPENDING_MALL_SELECTION_FROM_MEMBERSHIP_FILTER = "open_scan_spending_mall_selection_from_membership_filter";
	public static final String				SELECT_MALL_FROM_SCAN_SPENDING_MALL_SELECTION_FROM_SCAN_FILTER = "select_mall_from_scan_spending_mall_selection_from_scan_filter";
	public static final String				SELECT_MALL_FROM_SCAN_SPENDING_MALL_SELECTION_FROM_HOME_FEED_FILTER = "select_mall_from_scan_spending_mall_selection_from_home_feed_filter";
	public static final String				SELECT_MALL_FROM_SCAN_SPENDING_MALL_SELECTION_FROM_K_DOLLAR_FILTER = "select_mall_from_scan_spending_mall_selection_from_k_dollar_filter";
	public static final String				SELECT_MALL_FROM_SCAN_SPENDING_MALL_SELECTION_FROM_MEMBERSHIP_FILTER = "select_mall_from_scan_spending_mall_selection_from_membership_filter";
	public static final String				OPEN_REGISTER_SPENDING_PAGE_FILTER = "open_register_spending_page_filter";
	public static final String				OPEN_K_DOLLAR_PAGE_FILTER		= "open_k_dollar_page_filter";
	/**
	 * The field name lacks the _FILTER ending but its value still ends in "_filter", so this value
	 * is not the plain lower-cased name as it is for its neighbours.
	 */
	public static final String				OPEN_PAGE_FROM_APPSFLYER_DEEP_LINK	= "open_page_from_appsflyer_deep_link_filter";
	public static final String				SELECT_MALL_FROM_ACCESS_KEY_UNLOCK_INFO_MALL_SELECTION_FILTER	= "select_mall_from_access_key_unlock_info_mall_selection_filter";
	public static final String				ACCESS_KEY_ACTIVATED_FILTER		= "access_key_activated_filter";
	public static final String				ACCESS_KEY_CLEARED_FILTER = "access_key_cleared_filter";
	public static final String				CANCEL_UNLOCK_ACCESS_KEY_FILTER	= "cancel_unlock_access_key_filter";
	public static final String				GET_FILTERED_ATELIER_TENANT_LIST_FILTER	= "get_filtered_atelier_tenant_list_filter";
	/**
	 * Lower-case keys for the menu, store and scan tabs, followed by the four STORE_CHECKOUT_
	 * section keys; all are spelled as their field names.
	 */
	public static final String				MENU							= "menu";
	public static final String				STORE							= "store";
	public static final String				SCAN							= "scan";
	public static final String				STORE_CHECKOUT_PICK_UP_INFO		= "store_checkout_pick_up_info";
	public static final String				STORE_CHECKOUT_SHIPPING_ADDRESS	= "store_checkout_shipping_address";
	public static final String				STORE_CHECKOUT_CUSTOMER_REMARK	= "store_checkout_customer_remark";
	public static final String				STORE_CHECKOUT_PROMO_CODE		= "store_checkout_promo_code";
	public static final String				MAIN_TAB						= "main_tab";
	public static final String				LOGIN_MAIN						= "login_main";
	public static final String				REGISTER_MAIN					= "register_main";
	public static final String				CHANGE_MALL_FILTER				= "change_mall_filter";
	public static final String				CHANGE_USER_AVATAR_FILTER		= "change_user_avatar_filter";
	/**
	 * LOGIN_SUCCESS and REGISTER_SUCCESS lack the _filter ending that CHANGE_MALL_FILTER and
	 * CHANGE_USER_AVATAR_FILTER carry, though all four values are their lower-cased names.
	 */
	public static final String				LOGIN_SUCCESS					= "login_success";
	public static final String				REGISTER_SUCCESS				= "register_success";
	/**
	 * Payment method strings are lower-case snake case, while
	 * PAYMENT_METHOD_TYPE.GOOGLE_PAY.name() gives "GOOGLE_PAY", so moving between the strings and
	 * the enum needs an explicit mapping. The enum has two constants and the strings three, the
	 * one-off card having no enum counterpart.
	 */
	public static final String				PAYMENT_METHOD_GOOGLE_PAY		= "google_pay";
	public static final String				PAYMENT_METHOD_CREDIT_CARD		= "credit_card";
	public static final String				PAYMENT_METHOD_CREDIT_CARD_ONE_OFF	= "one_off_credit_card";
	public static final String				PAYMENT_ADD_CREDIT_CARD			= "payment_add_credit_card";
	public static final String				ADD_CREDIT_CARD_TO_STRIPE_SUCCESS_FILTER	= "add_credit_card_to_stripe_success_filter";
	/**
	 * Error codes of upper-case letters and digits; equality is case-sensitive, so "card001" would
	 * not match. The two ESCRT codes share a prefix and differ only in the last digit, so compare
	 * whole values.
	 */
	public static final String				ERROR_CREDIT_CARD_ALREADY_ADDED = "CARD001";
	public static final String				ERROR_INVENTORY_NOT_ENOUGH      = "ESCRT002";
	public static final String				ERROR_EXCEED_PURCHASE_LIMIT		= "ESCRT003";
	/**
	 * Deep-link paths, mostly starting "dl/" with underscores between words, but "dl/web-ticket"
	 * and "dl/klub_year-round_merchants_offers" contain hyphens, so copy each path exactly.
	 */
	public static final String				DEEP_LINK_PUBLIC_SEATING		= "dl/public_seating";
	public static final String				DEEP_LINK_VD_PUBLIC_SEATING		= "dl/vd_public_seating";
	public static final String				DEEP_LINK_FNBS_WEB_TICKET		= "dl/web-ticket";
	/**
	 * Unlike its neighbours this path has no "dl/" prefix, so a test for that prefix does not see
	 * it.
	 */
	public static final String				DEEP_LINK_FNBS_WEB_TICKET_VIA_SCAN_QR_CODE		= "retrieve_ticket";
	public static final String				DEEP_LINK_ACCESS_KEY			= "dl/mk";
	public static final String				DEEP_LINK_QR_CODE_LOGIN			= "dl/qr_login";
	public static final String				DEEP_LINK_BIRTHDAY_DELIGHT		= "dl/klub_birthday_delights";
	public static final String				DEEP_LINK_YEAR_ROUND_OFFER		= "dl/klub_year-round_merchants_offers";
	public static final String				DEEP_LINK_KLUB_PROMOTION		= "dl/klub_promotions";
	public static final String				DEEP_LINK_K_DOLLAR				= "dl/k_dollar";
	public static final String				DEEP_LINK_KLUB_PRIVILEGE		= "dl/klub11_privileges";
	public static final String				DEEP_LINK_MEMBERSHIP			= "dl/klub11_my_account";
	public static final String				DEEP_LINK_MEMBER_ACTIVITY		= "dl/member_activities";
	public static final String				DEEP_LINK_DESTINATION			= "dl/destination";
	public static final String				DEEP_LINK_AUTO_REGISTER_SPENDING	= "dl/auto_register_spending";
	/**
	 * Each _WITHOUT_DL value is the matching "dl/" path minus that prefix: DEEP_LINK_HOME
	 * "dl/home" equals "dl/" + DEEP_LINK_HOME_WITHOUT_DL, and likewise for k_dollar,
	 * klub11_privileges and klub11_my_account. Changing one side of a pair alone breaks that
	 * equality.
	 */
	public static final String				DEEP_LINK_HOME					= "dl/home";
	public static final String				DEEP_LINK_HOME_WITHOUT_DL		= "home";
	public static final String				DEEP_LINK_K_DOLLAR_WITHOUT_DL	= "k_dollar";
	public static final String				DEEP_LINK_KLUB_PRIVILEGE_WITHOUT_DL	= "klub11_privileges";
	public static final String				DEEP_LINK_MEMBERSHIP_WITHOUT_DL	= "klub11_my_account";
	/**
	 * Three Atelier sign-up links for VD, KR and SK, in the same order as the three
	 * PAGE_CODE_REGISTER_ATELIER_ fields further down.
	 */
	public static final String				DEEP_LINK_REGISTER_ATELIER_VD	= "dl/atelier_vd_sign_up";
	public static final String				DEEP_LINK_REGISTER_ATELIER_KR	= "dl/atelier_kr_sign_up";
	public static final String				DEEP_LINK_REGISTER_ATELIER_SK	= "dl/atelier_sk_sign_up";
	/**
	 * Keys for the FO cart flow, each its lower-cased name: updating items, options, delivery
	 * details and remarks, removing unavailable items, opening the menu, adding to the cart,
	 * checking out and choosing a payment method.
	 */
	public static final String				UPDATE_FO_CART_ITEM_SUCCESS_FILTER	= "update_fo_cart_item_success_filter";
	public static final String				REMOVE_FO_CART_UNAVAILABLE_ITEM_SUCCESS_FILTER	= "remove_fo_cart_unavailable_item_success_filter";
	public static final String				OPEN_FO_MENU_SUCCESS_FILTER		= "open_fo_menu_success_filter";
	public static final String				FO_CHECK_OUT_SUCCESS_FILTER		= "fo_check_out_success_filter";
	public static final String				GET_PAYMENT_METHOD_SUCCESS_FILTER	= "get_payment_method_success_filter";
	public static final String				LIKE_SHOP_PRODUCT_FILTER		= "like_shop_product_filter";
	public static final String				ADD_TO_FO_CART_SUCCESS_FILTER	= "add_to_fo_cart_success_filter";
	public static final String				UPDATE_FO_CART_ITEM_OPTION_SUCCESS_FILTER	= "update_fo_cart_item_option_success_filter";
	public static final String				UPDATE_FO_CART_DELIVERY_DETAIL_SUCCESS_FILTER	= "update_fo_cart_delivery_detail_success_filter";
	public static final String				UPDATE_FO_CART_REMARK_SUCCESS_FILTER = "update_fo_cart_remark_success_filter";
	public static final String				SELECT_FO_PAYMENT_METHOD_SUCCESS_FILTER	= "select_fo_payment_method_success_filter";
	public static final String				REFRESH_FOOD_ORDER_TICKET_FILTER	= "refresh_food_order_ticket_filter";
	/**
	 * Cardless entry and parking reservation keys; PAYMENT_SOURCE_CREATE_CARDLESS_ENTRY and
	 * PAYMENT_SOURCE_EDIT_CARDLESS_ENTRY below carry the same create and edit wording on the
	 * payment side.
	 */
	public static final String				CREATE_CARDLESS_ENTRY_SUCCESS_FILTER	= "create_cardless_entry_success_filter";
	public static final String				DELETE_CARDLESS_ENTRY_FILTER	= "delete_cardless_entry_filter";
	public static final String				UPDATE_CARDLESS_ENTRY_PAYMENT_METHOD_FILTER = "update_cardless_entry_payment_method_filter";
	public static final String				EDIT_PARKING_RESERVATION_SUCCESS_FILTER = "edit_parking_reservation_success_filter";
	/**
	 * Car-finding keys; OPEN_FIND_MY_CAR_PAGE_FILTER shares its destination wording with
	 * LOGIN_SOURCE_FROM_CAR_PARK_TO_FIND_MY_CAR below.
	 */
	public static final String				FIND_ANOTHER_CAR_FILTER			= "find_another_car_filter";
	public static final String				SELECT_CAR_FILTER				= "select_car_filter";
	public static final String				OPEN_FIND_MY_CAR_PAGE_FILTER	= "open_find_my_car_page_filter";
	/**
	 * The free-parking redemption page has one opening key per origin: scan, find my car and car
	 * park. Scan and car park also appear as LOGIN_SOURCE_FROM_<origin>_TO_REDEEM_FREE_PARKING
	 * values. The two keys after these split by scan spending and K Dollar, the same split
	 * REDEEM_FREE_PARKING_TYPE makes.
	 */
	public static final String				OPEN_REDEEM_FREE_PARKING_PAGE_FROM_SCAN_FILTER	= "open_redeem_free_parking_page_from_scan_filter";
	public static final String				OPEN_REDEEM_FREE_PARKING_PAGE_FROM_FIND_MY_CAR_FILTER	= "open_redeem_free_parking_page_from_find_my_car_filter";
	public static final String				OPEN_REDEEM_FREE_PARKING_PAGE_FROM_CAR_PARK_FILTER	= "open_redeem_free_parking_page_from_car_park_filter";
	public static final String				REDEEM_FREE_PARKING_SCAN_SPENDING_SUCCESS_FILTER	= "redeem_free_parking_scan_spending_success_filter";
	public static final String				REDEEM_FREE_PARKING_USE_K_DOLLAR_FILTER	= "redeem_free_parking_use_k_dollar_filter";
	

	/**
	 * Login sources read login_source_from_<origin>_to_<destination>, each equal to its
	 * lower-cased name, with LOGIN_SOURCE_NORMAL as the plain case. Where origin and destination
	 * are the same screen, as with general content or movie ticket selection, the name repeats it.
	 */
	public static final String				LOGIN_SOURCE_NORMAL				= "login_source_normal";
	public static final String				LOGIN_SOURCE_FROM_HOME_FEED_TO_SCAN_SPENDING_MALL_SELECTION = "login_source_from_home_feed_to_scan_spending_mall_selection";
	public static final String				LOGIN_SOURCE_FROM_MEMBERSHIP_TO_SCAN_SPENDING_MALL_SELECTION = "login_source_from_membership_to_scan_spending_mall_selection";
	public static final String				LOGIN_SOURCE_FROM_K_DOLLAR_TO_SCAN_SPENDING_MALL_SELECTION = "login_source_from_k_dollar_to_scan_spending_mall_selection";
	public static final String				LOGIN_SOURCE_FROM_SCAN_TO_SCAN_SPENDING_MALL_SELECTION = "login_source_from_scan_to_scan_spending_mall_selection";
	public static final String				LOGIN_SOURCE_FROM_SCAN_TO_REGISTER_SPENDING	= "login_source_from_scan_to_register_spending";
	public static final String				LOGIN_SOURCE_FROM_SCAN_TO_REDEEM_FREE_PARKING	= "login_source_from_scan_to_redeem_free_parking";
	public static final String				LOGIN_SOURCE_FROM_SCAN_TO_BIND_FNBS_WEB_TICKET = "login_source_from_scan_to_bind_fnbs_web_ticket";
	public static final String				LOGIN_SOURCE_FROM_HOME_TO_BIND_FNBS_WEB_TICKET = "login_source_from_home_to_bind_fnbs_web_ticket";
	public static final String				LOGIN_SOURCE_FROM_SETTING_TO_MEMBERSHIP = "login_source_from_setting_to_membership";
	public static final String				LOGIN_SOURCE_FROM_ABOUT_KLUB_11_TO_MEMBERSHIP = "login_source_from_about_klub_11_to_membership";
	public static final String				LOGIN_SOURCE_FROM_UKLUB_INTRO_TO_UKLUB_REGISTER = "login_source_from_uklub_intro_to_uklub_register";
	public static final String				LOGIN_SOURCE_FROM_SHOP_DETAIL_TO_K_DOLLAR = "login_source_from_shop_detail_to_k_dollar";
	public static final String				LOGIN_SOURCE_FROM_GENERAL_CONTENT_TO_GENERAL_CONTENT = "login_source_from_general_content_to_general_content";
	public static final String				LOGIN_SOURCE_FROM_MOVIE_SELECT_TICKET_TO_MOVIE_SELECT_TICKET = "login_source_from_movie_select_ticket_to_movie_select_ticket";
	public static final String				LOGIN_SOURCE_FROM_AK_MEMBERSHIP_PLAN_TO_AK_MEMBERSHIP_PLAN = "login_source_from_ak_membership_plan_to_ak_membership_plan";
	public static final String				LOGIN_SOURCE_FROM_CAR_PARK_TO_REDEEM_FREE_PARKING = "login_source_from_car_park_to_redeem_free_parking";
	public static final String				LOGIN_SOURCE_FROM_REGISTER_ATELIER_VD_TO_ATELIER_MEMBERSHIP = "login_source_from_register_atelier_vd_to_atelier_membership";
	public static final String				LOGIN_SOURCE_FROM_REGISTER_ATELIER_KR_TO_ATELIER_MEMBERSHIP = "login_source_from_register_atelier_kr_to_atelier_membership";
	/**
	 * These two break the pattern: "food_ordering_cart" and "eshop_cart" do not start with
	 * "login_source_", so any test on that prefix misses them.
	 */
	public static final String				LOGIN_SOURCE_FROM_FO_CART		= "food_ordering_cart";
	public static final String				LOGIN_SOURCE_FROM_STORE_SHOPPING_CART = "eshop_cart";
	public static final String				LOGIN_SOURCE_FROM_CAR_PARK_TO_FIND_MY_CAR	= "login_source_from_car_park_to_find_my_car";
	/**
	 * Payment sources, lower-cased names: cardless entry create and edit, AK family and other
	 * plans, movie orders and parking reservations.
	 */
	public static final String				PAYMENT_SOURCE_CREATE_CARDLESS_ENTRY	= "payment_source_create_cardless_entry";
	public static final String				PAYMENT_SOURCE_EDIT_CARDLESS_ENTRY	= "payment_source_edit_cardless_entry";
	public static final String				PAYMENT_SOURCE_AK_MEMBERSHIP_FAMILY = "payment_source_ak_membership_family";
	public static final String				PAYMENT_SOURCE_AK_MEMBERSHIP_OTHER = "payment_source_ak_membership_other";
	public static final String				PAYMENT_SOURCE_MOVIE_ORDER = "payment_source_movie_order";
	public static final String				PAYMENT_SOURCE_PARKING_RESERVATION	= "payment_source_parking_reservation";
	/**
	 * Register-spending sources for the same four origins as the scan-spending mall selection
	 * keys: home feed, K Dollar, membership and scan.
	 */
	public static final String				REGISTER_SPENDING_SOURCE_HOME_FEED	= "register_spending_source_home_feed";
	public static final String				REGISTER_SPENDING_SOURCE_K_DOLLAR	= "register_spending_source_k_dollar";
	public static final String				REGISTER_SPENDING_SOURCE_MEMBERSHIP	= "register_spending_source_membership";
	public static final String				REGISTER_SPENDING_SOURCE_SCAN		= "register_spending_source_scan";
	
	/**
	 * Held as a String, not an int, so it only matches a string code; Integer 401 and "401" are
	 * never equal under equals().
	 */
	public static final String				AUTH_ERROR_FORCE_LOGOUT         = "401";
	/**
	 * Every mall code here begins "HK", so that prefix cannot tell a mall from an Atelier site or
	 * the ARTUS code; compare whole values.
	 */
	public static final String				MALL_CODE_ART_MALL				= "HK01";
	public static final String				MALL_CODE_MUSEA					= "HK02";
	public static final String				MALL_CODE_THE_FOREST			= "HK03";
	public static final String				MALL_CODE_ELEVEN_SKIES			= "HK05";
	public static final String				MALL_CODE_ARTUS                 = "HKARTUS01";
	public static final String				MALL_CODE_ATELIER_VD			= "HKAT01";
	public static final String				MALL_CODE_ATELIER_KR			= "HKAT02";
	/**
	 * Same value as MALL_CODE_ELEVEN_SKIES, "HK05", so a code that matches one matches the other;
	 * editing only one would split them.
	 */
	public static final String				MALL_CODE_11SKIES               = "HK05";

	/**
	 * A lower-case action key among the page codes, spelled as its field name rather than in
	 * page-code form.
	 */
	public static final String				REWARD_DETAIL_REDEEM										= "reward_detail_redeem";
	/**
	 * The literal is already upper case, so toUpperCase() leaves "ABOUT-KLUB11" as it is; the call
	 * still makes this a run-time value, not a compile-time constant.
	 */
	public static final String				PAGE_CODE_ABOUT_KLUB_11										= "ABOUT-KLUB11"
																												.toUpperCase();
	/**
	 * Page codes come in two spellings: hyphenated upper case such as "KLUB-REWARD-LIST", and
	 * underscored values such as "LOGIN_FROM_FOOD_ORDERING" that equal their field names. Matching
	 * is exact, so a hyphen and an underscore are not interchangeable.
	 */
	public static final String				PAGE_CODE_LOGIN												= "LOGIN";
	public static final String				PAGE_CODE_LOGIN_FROM_FOOD_ORDERING							= "LOGIN_FROM_FOOD_ORDERING";
	public static final String				PAGE_CODE_LOGIN_FROM_ESHOP									= "LOGIN_FROM_ESHOP";
	public static final String				PAGE_CODE_REWARD_LIST										= "KLUB-REWARD-LIST";
	public static final String				PAGE_CODE_TRANSACTION_RECORD_KLUB_POINT						= "MY-HISTORY-TRANSACTION-RECORD";
	public static final String				PAGE_CODE_FO_ORDER_STATUS									= "RESTAURANT-FOOD-ORDER-STEP";
	public static final String				PAGE_CODE_SCAN_QR_CODE										= "SCAN-QR-CODE";
	public static final String				PAGE_CODE_MY_REWARD											= "MY-WALLET-MY-REDEMPTION";
	public static final String				PAGE_CODE_HOME												= "HOME";
	public static final String				PAGE_CODE_EVENT_LIST										= "EVENT-LIST";
	public static final String				PAGE_CODE_EVENT_DETAIL										= "EVENT-DETAIL";
	public static final String				PAGE_CODE_PROMOTION_LIST									= "PROMOTION-LIST";
	public static final String				PAGE_CODE_PROMOTION_DETAIL									= "PROMOTION-DETAIL";
	public static final String				PAGE_CODE_REGISTER											= "REGISTER";
	public static final String				PAGE_CODE_MEMBERSHIP										= "MEMBER-CENTER";
	/**
	 * A second, separate code beside "MEMBER-CENTER"; each matches only itself, so reaching this
	 * page by either code means testing both. The REC002 and GEN001 fields below pair with their
	 * pages the same way.
	 */
	public static final String				PAGE_CODE_MEMBERSHIP_OLD									= "MEM001";
	public static final String				PAGE_CODE_PRIVILEGE_PROMOTION_LIST							= "KLUB-PROMOTION-LIST";
	public static final String				PAGE_CODE_PRIVILEGE_PROMOTION_DETAIL						= "KLUB-PROMOTION-DETAIL";
	public static final String				PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_LIST					= "KLUB-YEAR-ROUND-OFFER-LIST";
	public static final String				PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_DETAIL					= "KLUB-YEAR-ROUND-OFFER-DETAIL";
	public static final String				PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_LIST					= "KLUB-BIRTHDAY-DELIGHTS-LIST";
	public static final String				PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_DETAIL				= "KLUB-BIRTHDAY-DELIGHTS-DETAIL";
	public static final String				PAGE_CODE_PRIVILEGE_PARKING_PRIVILEGE						= "KLUB-PARKING-PRIVILEGE";
	public static final String				PAGE_CODE_PRIVILEGE_CONCIERGE_PERKS							= "KLUB-CONCIERGE-PERKS";
	public static final String				PAGE_CODE_MY_REWARD_DETAIL									= "REDEMPTION-DETAIL";
	public static final String				PAGE_CODE_REWARD_DETAIL										= "KLUB-REWARD-DETAIL";
	public static final String				PAGE_CODE_MY_KLUB_POINT										= "KLUB-POINT";
	public static final String				PAGE_CODE_USE_K_DOLLAR										= "USE-K-DOLLAR";
	public static final String				PAGE_CODE_K_DOLLAR_MERCHANT_LIST							= "K-DOLLAR-MERCHANT-LIST";
	public static final String				PAGE_CODE_ABOUT_K_DOLLAR									= "ABOUT-K-DOLLAR";
	public static final String				PAGE_CODE_K_DOLLAR_FAQ										= "K-DOLLAR-FAQ";
	public static final String				PAGE_CODE_TRANSACTION_RECORD_SPENDING						= "MY-HISTORY-REGISTER-SPENDING";
	public static final String				PAGE_CODE_TRANSACTION_RECORD_SPENDING_OLD					= "REC002";
	public static final String				PAGE_CODE_NOTIFICATION_PROMOTION							= "MY-NOTIFICATION-PROMOTION";
	public static final String				PAGE_CODE_NOTIFICATION_ADMIN								= "MY-NOTIFICATION-ADMIN";
	public static final String				PAGE_CODE_CAR_PARK_LANDING									= "CAR-PARK-HOME";
	public static final String				PAGE_CODE_CAR_PARK_OFFER									= "CAR-PARK-OFFER";
	public static final String				PAGE_CODE_CAR_PARK_EV_CHARGING								= "CAR-PARK-EV-CHARGING";
	/**
	 * These codes share the prefix "K11-PARKINGV3-"; the user-guide code after them has the same
	 * prefix though its field name lacks PAGE_CODE_.
	 */
	public static final String 				PAGE_CODE_ONE_PARKING_LANDING								= "K11-PARKINGV3-HOME";
	public static final String				PAGE_CODE_ONE_PARKING_REGISTER_CAR							= "K11-PARKINGV3-REGISTERCAR";
	public static final String				PAGE_CODE_ONE_PARKING_PARKING_FEE							= "K11-PARKINGV3-FEE";
	public static final String				PAGE_CODE_ONE_PARKING_PARKING_OFFERS						= "K11-PARKINGV3-OFFERS";
	public static final String				PAGE_CODE_ONE_PARKING_PARKING_LOCATION						= "K11-PARKINGV3-LOCATION";
	public static final String				PAGE_CODE_ONE_PARKING_PARKING_CAR_LIST						= "K11-PARKINGV3-CARLIST";
	public static final String				PAGE_CODE_ONE_PARKING_REDEMPTION_HISTORY					= "K11-PARKINGV3-HISTORY";
	public static final String				PAGE_CODE_ONE_PARKING_EVCHARGING							= "K11-PARKINGV3-EVCHARGING";
	public static final String				ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE					= "K11-PARKINGV3-USER-GUIDE";
	public static final String				PAGE_CODE_SHOP_LIST											= "SHOP-LIST";
	public static final String				PAGE_CODE_SHOP_DETAIL										= "SHOP-DETAIL";
	/**
	 * Unlike the hyphenated shop codes around them, these two hold their own field names,
	 * "PAGE_CODE_SHOP_PRODUCT_LIST" and "PAGE_CODE_SHOP_PRODUCT_DETAIL", as values.
	 */
	public static final String				PAGE_CODE_SHOP_PRODUCT_LIST									= "PAGE_CODE_SHOP_PRODUCT_LIST";
	public static final String				PAGE_CODE_SHOP_PRODUCT_DETAIL								= "PAGE_CODE_SHOP_PRODUCT_DETAIL";
	public static final String				PAGE_CODE_DINING_LIST_ALL									= "RESTAURANT-ALL-LIST";
	public static final String				PAGE_CODE_DINING_LIST_TABLE_QUEUING							= "RESTAURANT-QUEUING-LIST";
	public static final String				PAGE_CODE_DINING_LIST_TABLE_RESERVATION						= "RESTAURANT-RESERVATION-LIST";
	public static final String				PAGE_CODE_DINING_LIST_FOOD_ORDER							= "RESTAURANT-FOOD-ORDER-LIST";
	public static final String				PAGE_CODE_DINING_DETAIL										= "RESTAURANT-DETAIL";
	public static final String				PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_LIST					= "FOOD-ORDER-LIST";
	public static final String				PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_HISTORY_LIST			= "FOOD-ORDER-HISTORY";
	public static final String				PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_DETAIL				= "FOOD-ORDER-DETAIL";
	public static final String				PAGE_CODE_DINING_TABLE_QUEUING_DETAIL 						= "RESTAURANT-QUEUING-DETAIL";
	public static final String				PAGE_CODE_MY_DINING_RECORD_TABLE_QUEUING_LIST				= "RESTAURANT-QUEUING-RECORD";
	public static final String				PAGE_CODE_MY_DINING_RECORD_TABLE_RESERVATION_LIST			= "RESTAURANT-RESERVATION-RECORD";
	/**
	 * Web-view codes: plain "WEBVIEW", a menu variant and an underscored member-activity check-in
	 * variant; the no-navigation variants come further down.
	 */
	public static final String				PAGE_CODE_WEBSITE											= "WEBVIEW";
	public static final String				PAGE_CODE_WEBSITE_FROM_MENU									= "WEBVIEW_FROM_MENU";
	public static final String				PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY                 = "WEBSITE_CHECK_IN_MEMBER_ACTIVITY";
	public static final String				PAGE_CODE_GENERAL_CONTENT                                   = "GENERAL-CONTENT-DETAIL";
	public static final String				PAGE_CODE_GENERAL_CONTENT_OLD								= "GEN001";
	public static final String				PAGE_CODE_MOVIE_LIST										= "MOVIE-LIST";
	public static final String				PAGE_CODE_MOVIE_DETAIL										= "MOVIE-DETAIL";
	public static final String				PAGE_CODE_MANUAL_KEY_REGISTRATION							= "MANUAL-KEY-REGISTRATION";
	public static final String				PAGE_CODE_HOME_MEMBER_ACTIVITY								= "HOME_MEMBER_ACTIVITY";
	public static final String				PAGE_CODE_HOME_QR_CODE_LOGIN								= "HOME_QR_CODE_LOGIN";
	public static final String				PAGE_CODE_HOME_FNBS_WEB_TICKET								= "HOME_FNBS_WEB_TICKET";
	public static final String				PAGE_CODE_REGISTER_SPENDING									= "REGISTER-SPENDING";
	public static final String				PAGE_CODE_KULTURE_11										= "KULTURE_11";
	public static final String				PAGE_CODE_WORKSHOP											= "WORKSHOP";
	public static final String				PAGE_CODE_ABOUT_ARTIST_KLUB									= "ABOUT_ARTIST_KLUB";
	/**
	 * Upper-cased with Locale.ROOT at class load, so it is "AKPRIVILEGES" whatever the default
	 * locale. Like the other upper-cased fields, it cannot be a switch case label.
	 */
	public static final String				PAGE_CODE_AK_PRIVILEGE_LIST									= "akPrivileges".toUpperCase(Locale.ROOT);
	/**
	 * Upper-cased with the default locale when the class is initialized, not with Locale.ROOT as
	 * above; under English case rules the value is "AKARTHAPPENINGS".
	 */
	public static final String				PAGE_CODE_ART_HAPPENING										= "akArtHappenings".toUpperCase();
	public static final String				PAGE_CODE_TOUR_LIST											= "MALL-EVENT-TOUR-LIST";
	public static final String				PAGE_CODE_ART_PIECE_DETAIL									= "ART-PIECE-DETAIL";
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST						= "ATELIER-TENANT-PRIVILEGE-LIST";
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST				= "ATELIER-TENANT-ARTMALL-PRIVILEGE-LIST";
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST						= "ATELIER-OTHERS-PRIVILEGE-LIST";
	public static final String				PAGE_CODE_KAA												= "KAA";
	public static final String				PAGE_CODE_ABOUT_ATELIER										= "ABOUT_ATELIER";
	public static final String				PAGE_CODE_REGISTER_ATELIER_VD								= "REGISTER_ATELIER_VD";
	public static final String				PAGE_CODE_REGISTER_ATELIER_KR								= "REGISTER_ATELIER_KR";
	public static final String				PAGE_CODE_REGISTER_ATELIER_SK								= "REGISTER_ATELIER_SK";
	/**
	 * Becomes "KLS-MEMBER-REG"; the hyphens pass through toUpperCase() untouched.
	 */
	public static final String				PAGE_CODE_REGISTER_KLS83									= "kls-member-reg".toUpperCase();
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_TENANT_DETAIL					= "ATELIER-TENANT-PRIVILEGE-DETAIL";
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_DETAIL			= "ATELIER-TENANT-ARTMALL-PRIVILEGE-DETAIL";
	public static final String				PAGE_CODE_ATELIER_PRIVILEGE_OTHER_DETAIL					= "ATELIER-OTHERS-PRIVILEGE-DETAIL";
	/**
	 * Codes for the dialer and a mail client; "MAILTO" is the mailto scheme in upper case rather
	 * than the field name.
	 */
	public static final String				PAGE_CODE_TELEPHONE											= "TELEPHONE";
	public static final String				PAGE_CODE_EMAIL												= "MAILTO";
	public static final String				PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST						= "GENTRY-CLUB-PRIVILEGE-LIST";
	public static final String				PAGE_CODE_GENTRY_CLUB_FACILITY_LIST							= "GENTRY-CLUB-FACILITY-LIST";
	public static final String				PAGE_CODE_ABOUT_GENTRY_CLUB									= "ABOUT_GENTRY_CLUB";
	public static final String				PAGE_CODE_GENTRY_CLUB_PRIVILEGE_DETAIL						= "GENTRY-CLUB-PRIVILEGE-DETAIL";
	public static final String				PAGE_CODE_GENTRY_CLUB_FACILITY_DETAIL						= "GENTRY-CLUB-FACILITY-DETAIL";
	public static final String				PAGE_CODE_APP_PERMISSION_SETTING							= "APP_PERMISSION_SETTING";
	public static final String				PAGE_CODE_CAR_PARK_CARDLESS_ENTRY							= "CAR-PARK-REGISTER-CARDLESS-ENTRY";
	public static final String				PAGE_CODE_CAR_PARK_RESERVATION								= "CAR-PARK-PARKING-RESERVATION";
	public static final String				PAGE_CODE_CAR_PARK_REDEEM_FREE_PARKING						= "CAR-PARK-FREE-PARKING-REDEMPTION";
	/**
	 * The value says "NATIVE-BROWSER" while the field says EXTERNAL_BROWSER; search by value when
	 * tracing where this code comes from.
	 */
	public static final String				PAGE_CODE_EXTERNAL_BROWSER									= "NATIVE-BROWSER";
	public static final String				PAGE_CODE_LIVE_STREAM_ENDED									= "LIVE-STREAM-ENDED";
	public static final String				PAGE_CODE_UKLUB_MY_REWARD                                  	= "UKLUB_MY_REWARD";
	public static final String				PAGE_CODE_SIGHTSEEING_DETAIL                                = "SIGHTSEEING-DETAIL";
	
	public static final String				PAGE_CODE_STORY_DETAIL                                      = "STORY-DETAIL";
	public static final String				PAGE_CODE_STORE_PRODUCT_DETAIL                              = "ESHOP-PRODUCT-DETAIL";
	public static final String				PAGE_CODE_STORE_CAMPAIGN_DETAIL                             = "ESHOP-CAMPAIGN-DETAIL";
	public static final String				PAGE_CODE_STORE_CHECKOUT                                    = "STORE_CHECKOUT";
	/**
	 * The store home code is "ESHOP-HOME", in the ESHOP- family with the product, campaign and
	 * order detail codes, while the checkout, after-checkout, shopping bag and about-store codes
	 * use underscores and equal their field names.
	 */
	public static final String              PAGE_CODE_K11_STORE                                         = "ESHOP-HOME";
	public static final String              PAGE_CODE_K11_STORE_AFTER_CHECKOUT_SUCCESS                  = "K11_STORE_AFTER_CHECKOUT_SUCCESS";
	/**
	 * The main screen's own destinations (MainActivity.onNewIntent): the membership tab after a K
	 * Dollar use, on the Atelier, AK or UKlub card face, after a UKlub registration or a resent
	 * verification email. Each value is its name.
	 */
	public static final String              PAGE_CODE_MEMBERSHIP_AFTER_USE_K_DOLLAR_SUCCESS             = "MEMBERSHIP_AFTER_USE_K_DOLLAR_SUCCESS";
	public static final String              PAGE_CODE_ATELIER_MEMBERSHIP                                = "ATELIER_MEMBERSHIP";
	public static final String              PAGE_CODE_AK_MEMBERSHIP                                     = "AK_MEMBERSHIP";
	public static final String              PAGE_CODE_UKLUB_MEMBERSHIP                                  = "UKLUB_MEMBERSHIP";
	public static final String              PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_REGISTERED                 = "UKLUB_MEMBERSHIP_AFTER_REGISTERED";
	public static final String              PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_RESEND_VERIFICATION_EMAIL  = "UKLUB_MEMBERSHIP_AFTER_RESEND_VERIFICATION_EMAIL";
	/**
	 * UKlub list codes share the "UKLUB-" prefix and end in "-LIST".
	 */
	public static final String              PAGE_CODE_UKLUB_PRIVILEGE_LIST                              = "UKLUB-PRIVILEGE-LIST";
	public static final String              PAGE_CODE_UKLUB_KULTURE11_LIST                              = "UKLUB-KULTURE11-LIST";
	public static final String              PAGE_CODE_UKLUB_WORKSHOP_LIST                               = "UKLUB-WORKSHOP-LIST";
	public static final String              PAGE_CODE_UKLUB_HAPPENING_LIST                              = "UKLUB-HAPPENING-LIST";
	public static final String              PAGE_CODE_STORE_SHOPPING_BAG                                = "STORE_SHOPPING_BAG";
	public static final String              PAGE_CODE_ABOUT_K11_STORE                                   = "ABOUT_K11_STORE";
	public static final String              PAGE_CODE_GUIDED_TOUR_DETAIL                                = "GUIDED-TOUR-DETAIL";
	public static final String              PAGE_CODE_STORE_LOOKBOOK                                    = "LOOKBOOK-DETAIL";
	public static final String              PAGE_CODE_ORDER_HISTORY_DETAIL                              = "ESHOP-ORDER-DETAIL";
	public static final String              PAGE_CODE_LIVE_STORY_DETAIL                                 = "LIVE-STORY-DETAIL";
	public static final String              PAGE_CODE_LIVE_STREAM_DETAIL                                 = "LIVE-STREAM-DETAIL";
	public static final String              PAGE_CODE_GENERAL_VIDEO_DETAIL                              = "GENERAL-VIDEO-DETAIL";
	public static final String		        PAGE_CODE_CHECK_IN_EVENT                                    = "CHECK-IN-EVENT";
	public static final String              PAGE_CODE_AUTO_REGISTER_SPENDING                            = "AUTO_REGISTER_SPENDING";
	/**
	 * Four web-view codes spell their options in the value: each has NO-NAV, two add NO-BACK, and
	 * each ends in NO-RFSH or AUTO-RFSH; the value shortens REFRESH to "RFSH" though the field
	 * names spell it out.
	 */
	public static final String              PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH                         = "WEBVIEW-NO-NAV-NO-RFSH";
	public static final String              PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH                       = "WEBVIEW-NO-NAV-AUTO-RFSH";
	public static final String			    PAGE_CODE_DIRECTORY                                			= "DIRECTORY";
	public static final String			    PAGE_CODE_DIRECTORY_SHOP_DETAIL                             = "DIRECTORY-SHOP-DETAIL";
	public static final String			    PAGE_CODE_DIRECTORY_RESTAURANT_DETAIL                       = "DIRECTORY-RESTAURANT-DETAIL";
	public static final String			    PAGE_CODE_CONCIERGE_TICKETING_LIST                          = "CONCIERGE-TICKETING-LIST";
	public static final String		        PAGE_CODE_CONCIERGE_QUEUING_RECORD                          = "CONCIERGE-QUEUING-RECORD";
	public static final String              PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_NO_REFRESH					= "WEBVIEW-NO-NAV-NO-BACK-NO-RFSH";
	public static final String              PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_AUTO_REFRESH               = "WEBVIEW-NO-NAV-NO-BACK-AUTO-RFSH";
	/**
	 * Built from camel-case literals by toUpperCase() with the default locale; under English case
	 * rules these are "K11BOOKMARKLIST" and "K11MYORDER", with no separators.
	 */
	public static final String              PAGE_CODE_BOOKMARK_LIST                                     = "k11BookmarkList".toUpperCase();
	public static final String              PAGE_CODE_MY_ORDER                                          = "k11MyOrder".toUpperCase();
	/**
	 * The value mixes separators, "FOREST-SPORT_LIFESTYLE-HOME", with an underscore between SPORT
	 * and LIFESTYLE; match it exactly.
	 */
	public static final String		        PAGE_CODE_THE_FOREST_SPORT_LIFESTYLE_HOME                   = "FOREST-SPORT_LIFESTYLE-HOME";
	public static final String		        PAGE_CODE_THE_FOREST_DIRECTORY_LIST                         = "FOREST-DIRECTORY-LIST";
	/**
	 * Taken from the JSON key of PageCode.KLS83_STAFF_PRIVILEGE and upper-cased with the default
	 * locale while this class initializes, which also initializes PageCode. Changing that key in
	 * PageCode changes this code with no edit here.
	 */
	public static final String			    PAGE_CODE_KLS_PRIVILEGE_LIST                    			= PageCode.KLS83_STAFF_PRIVILEGE.getJsonKey().toUpperCase();

	/**
	 * Model class names in capitalized form, "EshopProduct" and "Story"; lower-case spellings do
	 * not match.
	 */
	public static final String				FAVOURITE_ITEM_MODEL_CLASS_ESHOP_PRODUCT					= "EshopProduct";
	public static final String				FAVOURITE_ITEM_MODEL_CLASS_STORY							= "Story";

	/**
	 * FO order and schedule types; "self_pickup" writes pickup as one word although the field name
	 * has SELF_PICK_UP, and the scheduled value is "scheduled", not "scheduled_time".
	 */
	public static final String              FO_ORDER_TYPE_SELF_PICK_UP                                  = "self_pickup";
	public static final String              FO_ORDER_TYPE_DELIVERY                                      = "delivery";
	public static final String              FO_SCHEDULE_TYPE_ASAP                                       = "asap";
	public static final String              FO_SCHEDULE_TYPE_SCHEDULED_TIME                             = "scheduled";

	/**
	 * FO order statuses in lower case; "waiting" is also the value of
	 * TABLE_QUEUING_TICKET_STATUS_WAITING, so a status string alone does not show which set it
	 * belongs to.
	 */
	public static final String              FOOD_ORDER_STATUS_DECLINED                                  = "declined";
	public static final String              FOOD_ORDER_STATUS_DELIVERED                                 = "delivered";
	public static final String              FOOD_ORDER_STATUS_DRAFT                                     = "draft";
	public static final String              FOOD_ORDER_STATUS_PICKED_UP                                 = "picked_up";
	public static final String              FOOD_ORDER_STATUS_PREPARING                                 = "preparing";
	public static final String              FOOD_ORDER_STATUS_READY                                     = "ready";
	public static final String              FOOD_ORDER_STATUS_WAITING                                   = "waiting";
	public static final String              FOOD_ORDER_STATUS_WAIVED                                    = "waived";

	/**
	 * Queue ticket states in lower case; "cancelled" has two l's, so "canceled" does not match,
	 * and "waiting" repeats the FO order status.
	 */
	public static final String              TABLE_QUEUING_TICKET_STATUS_REQUESTING                      = "requesting";
	public static final String              TABLE_QUEUING_TICKET_STATUS_WAITING                         = "waiting";
	public static final String              TABLE_QUEUING_TICKET_STATUS_CALLED                          = "called";
	public static final String              TABLE_QUEUING_TICKET_STATUS_CANCELLED                       = "cancelled";
	public static final String              TABLE_QUEUING_TICKET_STATUS_EXPIRED                         = "expired";
	public static final String              TABLE_QUEUING_TICKET_STATUS_SEATED                          = "seated";
	public static final String              TABLE_QUEUING_TICKET_STATUS_SKIPPED                         = "skipped";
	public static final String              TABLE_QUEUING_SEATING_CONSTRAINT_FULL                       = "full";
	public static final String              TABLE_QUEUING_SEATING_CONSTRAINT_MORE_THAN_HALF             = "more_than_half";
	public static final String              TABLE_QUEUING_SEATING_CONSTRAINT_HALF_OR_MORE               = "half_or_more";
	public static final String              CONCIERGE_QUEUING_SMS_TEL_COUNTRY_CODE                      = "concierge_queuing_sms_tel_country_code";

	public static final String				WAY_FINDING_MALL_FLOOR										= "way_finding_mall_floor";

	/**
	 * The value is "fnb_terms", without the S of the field name, and ends in "_terms" like the
	 * other terms keys further down.
	 */
	public static final String				FNBS_TNC												= "fnb_terms";

	/**
	 * Binding a web ticket can start from home or from scan; each origin has a key here and a
	 * LOGIN_SOURCE_FROM_<origin>_TO_BIND_FNBS_WEB_TICKET value above.
	 */
	public static final String				BIND_FNBS_WEB_TICKET_FROM_HOME_FILTER		= "bind_fnbs_web_ticket_from_home_filter";
	public static final String				BIND_FNBS_WEB_TICKET_FROM_SCAN_FILTER		= "bind_fnbs_web_ticket_from_scan_filter";

	public static final String				LIVE_STREAM_POLLING_START_FILTER			= "live_stream_polling_start_filter";
	public static final String				LIVE_STREAM_ONGOINGED_FILTER				= "live_stream_ongoinged_filter";
	public static final String				LIVE_STREAM_ENDED_FILTER					= "live_stream_ended_filter";
	public static final String				LAND_FROM_FNBS_FILTER						= "land_from_fnbs_filter";
	/**
	 * Each OPEN_ key here shares its screen with a LOGIN_SOURCE_ value, such as
	 * OPEN_MOVIE_SELECT_TICKET_FILTER with
	 * LOGIN_SOURCE_FROM_MOVIE_SELECT_TICKET_TO_MOVIE_SELECT_TICKET.
	 */
	public static final String				OPEN_UKLUB_REGISTER_FILTER					= "open_uklub_register_filter";
	public static final String				OPEN_MOVIE_SELECT_TICKET_FILTER				= "open_movie_select_ticket_filter";
	public static final String				OPEN_GENERAL_CONTENT_FILTER					= "open_general_content_filter";
	public static final String				OPEN_AK_MEMBERSHIP_PLAN_FILTER				= "open_ak_membership_plan_filter";

	/**
	 * SEARCH_TYPE and WAY_FINDING_TYPE both declare SHOP and DINING, but as different types
	 * SEARCH_TYPE.SHOP never equals WAY_FINDING_TYPE.SHOP, even though both name() calls return
	 * "SHOP".
	 */
	public enum SEARCH_TYPE { SHOP, DINING, EVENT }

	/**
	 * Declared IDLE, UPCOMING, ON_GOING, ENDED, so ordinal() runs 0 to 3 and compareTo() follows
	 * that order; inserting a state shifts every ordinal after it.
	 */
	public enum LIVE_STREAM_STATE { IDLE, UPCOMING, ON_GOING, ENDED }

	public enum MY_WALLET_TAB {
		MY_TICKET, MY_REWARD
	}

	/**
	 * Eleven kinds with NONE last, so NONE.ordinal() is 10 and a kind added before it raises that
	 * number.
	 */
	public enum SCAN_QR_CODE_TYPE {
		MEMBER_ACTIVITY, QR_CODE_LOGIN,
		PUBLIC_SEATING, FNBS_WEB_TICKET, BIND_FNBS_WEB_TICKET,
		REGISTER_ATELIER,
		WEBSITE, AUTO_REGISTER_SPENDING, DESTINATION, APPSFLYER_LINK, NONE
	}

	public enum PAYMENT_METHOD_TYPE {
		GOOGLE_PAY, CREDIT_CARD
	}

	public enum PARKING_RESERVATION_TYPE {
		CREATE, EDIT
	}

	public enum WAY_FINDING_TYPE {
		SHOP, DINING, ART_TOUR
	}

	/**
	 * The three scan-spending variants come first, ordinals 0 to 2, and K_DOLLAR is 3;
	 * SCAN_SPENDING_EXTRA_HOUR and SCAN_SPENDING_WEEKEND_ALLOWANCE are distinct constants, so ==
	 * SCAN_SPENDING does not match them.
	 */
	public enum REDEEM_FREE_PARKING_TYPE {
		SCAN_SPENDING, SCAN_SPENDING_EXTRA_HOUR, SCAN_SPENDING_WEEKEND_ALLOWANCE, K_DOLLAR
	}

	/**
	 * Reminder ids from 9975 to 9999, one apart with no gaps, 25 in all; they lie outside the 1000
	 * to 1095 block further down, so no id from one block equals one from the other.
	 */
	public static final int                DINING_FOOD_ORDERING_USE_K_DOLLAR_REMINDER                  = 9975;
	public static final int				    DINING_FOOD_ORDERING_USE_K_DOLLAR_NOT_ENOUGH_REMINDER       = 9976;
	public static final int				    REMOVE_CREDIT_CARD_ERROR_REMINDER                           = 9977;
	public static final int				    REMOVE_CREDIT_CARD_CONFIRMATION_REMINDER                    = 9978;
	public static final int				    DINING_FOOD_ORDERING_NO_SCHEDULE_TIME_REMINDER              = 9979;
	public static final int				    DINING_FOOD_ORDERING_CLEAR_CART_REMINDER                    = 9980;
	public static final int				    DINING_FOOD_ORDERING_REMOVE_CART_ITEM_REMINDER              = 9981;
	public static final int		            DINING_FOOD_ORDERING_CLEAR_CART_AND_ADD_FOOD_REMINDER       = 9982;
	public static final int                 DINING_FOOD_ORDERING_UNAVAILABLE_FOR_GUEST_REMINDER         = 9983;
	public static final int                 DINING_TABLE_QUEUE_TICKET_BIND_ERROR_REMINDER         		= 9984;
	public static final int                 DINING_TABLE_QUEUE_TICKET_CANNOT_CANCEL_REMINDER         	= 9985;
	public static final int                 DINING_TABLE_QUEUE_TICKET_UNAVAILABLE_REMINDER              = 9986;
	public static final int                 DINING_TABLE_QUEUE_QUIT_REMINDER                            = 9987;
	public static final int                 DINING_TABLE_QUEUE_TAKE_TICKET_FAIL_REMINDER                = 9988;
	public static final int                 DINING_TABLE_RESERVATION_EXPIRED_REMINDER                   = 9989;
	public static final int        	        DINING_TABLE_RESERVATION_CANCEL_CURRENT_REMINDER       		= 9990;
	public static final int        	        DINING_TABLE_RESERVATION_SUCCESS_REMINDER       			= 9991;
	public static final int        	        DINING_TABLE_RESERVATION_UNAVAILABLE_FOR_GUEST_REMINDER     = 9992;
	public static final int        	        DINING_TABLE_QUEUE_CANCEL_TICKET_REMINDER   				= 9993;
	public static final int				    DINING_TABLE_QUEUE_TICKET_INVALID_REMINDER                 = 9994;
	public static final int				    DINING_TABLE_QUEUE_TAKE_EXPRESS_TICKET_SUCCESS_REMINDER    	= 9995;
	public static final int				    DINING_TABLE_QUEUE_GET_NEW_TICKET_REMINDER                	= 9996;
	public static final int				    DINING_TABLE_QUEUE_TAKE_TICKET_SUCCESS_REMINDER             = 9997;
	public static final int				    DINING_TABLE_QUEUE_UNAVAILABLE_FOR_GUEST_REMINDER           = 9998;
	public static final int				    DINING_TABLE_QUEUE_TICKET_TYPE_UNAVAILABLE_REMINDER         = 9999;

	/**
	 * Built by double-brace initialization, which makes an anonymous subclass of HashMap with
	 * entries added in its initializer. It is created in a static context, so it holds no
	 * reference to an enclosing instance. HashMap iteration order is not fixed, and keys can
	 * overlap in text. Take "&amp;lt;": replacing "&amp;" first gives "&#38;lt;", but replacing
	 * "&lt;" first gives "&amp;#60;" and then "&#38;#60;". A caller that replaces key by key in
	 * map order can therefore get either result.
	 */
	public static final Map<String, String>	HTML_SPECIAL_CHARTERS	= new HashMap<String, String>() {{
		// The bullet and the two curly quotes map to the characters themselves, written as Unicode
		// escapes: U+2022 is the bullet, U+2019 and U+2018 the right and left single quotes.
		put("&bull;", "\u2022");
		// Replaced by an ordinary space, U+0020, not the non-breaking U+00A0, so the text may wrap
		// where the entity stood.
		put("&nbsp;", " ");
		put("&rsquo;", "\u2019");
		put("&lsquo;", "\u2018");
		put("&ndash;", "-"); //&#45;
		put("&mdash;", "-"); //&#45;
		// These map to numeric character references, not characters: "&copy;" becomes "&#169;",
		// still an entity, so a later HTML decoding step is what turns it into the symbol.
		put("&copy;", "&#169;");
		put("&reg;", "&#174;");
		// The markup-sensitive entities also become numeric references, so "&lt;b&gt;" turns into
		// "&#60;b&#62;" and stays escaped text instead of becoming a tag.
		put("&lt;", "&#60;");
		put("&gt;", "&#62;");
		put("&amp;", "&#38;");
		put("&quot;", "&#34;");
		put("&apos;", "&#39;");
		put("&dollar;", "&#36;");
	}};

	/**
	 * Location field keys, each its name in lower case.
	 */
	public static final String				CITY							= "city";
	public static final String				COUNTRY							= "country";
	public static final String				DISTRICT						= "district";

	/**
	 * An IANA time-zone ID; ZoneId.of accepts it, while TimeZone.getTimeZone returns GMT for an ID
	 * it does not know instead of failing.
	 */
	public static final String				TIME_ZONE						= "Asia/Hong_Kong";
	/**
	 * Intervals in milliseconds held as long: 15000 ms is 15 seconds and 10000 ms is 10 seconds.
	 */
	public static final long				MILLISECONDS_UNTIL_NEXT_POLL_FOR_LIVE_STREAM_STATE = 15000;
	public static final long				MILLISECONDS_UNTIL_NEXT_POLL_FOR_TABLE_QUEUING_TICKET_STATUS = 10000;

	/**
	 * Codes of three upper-case letters and three digits; like the other codes they match only
	 * with exact case.
	 */
	public static final String				MAINTENANCE_MODE                = "MAI001";
	public static final String				SYSTEM_ERROR                    = "SYS001";

	public enum TOUR_TAB {
		GUIDED, DIGITAL
	}

	/**
	 * NONE, OPTIONAL, FORCE in that order, so FORCE has the highest ordinal, 2, and NONE is 0.
	 */
	public enum APP_UPDATE {
		NONE, OPTIONAL, FORCE
	}

	public enum SHOPPING_TAB {
		SHOP, PRODUCT
	}

	/**
	 * GENDER, MARITAL_STATUS and YES_NO_QUESTION each put NONE first, so its ordinal is 0 and
	 * values()[0] is NONE in all three.
	 */
	public enum GENDER {
		NONE, MALE, FEMALE
	}

	public enum MARITAL_STATUS {
		NONE, SINGLE, MARRIED
	}

	public enum YES_NO_QUESTION {
		NONE, YES, NO
	}

	public enum LOGIN_METHOD {
		REGISTER, LOGIN
	}

	/**
	 * Five login types; SOCIAL_PLATFORM below also declares FACEBOOK and WECHAT, but as constants
	 * of a different enum they never equal these.
	 */
	public enum LOGIN_TYPE {
		MOBILE_NUMBER, EMAIL, SMS, FACEBOOK, WECHAT
	}

	public enum OPTION_TYPE {
		TEL_COUNTRY_CODE, USER_PROFILE
	}

	public enum SOCIAL_PLATFORM {
		NONE, FACEBOOK, WECHAT
	}

	public enum SUPPORT_K_DOLLAR {
		YES, NO, ALL, NONE
	}

	/**
	 * Thirteen privilege kinds; several share words with page codes in this class, such as
	 * AK_PRIVILEGE and PAGE_CODE_AK_PRIVILEGE_LIST, but an enum constant never equals a String.
	 */
	public enum PRIVILEGE {
		PROMOTION, YEAR_ROUND_OFFER, CONCIERGE_PERK, BIRTHDAY_DELIGHT, PARKING_OFFER,
		AK_PRIVILEGE, ACCESS_KEY_INTRO, ATELIER_TENANT_MUSEA, ATELIER_TENANT_ARTMALL, ATELIER_OTHER,
		GENTRY_CLUB_PRIVILEGE, UKLUB_PRIVILEGE, KLS_83
	}

	public enum NOTIFICATION_TAB {
		PROMOTION, ADMIN
	}

	/**
	 * Three tabs in the order SPENDING_SUMMARY, KLUB_POINT, SPENDING, giving ordinals 0, 1 and 2.
	 */
	public enum TRANSACTION_RECORD_TAB {
		SPENDING_SUMMARY, KLUB_POINT, SPENDING
	}

	public enum SPENDING_STATUS {
		PENDING, APPROVED, REJECTED
	}

	public enum SPENDING_PAYMENT_TYPE {
		CREDIT_CARD, E_WALLET, OTHERS, UNKNOWN
	}

	/**
	 * POINT_REGISTRATION_AND_FREE_PARKING is its own constant rather than a mix of flags, so
	 * testing == POINT_REGISTRATION does not match it.
	 */
	public enum SCAN_SPENDING_TYPE {
		POINT_REGISTRATION, FREE_PARKING, POINT_REGISTRATION_AND_FREE_PARKING
	}

	// Scan Spending / Register Spending
	public static final String SPENDING_RECORD_TYPE_RECEIPT = "receipt";
	/**
	 * Lower-case spending record kinds, each the last part of its field name: "receipt" and
	 * "bank_slip".
	 */
	public static final String SPENDING_RECORD_TYPE_BANK_SLIP = "bank_slip";

	/**
	 * Reminder ids run from 1000 upward one at a time with no gaps through 1094, so each is
	 * distinct within the block.
	 */
	public static final int                 REMINDER_ERROR                      = 1000;
	public static final int                 REMINDER_FORCE_LOGOUT               = 1001;
	public static final int                 REMINDER_FORGOT_PASSWORD            = 1002;
	public static final int                 REMINDER_PHONE_NOT_CORRECT_FORMAT   = 1003;
	public static final int                 REMINDER_APP_FORCE_UPDATE           = 1004;
	public static final int                 REMINDER_SOCIAL_ACCOUNT_LINKED      = 1005;
	public static final int                 REMINDER_CLEAR_CACHE                = 1006;
	public static final int                 REMINDER_PUSH_NOTIFICATION          = 1007;
	public static final int                 REMINDER_REDEEM_REWARD              = 1008;
	public static final int                 REMINDER_REDEEM_REWARD_SUCCESS      = 1009;
	public static final int                 REMINDER_USE_K_DOLLAR_INFO          = 1010;
	public static final int                 REMINDER_USE_K_DOLLAR_QR_CODE       = 1011;
	public static final int                 REMINDER_USE_K_DOLLAR_QR_CODE_SUCCESS = 1012;
	public static final int                 REMINDER_SPENDING_REJECT_REASON     = 1013;
	public static final int                 REMINDER_SCAN_SPENDING_GUEST        = 1014;
	public static final int                 REMINDER_SCAN_SPENDING_EXIT         = 1015;
	public static final int                 REMINDER_FIND_MY_CAR_GUEST          = 1016;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_GUEST  = 1017;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_SUCCESS= 1018;
	public static final int                 REMINDER_WAY_FINDING_LOAD_FAIL      = 1019;
	public static final int                 REMINDER_WAY_FINDING_NO_LOCATION_PERMISSION      = 1020;
	public static final int                 REMINDER_WAY_FINDING_NO_POSITION_PERMISSION      = 1021;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_NO_REDEMPTION_OPTION = 1022;
	public static final int                 REMINDER_CREDIT_CARD_CVV            = 1023;
	public static final int                 REMINDER_GENERAL_CONTENT_GUEST      = 1024;
	public static final int                 REMINDER_PERFORM_GENERAL_CONTENT_CALL_FAIL = 1025;
	public static final int                 REMINDER_PERFORM_GENERAL_CONTENT_CALL_GUEST = 1026;
	public static final int                 REMINDER_QR_CODE_LOGIN_SUCCESS      = 1027;
	public static final int                 REMINDER_MY_REWARD_QR_CODE          = 1028;
	public static final int                 REMINDER_MY_REWARD_QR_CODE_SUCCESS  = 1029;
	public static final int                 REMINDER_ABOUT_K_DOLLAR             = 1030;
	public static final int                 REMINDER_AK_PRIVILEGE               = 1031;
	public static final int                 REMINDER_PURCHASE_AK_MEMBERSHIP_SUCCESS= 1032;
	public static final int                 REMINDER_ACCESS_KEY_REGISTRATION_FAIL      = 1033;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_NOT_ALLOWED_TIER = 1034;
	public static final int                 REMINDER_CARDLESS_ENTRY_REGISTER_CAR_CONFIRMATION = 1035;
	public static final int                 REMINDER_CARDLESS_ENTRY_REGISTER_CAR_TRANSACTION_FEE = 1036;
	public static final int                 REMINDER_CARDLESS_ENTRY_EDIT_EMAIL  = 1037;
	public static final int                 REMINDER_CARDLESS_ENTRY_UPDATE_PAYMENT_METHOD_SUCCESS  = 1038;
	public static final int                 REMINDER_DELETE_CARDLESS_ENTRY      = 1039;
	public static final int                 REMINDER_HOME_EVENT_DETAIL_GUEST    = 1040;
	public static final int                 REMINDER_APP_OPTIONAL_UPDATE        = 1041;
	public static final int                 REMINDER_TOUR_GUIDED_DETAIL_GUEST   = 1042;
	public static final int                 REMINDER_MOVIE_REMINDER   			= 1043;
	public static final int                 REMINDER_MOVIE_SELECT_TICKET_EXCEED_MAX_QUANTITY		    = 1044;
	public static final int                 REMINDER_MOVIE_SELECT_TICKET_GUEST		    = 1045;
	public static final int                 REMINDER_MOVIE_SELECT_SEAT_SESSION_TIMEOUT  = 1046;
	public static final int                 REMINDER_MOVIE_ORDER_REVIEW_EDIT_EMAIL  = 1047;
	public static final int                 REMINDER_MOVIE_CONFIRM_ORDER_SUCCESS  = 1048;
	public static final int                 REMINDER_ACCESS_KEY_ACTIVATED_ALREADY  = 1049;
	public static final int                 REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_PASTE_CONFIRMATION  = 1050;
	public static final int                 REMINDER_ACCESS_KEY_RECOVER_SUCCESS = 1051;
	public static final int                 REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_SUCCESS = 1052;
	public static final int                 REMINDER_REDEEM_ATELIER_TENANT_PRIVILEGE_SUCCESS = 1053;
	public static final int                 REMINDER_SCAN_SPENDING_REMOVE_SPENDING_ITEM	= 1054;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_SUBMIT_CONFIRMATION = 1055;
	public static final int                 REMINDER_FO_REMOVE_UNAVAILABLE_ITEM_CONFIRMATION = 1056;
	public static final int                 REMINDER_CAMERA_PERMISSION          = 1057;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_CONFIRMATION = 1058;
	public static final int                 REMINDER_REDEEM_FREE_PARKING_SCAN_RECEIPT_REMINDER = 1059;
	public static final int                 REMINDER_UKLUB_INTRO_GUEST          = 1060;
	public static final int                 REMINDER_UKLUB_VERIFY_UNIVERSITY_EMAIL = 1061;
	public static final int				REMINDER_UKLUB_MEMBER_EXPIRED       = 1062;
	public static final int				REMINDER_CHANGE_PASSWORD_SUCCESS    = 1063;
	public static final int				REMINDER_EXTERNAL_STORAGE_PERMISSION = 1064;
	public static final int				REMINDER_MY_PROFILE_QUIT_EDIT_MODE	= 1065;
	public static final int				REMINDER_QR_CODE_LOGIN_REQUIRED         = 1066;
	public static final int				REMINDER_STORE_SHOPPING_BAG_PROCEED_UNAVAILABLE_FOR_GUEST      = 1067;
	public static final int				REMINDER_STORE_CHECKOUT_PAYMENT_REMOVE_CREDIT_CARD_CONFIRMATION      = 1068;
	public static final int				REMINDER_STORE_CHECKOUT_MIN_PAYMENT_AMOUNT_ERROR      = 1069;
	public static final int				REMINDER_LOCATION_PERMISSION        = 1070;
	public static final int				REMINDER_REGISTER_SPENDING_SUCCESS  = 1071;
	public static final int				REMINDER_FO_ALCOHOL_DISCLAIMER_CONFIRMATION         = 1072;
	public static final int				REMINDER_ORDER_HISTORY_PICK_UP_QR_CODE         = 1073;
	public static final int				REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER      = 1074;
	public static final int				REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER_USE_GOOGLE_PAY         = 1075;
	public static final int				REMINDER_CONCIERGE_QUEUING_SMS      = 1076;
	public static final int				REMINDER_CONCIERGE_QUEUING_UNAVAILABLE_FOR_GUEST      = 1077;
	public static final int				REMINDER_CONCIERGE_QUEUING_TAKE_TICKET_SUCCESS      	  = 1078;
	public static final int				REMINDER_CONCIERGE_QUEUING_GET_NEW_TICKET             = 1079;
	public static final int				REMINDER_CONCIERGE_QUEUING_TAKE_TICKET_FAIL       	  = 1080;
	public static final int				REMINDER_CONCIERGE_QUEUING_QUIT                       = 1081;
	public static final int				REMINDER_CONCIERGE_QUEUING_TICKET_UNAVAILABLE         = 1082;
	public static final int				REMINDER_CONCIERGE_QUEUING_CANCEL_TICKET              = 1083;
	public static final int				REMINDER_CONCIERGE_QUEUING_TICKET_INVALID             = 1084;
	public static final int				REMINDER_CONCIERGE_QUEUING_TICKET_CANNOT_CANCEL       = 1085;
	public static final int				REMINDER_BIND_FNB_WEB_TICKET_GET_NEW_TICKET          = 1086;
	public static final int				REMINDER_LOCATION_HIGH_ACCURACY_SETTING              = 1087;
	public static final int				REMINDER_ESHOP_REMOVE_UNAVAILABLE_ITEM_CONFIRMATION  = 1088;
	public static final int				REMINDER_STORE_CHECKOUT_REMOVE_PROMO_CODE_CONFIRMATION = 1089;
	public static final int				REMINDER_STORE_CHECKOUT_INVALID_PROMO_CODE           = 1090;
	public static final int				REMINDER_LOGIN_SESSION_TIMEOUT             			 = 1091;
	public static final int				REMINDER_KDP_NOT_BIND             			         = 1092;
	public static final int				REMINDER_KDP_NOT_BIND_CONTINUE_ACTION             	 = 1093;
	public static final int				REMINDER_KDP_NOT_BIND_CONTINUE_ACTION_ESHOP_GOOGLE_PAY   = 1094;
	/**
	 * Named as a request code rather than a reminder, but it takes the next number in the same
	 * run, 1095, so it equals no reminder id here.
	 */
	public static final int				REQUEST_CODE_ONE_PARKING_REGISTER_FROM_MY_REWARD     = 1095;

	/**
	 * Keys for terms and privacy documents: terms keys end in "_terms" and privacy keys in
	 * "_privacy_policy", with klub11 and k11 versions of each.
	 */
	public static final String				KLUB11_TNC						= "klub11_terms";
	public static final String				K11_TNC							= "k11_terms";
	public static final String				KLUB11_PRIVACY					= "klub11_privacy_policy";
	public static final String				K11_PRIVACY						= "k11_privacy_policy";
	public static final String				START_APP_TNC					= "start_app_terms";
	public static final String				CARDLESS_ENTRY_TNC				= "app_cardless_entry_terms";
	public static final String				REDEEM_FREE_PARKING_GUEST_TNC	= "free_parking_terms";
	public static final String				REDEEM_FREE_PARKING_MEMBER_TNC	= "free_parking_and_points_registration_terms";
	public static final String				REGISTER_SPENDING_GOLD_MEMBER_TNC	= "gold_member_receipt_terms";
	public static final String				REGISTER_SPENDING_PENDING_MEMBER_TNC	= "pending_member_receipt_terms";
	public static final String				REGISTER_SPENDING_PRE_MEMBER_TNC	= "pre_member_receipt_terms";
	public static final String				FORGOT_PASSWORD					= "forgot_password";
	public static final String				PARKING_RESERVATION_TNC			= "app_parking_reservation_terms";
	/**
	 * Lower-case keys for option and content lists, each equal to its field name.
	 */
	public static final String				CARDLESS_ENTRY_OPTION_LIST		= "cardless_entry_option_list";
	public static final String				ART_PIECE_AUDIO_LANGUAGE_LIST	= "art_piece_audio_language_list";
	public static final String				DIGITAL_TOUR_LIST				= "digital_tour_list";
	public static final String				GUIDED_TOUR_LIST				= "guided_tour_list";
	public static final String				DINING_LIST						= "dining_list";
	public static final String				SPENDING_LIST					= "spending_list";
	public static final String				SHOPPING_LIST					= "shopping_list";
	public static final String				SHOP_PRODUCT_LIST				= "shop_product_list";
	public static final String				SHOP_LIST						= "shop_list";
	public static final String				KLUB_POINT_LIST					= "klub_point_list";
	/**
	 * AK tier ids held as digit strings, so they compare with equals, not as numbers: "50" and
	 * "050" differ. The student tier has one value for UAT, "125", and another, "141".
	 */
	public static final String				AK_MEMBER_TIER_FREE				= "50";
	public static final String				AK_MEMBER_TIER_INDIVIDUAL		= "51";
	public static final String				AK_MEMBER_TIER_FAMILY			= "52";
	public static final String				AK_MEMBER_TIER_STUDENT_UAT		= "125";
	public static final String				AK_MEMBER_TIER_STUDENT			= "141";

	/**
	 * Remote ticket states as lower-case words; "disable" and "disallow" both begin "disa", so
	 * compare whole values, not prefixes.
	 */
	public static final String				REMOTE_TICKET_STATE_NORMAL      = "normal";
	public static final String				REMOTE_TICKET_STATE_DISABLE     = "disable";
	public static final String				REMOTE_TICKET_STATE_STOP        = "stop";
	public static final String				REMOTE_TICKET_STATE_STARTING    = "starting";
	public static final String				REMOTE_TICKET_STATE_DISALLOW    = "disallow";

	/**
	 * Keys for access key face ID, notifications and dining, each its name in lower case; the take
	 * and cancel queue ticket keys are separate values, one per outcome.
	 */
	public static final String				ACCESS_KEY_FACE_ID_REGISTRATION_SUCCESS_FILTER      = "access_key_face_id_registration_success_filter";
	public static final String				SET_NOTIFICATION_UNREAD_FILTER                       = "set_notification_unread_filter";
	public static final String				UPLOAD_ACCESS_KEY_FACE_ID_SUCCESS_FILTER             = "upload_access_key_face_id_success_filter";
	public static final String				CANCEL_TABLE_RESERVATION_SUCCESS_FILTER				 = "cancel_table_reservation_success_filter";
	public static final String				TAKE_DINING_TABLE_QUEUING_TICKET_SUCCESS_FILTER		 = "take_dining_table_queuing_ticket_success_filter";
	public static final String				CANCEL_DINING_TABLE_QUEUING_TICKET_SUCCESS_FILTER	 	 = "cancel_dining_table_queuing_ticket_success_filter";
	public static final String				MAKE_TABLE_RESERVATION_SUCCESS_FILTER				 = "make_table_reservation_success_filter";
	/**
	 * Analytics parameter keys (F_) and values (V_): the error message and screen name keys the
	 * events carry, and the checkout payment screen's name (as the payment screen names itself).
	 */
	public static class AnalyticsParam {
		public static final String F_ERROR_MESSAGE = "error_message";
		public static final String F_SCREEN_NAME = "screen_name";
		public static final String V_PAYMENT_SCREEN = "k11-eshop-payment";
	}
}
