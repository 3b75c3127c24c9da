/*
 * BaseResponse subclass that gathers a single car record, a list of car records, cardless entries
 * and parking reservations. Each one comes from its own key and stays null when that key is
 * absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.model.ParkingReservation;

import java.util.ArrayList;

public class GetMyCarResponse extends BaseResponse {

    /**
     * Fills from either parking_record or my_car. This is distinct from the my_cars array, which
     * fills carRecords.
     */
    @SerializedName(value = "parking_record", alternate = {"my_car"})
    private CarRecord carRecord;

    @SerializedName("my_cars")
    private ArrayList<CarRecord> carRecords;

    @SerializedName("cardless_entries")
    private ArrayList<CardlessEntry> cardlessEntries;

    @SerializedName("reservations")
    private ArrayList<ParkingReservation> parkingReservations;

    public CarRecord getCarRecord() {
        return carRecord;
    }

    public ArrayList<CarRecord> getCarRecords() {
        return carRecords;
    }

    public ArrayList<CardlessEntry> getCardlessEntries() {
        return cardlessEntries;
    }

    public ArrayList<ParkingReservation> getParkingReservations() {
        return parkingReservations;
    }
}
