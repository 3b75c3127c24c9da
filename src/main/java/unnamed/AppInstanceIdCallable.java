/*
 * Looks up the app instance id for the given app info on the service. It returns null and logs a
 * message when analytics storage consent is refused or no app info record exists.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzo appInfo;
    public final zznv service;

    public AppInstanceIdCallable(zznv service, zzo appInfo) {
        super();
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        // Two consent objects must both pass zzh: one the service returns for the required app
        // identifier, and one built from appInfo.zzt. If either fails, the id is withheld.
        if ((!service.N(Preconditions.checkNotNull(appInfo.zza)).zzh()) || (!zzje.zzb(appInfo.zzt).zzh())) {

            service.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        AppInfoRecord info = this.service.i(this.appInfo);
        if (info == null) {

            this.service.zzj().zzu().zza("App info was null when attempting to get app instance id");
            return null;
        }
        return info.getAppInstanceId();
    }
}
