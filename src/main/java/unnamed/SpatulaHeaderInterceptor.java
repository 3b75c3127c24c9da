/*
 * Adds an X-Goog-Spatula header to outgoing requests, with its value taken from the provider given
 * at construction.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzkg;
import com.google.android.gms.internal.firebase_ml.zzkj;
import com.google.android.gms.internal.firebase_ml.zzsb;

import java.io.IOException;

public final class SpatulaHeaderInterceptor extends zzkj {
    public final zzsb spatulaProvider;

    public SpatulaHeaderInterceptor(zzsb spatulaProvider) {
        this.spatulaProvider = spatulaProvider;
    }

    @Override // com.google.android.gms.internal.firebase_ml.zzkj
    public final void zza(zzkg<?> request) throws IOException {
        // The parent's handling runs first; the header is then added through zzfr().zzf with the
        // value from zzsb.b.
        super.zza(request);
        request.zzfr().zzf("X-Goog-Spatula", zzsb.b(this.spatulaProvider));
    }
}
