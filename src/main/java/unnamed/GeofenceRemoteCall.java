/*
 * Bundles a GeofencingRequest with a PendingIntent so they can be handed to a client later as a
 * RemoteCall. accept forwards both, with the caller's task completion source, to zzE.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofenceRemoteCall implements RemoteCall {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public GeofenceRemoteCall(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    /**
     * The first argument must be a zzdz and the second a TaskCompletionSource, or the casts throw
     * ClassCastException before zzE is reached.
     */
    @Override
    public final void accept(Object register, Object taskCompletionSource) throws RemoteException {
        zzdz z = (zzdz) register;
        z.zzE(this.geofencingRequest, this.pendingIntent, (TaskCompletionSource) taskCompletionSource);
    }
}
