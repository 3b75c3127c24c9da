/*
 * Holds one bookable date and how many bookings are still open on it, in the JSON form shown
 * below. Getters turn the count into a capped label and parse the date text into a Joda DateTime.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;

/**
 * {
 *  "BookDate": "2019-10-22",    //可预约日期
 *  "CanBookQuantity": 8888      //当天可预约数量
 * }
 */

public class FoaDate {
    String BookDate;
    long CanBookQuantity;

    public FoaDate(String bookDate, long canBookQuantity) {
        BookDate = bookDate;
        CanBookQuantity = canBookQuantity;
    }

    @NonNull
    public static FoaDate newTestInstance(){
        String startDateTime = new DateTime().toString();
        return new FoaDate(startDateTime,8888);
    }
    public String getBookDate() {
        return BookDate;
    }

    public long getCanBookQuantity() {
        return CanBookQuantity;
    }

    public boolean isCanBook(){
        return true;
    }

    @NonNull
    public String getCanBookQuantityStr() {
        // Counts above 99 collapse to "99+", so 100 shows "99+" while 99 shows "99".
        if (CanBookQuantity > 99) return "99+";
        return "" +getCanBookQuantity();
    }

    @NonNull
    public DateTime getHandoverHouseDateTime(){
      // Date-only text parses to midnight in the default time zone, and a null BookDate gives the
      // current time.
      return   new DateTime(BookDate);
    }
}
