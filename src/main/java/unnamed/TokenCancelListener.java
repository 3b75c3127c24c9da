/*
 * When the token is canceled, calls service.zzw with the stored listener key, true and a new
 * TaskCompletionSource. Any RemoteException from that call is caught and dropped, so onCanceled
 * never passes one on.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenCancelListener implements OnTokenCanceledListener {
    public final zzdz service;
    public final ListenerHolder.ListenerKey listenerKey;

  public TokenCancelListener(zzdz service, ListenerHolder.ListenerKey listenerKey) {
    this.service = service;
    this.listenerKey = listenerKey;
  }

  @Override
  public final void onCanceled() {
    zzdz service = this.service;
    ListenerHolder.ListenerKey listenerKey = this.listenerKey;
    try {
      service.zzw(listenerKey, true, new TaskCompletionSource<>());
    } catch (RemoteException ignored) { }
  }
}
