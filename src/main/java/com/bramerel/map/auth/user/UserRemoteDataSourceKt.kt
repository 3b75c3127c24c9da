/*
 * Declares a file-private TAG string constant, visible only within this file.
 */
package com.bramerel.map.auth.user

private const val TAG = "UserRemoteDataSource"
