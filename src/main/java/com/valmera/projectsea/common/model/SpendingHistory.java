/*
 * Represents one spending history record, either parsed from JSON by Gson or built through the
 * constructor. Several JSON keys map to fields with other names: source becomes title, upload_time
 * becomes date, and bonus becomes point. Amount and point are kept as strings, and no formatting
 * or arithmetic happens here. There are no setters, so values do not change after construction or
 * parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class SpendingHistory {

    @SerializedName("source")
    private String title;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("status")
    private String status;

    @SerializedName("upload_time")
    private String date;

    @SerializedName("bonus")
    private String point;

    @SerializedName("amount")
    private String amount;

    @SerializedName("reject_reason")
    private String rejectReason;

    @SerializedName("with_bankslip")
    private boolean withBankslip;

    @SerializedName("mall_name")
    private String mallName;

    /**
     * Has no SerializedName, so it is set only by the constructor or by a JSON key with exactly
     * this name.
     */
    private boolean kdpPartnerReceipt;

    /**
     * There is no title parameter, so title stays null for records built here; getTitle has a
     * value only after Gson parses a source key.
     */
    public SpendingHistory(String imageUrl, String status, String date, String point, String amount,
                           String rejectReason, boolean withBankslip, String mallName, boolean kdpPartnerReceipt) {
        this.imageUrl = imageUrl;
        this.status = status;
        this.date = date;
        this.point = point;
        this.amount = amount;
        this.rejectReason = rejectReason;
        this.withBankslip = withBankslip;
        this.mallName = mallName;
        this.kdpPartnerReceipt = kdpPartnerReceipt;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMallName() {
        return mallName;
    }

    public String getPoint() {
        return point;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isKdpPartnerReceipt() {
        return kdpPartnerReceipt;
    }

    public boolean isWithBankslip() {
        return withBankslip;
    }
}
