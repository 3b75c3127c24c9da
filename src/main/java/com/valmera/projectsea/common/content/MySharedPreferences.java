/*
 * Static typed accessors over one private SharedPreferences file named after the app. Every getter
 * and setter funnels through getPreferences and the generic string, int and boolean helpers. Each
 * accessor picks its own default: the first-ask and first-open flags read true before anything is
 * stored, while the others read false, 0, an empty string or null. Lists are kept as JSON text
 * through Json, and coordinates and directory thresholds are kept as numeric text and parsed on
 * every read. The current mall code and the start-up terms flag are not kept in this file; they
 * delegate to the one-app global data and preferences.
 */
package com.valmera.projectsea.common.content;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.common.api.Json;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.MyApplication;

import java.util.ArrayList;

public class MySharedPreferences {
    /**
     * Looks the file up by name on every call rather than caching it here. Android itself keeps
     * one instance per name, so repeated calls share the same in-memory map. MODE_PRIVATE keeps
     * the file readable only by this app.
     */
    public static SharedPreferences getPreferences() {
        return MyApplication.getContext().getSharedPreferences(SystemUtil.getAppName(), Context.MODE_PRIVATE);
    }

    /**
     * defVal is returned only when the key is absent. A key stored with another type makes
     * SharedPreferences throw ClassCastException, so each key must always keep one type.
     */
    public static String getString2(String key, String defVal) {
        return getPreferences().getString(key, defVal);
    }

    /**
     * apply updates the in-memory map at once, so a following read sees the value, while the disk
     * write happens in the background. Passing null removes the key, and later reads then return
     * their default.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();

        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Unlike the string getters, this cannot return null; an absent key yields defVal.
     */
    public static int getInt2(String key, int defVal) {
        return getPreferences().getInt(key, defVal);
    }

