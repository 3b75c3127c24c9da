package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

/**
 * Turns a status code into a {@link ConnectionResult}. A non-zero code is reported together with
 * the pending intent from the extras, if any; a zero code is reported as
 * {@link ConnectionResult#INTERNAL_ERROR} unless {@link #isRecoverable} returns true.
 */
public abstract class ConnectionResultCallback extends zzc {

  public final int errorCode;
  @Nullable public final Bundle extras;
  public final BaseGmsClient client;

  @BinderThread
  public ConnectionResultCallback(BaseGmsClient client, int statusCode, Bundle bundle) {
    super(client, Boolean.TRUE);
    this.client = client;
    this.errorCode = statusCode;
    this.extras = bundle;
  }

  @Override
  public final void zza(Object unused) {
    // A zero code reports nothing when isRecoverable is true. Both other paths call h before
    // reporting.
    if (errorCode == 0) {
      if (!isRecoverable()) {
        BaseGmsClient.h(client, 1, null);
        onConnectionResult(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
      }
      return;
    }
    BaseGmsClient.h(client, 1, null);
    PendingIntent pendingIntent =
        extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
    onConnectionResult(new ConnectionResult(errorCode, pendingIntent));
  }

  public abstract boolean isRecoverable();

  public abstract void onConnectionResult(ConnectionResult connectionResult);

  /**
   * Intentionally does nothing.
   */
  @Override
  public final void zzc() {}
}
