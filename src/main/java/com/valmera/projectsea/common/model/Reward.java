/*
 * Models a reward or coupon record that Gson builds from JSON, holding its identity, validity
 * dates, redemption limits and rules, and the malls and categories it applies to. Most flags and
 * counts arrive as Strings and are returned as they are, so callers must parse or compare them;
 * only the parking coupon flag is a boolean. The list getters for malls and categories, and getGa,
 * create empty values on first access so they never return null, whereas getRedemptionRules can.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Reward implements Serializable {
    /**
     * Kept as the raw JSON string. Nothing here interprets it, so callers must compare its text.
     */
    @SerializedName("allow_multi_qty")
    private String allowMultipleQuantity;
    @SerializedName("reward_cert_id")
    private String certId;
    @SerializedName("description")
    private String description;
    @SerializedName("effective_date")
    private String effectiveDate;
    @SerializedName("eligible_malls")
    private ArrayList<String> eligibleMalls;
    /**
     * Like the other yes/no flags except isParkingCoupon, this arrives as text rather than as a
     * boolean.
     */
    @SerializedName("is_expired")
    private String expired;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("ga")
    private GA ga;
    @SerializedName("reward_group_code")
    private String groupCode;
    /**
     * The reward id comes from the item_no key, which is separate from reward_cert_id held in
     * certId.
     */
    @SerializedName("item_no")
    private String id;
    @SerializedName("images")
    private String imageUrl;
    @SerializedName("is_parking_coupon")
    private boolean isParkingCoupon;
    @SerializedName("is_wedding_coupon")
    private String isWeddingCoupon;
    @SerializedName("bonus_used")
    private String klubPointUsed;
    @SerializedName("mall_code")
    private String mallCode;
    @SerializedName("mall_id")
    private int mallId;
    @SerializedName("name")
    private String name;
    @SerializedName("qoh")
    private String qoh;
    @SerializedName("qrcode")
    private String qrCode;
    /**
     * Like the other quantities, this is a String rather than a number, so callers converting it
     * must handle empty or non-numeric text.
     */
    @SerializedName("redeem_qty_limit")
    private String redeemQuantityLimit;
    @SerializedName("redemption_quantity")
    private String redemptionQuantity;
    /**
     * The key text must stay exactly as written for Gson to fill this list. A missing key leaves
     * the list null.
     */
    @SerializedName("redeemption_rules")
    private ArrayList<RewardRedemptionRule> redemptionRules;
    @SerializedName("restaurant_categories")
    private ArrayList<Integer> restaurantCategories;
    @SerializedName("rule")
    private String rule;
    @SerializedName("shop_address")
    private String shopAddress;
    @SerializedName("shop_categories")
    private ArrayList<Integer> shopCategories;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("shop_telephone")
    private String shopTelephone;
    @SerializedName("status")
    private String status;
    @SerializedName("tx_date")
    private String txDate;
    @SerializedName("is_use")
    private String used;
    @SerializedName("used_date")
    private String usedDate;

    public String getAllowMultipleQuantity() {
        return this.allowMultipleQuantity;
    }

    public String getCertId() {
        return this.certId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * Creates and stores an empty list when the JSON had no eligible_malls, so callers can iterate
     * or add without a null check. The list returned is the field itself.
     */
    public ArrayList<String> getEligibleMalls() {
        if (this.eligibleMalls == null) {
            this.eligibleMalls = new ArrayList<>();
        }
        return this.eligibleMalls;
    }

    public String getExpired() {
        return this.expired;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * Lazily created and kept, just as the category lists are.
     */
    public GA getGa() {
        if (this.ga == null) {
            this.ga = new GA();
        }
        return this.ga;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Boxes the primitive, which is false whenever is_parking_coupon was absent.
     */
    public Boolean getIsParkingCoupon() {
        return Boolean.valueOf(this.isParkingCoupon);
    }

    public String getIsWeddingCoupon() {
        return this.isWeddingCoupon;
    }

    public String getKlubPointUsed() {
        return this.klubPointUsed;
    }

    public String getMallCode() {
        return this.mallCode;
    }

    public int getMallId() {
        return this.mallId;
    }

    public String getName() {
        return this.name;
    }

    public String getQoh() {
        return this.qoh;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getRedeemQuantityLimit() {
        return this.redeemQuantityLimit;
    }

    public String getRedemptionQuantity() {
        return this.redemptionQuantity;
    }

    /**
     * Unlike the category lists, this can return null when the JSON had no rules.
     */
    public ArrayList<RewardRedemptionRule> getRedemptionRules() {
        return this.redemptionRules;
    }

    public ArrayList<Integer> getRestaurantCategories() {
        if (this.restaurantCategories == null) {
            this.restaurantCategories = new ArrayList<>();
        }
        return this.restaurantCategories;
    }

    public String getRule() {
        return this.rule;
    }

    public String getShopAddress() {
        return this.shopAddress;
    }

    public ArrayList<Integer> getShopCategories() {
        if (this.shopCategories == null) {
            this.shopCategories = new ArrayList<>();
        }
        return this.shopCategories;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopTelephone() {
        return this.shopTelephone;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTxDate() {
        return this.txDate;
    }

    public String getUsed() {
        return this.used;
    }

    public String getUsedDate() {
        return this.usedDate;
    }
}