    /**
     * Same apply behaviour as putString: the value is visible to reads at once and reaches disk
     * later.
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();

        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean getBoolean2(String key, boolean defVal) {
        return getPreferences().getBoolean(key, defVal);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();

        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * These strings are the names on disk. Renaming one strands any value already stored under the
     * old name, and the accessor then falls back to its default.
     */
    private static final String KEY_FIRST_ASK_FOR_CAMERA_PERMISSION = "first_ask_for_camera_permission";
    private static final String KEY_FIRST_ASK_FOR_LOCATION_PERMISSION = "first_ask_for_location_permission";
    private static final String KEY_ACX_ACTIVE_CODE = "acx_active_code";
    private static final String KEY_GUEST_USER_ID = "guest_user_id";
    private static final String KEY_GUEST_ACCESS_TOKEN = "guest_access_token";
    private static final String KEY_CURRENT_USER_ID = "current_user_id";
    private static final String KEY_CURRENT_USER_ACCESS_TOKEN = "current_user_access_token";
    private static final String KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL = "first_open_scan_spending_tutorial";
    private static final String KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL_BANK_SLIP = "first_open_scan_spending_tutorial_bank_slip";
    private static final String KEY_SCAN_SPENDING_TUTORIAL_NOT_SHOW_AGAIN = "scan_spending_tutorial_not_show_again";
    private static final String KEY_SCAN_SPENDING_RECEIPT_FAIL_COUNT = "scan_spending_receipt_fail_count";
    private static final String KEY_SCAN_SPENDING_BANK_SLIP_FAIL_COUNT = "scan_spending_bank_slip_fail_count";
    private static final String KEY_USE_K_DOLLAR_INFO_DIALOG_NEVER_SHOW_AGAIN = "use_k_dollar_info_dialog_never_show_again";
    private static final String KEY_ACCESS_KEYS = "access_keys";
    private static final String KEY_UKLUB_UNIVERSITY_EMAIL_WHITELISTS = "uklub_university_email_whitelists";
    private static final String KEY_ACCESS_KEY_SUCCESS_DELAY = "access_key_success_delay";
    private static final String KEY_FOOD_ORDER_ORDER_TYPE_STATUS = "food_order_order_type_status";
    private static final String KEY_MY_PARKING_CAR_PLATE = "my_parking_car_plate";
    private static final String KEY_MY_PARKING_OCTOPUS_CARD = "my_parking_octopus_card";
    private static final String KEY_GOOGLE_PAY_AS_DEFAULT_PAYMENT_SOURCE = "google_pay_as_default_payment_source";
    private static final String KEY_APP_IN_FOREGROUND = "app_in_foreground";
    private static final String KEY_ART_PIECE_AUDIO_LANGUAGE_CODE = "art_piece_audio_language_code";
    private static final String KEY_LOG_API_URL = "log_api_url";
    private static final String KEY_FIRST_OPEN_HOME_PAGE = "first_open_home_page";
    private static final String KEY_AD_BANNER_ALREADY_SHOWN_IN_SESSION = "ad_banner_already_shown_in_session";
    private static final String KEY_APP_INITIALIZED = "app_initialized";
    private static final String KEY_PUSH_NOTIFICATION_DESTINATION_ID = "push_notification_destination_id";
    private static final String KEY_PUSH_NOTIFICATION_DATA_ID = "push_notification_data_id";
    private static final String KEY_PUSH_NOTIFICATION_MALL_CODE = "push_notification_mall_code";
    private static final String KEY_PUSH_NOTIFICATION_TITLE = "push_notification_title";
    private static final String KEY_DEEP_LINK_DESTINATION_ID = "deep_link_destination_id";
    private static final String KEY_DEEP_LINK_DATA_ID = "deep_link_data_id";
    private static final String KEY_DEEP_LINK_MALL_CODE = "deep_link_mall_code";
    private static final String KEY_MUSEA_LATITUDE = "musea_latitude";
    private static final String KEY_MUSEA_LONGITUDE = "musea_longitude";
    private static final String KEY_ART_MALL_LATITUDE = "art_mall_latitude";
    private static final String KEY_ART_MALL_LONGITUDE = "art_mall_longitude";
    private static final String KEY_ARTUS_LATITUDE = "artus_latitude";
    private static final String KEY_ARTUS_LONGITUDE = "artus_longitude";
    private static final String KEY_ATELIER_VD_LATITUDE = "atelier_vd_latitude";
    private static final String KEY_ATELIER_VD_LONGITUDE = "atelier_vd_longitude";
    private static final String KEY_ATELIER_KR_LATITUDE = "atelier_kr_latitude";
    private static final String KEY_ATELIER_KR_LONGITUDE = "atelier_kr_longitude";
    private static final String KEY_MALL_CODES = "mall_codes";
    private static final String KEY_FOREST_RECEIPT_SUBMISSION_ENABLED = "forest_receipt_submission_enabled";
    private static final String KEY_DIRECTORY_ARRIVAL_RADIUS_THRESHOLD = "directory_arrival_radius_threshold";
    private static final String KEY_DIRECTORY_WRONG_DISTANCE = "directory_wrong_distance";
    private static final String KEY_DIRECTORY_ART_MALL_SOUTH_WEST_LAT = "directory_art_mall_south_west_lat";
    private static final String KEY_DIRECTORY_ART_MALL_SOUTH_WEST_LONG = "directory_art_mall_south_west_long";
    private static final String KEY_DIRECTORY_ART_MALL_NORTH_EAST_LAT = "directory_art_mall_north_east_lat";
    private static final String KEY_DIRECTORY_MUSEA_SOUTH_WEST_LAT = "directory_musea_south_west_lat";
    private static final String KEY_DIRECTORY_MUSEA_SOUTH_WEST_LONG = "directory_musea_south_west_long";
    private static final String KEY_DIRECTORY_MUSEA_NORTH_EAST_LAT = "directory_musea_north_east_lat";
    private static final String KEY_DIRECTORY_MUSEA_NORTH_EAST_LONG = "directory_musea_north_east_long";
    private static final String KEY_UKLUB_ENABLED = "uklub_enabled";
    private static final String KEY_UKLUB_CARD_FACE_TOP_LEFT_CONTENT_COLOR = "uklub_card_face_top_left_content_color";
    private static final String KEY_UKLUB_CARD_FACE_TOP_RIGHT_CONTENT_COLOR = "uklub_card_face_top_right_content_color";
    private static final String KEY_UKLUB_CARD_FACE_BOTTOM_LEFT_CONTENT_COLOR = "uklub_card_face_bottom_left_content_color";
    private static final String KEY_APP_UPDATE_LINK = "app_update_link";
    private static final String KEY_APP_UPDATE_LINK_EXTERNAL = "app_update_link_external";

