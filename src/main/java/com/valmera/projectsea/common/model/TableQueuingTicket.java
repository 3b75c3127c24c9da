/*
 * Models one table-queuing ticket parsed from JSON by Gson: the shop key maps to a Restaurant and
 * ticket_tier_id maps to tierId. Nine of the eleven fields also have setters, so a ticket can be
 * built or updated in code as well as parsed; mobileNumber and time can only come from parsing.
 * getNum shows "-" for a missing number, and every other getter returns its raw value.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

public class TableQueuingTicket {

    @SerializedName("allow_to_resume")
    private boolean allowToResume;

    @SerializedName("code_prefix")
    private String codePrefix;

    @SerializedName("id")
    private int id;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("num")
    private String num;

    @SerializedName("num_of_person")
    private int numOfPerson;

    @SerializedName("realm_ticket_id")
    private String realmTicketId;

    /**
     * The JSON under the shop key is parsed as a Restaurant, so its shape must match Restaurant's
     * own field mapping for this to be non-null.
     */
    @SerializedName("shop")
    private Restaurant restaurant;

    @SerializedName("status")
    private String status;

    @SerializedName("ticket_tier_id")
    private int tierId;

    @SerializedName("ticket_time")
    private String time;

    public String getCodePrefix() {
        return codePrefix;
    }

    public int getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNum() {
        // Returns "-" when ObjectUtil.isNull reports num as null. The field itself is left as it
        // is, so setNum(null) still shows "-".
        if (ObjectUtil.isNull(num)) {
            return "-";
        } else {
            return num;
        }
    }

    public int getNumOfPerson() {
        return numOfPerson;
    }

    public String getRealmTicketId() {
        return realmTicketId;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getStatus() {
        return status;
    }

    public int getTierId() {
        return tierId;
    }

    /**
     * Kept as the raw ticket_time string; no date parsing or formatting happens in this class.
     */
    public String getTime() {
        return time;
    }

    public boolean isAllowToResume() {
        return allowToResume;
    }

    public void setAllowToResume(boolean allowToResume) {
        this.allowToResume = allowToResume;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumOfPerson(int numOfPerson) {
        this.numOfPerson = numOfPerson;
    }

    public void setRealmTicketId(String realmTicketId) {
        this.realmTicketId = realmTicketId;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTierId(int tierId) {
        this.tierId = tierId;
    }
}
