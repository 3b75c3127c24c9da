/*
 * Names the manifest meta-data keys for the credentials, and the SharedPreferences file and key
 * that hold the identifier.
 */
package com.bramerel.map.auth

object AuthConstant {

  const val SECRET_KEY = "com.bramerel.api.v1.secret"
  const val APP_ID_KEY = "com.bramerel.api.v1.appid"

  const val IDENTIFIER_KEY = "identifier"
  const val IDENTIFIER_SHARED_PREFERENCES_NAME = "com.bramerel.sdk.Identifier"
}