    /**
     * Defaults to true, so the first check reports a first ask until the setter stores false.
     */
    public static boolean isFirstAskForCameraPermission() {
        return getBoolean2(KEY_FIRST_ASK_FOR_CAMERA_PERMISSION, true);
    }

    public static void setFirstAskForCameraPermission(boolean isFirstAskForCameraPermission) {
        putBoolean(KEY_FIRST_ASK_FOR_CAMERA_PERMISSION, isFirstAskForCameraPermission);
    }

    public static boolean isFirstAskForLocationPermission() {
        return getBoolean2(KEY_FIRST_ASK_FOR_LOCATION_PERMISSION, true);
    }

    public static void setFirstAskForLocationPermission(boolean isFirstAskForLocationPermission) {
        putBoolean(KEY_FIRST_ASK_FOR_LOCATION_PERMISSION, isFirstAskForLocationPermission);
    }

    /**
     * Defaults to null rather than an empty string, so callers can tell a code that was never
     * stored from a stored empty one.
     */
    public static String getAcxActiveCode() {
        return getString2(KEY_ACX_ACTIVE_CODE, null);
    }

    public static void setAcxActiveCode(String code) {
        putString(KEY_ACX_ACTIVE_CODE, code);
    }

    /**
     * These identity getters default to an empty string rather than null, so a missing id or token
     * reads as "".
     */
    public static String getGuestUserId() {
        return getString2(KEY_GUEST_USER_ID, "");
    }

    public static String getGuestAccessToken() {
        return getString2(KEY_GUEST_ACCESS_TOKEN, "");
    }

    public static String getCurrentUserId() {
        return getString2(KEY_CURRENT_USER_ID, "");
    }

    public static String getCurrentUserAccessToken() {
        return getString2(KEY_CURRENT_USER_ACCESS_TOKEN, "");
    }

    /**
     * Not read from this file. It takes the last K11 mall from the one-app global data and returns
     * that mall's API key.
     */
    public static String getCurrentMallCode() {
        return GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi();
    }

    public static boolean isFirstOpenScanSpendingTutorial() {
        return getBoolean2(KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL, true);
    }

    public static void setFirstOpenScanSpendingTutorial(boolean firstOpenScanSpendingGuide) {
        putBoolean(KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL, firstOpenScanSpendingGuide);
    }

    /**
     * The bank-slip tutorial has its own first-open flag, separate from the receipt one; both
     * default to true.
     */
    public static boolean isFirstOpenScanSpendingTutorialBankSlip() {
        return getBoolean2(KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL_BANK_SLIP, true);
    }

    public static void setFirstOpenScanSpendingTutorialBankSlip(boolean firstOpenScanSpendingTutorialBankSlip) {
        putBoolean(KEY_FIRST_OPEN_SCAN_SPENDING_TUTORIAL_BANK_SLIP, firstOpenScanSpendingTutorialBankSlip);
    }

    /**
     * Defaults to false, so the tutorial is treated as allowed until the user opts out.
     */
    public static boolean isScanSpendingTutorialNotShowAgain() {
        return getBoolean2(KEY_SCAN_SPENDING_TUTORIAL_NOT_SHOW_AGAIN, false);
    }

    public static void setScanSpendingTutorialNotShowAgain(boolean scanSpendingTutorialNotShowAgain) {
        putBoolean(KEY_SCAN_SPENDING_TUTORIAL_NOT_SHOW_AGAIN, scanSpendingTutorialNotShowAgain);
    }

