/*
 * Holds one handover date as text with the number of bookings still open on it. It turns that into
 * a Joda DateTime and a short count label.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import org.joda.time.DateTime;

public class HoaDate {
    String HandoverHouseDate;
    long CanBookQuantity;

    public HoaDate(String handoverHouseDate, long canBookQuantity) {
        HandoverHouseDate = handoverHouseDate;
        CanBookQuantity = canBookQuantity;
    }

    public static HoaDate newTestInstance() {
        String nowText=DateTime.now().toString();
        return new HoaDate(nowText,8888);
    }
    public long getCanBookQuantity() {
        return CanBookQuantity;
    }
    public String getCanBookQuantityStr() {
        // Counts above 99 collapse to "99+": 100 gives "99+", 42 gives "42". Values of 99 or less,
        // including zero and negatives, print as they are.
        if(CanBookQuantity>99){
            return "99+";
        }
        return CanBookQuantity +"";
    }

    public String getHandoverHouseDate() {
        return HandoverHouseDate;
    }

    public DateTime getHandoverHouseDateTime() {
        return new DateTime(HandoverHouseDate);
    }

    /**
     * Returns true for every instance; CanBookQuantity is not consulted.
     */
    public boolean isCanBook(){
        return true;
    }
}
