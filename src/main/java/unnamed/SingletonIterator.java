/*
 * Iterator over exactly one element, which may be null: the first next() returns it, and hasNext()
 * is false afterwards.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzfa;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzfa {

    public final Object element;
    /**
     * Whether the element has already been returned.
     */
    public boolean consumed;

    public SingletonIterator(final Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        // Once consumed, next() throws NoSuchElementException instead of repeating the element.
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return element;
        }
    }
}
