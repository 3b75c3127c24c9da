package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.SearchResult
import com.bramerel.map.mapxusmap.services.model.ErrorBody

import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This abstract class handles the basics of enqueuing, canceling, and managing errors on Retrofit
 * API calls.
 */
internal abstract class BaseRequestManager {
    val notFoundError = ErrorBody(1, SearchResult.ERRORNO.RESULT_NOT_FOUND.toString())
    /**
     * Copy-on-write lets callbacks remove entries while cancelPending iterates, without a
     * ConcurrentModificationException.
     */
    private val activeCalls = CopyOnWriteArrayList<Call<*>>()

    /**
     * This helper method enqueues an API call and determines the response callback.
     *
     * The receiver is the API call to be enqueued.
     *
     * @param onResponse The callback method to be used on response.
     * @param onFailure The callback method to be used on failure.
     * @param <E> The response type of the API call.
     */
    fun <E> Call<E>.enqueue(
        onResponse: (Call<E>, Response<E>) -> Unit, onFailure: (Call<E>, Throwable) -> Unit
    ) {
        // The call is tracked before it is enqueued, so its callback's removal always comes after
        // this add.
        activeCalls.add(this)
        this.enqueue(EnqueueCallback(onResponse, this@BaseRequestManager, this, onFailure))
    }

    @JvmName("enqueueCall")
    fun <E> enqueue(call: Call<E>, onResponse: (Call<E>, Response<E>) -> Unit, onFailure: (Call<E>, Throwable) -> Unit) =
        call.enqueue(onResponse, onFailure)

    /**
     * Turns the failure of an API call into an ErrorBody object.
     *
     * @param t The throwable that caused the failure.
     * @return The ErrorBody object.
     */
    @JvmName("throwableToErrorBody")
    fun Throwable.toErrorBody(): ErrorBody = toErrorBody(this)

    fun toErrorBody(t: Throwable): ErrorBody {
        // A timeout maps to code 10. Every other failure maps to code 11.
        return if (t is SocketTimeoutException) ErrorBody(10, SearchResult.ERRORNO.NETWORK_TIME_OUT.toString()) else ErrorBody(11, SearchResult.ERRORNO.NETWORK_ERROR.toString())
    }

    /**
     * Cancels all tracked API calls that haven't already been cancelled, then stops tracking all calls.
     */
    fun cancelPending() {
        if (!activeCalls.isEmpty()) {
            // Candidates are collected first and cancelled in a second pass, so the selection is
            // made on one consistent view of the list.
            val calls = ArrayList<Call<*>>()
            for (call in activeCalls) {
                if (!call.isCanceled) {
                    calls.add(call)
                }
            }
            for (call in calls) {
                call.cancel()
            }
            // Tracking is dropped for every call. Their later callbacks skip the handlers, and
            // their removal then finds nothing.
            activeCalls.clear()
        }
    }

    /**
     * Class used by enqueue for handling API call responses.
     *
     * @param <E> The return type for the API that is being enqueued.
     */
    private class EnqueueCallback<E>(
        private val responseHandler: (Call<E>, Response<E>) -> Unit,
        private val manager: BaseRequestManager,
        private val request: Call<E>, private val failureHandler: (Call<E>, Throwable) -> Unit
    ) : Callback<E> {


        override fun onFailure(call: Call<E>, throwable: Throwable) {
            if (!request.isCanceled) failureHandler(call, throwable)
            // Removal happens after the handler, so the call is still tracked while the handler
            // runs. If the handler throws, the call is never removed.
            manager.activeCalls.remove(request)
        }

        override fun onResponse(call: Call<E>, response: Response<E>) {
            if (!request.isCanceled) responseHandler(call, response)
            manager.activeCalls.remove(request)
        }
    }
}
