/*
 * Presents a set view that answers membership and size from map, while iteration and array copying
 * come from list, starting at index 0. Map and list must hold the same elements for size and
 * iteration to agree. A key counts as present only when map.get returns non-null.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzbi;
import com.google.android.gms.internal.maps.zzbl;
import com.google.android.gms.internal.maps.zzbm;
import com.google.android.gms.internal.maps.zzbx;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeySetView extends zzbm {
    /**
     * Transient, so default Java serialization skips both fields.
     */
    public final transient zzbl map;
    public final transient zzbi list;

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object key) {
        return this.map.get(key) != null;
    }

    @Override
    public final int a(Object[] array, int i) {
        return this.list.a(array, i);
    }

    @Override
    public final zzbx zzd_3() {
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }

    public KeySetView(zzbl map, zzbi list) {
        this.map = map;
        this.list = list;
    }
}
