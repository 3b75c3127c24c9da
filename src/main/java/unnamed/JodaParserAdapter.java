/*
 * Adapts a Joda-Time DateTimeParser to the TimeParser interface by delegating both parsing and
 * length estimation to the wrapped parser.
 */
package unnamed;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

public class JodaParserAdapter implements TimeParser {
    public final DateTimeParser parser;

    public JodaParserAdapter(DateTimeParser parser) {
        this.parser = parser;
    }

    public static TimeParser wrap(DateTimeParser dateTimeParser) {
        // A parser that already is a TimeParserBridge is cast and returned as it is rather than
        // wrapped a second time. A null parser gives null.
        if (dateTimeParser instanceof TimeParserBridge) {
            return (TimeParser) dateTimeParser;
        }
        if (dateTimeParser == null) {
            return null;
        }
        return new JodaParserAdapter(dateTimeParser);
    }

    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        // The CharSequence is turned into a String because Joda's DateTimeParser.parseInto takes a
        // String. The returned position comes straight from the wrapped parser.
        return this.parser.parseInto(bucket, text.toString(), position);
    }

    @Override
    public int estimateParsedLength() {
        return this.parser.estimateParsedLength();
    }

    public DateTimeParser getParser() {
        return this.parser;
    }
}
