package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.Collection;

import org.json.JSONObject;

import rx.Observable;

interface MobileCredentialService {

  @NonNull
  Observable<JSONObject> registerCredential(InvitationResponse invitationResponse, SecondFactorAuthenticationType secondFactorAuthenticationType);

  @NonNull
  Collection<MobileCredential> getMobileCredentials(@Nullable MobileCredentialFilter filter);

  /**
   * Observables typed Void signal only completion or error.
   */
  @NonNull
  Observable<Void> deleteMobileCredential(@NonNull byte[] credentialId);


  /**
   * Sets the session URI for the credential.
   * @param credentialId the credential ID.
   * @param sessionUri the session URI
   * @return an empty Observable
   */
  @NonNull
  Observable<Void> setSessionUriById(@NonNull byte[] credentialId, @NonNull URI sessionUri);


  @Nullable
  MobileCredential getMobileCredential(@NonNull byte[] credentialId);


  /**
   * This overload takes the credential object rather than its raw byte ID.
   */
  @NonNull
  Observable<Void> deleteMobileCredential(@NonNull MobileCredential mobileCredential);

  /**
   * @return an Observable that emits a new array of registered facility IDs.
   */
  @NonNull
  Observable<int[]> registeredFacilityIdsChanged();
  /**
   * Point query; getRegisteredFacilityIds returns the whole current set as a non-null array.
   */
  boolean isCredentialRegisteredForFacilityId(int facilityId);
  @NonNull
  int[] getRegisteredFacilityIds();

  @NonNull
  Observable<Collection<RevokedSharedCredential>> sharedCredentialsRevoked();

}
