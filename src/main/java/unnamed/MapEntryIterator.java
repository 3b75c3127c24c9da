/*
 * Iterates a SortedEntryMap's entries read-only. It returns every overflow entry first, then the
 * entry list from its last element down to index 0. The overflow iterator is created on first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator delegate;

    public final SortedEntryMap map;

    // Position in the entry list, walked downwards once the overflow entries are exhausted.
    public int index;

    public MapEntryIterator(SortedEntryMap map) {
        this.map = map;
        // index starts at the list size and next() pre-decrements it, so a list of 3 yields
        // elements 2, 1 and 0.
        index = SortedEntryMap.getEntryList(map).size();
    }

    public MapEntryIterator(SortedEntryMap map, MapFieldBuilderHelper helper) {
        this(map);
    }

    public final Iterator entryIterator() {
        if (delegate == null) {
            delegate = SortedEntryMap.getOverflowEntries(map).entrySet().iterator();
        }
        return delegate;
    }

    @Override
    public final boolean hasNext() {
        return (index > 0 && index <= SortedEntryMap.getEntryList(map).size()) || entryIterator().hasNext();
    }

    @Override
    public final Object next() {
        if (entryIterator().hasNext()) {
            return (Map.Entry) entryIterator().next();
        }
        List listData = SortedEntryMap.getEntryList(map);
        // Once index reaches 0 with no overflow entries left, a further call asks for element -1
        // and the list's get throws.
        int i = --index;
        return (Map.Entry) listData.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
