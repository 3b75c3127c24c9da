/*
 * Collects the parts of a parking reservation reply: available time slots, a fee map, the
 * reservation, a payment intent and a zone id. Each is null when its key is missing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ParkingReservationResponse extends BaseResponse {

    @SerializedName("available_time_slots")
    private ArrayList<String> availableTimeSlots;

    /**
     * LinkedHashMap keeps fee entries in the order the reply lists them. Values are parsed as
     * Float, so fractional fees carry only float precision.
     */
    @SerializedName("parking_fees")
    private LinkedHashMap<String, Float> parkingFees;

    @SerializedName("user_parking_space_reservations")
    private ParkingReservation parkingReservation;

    /**
     * PaymentIntent comes from the eshop API model package rather than common.model.
     */
    @SerializedName("payment_intent")
    private PaymentIntent paymentIntent;

    @SerializedName("zone_id")
    private String zoneId;

    public ArrayList<String> getAvailableTimeSlots() {
        return availableTimeSlots;
    }

    public LinkedHashMap<String, Float> getParkingFees() {
        return parkingFees;
    }

    public ParkingReservation getParkingReservation() {
        return parkingReservation;
    }

    public PaymentIntent getPaymentIntent() {
        return paymentIntent;
    }

    public String getZoneId() {
        return zoneId;
    }
}
