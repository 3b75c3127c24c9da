/*
 * A Boolean-typed GservicesValue whose constructor hands the key and default value straight to the
 * GservicesValue base class.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesBooleanValue extends GservicesValue<Boolean> {
    public GservicesBooleanValue(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Boolean bool = (Boolean) this.zzb;
        throw null;
    }
}
