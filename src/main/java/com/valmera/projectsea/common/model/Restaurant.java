/*
 * Models a dining outlet that Gson builds from JSON, covering listing details, reservation and
 * food ordering flags, and table queuing data. Most values come straight from JSON keys. Kiosk
 * ticket options, seating constraint and ticket resume time are instead derived from the
 * shopConfig map by their setters, so shopConfig must be filled, by the payload or by
 * setShopConfig, before those setters run. Some getters format values for display, pulling
 * resource strings through ResUtil and mall names through DataUtil.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.valmera.projectsea.api.api.k11.model.TableReservationTimeSlot;
import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Restaurant implements Serializable {
    @SerializedName("allergy_info")
    private String allergyInfo;
    @SerializedName("restaurant_banner")
    private String bannerUrl;
    @SerializedName("restaurant_banners")
    private ArrayList<Banner> bannerUrls;
    @SerializedName("categories")
    private ArrayList<Integer> categories;
    @SerializedName("deliver_locations")
    private ArrayList<FoodOrderDeliveryLocation> deliveryLocations;
    @SerializedName("description")
    private String description;
    @SerializedName("enable_deliver")
    private boolean enableDeliver;
    /**
     * Stored as an int from JSON. isEnableFoodOrdering treats only 1 as enabled, so 0, 2 or a
     * missing key all read as disabled.
     */
    @SerializedName("enable_online_ordering_now")
    private int enableFoodOrdering;
    /**
     * Follows the same int convention as enableFoodOrdering. getEnableReservation exposes the raw
     * value, and setEnableReservation can overwrite it after loading.
     */
    @SerializedName("enable_reservation_now")
    private int enableReservation;
    @SerializedName("enable_self_pickup")
    private boolean enableSelfPickUp;
    @SerializedName("floor")
    private String floor;
    @SerializedName("online_ordering_logo_url")
    private String foLogoUrl;
    /**
     * Expected to hold min_preparation_time and max_preparation_time. getPreparationTime treats a
     * value of -1 as having no value.
     */
    @SerializedName("online_ordering")
    private HashMap<String, Integer> foodOrderingPreparationTime;
    @SerializedName("online_ordering_service_available")
    private boolean foodOrderingServiceAvailable;
    @SerializedName("ga")
    private GAWithMultipleCategory ga;
    @SerializedName("id")
    private int id;
    /**
     * Filled by setKioskTicketOptions from shopConfig rather than through a SerializedName key.
     */
    private ArrayList<Integer> kioskTicketOptions;
    @SerializedName("last_reservation_date")
    private int lastReservationDate;
    @SerializedName("location")
    private String location;
    @SerializedName("logo")
    private String logoUrl;
    @SerializedName("mall_code")
    private String mallCode;
    @SerializedName("mall_id")
    private int mallId;
    @SerializedName("mall_name")
    private String mallName;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("name_zh_cn")
    private String nameSc;
    @SerializedName("name_zh_hk")
    private String nameTc;
    @SerializedName("opening_hours")
    private String openingHour;
    @SerializedName("remote_shop_id")
    private int remoteId;
    @SerializedName("remote_ticket_state")
    private String remoteTicketState;
    @SerializedName("reservation_people_options")
    private ArrayList<TableReservationOption> reservationPeopleOptions;
    @SerializedName("reservation_slots")
    private ArrayList<TableReservationTimeSlot> reservationSlots;
    /**
     * Filled by setSeatingConstraint from the seating_constraint entry of shopConfig.
     */
    private String seatingConstraint;
    @SerializedName("share_link")
    private String shareLink;
    /**
     * Raw configuration map whose values are typed Object, so the setters below cast or convert
     * each entry when they read it.
     */
    @SerializedName("shop_config")
    private HashMap<String, Object> shopConfig;
    @SerializedName("shop_number")
    private String shopNumber;
    @SerializedName("reservation_preferences")
    private ArrayList<TableReservationPreference> tableReservationPreferences;
    @SerializedName("telephone")
    private String telephone;
    /**
     * Filled by setTicketResumeIn from the ticket_resume_in entry of shopConfig, and holds 0
     * unless set.
     */
    private int ticketResumeIn;
    /**
     * Maps each ticket tier to its queuing groups and is supplied through setTicketTierMap. Being
     * a LinkedHashMap, it keeps the tiers in insertion order.
     */
    private LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> ticketTierMap;
    @SerializedName("ticket_tiers")
    private ArrayList<TableQueuingTicketTier> ticketTiers;
    @SerializedName("way_finding_poi")
    private String wayFindingPoi;
    @SerializedName("website_link")
    private String websiteLink;
    @SerializedName("is_within_reservation_in")
    private boolean withinReservationIn;

    public String getAllergyInfo() {
        return this.allergyInfo;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public ArrayList<Banner> getBannerUrls() {
        return this.bannerUrls;
    }

    public ArrayList<Integer> getCategories() {
        return this.categories;
    }

    /**
     * Joins the mall name that DataUtil gives for mallCode, the floor and the location, skipping
     * null or empty parts and following each kept part with a space. For example, mall "Harbour",
     * floor "3/F" and location "301" give "Harbour 3/F 301 " with a trailing space. If every part
     * is empty, the result is "".
     */
    public String getCombinedAddressString() {
        List<String> list = new ArrayList<>();
        list.add(DataUtil.getMallName(this.mallCode));
        list.add(this.floor);
        list.add(this.location);

        String str = "";
        for (String s : list) {
            if (s == null || s.isEmpty()) {
                continue;
            }
            str = str + s + " ";
        }
        return str;
    }

    public ArrayList<FoodOrderDeliveryLocation> getDeliveryLocations() {
        return this.deliveryLocations;
    }

    /**
     * Returns an empty string in place of a missing description without storing it, so the field
     * itself stays unchanged.
     */
    public String getDescription() {
        return ObjectUtil.isNull(this.description) ? "" : this.description;
    }

    public int getEnableReservation() {
        return this.enableReservation;
    }

    public String getFloor() {
        return this.floor;
    }

    public String getFoLogoUrl() {
        return this.foLogoUrl;
    }

    /**
     * Created on first access and kept, so callers always get the same non-null object.
     */
    public GAWithMultipleCategory getGa() {
        if (this.ga == null) {
            this.ga = new GAWithMultipleCategory();
        }
        return this.ga;
    }

    public int getId() {
        return this.id;
    }

    public ArrayList<Integer> getKioskTicketOptions() {
        return this.kioskTicketOptions;
    }

    public int getLastReservationDate() {
        return this.lastReservationDate;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getMallCode() {
        return this.mallCode;
    }

    public int getMallId() {
        return this.mallId;
    }

    public String getMallName() {
        return this.mallName;
    }

    public String getName() {
        return this.name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameSc() {
        return this.nameSc;
    }

    public String getNameTc() {
        return this.nameTc;
    }

    public String getOpeningHour() {
        return this.openingHour;
    }

    /**
     * Formats the resource string with one argument chosen from the min and max values. A missing
     * map or key, or both values at -1, gives "-". If only one side is -1, the other value is
     * shown alone. If max exceeds min, the range "min - max" is shown; otherwise max is shown
     * alone. For example, min 10 and max 20 give "10 - 20", min -1 and max 20 give 20, and min 15
     * and max 15 give 15.
     */
    public String getPreparationTime() {
        if (this.foodOrderingPreparationTime == null || !(this.foodOrderingPreparationTime.containsKey("max_preparation_time") && this.foodOrderingPreparationTime.containsKey("min_preparation_time"))) {
            return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{"-"});
        }
        // This check must come before the later branches. With both values at -1 their difference
        // is 0, so the fallback would otherwise show -1.
        if (this.foodOrderingPreparationTime.get("max_preparation_time").intValue() == -1 && this.foodOrderingPreparationTime.get("min_preparation_time").intValue() == -1) {
            return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{"-"});
        }
        if (this.foodOrderingPreparationTime.get("max_preparation_time").intValue() >= 0 && this.foodOrderingPreparationTime.get("min_preparation_time").intValue() == -1) {
            return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{this.foodOrderingPreparationTime.get("max_preparation_time")});
        }
        if (this.foodOrderingPreparationTime.get("max_preparation_time").intValue() == -1 && this.foodOrderingPreparationTime.get("min_preparation_time").intValue() >= 0) {
            return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{this.foodOrderingPreparationTime.get("min_preparation_time")});
        }
        if (this.foodOrderingPreparationTime.get("max_preparation_time").intValue() - this.foodOrderingPreparationTime.get("min_preparation_time").intValue() > 0) {
            return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{String.valueOf(this.foodOrderingPreparationTime.get("min_preparation_time")) + " - " + String.valueOf(this.foodOrderingPreparationTime.get("max_preparation_time"))});
        }
        // Covers equal values and any max that is not above min, showing max alone.
        return String.format(ResUtil.getString("dining_list_lbl_food_ordering_preparation_time"), new Object[]{this.foodOrderingPreparationTime.get("max_preparation_time")});
    }

    public int getRemoteId() {
        return this.remoteId;
    }

    public String getRemoteTicketState() {
        return this.remoteTicketState;
    }

    public ArrayList<TableReservationOption> getReservationPeopleOptions() {
        return this.reservationPeopleOptions;
    }

    public ArrayList<TableReservationTimeSlot> getReservationSlots() {
        return this.reservationSlots;
    }

    public String getSeatingConstraint() {
        return this.seatingConstraint;
    }

    public String getShareLink() {
        return this.shareLink;
    }

    public HashMap<String, Object> getShopConfig() {
        return this.shopConfig;
    }

    public String getShopNumber() {
        return this.shopNumber;
    }

    public ArrayList<TableReservationPreference> getTableReservationPreferences() {
        return this.tableReservationPreferences;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public int getTicketResumeIn() {
        return this.ticketResumeIn;
    }

    public LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> getTicketTierMap() {
        return this.ticketTierMap;
    }

    public ArrayList<TableQueuingTicketTier> getTicketTiers() {
        return this.ticketTiers;
    }

    public String getWayFindingPoi() {
        return this.wayFindingPoi;
    }

    public String getWebsiteLink() {
        return this.websiteLink;
    }

    public boolean isEnableDeliver() {
        return this.enableDeliver;
    }

    public boolean isEnableFoodOrdering() {
        return this.enableFoodOrdering == 1;
    }

    public boolean isEnableReservation() {
        return this.enableReservation == 1;
    }

    public boolean isEnableSelfPickUp() {
        return this.enableSelfPickUp;
    }

    public boolean isFoodOrderingServiceAvailable() {
        return this.foodOrderingServiceAvailable;
    }

    public boolean isWithinReservationIn() {
        return this.withinReservationIn;
    }

    public void setEnableReservation(int enableReservation) {
        this.enableReservation = enableReservation;
    }

    /**
     * Rebuilds the list on every call. It splits the kiosk_ticket_options entry of shopConfig on
     * commas, passes each piece to ObjectUtil.convertStrToInt, and adds the results in order.
     * shopConfig must be set and that entry must be a String, or the call throws.
     */
    public void setKioskTicketOptions() {
        this.kioskTicketOptions = new ArrayList<>();
        for (String option : ((String) this.shopConfig.get("kiosk_ticket_options")).split(",")) {
            this.kioskTicketOptions.add(Integer.valueOf(ObjectUtil.convertStrToInt(option)));
        }
    }

    public void setRemoteTicketState(String remoteTicketState) {
        this.remoteTicketState = remoteTicketState;
    }

    /**
     * Reads the seating_constraint entry by a cast, so shopConfig must be set. The entry must be a
     * String or absent, and an absent entry leaves null.
     */
    public void setSeatingConstraint() {
        this.seatingConstraint = (String) this.shopConfig.get("seating_constraint");
    }

    public void setShopConfig(HashMap<String, Object> shopConfig) {
        this.shopConfig = shopConfig;
    }

    /**
     * Converts the ticket_resume_in entry to text and then to an int through ObjectUtil, because
     * map values are untyped Objects. Like the other derived setters, it throws if shopConfig has
     * not been set yet.
     */
    public void setTicketResumeIn() {
        this.ticketResumeIn = ObjectUtil.convertStrToInt(ObjectUtil.convertObjToStr(this.shopConfig.get("ticket_resume_in")));
    }

    /**
     * Stores the caller's map as it is, so later changes the caller makes to it show through
     * getTicketTierMap.
     */
    public void setTicketTierMap(LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> ticketTierMap) {
        this.ticketTierMap = ticketTierMap;
    }
}
