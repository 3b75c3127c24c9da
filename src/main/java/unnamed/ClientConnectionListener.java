/*
 * Forwards three zabz callbacks to the held a_2 client. Each runs while holding the lock that
 * a_2.j returns, and releases it in finally so an exception cannot leave it held. zab and zaa both
 * pass a result to a_2.l and then call a_2.p: zab passes RESULT_SUCCESS and zaa passes the
 * ConnectionResult it was given.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.api.internal.zay;

public final class ClientConnectionListener implements zabz {
    public final a_2 client;

    public ClientConnectionListener(a_2 client, zay apiClient) {
        this.client = client;
    }

    @Override
    public final void zab(@Nullable Bundle bundle) {
        a_2.j(client).lock();
        try {
            a_2.l(client, ConnectionResult.RESULT_SUCCESS);
            a_2.p(client);
        }
        finally {
            a_2.j(client).unlock();
        }
    }

    @Override
    public final void zac(int cause, boolean flag) {
        a_2.j(client).lock();
        try {
            // If a_2.q returns true, a_2.m gets false and the cause and flag go to a_2.n;
            // otherwise a_2.m gets true and onConnectionSuspended is called on what a_2.h returns.
            if (a_2.q(client)) {
                a_2.m(client, false);
                a_2.n(client, cause, flag);
            }
            else {
                a_2.m(client, true);
                a_2.h(client).onConnectionSuspended(cause);
            }
        }
        finally {
            a_2.j(client).unlock();
        }
    }

    @Override
    public final void zaa(@NonNull ConnectionResult connectionResult) {
        a_2.j(client).lock();
        try {
            a_2.l(client, connectionResult);
            a_2.p(client);
        }
        finally {
            a_2.j(client).unlock();
        }
    }
}
