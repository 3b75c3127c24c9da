/*
 * Forwards events to a zzjq instance under the origin "auto". A null or empty source routes the
 * event to zzb, and any other source routes it to zza, with the source passed as an extra
 * argument.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzjq;

public final class AnalyticsEventForwarder implements EventLogger {
    public final zzjq analytics;

    @Override
    public final void logEvent(String source, String name, Bundle params) {
        if (TextUtils.isEmpty(source)) {
            this.analytics.zzb("auto", name, params);
        } else {
            this.analytics.zza("auto", name, params, source);
        }
    }

    public AnalyticsEventForwarder(zzjq analytics) {
        this.analytics = analytics;
    }
}
