/*
 * Holds one date in several linked forms: a string, a Date, a GregorianCalendar and two weekday
 * labels. setDatestr and setDate fill in only those forms that are still null, so the first value
 * supplied decides the rest and later calls do not overwrite fields already set.
 */
package com.jalnerex.virtualcardqr;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Datedesc {
    public String chweekname = null;
    public String enweekname = null;

    public String getChweekname()
    {
        return chweekname;
    }

    public String getEnweekname()
    {
        return enweekname;
    }

    /**
     * Maps DAY_OF_WEEK (1 is Sunday through 7 is Saturday) to a fixed escaped label; a null
     * calendar or any value outside 1 to 7 yields null.
     */
    public String getChweekname(Calendar calendar)
    {
        if (null == calendar)
            return null;

        if (2 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u4e00";
        else if (3 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u4e8c";
        else if (4 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u4e09";
        else if (5 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u56db";
        else if (6 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u4e94";
        else if (7 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u516d";
        else if (1 == calendar.get(Calendar.DAY_OF_WEEK))
            return "\u5468\u65e5";
        else
            return null;
    }

    /**
     * Uses the same mapping as the escaped version but returns upper-case English names, for
     * example DAY_OF_WEEK 2 gives MONDAY.
     */
    public String getEnweekname(Calendar calendar)
    {
        if (null == calendar)
            return null;

        if (2 == calendar.get(Calendar.DAY_OF_WEEK))
            return "MONDAY";
        else if (3 == calendar.get(Calendar.DAY_OF_WEEK))
            return "TUESDAY";
        else if (4 == calendar.get(Calendar.DAY_OF_WEEK))
            return "WEDNESDAY";
        else if (5 == calendar.get(Calendar.DAY_OF_WEEK))
            return "THURSDAY";
        else if (6 == calendar.get(Calendar.DAY_OF_WEEK))
            return "FRIDAY";
        else if (7 == calendar.get(Calendar.DAY_OF_WEEK))
            return "SATURDAY";
        else if (1 == calendar.get(Calendar.DAY_OF_WEEK))
            return "SUNDAY";
        else
            return null;
    }

    public Date date;
    public Date getDate()
    {
        return date;
    }

    public String datestr;
    public String getDatestr()
    {
        return datestr;
    }

    public GregorianCalendar gcdate;
    public GregorianCalendar getGcdate()
    {
        return gcdate;
    }

    public Datedesc()
    {
    }

    public void setEnweekname(String enweekname)
    {
        this.enweekname = enweekname;
    }

    public void setChweekname(String chweekname)
    {
        this.chweekname = chweekname;
    }

    /**
     * Derived fields are filled only when null, so calling this again with another string changes
     * datestr alone and leaves date, gcdate and both week names as they were.
     */
    public void setDatestr(String datestr)
    {
        this.datestr = datestr;

        if (null == date)
            this.date = PDate.getDateByStrFormat(this.datestr);

        // gcdate is built from date, so this step relies on date having been set or parsed just
        // above.
        if (null == gcdate)
        {
            this.gcdate = new GregorianCalendar();
            this.gcdate.setTime(date);
        }

        if (null == chweekname)
            chweekname = getChweekname(gcdate);

        if (null == enweekname)
            enweekname = getEnweekname(gcdate);
    }

    /**
     * Mirrors setDatestr in the other direction: the string is produced from the Date, and the
     * calendar and week names are filled only when still null.
     */
    public void setDate(Date date)
    {
        this.date = date;

        if (null == datestr)
            datestr = PDate.getDateTimeAcdFormat(date);

        if (null == gcdate)
        {
            gcdate = new GregorianCalendar();
            gcdate.setTime(date);
        }

        if (null == chweekname)
            chweekname = getChweekname(gcdate);

        if (null == enweekname)
            enweekname = getEnweekname(gcdate);
    }

    /**
     * Stores the calendar only; date, datestr and the week names are not recomputed from it.
     */
    public void setGcdate(GregorianCalendar gcdate)
    {
        this.gcdate = gcdate;
    }

    public String getMonthday()
    {
        // Drops the first five characters, so a string shaped yyyy-MM-dd leaves MM-dd; a shorter
        // string makes substring throw.
        if (null != datestr)
            return datestr.substring(5);

        return null;
    }
}
