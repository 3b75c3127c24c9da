/*
 * Serves as an entry-set view whose answers come from the ImmutableMap returned by getMap.
 * Membership, size and hash code read the map directly rather than any stored entries. For Java
 * serialization the set is written as an EntrySetSerializedForm holding only the map, and reading
 * that form back yields the map's own entrySet.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;

import javax.annotation.CheckForNull;

@GwtCompatible(
        emulated = true
)
public abstract class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {

    public abstract ImmutableMap<K, V> getMap();

    @Override
    public boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>)object;
            // An absent key or a null mapped value makes get return null, so such entries never
            // count as contained; otherwise the values must be equal.
            V value = this.getMap().get(entry.getKey());
            return value != null && value.equals(entry.getValue());
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.getMap().size();
    }

    @Override
    public boolean g() {
        return this.getMap().i();
    }

    @Override
    public int hashCode() {
        return this.getMap().hashCode();
    }

    @J2ktIncompatible
    @GwtIncompatible
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization is refused; streams must carry the EntrySetSerializedForm
        // produced by writeReplace.
        throw new InvalidObjectException("Use EntrySetSerializedForm");
    }

    @Override
    @GwtIncompatible
    public boolean m() {
        return this.getMap().h();
    }

    @Override
    @J2ktIncompatible
    @GwtIncompatible
    public Object writeReplace() {
        return new ImmutableEntrySet.EntrySetSerializedForm<>(this.getMap());
    }

    @GwtIncompatible
    @J2ktIncompatible
    public static class EntrySetSerializedForm<K, V> implements Serializable {
        public final ImmutableMap<K, V> map;
        private static final long serialVersionUID = 0L;

        public EntrySetSerializedForm(ImmutableMap<K, V> map) {
            this.map = map;
        }

        public Object readResolve() {
            // Rebuilds the set from the restored map rather than restoring this object.
            return this.map.entrySet();
        }
    }
}
