/*
 * Implements a two-way list iterator over indices 0 to size, where position is the cursor between
 * elements and subclasses supply elements through get. next reads at position then advances;
 * previous steps back then reads, so position 3 with size 3 makes previous return get(2) and leave
 * position 2.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzba;
import com.google.android.gms.internal.maps.zzby;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator4 extends zzby {
    public final int size;
    public int position;

    public abstract Object get(int index);

    public IndexedListIterator4(int size, int position) {
        // Checked before any field is set, using position against size.
        zzba.zzb(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.get(this.position++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.position);
        }
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
