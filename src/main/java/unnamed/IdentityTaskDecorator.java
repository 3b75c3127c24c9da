/*
 * Implements zzdd as a pass-through: both zza overloads return the given Runnable or Callable
 * itself, with no wrapping.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.concurrent.Callable;

public final class IdentityTaskDecorator implements zzdd {
    @Override
    public final Runnable zza(Runnable runnable) {
        return runnable;
    }

    @Override
    public final <V> Callable<V> zza(Callable<V> callable) {
        return callable;
    }
}
