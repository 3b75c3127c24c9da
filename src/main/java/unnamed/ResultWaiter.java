/*
 * Runnable that stores the result of service.zze().zzc(service.zzg().f(), zzbh.zzao) in a shared
 * AtomicReference and then wakes a thread waiting on it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final zzjq service;

    public final AtomicReference result;

    public ResultWaiter(zzjq service, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.service.zze().zzc(this.service.zzg().f(), zzbh.zzao));
            } finally {
                // In finally and under the monitor, so a waiter is woken even if the call throws.
                // Only one waiting thread is woken.
                this.result.notify();
            }
        }

    }
}
