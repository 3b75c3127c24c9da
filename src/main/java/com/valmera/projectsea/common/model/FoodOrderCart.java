/*
 * Holds a food order or cart as read from JSON by Gson. It covers the ordered line items, totals
 * and adjustments, delivery address parts, timing, state, payment source, restaurant and reminder.
 * Nearly every field is read-only after parsing. The one exception is selectedFoodItemMap, which
 * has no JSON key and is set only through its setter. getUsedKDollar is the only derived getter:
 * it digs one value out of the loose meta_data map and returns null when that value is not there.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FoodOrderCart {
    @SerializedName("accepted_alcohol_disclaimer")
    private boolean acceptedAlcoholDisclaimer;

    @SerializedName("address_line_1")
    private String address;

    @SerializedName("adjustment_reason")
    private String adjustmentReason;

    /**
     * adjustment_total and adjustment_reason describe one overall adjustment, while
     * extraAdjustments lists further named ones, each with its own amount.
     */
    @SerializedName("adjustment_total")
    private float adjustmentTotal;

    @SerializedName("contain_alcohol_products")
    private boolean containAlcoholProducts;

    @SerializedName("extra_adjustments")
    private ArrayList<FoodOrderExtraAdjustment> extraAdjustments;

    /**
     * The line_items key fills this list, and each entry may carry its own chosen options as
     * nested FoodItems.
     */
    @SerializedName("line_items")
    private ArrayList<FoodItem> foodItems;

    @SerializedName("full_address")
    private String fullAddress;

    @SerializedName("id")
    private int id;

    /**
     * Exposed through getItemTotalPrice rather than a getter named after the field.
     */
    @SerializedName("item_total")
    private float itemTotal;

    /**
     * Typed as String to Object, so Gson picks each value's Java type from the JSON itself; JSON
     * numbers arrive as Double, which getUsedKDollar depends on.
     */
    @SerializedName("meta_data")
    private HashMap<String, Object> metaData;

    /**
     * on_ready_datetime, scheduled_datetime and submitted_at are each read into an int, and a
     * missing key gives 0.
     */
    @SerializedName("on_ready_datetime")
    private int onReadyTime;

    @SerializedName("order_num")
    private String orderNum;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("payment_source")
    private FOPaymentMethod paymentSource;

    @SerializedName("payment_total")
    private float paymentTotal;

    @SerializedName("preparation_time")
    private int preparationTime;

    @SerializedName("customer_remarks")
    private String remark;

    @SerializedName("reminder")
    private FoodOrderReminder reminder;

    @SerializedName("remote_shop_id")
    private int remoteRestaurantId;

    @SerializedName("restaurant")
    private Restaurant restaurant;

    @SerializedName("schedule_type")
    private String scheduleType;

    @SerializedName("scheduled_datetime")
    private int scheduledTime;

    private LinkedHashMap<Integer, FoodItem> selectedFoodItemMap;

    @SerializedName("state")
    private String state;

    @SerializedName("submitted_at")
    private int submittedAt;

    @SerializedName("suite")
    private String suite;


    public String getAddress() {
        return address;
    }


    public String getAdjustmentReason() {
        return adjustmentReason;
    }


    public float getAdjustmentTotal() {
        return adjustmentTotal;
    }


    public ArrayList<FoodOrderExtraAdjustment> getExtraAdjustments() {
        return extraAdjustments;
    }


    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }


    public String getFullAddress() {
        return fullAddress;
    }


    public int getId() {
        return id;
    }


    public float getItemTotalPrice() {
        return itemTotal;
    }


    public int getOnReadyTime() {
        return onReadyTime;
    }


    public String getOrderNum() {
        return orderNum;
    }


    public String getOrderType() {
        return orderType;
    }


    public FOPaymentMethod getPaymentSource() {
        return paymentSource;
    }


    public float getPaymentTotal() {
        return paymentTotal;
    }


    public int getPreparationTime() {
        return preparationTime;
    }


    public String getRemark() {
        return remark;
    }


    public FoodOrderReminder getReminder() {
        return reminder;
    }


    public int getRemoteRestaurantId() {
        return remoteRestaurantId;
    }


    public Restaurant getRestaurant() {
        return restaurant;
    }


    public String getScheduleType() {
        return scheduleType;
    }


    public int getScheduledTime() {
        return scheduledTime;
    }


    public LinkedHashMap<Integer, FoodItem> getSelectedFoodItemMap() {
        return selectedFoodItemMap;
    }


    public String getState() {
        return state;
    }


    public int getSubmittedAt() {
        return submittedAt;
    }


    public String getSuite() {
        return suite;
    }


    /**
     * Returns a boxed Float so callers can tell "no value" (null) from zero. It gives null when
     * meta_data is missing or lacks used_k_dollar. Otherwise the stored Double is narrowed: for
     * {"used_k_dollar": 12.5} it returns 12.5f.
     */
    public Float getUsedKDollar() {
        if (metaData != null && metaData.containsKey("used_k_dollar")) {
            return ((Double) metaData.get("used_k_dollar")).floatValue();
        } else {
            return null;
        }
    }


    public boolean isAcceptedAlcoholDisclaimer() {
        return acceptedAlcoholDisclaimer;
    }


    public boolean isContainAlcoholProducts() {
        return containAlcoholProducts;
    }


    public void setSelectedFoodItemMap(LinkedHashMap<Integer, FoodItem> selectedFoodItemMap) {
        this.selectedFoodItemMap = selectedFoodItemMap;
    }
}
