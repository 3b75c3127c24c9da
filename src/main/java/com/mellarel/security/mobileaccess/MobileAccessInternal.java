/*
 * Adds the NetworkServiceFactory accessor to the public MobileAccess interface for code inside
 * this package.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

interface MobileAccessInternal extends MobileAccess {
  @NonNull
  NetworkServiceFactory getNetworkServiceFactory();
}
