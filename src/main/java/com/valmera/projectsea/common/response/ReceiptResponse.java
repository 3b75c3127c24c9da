/*
 * Holds a receipt reply with three independent objects: the car record from my_car, the free
 * parking info and the receipt batch. Any of them is null when its key is absent, so callers check
 * each one before use.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;

public class ReceiptResponse extends BaseResponse {

    @SerializedName("my_car")
    private CarRecord carRecord;

    @SerializedName("free_parking")
    private FreeParking freeParking;

    @SerializedName("receipt_batch")
    private ReceiptBatch receiptBatch;

    public CarRecord getCarRecord() {
        return carRecord;
    }

    public FreeParking getFreeParking() {
        return freeParking;
    }

    public ReceiptBatch getReceiptBatch() {
        return receiptBatch;
    }
}
