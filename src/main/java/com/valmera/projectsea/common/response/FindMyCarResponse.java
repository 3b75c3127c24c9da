/*
 * BaseResponse subclass holding two CarRecord values from the separate keys car_record and
 * parking_record. Either may be null independently.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.CarRecord;

public class FindMyCarResponse extends BaseResponse {

    @SerializedName("car_record")
    private CarRecord carRecord;

    @SerializedName("parking_record")
    private CarRecord parkingRecord;

    public CarRecord getCarRecord() {
        return carRecord;
    }

    public CarRecord getParkingRecord() {
        return parkingRecord;
    }
}
