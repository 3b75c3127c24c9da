/*
 * Named zzal function whose zza returns a new zzai holding 0.0 on every call, whatever environment
 * and argument list it receives.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzy;

import java.util.List;

public final class ZeroValueFunction extends zzal {
    public ZeroValueFunction(zzy owner, String str) {
        super(str);
    }
    @Override
    public final zzaq zza(zzh environment, List<zzaq> list) {
        return new zzai(Double.valueOf(0.0));
    }
}
