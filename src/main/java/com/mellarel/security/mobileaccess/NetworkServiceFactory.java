/*
 * Creates NetworkService instances, optionally bound to a Jwt, an int options value, or both.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

public interface NetworkServiceFactory {
  @NonNull
  NetworkService create(@NonNull Jwt jwt);

  @NonNull
  NetworkService create();

  @NonNull
  NetworkService create(int options);

  @NonNull
  NetworkService create(@NonNull Jwt jwt, int options);
}