    /**
     * The class only stores the number it is given. Counting up is left to the caller: read 2,
     * write 3.
     */
    public static int getScanSpendingReceiptFailCount() {
        return getInt2(KEY_SCAN_SPENDING_RECEIPT_FAIL_COUNT, 0);
    }

    public static void setScanSpendingReceiptFailCount(int scanSpendingReceiptFailCount) {
        putInt(KEY_SCAN_SPENDING_RECEIPT_FAIL_COUNT, scanSpendingReceiptFailCount);
    }

    public static int getScanSpendingBankSlipFailCount() {
        return getInt2(KEY_SCAN_SPENDING_BANK_SLIP_FAIL_COUNT, 0);
    }

    public static void setScanSpendingBankSlipFailCount(int scanSpendingBankSlipFailCount) {
        putInt(KEY_SCAN_SPENDING_BANK_SLIP_FAIL_COUNT, scanSpendingBankSlipFailCount);
    }

    /**
     * Boxes the primitive result, so the Boolean returned is never null.
     */
    public static Boolean getUseKDollarInfoDialogNeverShowAgain() {
        return getBoolean2(KEY_USE_K_DOLLAR_INFO_DIALOG_NEVER_SHOW_AGAIN, false);
    }

    public static void setUseKDollarInfoDialogNeverShowAgain(
            boolean useKDollarInfoDialogNeverShowAgain) {
        putBoolean(KEY_USE_K_DOLLAR_INFO_DIALOG_NEVER_SHOW_AGAIN,
                useKDollarInfoDialogNeverShowAgain);
    }

    /**
     * Seconds the access key screens wait before the registration success reminder; 0 when unset.
     */
    public static int getAccessKeySuccessDelay() {
        return getInt2(KEY_ACCESS_KEY_SUCCESS_DELAY, 0);
    }

