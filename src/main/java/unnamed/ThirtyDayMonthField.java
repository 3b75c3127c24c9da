/*
 * Calendar arithmetic for a thirteen-month year: twelve months of 30 days and a thirteenth of 5
 * days, or 6 days when year & 3 is 3. Month spans use fixed constants, with 2,592,000,000 ms per
 * 30-day month and 31,557,600,000 ms for a 365.25-day year.
 */
package unnamed;

import org.joda.time.Chronology;

public abstract class ThirtyDayMonthField extends org.joda.time.chrono.a_2 {
    private static final long serialVersionUID = 261387371998L;
    private static final long MILLIS_PER_MONTH = 2592000000L;
    private static final long MILLIS_PER_YEAR = 31557600000L;
    
    public ThirtyDayMonthField(
            Chronology chronology,
            Object parameter,
            int setting) {
        super(chronology, parameter, setting);
    }

    @Override
    public int s(int month) {
        if (month == 13) {
            return 6;
        }
        return 30;
    }

    @Override
    public int F(long instant) {
        // Given day of year d from p, the month is (d - 1) / 30 + 1; e.g. d = 61 gives 3 and d =
        // 365 gives 13.
        return ((p(instant) - 1) / 30) + 1;
    }

    @Override
    public int l(long instant) {
        // The same d gives a day of month of (d - 1) % 30 + 1; e.g. d = 61 gives 1 and d = 365
        // gives 5.
        return ((p(instant) - 1) % 30) + 1;
    }

    @Override
    public int x(int year, int month) {
        if (month == 13) {
            return T(year) ? 6 : 5;
        }
        return 30;
    }

    @Override
    public int r() {
        return 30;
    }

    @Override
    public int z() {
        return 13;
    }

    @Override
    public int G(long millis, int year) {
        // Counts whole 30-day spans elapsed since P(year), so month 13 starts after 12 spans.
        return (int) ((millis - P(year)) / MILLIS_PER_MONTH) + 1;
    }

    @Override
    public long H(int year, int month) {
        // Month m starts (m - 1) * 30 days into the year; year plays no part, because every month
        // before 13 has 30 days.
        return ((month - 1) * MILLIS_PER_MONTH);
    }

    @Override
    public long N(long minuendInstant, long subtrahendInstant) {
        int minuendYear = M(minuendInstant);
        int subtrahendYear = M(subtrahendInstant);

        long minuendRem = minuendInstant - P(minuendYear);
        long subtrahendRem = subtrahendInstant - P(subtrahendYear);

        int difference = minuendYear - subtrahendYear;
        // The year difference drops by one when the minuend is earlier in its year than the
        // subtrahend is in its own; e.g. early in year 5 against late in year 3 gives 1.
        if (minuendRem < subtrahendRem) {
            difference--;
        }
        return difference;
    }

    @Override
    public long i() {
        return MILLIS_PER_YEAR;
    }

    @Override
    public long h() {
        return MILLIS_PER_MONTH;
    }

    @Override
    public long j() {
        return MILLIS_PER_YEAR / 2;
    }

    @Override
    public boolean T(int year) {
        // Matches years 3, 7, 11 and so on, one year in four.
        return (year & 3) == 3;
    }

    @Override
    public long U(long fromLong, int year) {
        long datePart = D(fromLong);
        int toYear = M(fromLong);
        int dayOfYear = q(fromLong, toYear);

        // Day 366 exists only where T is true, so moving it into another year shifts it back to
        // day 365.
        if (dayOfYear > 365) {
            // handle leap years
            if (!this.T(year)) {
                dayOfYear -= 1; // skip 366
            }
        }

        return Q(year, 1, dayOfYear) + datePart;
    }
}
