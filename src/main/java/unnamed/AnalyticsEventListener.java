/*
 * Relays analytics events whose name appears in connector.a, turning each match into a fresh
 * Bundle that is handed to onMessageTriggered, with the value 2, on the object zze.a returns.
 * Other names are dropped with no effect.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzb;
import com.google.firebase.analytics.connector.internal.zze;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final zze connector;

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (!this.connector.a.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle holds only zzb.zza's result for the name, under the key "events". Params and
        // timestamp are not copied.
        bundle.putString("events", zzb.zza(name));
        zze.a(this.connector).onMessageTriggered(2, bundle);
    }

    public AnalyticsEventListener(zze connector) {
        this.connector = connector;
    }
}
