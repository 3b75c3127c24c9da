/*
 * Provides the client-builder hook for a sign-in API. buildClient receives the context, looper,
 * client settings, an options object and the connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.signin.zac;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be a zac; any other type makes the cast throw
        // ClassCastException.
        zac options = (zac) obj;
        // Reads the static zaa value from SignInClientImpl.
        int clientFlag = SignInClientImpl.zaa;
        throw null;
    }
}
