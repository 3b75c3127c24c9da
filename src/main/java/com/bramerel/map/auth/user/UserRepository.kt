/*
 * Keeps one cached UserVerificationInfo in front of UserRemoteDataSource and fetches anew when the
 * cache is empty or isExpire reports under five minutes left. Only the blocking overload writes
 * the cache, so the callback overload reuses a value only after a blocking call has stored one.
 */
package com.bramerel.map.auth.user

import android.content.Context
import com.bramerel.map.auth.UserVerificationInfo

class UserRepository(context: Context) {
    private var userVerificationInfo: UserVerificationInfo? = null

    private val userRemoteDataSource = UserRemoteDataSource(context)

    fun getVerificationInfo(
        request: UserVerificationRequest,
        onSuccess: ((userVerificationInfo: UserVerificationInfo) -> Unit),
        onFailed: ((e: Exception) -> Unit)
    ) {
        // A cached value is served unless it is missing or expired. Otherwise the result is fetched but
        // not cached.
        when {
            userVerificationInfo == null || userVerificationInfo?.isExpire() == true -> {
                userRemoteDataSource.getVerification(
                    request,
                    {
                        onSuccess(it)
                    },
                    {
                        onFailed(it)
                    }
                )
            }
            else -> {
                userVerificationInfo?.run {
                    onSuccess(this)
                }
            }
        }
    }

    fun getVerificationInfo(request: UserVerificationRequest): UserVerificationInfo? {
        if (userVerificationInfo == null || userVerificationInfo?.isExpire() == true) {
            // A failed fetch stores null here, so the next call goes to the server again.
            userVerificationInfo = userRemoteDataSource.getVerification(request)
        }
        return userVerificationInfo
    }
}
