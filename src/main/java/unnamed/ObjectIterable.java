/*
 * Iterable whose iterator method delegates to IteratorFactory.newIterator on every call.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return IteratorFactory.newIterator();
    }
}
