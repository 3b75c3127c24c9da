/*
 * Describes one bookable time slot: its id, its date, start and end texts, and its limit, booked
 * and still-open counts. Getters parse the time texts with Joda. They also turn the open count
 * into a yes/no answer and a label capped at "99+".
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;

public class FoaSlotBean {
    String MalfunctionBookDateId;
    String BookDate;
    String StartTime;
    String EndTime;
    long LimitQuantity;
    long BookedQuantity;
    long CanBookQuantity;

    public FoaSlotBean(String malfunctionBookDateId, String bookDate, String startTime, String endTime, long limitQuantity, long bookedQuantity, long canBookQuantity) {
        MalfunctionBookDateId = malfunctionBookDateId;
        BookDate = bookDate;
        StartTime = startTime;
        EndTime = endTime;
        LimitQuantity = limitQuantity;
        BookedQuantity = bookedQuantity;
        CanBookQuantity = canBookQuantity;
    }

    /**
     * Sample slot whose date, start and end are all the current time in ISO form, with fixed
     * counts.
     */
    @NonNull
    public static FoaSlotBean newTestInstance(){
        String startDateTime = new DateTime().toString();
        return new FoaSlotBean("45",startDateTime, startDateTime, startDateTime,3,2, 802);
    }
    public String getBookDate() {
        return BookDate;
    }

    public long getBookedQuantity() {
        return BookedQuantity;
    }

    public long getCanBookQuantity() {
        return CanBookQuantity;
    }

    /**
     * Any nonzero count, a negative one included, counts as bookable.
     */
    public boolean isCanBook(){
        return CanBookQuantity!=0;
    }
    @NonNull
    public String getCanBookQuantityStr() {
        // 101 gives "99+", while 5 gives "5".
        if (CanBookQuantity > 99) return "99+";
        return "" +getCanBookQuantity();
    }

    public DateTime getEndTime() {
        return new DateTime(EndTime);
    }

    public long getLimitQuantity() {
        return LimitQuantity;
    }

    @NonNull
    public String getMalfunctionBookDateId() {
        return MalfunctionBookDateId;
    }

    /**
     * Formats only StartTime, as HH:mm; EndTime plays no part.
     */
    @NonNull
    public String getStartEndTimePeriod(){
        return   new DateTime(StartTime)
                .toString("HH:mm");
    }



    /**
     * StartTime must be ISO-8601 text, as newTestInstance produces. Joda throws on other formats,
     * and null gives the current time.
     */
    @NonNull
    public DateTime getStartTime(){
      return   new DateTime(StartTime);
    }
}
