/*
 * Narrows FilteredKeyMultimap to Guava's ListMultimap. The constructor hands the list multimap and
 * the key predicate to the superclass. Each override calls the superclass method and casts the
 * result to the list-typed form.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.ListMultimap;

import java.util.List;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class FilteredKeyListMultimap<K, V> extends FilteredKeyMultimap<K, V> implements ListMultimap<K, V> {

    public FilteredKeyListMultimap(ListMultimap<K, V> attachedMultimap, Predicate<? super K> keyPredicate) { super(attachedMultimap, keyPredicate); }

    /**
     * These casts depend on the superclass returning the ListMultimap given to the constructor,
     * and on it returning List views for its values.
     */
    @Override
    public ListMultimap<K, V> unfiltered() { return (ListMultimap<K, V>) super.unfiltered(); }

    @Override
    public List<V> get(K key) {
        return (List<V>) super.get(key);
    }

    @Override
    public List<V> removeAll(@CheckForNull Object key) {
        return (List<V>) super.removeAll(key);
    }

    @Override
    public List<V> replaceValues(K key, Iterable<? extends V> values) {
        return (List<V>) super.replaceValues(key, values);
    }
}
