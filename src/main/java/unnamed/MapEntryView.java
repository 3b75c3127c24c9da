/*
 * Presents the pairs held by a KeyValueArray as an indexed, read-only list of immutable map
 * entries. Size and bounds come from the source's entry count, and each get builds a new entry
 * from the source's key-value array.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzde;
import com.google.android.gms.internal.vision.zzee;

import java.util.AbstractMap;

public final class MapEntryView extends zzee {

    public final KeyValueArray source;

    public MapEntryView(KeyValueArray source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        zzde.zza(index, KeyValueArray.entryCount(source));
        // keys and values alternate in one array
        Object[] keysAndValues = KeyValueArray.keysAndValues(source);
        // Entry i's key sits at slot 2i and its value at slot 2i + 1; e.g. index 2 reads slots 4
        // and 5.
        int keyIndex = index * 2;
        Object key = keysAndValues[keyIndex];
        Object value = KeyValueArray.keysAndValues(source)[keyIndex + 1];
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return KeyValueArray.entryCount(source);
    }

    @Override
    public final boolean g() {
        return true;
    }
}
