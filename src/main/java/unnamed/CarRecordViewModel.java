package unnamed;

import android.text.SpannableString;

/**
 * One car record row of the car park landing screen. Every field stays null (or false) until set.
 */
public class CarRecordViewModel {
    public String mallName;
    public String carPlate;
    public String entryTime;
    public String parkingTime;
    public String floorAndParkingSlot;
    public SpannableString totalFreeParkingHour;
    public boolean qrCodeAvailable;

    public String getMallName() {
        return mallName;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public String getFloorAndParkingSlot() {
        return floorAndParkingSlot;
    }

    public SpannableString getTotalFreeParkingHour() {
        return totalFreeParkingHour;
    }

    /**
     * True when the car has a cardless entry, so its entry QR code can be shown.
     */
    public boolean isQrCodeAvailable() {
        return qrCodeAvailable;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public void setParkingLocation(String parkingLocation) {
        this.floorAndParkingSlot = parkingLocation;
    }

    public void setFreeParkingText(SpannableString freeParkingText) {
        this.totalFreeParkingHour = freeParkingText;
    }

    public void setHasCardlessEntry(boolean hasCardlessEntry) {
        this.qrCodeAvailable = hasCardlessEntry;
    }
}
