/*
 * A read-only list iterator over positions 0 to size-1, where subclasses supply each element
 * through get and index is the cursor between elements. next reads at the cursor and then
 * advances; previous steps back and then reads.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

@GwtCompatible
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E>
{
    public final int size;
    public int index;
    
    public IndexedListIterator(final int size) {
        this(size, 0);
    }
    
    public IndexedListIterator(final int size, int index) {
        // Accepts a start index from 0 to size inclusive, so an iterator may begin at the end; any
        // other index throws IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }
    
    public abstract E get(final int index);
    
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }
    
    @Override
    public final E next() {
        if (this.hasNext()) {
            // For example, with size 3 and index 1, next returns get(1) and moves to 2, then
            // previous returns get(1) again.
            return this.get(this.index++);
        }
        throw new NoSuchElementException();
    }
    
    @Override
    public final int nextIndex() {
        return this.index;
    }
    
    @Override
    public final E previous() {
        if (this.hasPrevious()) {
            return this.get(--this.index);
        }
        throw new NoSuchElementException();
    }
    
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
