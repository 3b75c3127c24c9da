/*
 * Subclass of com.google.common.collect.i built on a SortedMap of value collections that returns
 * asMap and keySet as SortedMap and SortedSet; those casts succeed only when the superclass hands
 * back sorted views.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

@GwtCompatible
public abstract class SortedMultimapBase<K, V> extends com.google.common.collect.i<K,V>
 {
    @Override
    public SortedMap<K, Collection<V>> asMap() {
        return (SortedMap<K, Collection<V>>) super.asMap();
    }

    @Override
    public SortedSet<K> keySet() {
        return (SortedSet<K>) super.keySet();
    }

    public SortedMultimapBase(SortedMap<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public Set<K> d() {
        return w();
    }
}
