/*
 * ContentObserver that, on each change notification, calls zzh on its zzab owner and then the
 * static zzab.a with that owner, in that order.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.clearcut.zzab;

public final class SettingsChangeObserver extends ContentObserver {
    /**
     * The owner notified on each change, fixed at construction.
     */
    private final zzab owner;

    public SettingsChangeObserver(zzab owner, Handler handler) {
        super(null);
        this.owner = owner;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        this.owner.zzh();
        zzab.a(this.owner);
    }
}
