/*
 * Describes one scanned receipt that Gson builds from JSON, and classifies its payment method
 * against settings held in the app-wide system variables. The classification reads
 * GlobalOneAppData.INSTANCE on every call, so its result follows whatever those variables hold at
 * that moment.
 */
package com.valmera.projectsea.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.common.content.Constants;

import java.io.Serializable;

public class Receipt implements Serializable {
    @SerializedName("net_amount")
     private float amount;
    @SerializedName("mall_code")
     private String mallCode;
    @SerializedName("payment_method")
     private String paymentMethod;
    @SerializedName("position")
     private int position;
    @SerializedName("shop_name")
     private String shopName;
    @SerializedName("receipt_type")
     private String type;

    public float getAmount() {
        return this.amount;
    }

    public String getMallCode() {
        return this.mallCode;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Checks the card, e-payment and others settings in that order, and returns the first type
     * whose setting text contains paymentMethod. An empty method, or one found in none of them,
     * gives UNKNOWN. Matching is a substring test: with a card setting of "VISA,MASTER", a method
     * of "VISA" yields CREDIT_CARD. A method found in two settings takes the type of the earlier
     * one.
     */
    public Constants .SPENDING_PAYMENT_TYPE getPaymentType() {
        if (!TextUtils.isEmpty(this.paymentMethod)) {
            GlobalOneAppData data = GlobalOneAppData.INSTANCE;
            // The condition reads as: the setting is non-empty and contains the method.
            if (!(TextUtils.isEmpty(data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodCardV2()) || !data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodCardV2().contains(this.paymentMethod))) {
                return Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD;
            }
            if (!(TextUtils.isEmpty(data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodEpaymentV2()) || !data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodEpaymentV2().contains(this.paymentMethod))) {
                return Constants.SPENDING_PAYMENT_TYPE.E_WALLET;
            }
            if (!(TextUtils.isEmpty(data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodOthersV2()) || !data.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodOthersV2().contains(this.paymentMethod))) {
                return Constants.SPENDING_PAYMENT_TYPE.OTHERS;
            }
        }
        return Constants.SPENDING_PAYMENT_TYPE.UNKNOWN;
    }

    public int getPosition() {
        return this.position;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getType() {
        return this.type;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setType(String type) {
        this.type = type;
    }
}
