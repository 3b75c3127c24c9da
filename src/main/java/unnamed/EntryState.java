/*
 * Holds mutable flags, state, timestamp and payload for an entry tied to a fixed zzds owner; a
 * null owner throws NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;

import java.util.Objects;

public final class EntryState {
    public final zzds owner;
    public int flags;
    public int state;
    public long timestamp;
    public Object payload;

    public EntryState(zzds owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
