/*
 * One bookable time slot: a date, start and end time strings, a date id, and booked, limit and
 * remaining counts. The time getters parse the strings with Joda-Time, trying ISO first and then
 * the yyyy-MM-dd HH:mm:ss pattern. The display helpers shorten the start time to HH:mm and cap the
 * remaining count at 99+.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class VaSlotBean {
    /**
     * 可预约时间段详情
     */
    String BookDate;

    String StartTime;//	开始时间	yyyy-MM-dd HH:mm:ss
    String EndTime;//	结束时间	yyyy-MM-dd HH:mm:ss
    String MalfunctionHSDateId;//	可预约日期Id	string
    long BookedQuantity;//	已预约数量	int
    long LimitQuantity;//	预约上限数量	int
    long CanBookQuantity;//	可预约数量，为 0 时代表可预约数量达上限	int

    /**
     * 本地添加信息
     */
    public VaSlotBean(String malfunctionHSDateId, String bookDate, String startTime, String
            endTime, long limitQuantity, long bookedQuantity, long canBookQuantity) {
        this.MalfunctionHSDateId = malfunctionHSDateId;
        this.BookDate = bookDate;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.LimitQuantity = limitQuantity;
        this.BookedQuantity = bookedQuantity;
        this.CanBookQuantity = canBookQuantity;
    }

    public static VaSlotBean newTestInstance() {
        String nowStr = DateTime.now().toString();
        // Test slot in which every time is now, with id 45, limit 3, booked 2 and remaining 802;
        // the 802 displays as 99+.
        return new VaSlotBean("45", nowStr, nowStr, nowStr, 3, 2, 802);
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

    public String getCanBookQuantityStr() {
        // Caps the label, so 100 or 802 show as 99+ while 99 shows as 99.
        if (CanBookQuantity > 99) {
            return "99+";
        }
        return "" + CanBookQuantity;
    }

    public DateTime getEndTime() {
        return parseTime(EndTime);
    }

    public long getLimitQuantity() {
        return LimitQuantity;
    }

    public String getMalfunctionHSDateId() {
        return MalfunctionHSDateId;
    }

    public String getStartEndTimePeriod() {
        DateTime startDateTime = parseTime(StartTime);
        // Gives only the start time, so 2019-01-01 09:00:00 becomes 09:00; EndTime is not used
        // here.
        return  startDateTime.toString("HH:mm");
    }

    public DateTime getStartTime() {
        return parseTime(StartTime);
    }

    /**
     * Same fallback as VaRecord uses: a space-separated value fails the ISO parse and is then read
     * with the explicit pattern.
     */
    private static DateTime parseTime(String time) {
        try {
            return new DateTime(time);
        } catch (IllegalArgumentException e) {
            return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(time);
        }
    }

    public boolean isCanBook() {
        // Only exactly zero means full; any other value, including a negative one, counts as
        // bookable.
        return CanBookQuantity != 0;
    }
}
