/*
 * Decoded result that holds a label and an optional count, with the new read position passed to
 * the base class. The counted flag shows whether a count was given, since the two-argument
 * constructor leaves count at zero.
 */
package unnamed;

public final class LabeledCount extends DecodedValueBase {

    public final int count;
    public final String label;
    public final boolean counted;

    public LabeledCount(int newPos, String label) {
        super(newPos);
        this.label = label;
        counted = false;
        count = 0;
    }

    public LabeledCount(int newPos, String label, int count) {
        super(newPos);
        this.counted = true;
        this.count = count;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public boolean isCounted() {
        return counted;
    }
}
