/*
 * Watches for content changes and, on any change, sets the owner's AtomicBoolean (reached through
 * zzgn.a) to true.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzgn;

public final class SettingsChangeObserver2 extends ContentObserver {
    public final zzgn owner;

    public SettingsChangeObserver2(zzgn owner, Handler handler) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean z) {
        // The flag is set, not toggled, so repeated changes leave it true.
        zzgn.a(this.owner).set(true);
    }
}
