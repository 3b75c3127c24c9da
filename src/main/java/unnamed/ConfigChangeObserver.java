package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhj;

/**
 * {@link ContentObserver} that calls {@code zzhj.zzc()} on every change.
 *
 */
public final class ConfigChangeObserver extends ContentObserver {
    public ConfigChangeObserver(ConfigHolder2 configHolder, Handler handler) {
        // With a null Handler, onChange is delivered on the thread that reports the change. The
        // arguments are not kept.
        super(null);

    }

    @Override
    public final void onChange(boolean selfChange) {
        zzhj.zzc();
    }
}
