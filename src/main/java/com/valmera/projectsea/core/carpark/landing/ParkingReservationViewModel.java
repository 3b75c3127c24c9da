/*
 * Holds a parking reservation's time, car plate and mall name as plain strings. It does no
 * checking, and each getter returns whatever its setter last stored, or null if that setter was
 * never called.
 */
package com.valmera.projectsea.core.carpark.landing;

public class ParkingReservationViewModel {
    public String reservationTime;
    public String carPlate;
    public String mallName;

    public String getCarPlate() {
        return carPlate;
    }

    public String getMallName() {
        return mallName;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }
}
