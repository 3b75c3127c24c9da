/*
 * A bookable date: a date string plus how many bookings remain, with helpers that parse the date
 * through Joda-Time and turn the count into a label.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import org.joda.time.DateTime;

/**
 * [预约功能]可预约日期 JSON 对象
 */
public class VaDate {
    String BookDate;
    long CanBookQuantity;

    public VaDate(String bookDate, long canBookQuantity) {
        BookDate = bookDate;
        CanBookQuantity = canBookQuantity;
    }

    public static VaDate newTestInstance() {
        String nowStr = DateTime.now().toString();
        // Test value built from the current time with quantity 8888, which displays as 99+.
        return new VaDate(nowStr, 8888);
    }

    public String getBookDate() {
        return BookDate;
    }

    public long getCanBookQuantity() {
        return CanBookQuantity;
    }

    public String getCanBookQuantityStr() {
        // Counts above 99 show as 99+, so 100 gives "99+" and 99 gives "99".
        if (CanBookQuantity > 99) {
            return "99+";
        }
        return "" + CanBookQuantity;
    }

    public DateTime getHandoverHouseDateTime() {
        return new DateTime(BookDate);
    }

    public boolean isCanBook() {
        return true;
    }
}