    /**
     * Always returns a new list that belongs to the caller: empty when nothing is stored,
     * otherwise filled with the decoded JSON entries. Changing the returned list leaves the stored
     * text untouched until setMyAccessKeys writes it back.
     */
    public static ArrayList<String> getMyAccessKeys() {
        ArrayList<String> ret = new ArrayList<>();

        String json = getString2(KEY_ACCESS_KEYS, null);

        if (!ObjectUtil.isNull(json)) {
            ArrayList<String> accessKeys = Json.decode(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            ret.addAll(accessKeys);
        }

        return ret;
    }

    /**
     * Replaces the whole stored list with the JSON form of accessKeys. To add one key, read the
     * list, append to it and write it back.
     */
    public static void setMyAccessKeys(ArrayList<String> accessKeys) {
        String json = Json.encode(accessKeys);
        putString(KEY_ACCESS_KEYS, json);
    }

    /**
     * The UKlub university email whitelists that the registration form checks, stored as JSON like
     * the access keys; an empty list when none are stored.
     */
    public static ArrayList<UKlubEmailWhitelist> getUKlubUniversityEmailWhitelists() {
        String json = getString2(KEY_UKLUB_UNIVERSITY_EMAIL_WHITELISTS, null);
        if (ObjectUtil.isNull(json)) {
            return new ArrayList<>();
        }
        // Unlike getMyAccessKeys, this returns the decoded list itself rather than a copy.
        return Json.decode(json, new TypeToken<ArrayList<UKlubEmailWhitelist>>() {
        }.getType());
    }

    public static void setUKlubUniversityEmailWhitelists(ArrayList<UKlubEmailWhitelist> whitelists) {
        putString(KEY_UKLUB_UNIVERSITY_EMAIL_WHITELISTS, Json.encode(whitelists));
    }

    /**
     * Holds raw JSON text and leaves decoding to callers; null until stored.
     */
    public static String getFOOrderTypeStatus() {
        return getString2(KEY_FOOD_ORDER_ORDER_TYPE_STATUS, null);
    }

    public static void setFOOrderTypeStatus(String json) {
        putString(KEY_FOOD_ORDER_ORDER_TYPE_STATUS, json);
    }

    /**
     * Both parking fields default to an empty string, so an unset plate or card reads as "" rather
     * than null.
     */
    public static String getMyParkingCarPlate() {
        return getString2(KEY_MY_PARKING_CAR_PLATE, "");
    }

    public static void setMyParkingCarPlate(String carPlate) {
        putString(KEY_MY_PARKING_CAR_PLATE, carPlate);
    }

    public static String getMyParkingOctopusCard() {
        return getString2(KEY_MY_PARKING_OCTOPUS_CARD, "");
    }

    public static void setMyParkingOctopusCard(String octopusCard) {
        putString(KEY_MY_PARKING_OCTOPUS_CARD, octopusCard);
    }

    /**
     * Defaults to false until the user picks Google Pay as the default payment source.
     */
    public static boolean isGooglePayAsDefaultPaymentSource() {
        return getBoolean2(KEY_GOOGLE_PAY_AS_DEFAULT_PAYMENT_SOURCE, false);
    }

    public static void setGooglePayAsDefaultPaymentSource(boolean googlePayAsDefaultPaymentSource) {
        putBoolean(KEY_GOOGLE_PAY_AS_DEFAULT_PAYMENT_SOURCE, googlePayAsDefaultPaymentSource);
    }

    /**
     * Stored in the file, so the value outlives the process. Whatever was last written is read
     * back on the next launch; it defaults to false only when nothing was ever written.
     */
    public static boolean isAppInForeground() {
        return getBoolean2(KEY_APP_IN_FOREGROUND, false);
    }

    public static void setAppInForeground(boolean appInForeground) {
        putBoolean(KEY_APP_IN_FOREGROUND, appInForeground);
    }

    /**
     * Null until stored, so callers must supply their own language when none has been picked.
     */
    public static String getArtPieceAudioLanguageCode() {
        return getString2(KEY_ART_PIECE_AUDIO_LANGUAGE_CODE, null);
    }

    public static void setArtPieceAudioLanguageCode(String artPieceAudioLanguageCode) {
        putString(KEY_ART_PIECE_AUDIO_LANGUAGE_CODE, artPieceAudioLanguageCode);
    }

    /**
     * Address the log uploader posts to; null when none is stored, and then no log is sent.
     */
    public static String getLogApiUrl() {
        return getString2(KEY_LOG_API_URL, null);
    }

    /**
     * The start-up terms are the one-app terms: agreed once through setOneAppTermsAgreed.
     */
    public static boolean isStartAppTermsAgreed() {
        return com.valmera.projectsea.base.content.MySharedPreferences.Companion.getOneAppTermsAgreed();
    }

    /**
     * The mirror of getCurrentMallCode: makes the K11 mall of that key current (and so the last
     * K11 mall).
     */
    public static void setCurrentMallCode(String mallCode) {
        GlobalOneAppData.updateCurrentMallCode(MallCode.Companion.getMallCodeByKey(mallCode));
    }

    /**
     * Defaults to true, so the first home-page open is reported until the setter stores false.
     */
    public static boolean isFirstOpenHomePage() {
        return getBoolean2(KEY_FIRST_OPEN_HOME_PAGE, true);
    }

    public static void setFirstOpenHomePage(boolean firstOpenHomePage) {
        putBoolean(KEY_FIRST_OPEN_HOME_PAGE, firstOpenHomePage);
    }

    /**
     * Kept in the file and never reset by this class, so a stored true remains after a restart
     * until a caller writes false.
     */
    public static boolean isAdBannerAlreadyShownInSession() {
        return getBoolean2(KEY_AD_BANNER_ALREADY_SHOWN_IN_SESSION, false);
    }

    public static void setAdBannerAlreadyShownInSession(boolean adBannerAlreadyShownInSession) {
        putBoolean(KEY_AD_BANNER_ALREADY_SHOWN_IN_SESSION, adBannerAlreadyShownInSession);
    }

    /**
     * Defaults to false until a caller stores true.
     */
    public static boolean isAppInitialized() {
        return getBoolean2(KEY_APP_INITIALIZED, false);
    }

    public static void setAppInitialized(boolean appInitialized) {
        putBoolean(KEY_APP_INITIALIZED, appInitialized);
    }

    /**
     * Whether the UKlub card face is offered on the membership screen; false until stored.
     */
    public static boolean isUKlubEnabled() {
        return getBoolean2(KEY_UKLUB_ENABLED, false);
    }

    /**
     * The UKlub card faces' content colours, each a comma-separated list of "faceId:color" pairs;
     * null until stored.
     */
    public static String getUKlubCardFaceTopLeftContentColor() {
        return getString2(KEY_UKLUB_CARD_FACE_TOP_LEFT_CONTENT_COLOR, null);
    }

    /**
     * Same format and null default as the top-left colour above.
     */
    public static String getUKlubCardFaceTopRightContentColor() {
        return getString2(KEY_UKLUB_CARD_FACE_TOP_RIGHT_CONTENT_COLOR, null);
    }

    public static String getUKlubCardFaceBottomLeftContentColor() {
        return getString2(KEY_UKLUB_CARD_FACE_BOTTOM_LEFT_CONTENT_COLOR, null);
    }

    /**
     * The app store and external download links that the old splash's force-update reminder
     * opens; null until stored.
     */
    public static String getAppUpdateLink() {
        return getString2(KEY_APP_UPDATE_LINK, null);
    }

    public static String getAppUpdateLinkExternal() {
        return getString2(KEY_APP_UPDATE_LINK_EXTERNAL, null);
    }

    /**
     * Push and deep-link targets are kept under separate keys and each reads null until stored.
     * Only the push fields have setters in this class.
     */
    public static String getPushNotificationDestinationId() {
        return getString2(KEY_PUSH_NOTIFICATION_DESTINATION_ID, null);
    }

    public static void setPushNotificationDestinationId(String destinationId) {
        putString(KEY_PUSH_NOTIFICATION_DESTINATION_ID, destinationId);
    }

    public static String getPushNotificationDataId() {
        return getString2(KEY_PUSH_NOTIFICATION_DATA_ID, null);
    }

    public static void setPushNotificationDataId(String dataId) {
        putString(KEY_PUSH_NOTIFICATION_DATA_ID, dataId);
    }

    public static String getPushNotificationMallCode() {
        return getString2(KEY_PUSH_NOTIFICATION_MALL_CODE, null);
    }

    public static void setPushNotificationMallCode(String mallCode) {
        putString(KEY_PUSH_NOTIFICATION_MALL_CODE, mallCode);
    }

    public static String getPushNotificationTitle() {
        return getString2(KEY_PUSH_NOTIFICATION_TITLE, null);
    }

    public static void setPushNotificationTitle(String title) {
        putString(KEY_PUSH_NOTIFICATION_TITLE, title);
    }

    public static String getDeepLinkDestinationId() {
        return getString2(KEY_DEEP_LINK_DESTINATION_ID, null);
    }

    public static String getDeepLinkDataId() {
        return getString2(KEY_DEEP_LINK_DATA_ID, null);
    }

    public static String getDeepLinkMallCode() {
        return getString2(KEY_DEEP_LINK_MALL_CODE, null);
    }

    /**
     * The mall codes offered in the mall selection, stored as JSON like the access keys; null when
     * none are stored (the selection then shows every mall).
     */
    public static ArrayList<String> getMallCodes() {
        // Returns null rather than an empty list when nothing is stored, unlike the whitelists
        // getter, so callers must check for null before use.
        String json = getString2(KEY_MALL_CODES, null);
        if (ObjectUtil.isNull(json)) {
            return null;
        }
        return Json.decode(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Whether The Forest (HK03) takes spending receipts; false until the value is stored.
     */
    public static boolean isForestReceiptSubmissionEnabled() {
        return getBoolean2(KEY_FOREST_RECEIPT_SUBMISSION_ENABLED, false);
    }

    /**
     * The directory route's arrival radius in metres, stored as text; 1 (the route's own default)
     * when none is stored.
     */
    public static double getDirectoryArrivalRadiusThreshold() {
        String value = getString2(KEY_DIRECTORY_ARRIVAL_RADIUS_THRESHOLD, null);
        // Worked case: stored "2.5" gives 2.5, and nothing stored gives 1.0. Text that is not a
        // number makes Double.parseDouble throw NumberFormatException to the caller.
        return ObjectUtil.isNull(value) ? 1 : Double.parseDouble(value);
    }

    /**
     * How far (metres, stored as text) a fix may drift off the directory route before it counts as
     * a drift; 20 (the route adsorber's own default) when none is stored.
     */
    public static int getDirectoryWrongDistance() {
        String value = getString2(KEY_DIRECTORY_WRONG_DISTANCE, null);
        // Integer.parseInt accepts whole numbers only: "15" gives 15, but "15.0" throws
        // NumberFormatException.
        return ObjectUtil.isNull(value) ? 20 : Integer.parseInt(value);
    }

    // The directory map's camera bounds per mall (coordinates stored as text, 0 when none is stored).
    public static double getDirectoryArtMallSouthWestLat() {
        return getCoordinate(KEY_DIRECTORY_ART_MALL_SOUTH_WEST_LAT);
    }

    public static double getDirectoryArtMallSouthWestLong() {
        return getCoordinate(KEY_DIRECTORY_ART_MALL_SOUTH_WEST_LONG);
    }

    public static double getDirectoryArtMallNorthEastLat() {
        return getCoordinate(KEY_DIRECTORY_ART_MALL_NORTH_EAST_LAT);
    }

    public static double getDirectoryMuseaSouthWestLat() {
        return getCoordinate(KEY_DIRECTORY_MUSEA_SOUTH_WEST_LAT);
    }

    public static double getDirectoryMuseaSouthWestLong() {
        return getCoordinate(KEY_DIRECTORY_MUSEA_SOUTH_WEST_LONG);
    }

    public static double getDirectoryMuseaNorthEastLat() {
        return getCoordinate(KEY_DIRECTORY_MUSEA_NORTH_EAST_LAT);
    }

    public static double getDirectoryMuseaNorthEastLong() {
        return getCoordinate(KEY_DIRECTORY_MUSEA_NORTH_EAST_LONG);
    }

    /**
     * A mall's coordinate, stored as text; 0 when none is stored.
     */
    private static double getCoordinate(String key) {
        // Worked case: stored "22.29" gives 22.29. The 0 fallback is itself a valid coordinate, so
        // callers cannot tell a stored 0 from a missing value.
        String value = getString2(key, null);
        return ObjectUtil.isNull(value) ? 0 : Double.parseDouble(value);
    }

    /**
     * Every venue's latitude and longitude go through getCoordinate, so they share its text
     * parsing and its 0 default.
     */
    public static double getMuseaLatitude() {
        return getCoordinate(KEY_MUSEA_LATITUDE);
    }

    public static double getMuseaLongitude() {
        return getCoordinate(KEY_MUSEA_LONGITUDE);
    }

    public static double getArtMallLatitude() {
        return getCoordinate(KEY_ART_MALL_LATITUDE);
    }

    public static double getArtMallLongitude() {
        return getCoordinate(KEY_ART_MALL_LONGITUDE);
    }

    public static double getArtusLatitude() {
        return getCoordinate(KEY_ARTUS_LATITUDE);
    }

    public static double getArtusLongitude() {
        return getCoordinate(KEY_ARTUS_LONGITUDE);
    }

    public static double getAtelierVdLatitude() {
        return getCoordinate(KEY_ATELIER_VD_LATITUDE);
    }

    public static double getAtelierVdLongitude() {
        return getCoordinate(KEY_ATELIER_VD_LONGITUDE);
    }

    public static double getAtelierKrLatitude() {
        return getCoordinate(KEY_ATELIER_KR_LATITUDE);
    }

    public static double getAtelierKrLongitude() {
        return getCoordinate(KEY_ATELIER_KR_LONGITUDE);
    }
}
