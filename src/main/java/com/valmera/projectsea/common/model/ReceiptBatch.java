/*
 * Groups receipts under a batch id with a total amount, built either by Gson or by fromBatchId.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptBatch implements Serializable {
    @SerializedName("batch_id")
     private String batchId;
    @SerializedName("receipts")
     private ArrayList<Receipt> receipts;
    @SerializedName("total_amount")
     private float totalAmount;

    /**
     * Starts a batch with an empty receipt list and a zero total. getReceipts returns that same
     * list, so receipts that callers add land in this batch, but nothing here recomputes the total
     * from them.
     */
    public static ReceiptBatch fromBatchId(String batchId) {
        ReceiptBatch batch = new ReceiptBatch();
        batch.receipts = new ArrayList<>();
        batch.batchId = batchId;
        batch.totalAmount = 0.0f;
        return batch;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public ArrayList<Receipt> getReceipts() {
        return this.receipts;
    }

    public float getTotalAmount() {
        return this.totalAmount;
    }
}
