/*
 * Wraps a device orientation request and its listener holder as a RemoteCall. accept casts the
 * client to zzdz and the completion source to TaskCompletionSource, then passes both stored values
 * and the source to zzC. A client or source of another type throws ClassCastException before zzC
 * runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeviceOrientationRequestCall implements RemoteCall {
    public final ListenerHolder listenerHolder;
    public final DeviceOrientationRequest request;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((zzdz) client).zzC(this.listenerHolder, this.request, (TaskCompletionSource) completionSource);
    }

    public DeviceOrientationRequestCall(ListenerHolder listenerHolder, DeviceOrientationRequest request) {
        this.listenerHolder = listenerHolder;
        this.request = request;
    }
}
