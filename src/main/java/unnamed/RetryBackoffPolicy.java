package unnamed;

import androidx.annotation.GuardedBy;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Exponential backoff logic that handles request retries. If a request does not succeed, we won't
 * retry it until (2 ^ ({@link #failedAttempts}) + a random delay) milliseconds later, capped at
 * {@link #MAX_BACKOFF_MILLIS}. The random delay is to prevent many devices from bursting the
 * server with requests at the same time.
 */
public class RetryBackoffPolicy {

  private static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  private static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

  private final Utils utils;

  /** The number of sequential server or network failures that have occurred. */
  @GuardedBy("this")
  private int failedAttempts;

  /** The number of milliseconds after the epoch time when we can make another request. */
  @GuardedBy("this")
  private long retryAfterTimeMillis;

  public RetryBackoffPolicy() {
    utils = Utils.getInstance();
  }

  /** If the request requires retry, it will wait following the exponential backoff policy. */
  public synchronized boolean shouldAttempt() {
    // A zero failure count allows a request at once, so a stale retryAfterTimeMillis left after a
    // reset never blocks.
    return (failedAttempts == 0 || utils.currentTimeInMillis() > retryAfterTimeMillis);
  }

  private static boolean isTerminalStatus(int status) {
    return (status >= 200 && status < 300)
        || status == 401
        || status == 404;
  }

  private static boolean isRetryableStatus(int status) {
    return status == 429 || (status >= 500 && status < 600);
  }

  /**
   * Runs after failedAttempts is incremented, so the first retryable failure waits 2^1 = 2 ms plus
   * the random delay. The 1,800,000 ms cap applies only to retryable statuses.
   */
  private synchronized long computeBackoffDelay(int status) {
    // A non retryable status waits the default delay.
    if (!isRetryableStatus(status)) {
      return DEFAULT_DELAY_MILLIS;
    }

    // Backoff delay = 2 ^ (failedAttempts) + a random delay, capped at the maximum backoff.
    return (long)
        Math.min(
            Math.pow(2, failedAttempts) + utils.getRandomDelayForSyncPrevention(),
            MAX_BACKOFF_MILLIS);
  }

  private synchronized void resetBackoff() {
    failedAttempts = 0;
  }

  /**
   * Updates the backoff status after each network request. The failure count is reset if the
   * latest request got a terminal status.
   *
   * @param status the http status we got from our server call
   */
  public synchronized void updateBackoff(int status) {

    if (isTerminalStatus(status)) {
      resetBackoff();
      return;
    }

    // Statuses in neither list, such as 400, still count as failures and wait the 24 hour default.
    failedAttempts++;
    long delay = computeBackoffDelay(status);
    retryAfterTimeMillis = utils.currentTimeInMillis() + delay;
  }
}
