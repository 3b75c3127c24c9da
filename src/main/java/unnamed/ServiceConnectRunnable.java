/*
 * Runs a connection step while holding the serviceOwner lock, so it cannot interleave with other
 * code synchronized on the same owner. After calling zzmq.a with false, it logs "Connected to
 * remote service" and passes connectionListener on. It does those last two steps only when zzal()
 * returns false.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzmq;

public final class ServiceConnectRunnable implements Runnable {
  public final zzgb connectionListener;
  public final zzmq serviceOwner;

  public ServiceConnectRunnable(zzmq serviceOwner, zzgb connectionListener) {
    this.connectionListener = connectionListener;
    this.serviceOwner = serviceOwner;
  }

  @Override
  public final void run() {
    synchronized (serviceOwner) {
      zzmq.a(serviceOwner, false);
      if (!serviceOwner.c.zzal()) {
        serviceOwner.c.zzj().zzc().zza("Connected to remote service");
        serviceOwner.c.zza(connectionListener);
      }
    }
  }
}
