/*
 * Set view of a SortedKeyMap's entries that reads and writes straight through to the map and keeps
 * no state of its own. An entry is a member when the map's value for its key equals the entry's
 * value. add and remove test membership first, so add writes only when the pair is absent and
 * remove deletes a key only when its current value matches.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view backed by a {@link SortedKeyMap}.
 */
public class MapEntrySet<E extends Comparable<E>, V> extends AbstractSet<Map.Entry<E, V>> {
    private final SortedKeyMap<E, V> backingMap;

    public MapEntrySet(SortedKeyMap<E, V> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Iterator<Map.Entry<E, V>> iterator() {
        return new EntryIterator(backingMap, null);
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public boolean contains(Object obj) {
        // An argument that is not a Map.Entry throws a ClassCastException rather than returning
        // false.
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        Object o1 = backingMap.get(entry.getKey());
        Object o2 = entry.getValue();
        // Equality is null-tolerant: if get returns null for an absent key, an entry with a null
        // value still counts as contained.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @Override
    public boolean add(Map.Entry<E, V> entry) {
        // Example: with k mapped to v, adding (k, v) returns false and changes nothing, while
        // adding (k, w) passes k and w to putEntry and returns true.
        if (!contains(entry)) {
            backingMap.putEntry(entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        if (contains(entry)) {
            backingMap.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        backingMap.clear();
    }
}
