/*
 * Model wrapper whose constructor accepts options but stores none of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzm;

public final class CommonModelWrapper extends ModelWrapperBase {

    public CommonModelWrapper(zzm options) {
    }
}
