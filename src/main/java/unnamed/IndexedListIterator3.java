/*
 * A two-way list iterator over indices 0 to size - 1 that asks subclasses for elements through
 * getElement. position is a cursor that sits between elements. next reads at the cursor and then
 * moves forward. previous moves back and then reads. A next followed by a previous therefore
 * returns the same element twice.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzat;
import com.google.android.gms.internal.mlkit_common.zzt;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator3 extends zzat {
    public final int size;
    /**
     * The cursor runs from 0 to size. nextIndex returns it as is and previousIndex returns it
     * minus one, which is -1 at the start.
     */
    public int position;

    public IndexedListIterator3(int i, int i2) {
        zzt.zzb(i2, i, "index");
        this.size = i;
        this.position = i2;
    }

    /**
     * Called only with an index from 0 to size - 1, since next and previous check bounds first.
     */
    public abstract Object getElement(int i2);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With position 2, next returns element 2 and leaves position at 3.
        int i = this.position;
        this.position = i + 1;
        return getElement(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // With position 3, previous returns element 2 and leaves position at 2.
        int i = this.position - 1;
        this.position = i;
        return getElement(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
