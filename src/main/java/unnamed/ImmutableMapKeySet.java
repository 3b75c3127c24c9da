/*
 * Key-set view over an immutable map. Membership and size come from the map, while iteration and
 * copying to an array come from a separate key list. The map and the list must hold the same keys
 * for size and iteration to agree.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzee;
import com.google.android.gms.internal.vision.zzef;
import com.google.android.gms.internal.vision.zzej;
import com.google.android.gms.internal.vision.zzfa;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableMapKeySet<K> extends zzej<K> {
    public final transient zzef<K, ?> map;
    public final transient zzee<K> keyList;

    public ImmutableMapKeySet(zzef<K, ?> map, zzee<K> keyList) {
        super();
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int a(Object[] array, int offset){
        return zze().a(array, offset);
    }

    @Override
    public final boolean contains(@NullableDecl Object obj){
        // Membership is a non-null get, so a key mapped to null would read as absent.
        return (this.map.get(obj) != null);
    }

    @Override
    public final boolean g(){
        return (true);
    }

    @Override
    public final Iterator iterator(){
        return (zza());
    }

    @Override
    public final int size(){
        return (this.map.size());
    }

    @Override
    public final zzfa<K> zza(){
        // The key list's iterator is cast to the zzfa iterator type returned by both iterator
        // methods.
        return ((zzfa<K>)zze().iterator());
    }

    @Override
    public final zzee<K> zze(){
        return (this.keyList);
    }
}
