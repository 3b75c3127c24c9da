/*
 * A bidirectional list iterator over indices 0 to size that delegates element lookup to the
 * abstract elementAt. A single cursor, position, sits between elements. next reads at the cursor
 * and then advances, while previous steps back first and then reads there, so calling next and
 * then previous returns the same element twice.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzac;
import com.google.android.gms.internal.mlkit_vision_common.zzf;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator2<E> extends zzac<E> {
    public final int size;
    public int position;

    /**
     * Constructs an iterator positioned at the {@code position}th element of the list {@code size}
     * elements long.
     */
    public IndexedListIterator2(int size, int position) {
        zzf.zzb(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        // The post-increment returns the element at the current cursor and then moves past it. For
        // example, with position 0 this reads elementAt(0) and leaves position at 1.
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The pre-decrement moves the cursor back first, so with position 1 this reads
        // elementAt(0) and leaves position at 0.
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start, matching the ListIterator convention.
        return position - 1;
    }
}
