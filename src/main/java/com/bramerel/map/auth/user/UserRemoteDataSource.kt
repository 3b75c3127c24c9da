/*
 * Fetches verification info from the server named by the verification_server string resource,
 * using Retrofit with Gson over the client from OkhttpClientFactory.getNotAuthOkhttpClient. One
 * getVerification overload enqueues the call and reports through callbacks; the other runs it on a
 * three-thread pool and blocks for the result. When the HTTP status is a success and the body code
 * is 0, both pass the body to generateUserVerificationInfo. That method decodes the JWT id token
 * payload, reads exp and turns it into a remaining validity anchored to elapsedRealtime.
 */
package com.bramerel.map.auth.user

import android.content.Context
import android.os.SystemClock
import com.bramerel.map.auth.OkhttpClientFactory
import com.bramerel.map.auth.R
import com.bramerel.map.auth.UserVerificationInfo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import okio.ByteString.Companion.decodeBase64
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UserRemoteDataSource(context: Context) {
    private val networkIO: Executor = Executors.newFixedThreadPool(3)
    private val userRemoteService: UserRemoteService = Retrofit.Builder()
        .client(OkhttpClientFactory.getNotAuthOkhttpClient())
        .baseUrl(context.getString(R.string.verification_server))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserRemoteService::class.java)

    fun getVerification(
        request: UserVerificationRequest,
        onSuccess: ((userVerificationInfo: UserVerificationInfo) -> Unit),
        onFailed: ((e: Exception) -> Unit)
    ) {
        userRemoteService.verification(request)
            .enqueue(object : Callback<MapServerResult<UserVerificationResult>> {
                override fun onResponse(
                    call: Call<MapServerResult<UserVerificationResult>>,
                    response: Response<MapServerResult<UserVerificationResult>>
                ) {
                    // A null body or an unreadable token calls neither callback.
                    if (response.isSuccessful) {
                        response.body()?.run {
                            if (code == 0) {
                                // The server's Date header, in epoch milliseconds, serves as the
                                // current time; it is null when the header is absent or
                                // unparsable.
                                generateUserVerificationInfo(
                                    this,
                                    response.headers().getDate("Date")?.time
                                )?.run {
                                    onSuccess(this)
                                }
                            } else {
                                // A successful HTTP status with a nonzero body code still counts
                                // as a failure.
                                onFailed(Exception("verification result code $code"))
                            }
                        }
                    } else {
                        "run: sampleco validate appid fail , ${response.errorBody()}"
                        onFailed(Exception("verification http status ${response.code()}"))
                    }
                }

                override fun onFailure(
                    call: Call<MapServerResult<UserVerificationResult>>,
                    t: Throwable
                ) {
                    // Transport errors and cancellations arrive here, wrapped so callers see a
                    // plain Exception.
                    onFailed(Exception(t))
                }

            })
    }

    /**
     * The caller blocks in get() while a networkIO thread runs the call; any exception, non-2xx
     * status, nonzero code or unreadable token ends in null.
     */
    fun getVerification(request: UserVerificationRequest): UserVerificationInfo? {
        val getVerificationTask: FutureTask<UserVerificationInfo?> =
            FutureTask(Callable<UserVerificationInfo?> {
                var userVerificationInfo: UserVerificationInfo? = null
                try {
                    val response =
                        userRemoteService.verification(request).execute()
                    if (response.isSuccessful) {
                        response.body()?.run {
                            if (code == 0) {
                                userVerificationInfo = generateUserVerificationInfo(
                                    this,
                                    response.headers().getDate("Date")?.time
                                )
                            }
                        }
                    } else {
                        "call: ${response.errorBody()}"
                    }
                } catch (e: Exception) {
                }
                userVerificationInfo
            })
        networkIO.execute(getVerificationTask)
        return try {
            // The task catches every Exception itself, so this normally returns the callable's
            // value, which may be null.
            getVerificationTask.get()
        } catch (e: ExecutionException) {
            null
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            return null
        }
    }

    private fun generateUserVerificationInfo(
        mapServerResult: MapServerResult<UserVerificationResult>,
        netWorkTimeInMiles: Long?
    ): UserVerificationInfo? {
        return mapServerResult.result?.idToken?.run {
            val payload = getPayloadFromIdtoken(this) ?: return null
            // "exp" is in seconds; appending "000" turns it into milliseconds
            val expireTime = java.lang.Long.valueOf("${payload.getLong("exp")}000").toLong()

            "run: sampleco validate appid success . expireTime : $expireTime , currentTime : $netWorkTimeInMiles"

            // Example: exp 2000 becomes 2000000 ms, and with a Date header of 1400000 ms the
            // validity is 600000 ms. That validity is counted from the elapsedRealtime taken here,
            // so isExpire turns true about five minutes later.
            UserVerificationInfo(
                this,
                expireTime - (netWorkTimeInMiles ?: System.currentTimeMillis()),
                SystemClock.elapsedRealtime()
            )
        }
    }

    @Throws(Exception::class)
    private fun getPayloadFromIdtoken(idToken: String): JSONObject? {
        // A JWT is header.payload.signature, so index 1 is the payload.
        val jwtParts = idToken.split(".")
        return try {
            // Okio's decodeBase64 accepts the URL-safe alphabet and missing padding that JWTs use,
            // and returns null on invalid input, which makes this method return null.
            JSONObject(jwtParts[1].decodeBase64()?.utf8() ?: return null)
        } catch (e: JSONException) {
            null
        }
    }
}
