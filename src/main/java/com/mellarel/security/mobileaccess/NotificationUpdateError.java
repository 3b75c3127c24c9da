/*
 * Error types reported on the notification error stream, each naming itself with a fixed key
 * through stringValue. By default equality is class identity, so two NotificationsDisabled or two
 * CloudConnectionError instances are equal whatever their causes. Unexpected also compares its
 * cause's message, and MobileCredentialNotFound its credential id. As subclasses of
 * java.lang.Error they are unchecked and are not caught by catch (Exception) blocks.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NotificationUpdateError extends Error implements StringValueConvertible {

  public NotificationUpdateError() {
    super();
  }

  public NotificationUpdateError(Throwable cause) {
    super(cause);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Uses getClass rather than instanceof, so a subclass never equals an instance of another
    // subtype.
    return obj != null && obj.getClass().equals(getClass());
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }

  /**
   * An unexpected error occurred.
   */
  public static class Unexpected extends NotificationUpdateError {

    public Unexpected(@NonNull Throwable error) {
      super(error);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (!(obj instanceof NotificationUpdateError.Unexpected)) {
        return false;
      }
      NotificationUpdateError.Unexpected otherError = (NotificationUpdateError.Unexpected) obj;
      // The cause is present because the only constructor requires one. Two Unexpected errors
      // match when their cause messages match, including both being null; for example, two
      // different exceptions with the message "timeout" make equal errors.
      String otherErrorMessage = otherError.getCause().getMessage();
      if (otherErrorMessage == null) {
        return getCause().getMessage() == null;
      }
      return otherErrorMessage.equals(getCause().getMessage());
    }

    @Override
    public int hashCode() {
      int hc = super.hashCode();
      // include the cause message when there is one
      if (getCause() != null && getCause().getMessage() != null) {
        hc = hc * 31 + getCause().getMessage().hashCode();
      }
      return hc;
    }

    @Override
    @NonNull
    public String stringValue() {
      return "unexpected";
    }
  }

  /**
   * The mobile credential was not found on the servers.
   */
  public static class MobileCredentialNotFound extends NotificationUpdateError {

    private final String mCredentialId;

    /**
     * Constructor.
     *
     * @param credentialId The remote identifier for the mobile credential that wasn't found.
     */
    public MobileCredentialNotFound(String credentialId) {
      mCredentialId = credentialId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (!(obj instanceof NotificationUpdateError.MobileCredentialNotFound)) {
        return false;
      }
      NotificationUpdateError.MobileCredentialNotFound otherError =
          (NotificationUpdateError.MobileCredentialNotFound) obj;
      // Compared on credential id alone, and hashCode folds in the same id, so equal errors hash
      // alike.
      return otherError.mCredentialId.equals(mCredentialId);
    }

    /**
     * Gets the remote identifier for the mobile credential.
     *
     * @return The identifier of the mobile credential that wasn't found.
     */
    public String getCredentialId() {
      return mCredentialId;
    }

    @Override
    public int hashCode() {
      return super.hashCode() * 31 + mCredentialId.hashCode();
    }

    @Override
    @NonNull
    public String stringValue() {
      return "mobileCredentialNotFound";
    }
  }

  /**
   * A connection error occurred
   */
  public static class CloudConnectionError extends NotificationUpdateError {

    public CloudConnectionError() {
    }

    public CloudConnectionError(@NonNull Throwable error) {
      super(error);
    }

    @Override
    @NonNull
    public String stringValue() {
      return "cloudConnectionError";
    }
  }

  /**
   * Notifications are disabled
   */
  public static class NotificationsDisabled extends NotificationUpdateError {

    @Override
    @NonNull
    public String stringValue() {
      return "notificationsDisabled";
    }
  }
}
