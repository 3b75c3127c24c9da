/*
 * A BasePendingResult tied to a GoogleApiClient that, when asked for a failed result, returns the
 * Result fixed at construction, whatever Status is passed.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {
    public final Result result;

    public ConstantPendingResult(GoogleApiClient googleApiClient, Result r) {
        super(googleApiClient);
        result = r;
    }

    @Override
    public final R createFailedResult(Status status) {
        // Unchecked cast: the stored result must really be an R.
        return (R) result;
    }
}
