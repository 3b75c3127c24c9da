/*
 * Immutable pair of a ConnectionResult and an int status code. The constructor rejects a null
 * result, while any int, including zero or a negative one, is kept as given.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResultWithCode {
   public final ConnectionResult connectionResult;
   public final int statusCode;

   public ConnectionResultWithCode(ConnectionResult connectionResult, int statusCode) {
      Preconditions.checkNotNull(connectionResult);
      this.connectionResult = connectionResult;
      this.statusCode = statusCode;
   }

   public final int getStatusCode() {
      return this.statusCode;
   }

   public final ConnectionResult getConnectionResult() {
      return this.connectionResult;
   }
}
