/*
 * Wraps a task so that running it calls the service's h0, then hands the task to t, then calls l0,
 * in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmy;
import com.google.android.gms.measurement.internal.zznv;

public final class ServiceTaskRunnable implements Runnable {
    public final zznv service;

    public final Runnable task;

    public ServiceTaskRunnable(zzmy owner, zznv service, Runnable task) {
        super();
        this.service = service;
        this.task = task;
    }

    @Override
    public final void run() {
        this.service.h0();
        this.service.t(this.task);
        this.service.l0();
    }
}
