package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public interface MobileCredential {

  /**
   * Returns the ID of the mobile credential.
   * @return Mobile credential ID string.
   */
  @NonNull
  String getId();

  int getFacilityId();

  @NonNull
  String getFacilityName();

  @NonNull
  Date getRegisteredDate();

  @NonNull
  URI getSessionUri();

  boolean isRevoked();

  /**
   * isSecondFactor and isSingleFactor are separate flags; read each rather than inferring one from
   * the other.
   */
  boolean isSecondFactor();

  boolean isSingleFactor();

  @NonNull
  List<SharedCredential> getSharedCredentials();
}
