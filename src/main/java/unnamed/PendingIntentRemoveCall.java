/*
 * Packages a PendingIntent as a RemoteCall whose accept casts the client to zzdz and the source to
 * TaskCompletionSource, then passes the intent and source to zzx with null as the third argument.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRemoveCall implements RemoteCall {
    public final PendingIntent pendingIntent;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        // Both casts run before zzx, so a client or source of another type throws
        // ClassCastException without reaching it.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        zzdz locationClient = (zzdz) client;
        Api.ClientKey clientKey = zzbi.j;
        locationClient.zzx(this.pendingIntent, taskCompletionSource, null);
    }

    public PendingIntentRemoveCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
