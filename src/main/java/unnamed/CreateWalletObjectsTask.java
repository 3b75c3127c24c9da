package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.wallet.zzab;
import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.zzas;

/**
 * Google API call that, once run against the connected client, forwards the wallet-objects request
 * and its flags to zzp and then records a success Status.
 */
public final class CreateWalletObjectsTask extends zzas {
  public final CreateWalletObjectsRequest request;
  public final int requestFlags;

  public CreateWalletObjectsTask(
      zzab owner, GoogleApiClient googleApiClient, CreateWalletObjectsRequest request, int requestFlags) {
    super(googleApiClient);
    this.request = request;
    this.requestFlags = requestFlags;
  }

  @Override
  public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    // The client passed in must be a zzy, since it is cast before delegating to zza.
    zza((zzy) anyClient);
  }

  @Override
  public final void zza(zzy client) {
    client.zzp(this.request, this.requestFlags);
    // The success status is set only after zzp returns.
    setResult(Status.RESULT_SUCCESS);
  }
}
