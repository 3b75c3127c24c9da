/*
 * Converts ReadableInterval objects for Joda-Time. It reports an interval's duration, splits it
 * into period field values, and copies it into a writable interval. One shared INSTANCE serves all
 * three converter roles. Every method that takes an object casts it to ReadableInterval, so other
 * types throw ClassCastException.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritableInterval;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableInterval;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PeriodConverter;

public class ReadableIntervalConverter extends AbstractConverter
        implements IntervalConverter, DurationConverter, PeriodConverter {
    public static final ReadableIntervalConverter INSTANCE = new ReadableIntervalConverter();

    @Override
    public long getDurationMillis(Object obj) {
        return ((ReadableInterval) obj).toDurationMillis();
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInterval.class;
    }

    @Override
    public boolean isReadableInterval(Object obj, Chronology chronology) {
        // Returns true for any input, because the supported type is itself ReadableInterval.
        return true;
    }

    @Override
    public void setInto(ReadWritablePeriod writablePeriod, Object object, Chronology chronology) {
        ReadableInterval interval = (ReadableInterval) object;
        int[] chrono;
        // If no chronology is given, the interval's own chronology from
        // DateTimeUtils.getIntervalChronology splits the span from start to end millis into field
        // values for the period.
        chrono = (chronology == null ?
                DateTimeUtils.getIntervalChronology(interval) : chronology).get(writablePeriod, interval.getStartMillis(), interval
                .getEndMillis());

        // Values are written by index, so the array's order follows the writable period's field
        // order.
        for(int i = 0; i < chrono.length; ++i) {
            writablePeriod.setValue(i, chrono[i]);
        }
    }

    @Override
    public void setInto(ReadWritableInterval writableInterval, Object object, Chronology chronology) {
        ReadableInterval source = (ReadableInterval) object;
        // Copies start and end first. The chronology is then set on its own, from the argument if
        // given or else from the source.
        writableInterval.setInterval(source);
        if (chronology != null) {
            writableInterval.setChronology(chronology);
        } else {
            writableInterval.setChronology(source.getChronology());
        }
    }
}
