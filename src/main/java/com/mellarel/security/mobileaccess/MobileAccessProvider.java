/*
 * Holds the single process-wide MobileAccess instance: configure builds it once, and getInstance
 * returns it afterwards. Both synchronized methods lock the class, so getInstance sees an instance
 * that configure has finished storing. Calling configure a second time, or getInstance before
 * configure, throws FatalError.
 */
package com.mellarel.security.mobileaccess;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.security.Security;
import java.util.EnumSet;
import java.util.Map;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class MobileAccessProvider {

  private static MobileAccess sMobileAccess;

  @SuppressWarnings("WeakerAccess")
  public static MobileAccess configure(
      @NonNull Application application,
      @Nullable String dbPath,
      @Nullable String pushIntentAction,
      @Nullable String pushSenderId) {

    NotificationsConfiguration notificationsConfiguration = new NotificationsConfiguration(pushIntentAction, null, pushSenderId, null);

    // Convenience overload with no SDK features, ANY_VALID_CERTIFICATE_REQUIRED TLS validation and
    // no instrumentation data.
    return configure(
        application,
        dbPath,
        notificationsConfiguration,
        EnumSet.noneOf(SdkFeature.class),
        CloudTlsValidationMode.ANY_VALID_CERTIFICATE_REQUIRED,
        null);
  }

  @NonNull
  @SuppressWarnings("WeakerAccess")
  public static synchronized MobileAccess configure(
      @NonNull Application application,
      @Nullable String dbPath,
      @Nullable NotificationsConfiguration notificationsConfiguration,
      @NonNull EnumSet<SdkFeature> enabledFeatures,
      @NonNull CloudTlsValidationMode tlsValidationMode,
      @Nullable Map<String, Object> instrumentationData) {
    if (sMobileAccess != null) {
      throw new FatalError("Cannot call configure twice");
    }

    // Without an explicit path, the database goes into the app's no-backup directory, which
    // Android leaves out of backups.
    String databasePath = dbPath != null ? dbPath : new File(application.getNoBackupFilesDir(), "com.mellarel.security.mobileaccess.db").getPath();
    // Security.addProvider ignores a provider whose name is already installed, so any existing
    // "BC" provider is removed first to let the bundled BouncyCastle provider register.
    Security.removeProvider("BC");
    Security.addProvider(new BouncyCastleProvider());

    DefaultMobileAccess defaultMobileAccess = new DefaultMobileAccess(
      application,
      databasePath,
      tlsValidationMode,
      enabledFeatures,
      notificationsConfiguration,
      instrumentationData);
    // The field is set only after construction succeeds, so a constructor that throws leaves
    // configure callable again.
    return sMobileAccess = defaultMobileAccess;
  }

  @NonNull
  public static synchronized MobileAccess getInstance() {
    if (sMobileAccess == null) {
      throw new FatalError("Call configure before calling getInstance");
    }

    return sMobileAccess;
  }
}
