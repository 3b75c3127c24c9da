/*
 * Holds the car plate, date and time display strings that the detail activity copies into its text
 * views, with plain getters and setters and no checks.
 */
package com.valmera.projectsea.core.carpark.reservation.detail;

public class ParkingReservationViewModel {
    public String carPlate;
    public String date;
    public String time;

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getDate() {
        return this.date;
    }

    public String getTime() {
        return this.time;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
