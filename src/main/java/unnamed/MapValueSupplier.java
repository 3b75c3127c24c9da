/*
 * Supplies, through zzp, the String stored under key.b in the map from source.zzg().
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzab;
import com.google.android.gms.internal.clearcut.zzae;

public final class MapValueSupplier
implements ValueSupplier {
    public final zzae key;
    public final zzab source;

    public MapValueSupplier(zzae key, zzab source) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object zzp() {
        // An absent key yields null; a non-String value throws ClassCastException.
        return (String)this.source.zzg().get(this.key.b);
    }
}
