/*
 * Calls a() on the service's p field each time it runs, on whichever thread executes this
 * Runnable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjq;

public final class ServiceRunnable implements Runnable {
    public final zzjq service;

    public ServiceRunnable(zzjq serviceImpl) {
        this.service = serviceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.p.a();
    }
}
