/*
 * Holds the app-wide settings reply: feature flags, limits, SSO settings, app patches, keyword and
 * variable maps, and the guest account credentials. Gson fills every field from its snake_case
 * key. When a key is missing, the int limits default to 0, displayVideoSection to false and
 * everything else to null. Four setters let calling code replace the guest credentials and two of
 * the limits after parsing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AppPatch;
import com.valmera.projectsea.common.model.SsoSetting;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemResponse extends BaseResponse {

    /**
     * Read from key_success_delay. The Java name differs from the key, so search by the JSON key
     * when tracing it.
     */
    @SerializedName("key_success_delay")
    private int accessKeySuccessDelay;

    @SerializedName("app_patches")
    private ArrayList<AppPatch> appPatches;

    @SerializedName("concierge_ids")
    private String conciergeIds;

    @SerializedName("display_video_section")
    private boolean displayVideoSection;

    /**
     * The guest credentials come from the generic keys access_token and account_id. Only the Java
     * names carry the guest meaning, so keep the keys unchanged when renaming.
     */
    @SerializedName("access_token")
    private String guestUserAccessToken;

    @SerializedName("account_id")
    private String guestUserId;

    @SerializedName("malls")
    private ArrayList<String> malls;

    /**
     * The two receipt caps come from keys that differ from their Java names.
     * max_receipt_for_free_parking feeds the Others getter, and
     * max_receipt_for_free_point_registration feeds the PointRegistrationOnly getter.
     */
    @SerializedName("max_receipt_for_free_parking")
    private int maxNumOfReceiptForScanSpendingOthers;

    @SerializedName("max_receipt_for_free_point_registration")
    private int maxNumOfReceiptForScanSpendingPointRegistrationOnly;

    @SerializedName("max_ordering_distance_limit")
    private int maxOrderingDistanceLimit;

    @SerializedName("max_reservation_limit")
    private int maxReservationLimit;

    /**
     * Stored as raw pattern text. Nothing here compiles or checks it, so an invalid expression
     * only shows up where a caller compiles it.
     */
    @SerializedName("app_bankslip_price_regexp")
    private String scanSpendingBankSlipOcrRegex;

    @SerializedName("sso_settings")
    private ArrayList<SsoSetting> ssoSettings;

    /**
     * Both maps are plain HashMaps, so iterating them does not follow the order of the reply.
     */
    @SerializedName("suggested_search_keywords")
    private HashMap<String, String> suggestedSearchKeywords;

    @SerializedName("system_variables")
    private HashMap<String, String> systemVariables;

    public int getAccessKeySuccessDelay() {
        return accessKeySuccessDelay;
    }

    public ArrayList<AppPatch> getAppPatches() {
        return appPatches;
    }

    public String getConciergeIds() {
        return conciergeIds;
    }

    public String getGuestUserAccessToken() {
        return guestUserAccessToken;
    }

    public String getGuestUserId() {
        return guestUserId;
    }

    public ArrayList<String> getMalls() {
        return malls;
    }

    public int getMaxNumOfReceiptForScanSpendingOthers() {
        return maxNumOfReceiptForScanSpendingOthers;
    }

    public int getMaxNumOfReceiptForScanSpendingPointRegistrationOnly() {
        return maxNumOfReceiptForScanSpendingPointRegistrationOnly;
    }

    public int getMaxOrderingDistanceLimit() {
        return maxOrderingDistanceLimit;
    }

    public int getMaxReservationLimit() {
        return maxReservationLimit;
    }

    public String getScanSpendingBankSlipOcrRegex() {
        return scanSpendingBankSlipOcrRegex;
    }

    public ArrayList<SsoSetting> getSsoSettings() {
        return ssoSettings;
    }

    public HashMap<String, String> getSuggestedSearchKeywords() {
        return suggestedSearchKeywords;
    }

    public HashMap<String, String> getSystemVariables() {
        return systemVariables;
    }

    /**
     * A missing display_video_section key reads as false.
     */
    public boolean isDisplayVideoSection() {
        return displayVideoSection;
    }

    /**
     * These setters change this object in place, so any other holder of the same object sees the
     * new values.
     */
    public void setGuestUserAccessToken(String guestUserAccessToken) {
        this.guestUserAccessToken = guestUserAccessToken;
    }

    public void setGuestUserId(String guestUserId) {
        this.guestUserId = guestUserId;
    }

    public void setMaxOrderingDistanceLimit(int maxOrderingDistanceLimit) {
        this.maxOrderingDistanceLimit = maxOrderingDistanceLimit;
    }

    public void setMaxReservationLimit(int maxReservationLimit) {
        this.maxReservationLimit = maxReservationLimit;
    }
}
