package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A BasePendingResult that does not support creating failed results. */
public final class UnsupportedFailedResult<R extends Result> extends BasePendingResult<R> {
  /**
   * Constructs an UnsupportedFailedResult with the specified google api client instance.
   *
   * @param googleApiClient The GoogleApiClient.
   */
  public UnsupportedFailedResult(@Nullable GoogleApiClient googleApiClient) {
    // The client may be null.
    super(googleApiClient);
  }

  @Override
  public final R createFailedResult(Status status) {
    // This always throws, so the base class can never build a failed result from a Status.
    throw new UnsupportedOperationException("Creating failed results is not supported");
  }
}
