/*
 * Public entry point of the SDK; MobileAccessProvider.configure creates the implementation. It
 * covers several areas: querying and deleting mobile credentials, handling notifications, and
 * add/remove pairs for each listener kind. It also covers per-reader access and reader-action
 * requests, credential sync, Salto door opening, push tokens and JWT requests, and Bluetooth and
 * NFC settings. Every method that takes a listener or completion handler returns void, so its
 * outcome comes back through that callback. Getters return current state directly.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unused")
public interface MobileAccess {

  @NonNull
  Collection<MobileCredential> getMobileCredentials();

  @NonNull
  Collection<MobileCredential> getMobileCredentials(@Nullable MobileCredentialFilter filter);

  @Nullable
  MobileCredential getMobileCredential(@NonNull String id);

  /**
   * The listener is nullable, so a deletion can be started with no callback at all.
   */
  void deleteMobileCredential(
          @NonNull MobileCredential mobileCredential,
          @NonNull DeleteOption option,
          @Nullable CredentialDeleteListener listener);

  void markNotificationAsRead(@NonNull Notification notification);

  void deleteNotification(@NonNull Notification notification);

  @NonNull
  Collection<MobileAccessState> getMobileAccessStates();

  boolean getAutomaticAccessEnabled();

  void setAutomaticAccessEnabled(boolean value);

  void setScanning(boolean scanning);

  /**
   * Each add method has a matching remove method that takes the same listener type.
   */
  void addSdkFeatureStateListener(@NonNull SdkFeatureStateListener listener);

  void removeSdkFeatureStateListener(@NonNull SdkFeatureStateListener listener);

  void addDigitalIdListener(@NonNull DigitalIdListener listener);

  void removeDigitalIdListener(@NonNull DigitalIdListener listener);

  void addSaltoUpdateListener(@NonNull SaltoUpdateListener listener);

  void removeSaltoUpdateListener(@NonNull SaltoUpdateListener listener);

  void addNotificationsListener(@NonNull NotificationsListener listener);

  void removeNotificationsListener(@NonNull NotificationsListener listener);

  void addAutomaticAccessListener(@NonNull AutomaticAccessListener listener);

  void removeAutomaticAccessListener(@NonNull AutomaticAccessListener listener);

  void addSdkStateListener(@NonNull SdkStateListener listener);

  void removeSdkStateListener(@NonNull SdkStateListener listener);

  void addReaderUpdateListener(@NonNull ReaderUpdateListener listener);

  void removeReaderUpdateListener(@NonNull ReaderUpdateListener listener);

  void addE2eListener(E2eEncryptionListener listener);

  void removeE2eListener(E2eEncryptionListener listener);

  /**
   * EncryptionError is a checked exception that callers must handle; a null result is also
   * possible.
   */
  @Nullable
  E2ePublicKeys getE2eSiteAndDeviceKeysForDisplay(MobileCredential mobileCredential) throws EncryptionError;

  @NonNull
  Collection<SdkFeatureState> getSdkFeatureStates();

  void registerCredential(@NonNull URI uri, @NonNull RegistrationListener registrationListener);

  void requestAccess(
    @NonNull Reader reader,
    @NonNull AccessListener accessListener);

  void requestReaderAction(
      @NonNull Reader reader,
      @NonNull ReaderAction readerAction,
      @NonNull ReaderActionListener readerActionListener);

  void enumerateReaderActions(
      @NonNull Reader reader,
      @NonNull ReaderActionEnumerationListener readerActionListener);

  void syncCredentialItemUpdates();

  void syncCredentialItemUpdates(@Nullable Runnable1<Throwable> completionHandler);

  @NonNull
  BluetoothAdvertisementScanner newBluetoothAdvertisementScanner();

  void startOpeningSaltoDoor(
          @NonNull SaltoKeyIdentifier saltoKeyIdentifier,
          @NonNull SaltoAccessListener listener);

  /**
   * URISyntaxException is checked, so callers must handle codes that produce an invalid URI.
   */
  URI resolveInvitationUri(@NonNull String siteCode, @NonNull String invitationCode) throws URISyntaxException;

  void sendNotificationToken(
          @NonNull String token,
          @Nullable List<MobileCredential> mobileCredentials,
          @NonNull Runnable1<SendNotificationTokenResult> completionHandler);

  /**
   * phraseRequired is a boxed Boolean with no nullness annotation, so null is a possible argument
   * distinct from false.
   */
  void authenticateCredential(
          @NonNull MobileCredential mobileCredential,
          @NonNull MobileCredentialAuthType authType,
          Boolean phraseRequired,
          int secondsValid,
          @NonNull JwtResultListener jwtResultListener);

  void setBluetoothConnectionSensitivity(@NonNull BluetoothConnectionSensitivity sensitivity);

  @NonNull
  BluetoothScanMode getBluetoothBackgroundScanMode();

  void setBluetoothBackgroundScanMode(@NonNull BluetoothScanMode scanMode);

  void setIsNfcPreferred(boolean isNfcPreferred);
}
