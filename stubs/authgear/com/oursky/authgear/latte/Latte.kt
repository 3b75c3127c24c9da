// Stand-in for the Authgear Android SDK's Latte UI (com.oursky.authgear.latte), which Maven
// Central does not serve. Each flow hands back a plain Fragment and a handle. Sign-in and sign-up
// end signed in as the phone number the options carry ("phone" in appParam or state); without one
// the flow ends cancelled. The other flows end at once with the signed-in user.
package com.oursky.authgear.latte

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.oursky.authgear.Authgear
import com.oursky.authgear.AuthgearException
import com.oursky.authgear.CancelException
import com.oursky.authgear.UserInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import java.util.UUID

class Latte(
    private val authgear: Authgear,
    val customUIEndpoint: String,
    val middlewareEndpoint: String,
    val tokenizeEndpoint: Uri,
    val shortLinkEndpoint: Uri
) {
    @set:JvmName("assignDelegate")
    var delegate: LatteDelegate? = null

    fun setDelegate(delegate: LatteDelegate?) {
        this.delegate = delegate
    }

    private var appLinkListener: Pair<CoroutineScope, suspend (LatteAppLink) -> Unit>? = null
    private var shortLinkListener: Pair<CoroutineScope, suspend (LatteShortLink) -> Unit>? = null

    suspend fun preload(context: Context) {}

    fun listenForAppLinks(coroutineScope: CoroutineScope, handler: suspend (LatteAppLink) -> Unit) {
        appLinkListener = coroutineScope to handler
    }

    fun listenForShortLinks(coroutineScope: CoroutineScope, handler: suspend (LatteShortLink) -> Unit) {
        shortLinkListener = coroutineScope to handler
    }

    /** A link under the short-link endpoint goes to the short-link listener, any other link to the app-link one. */
    fun handleIntent(intent: Intent) {
        val uri = intent.data ?: return
        if (uri.toString().startsWith(shortLinkEndpoint.toString())) {
            shortLinkListener?.let { (scope, handler) -> scope.launch { handler(LatteShortLink(uri)) } }
        } else {
            appLinkListener?.let { (scope, handler) -> scope.launch { handler(LatteAppLink.from(uri)) } }
        }
    }

    suspend fun authenticate(
        context: Context,
        coroutineScope: CoroutineScope,
        options: AuthenticateOptions
    ): Pair<Fragment, LatteHandle<UserInfo>> {
        val phone = options.appParam["phone"] ?: options.state["phone"]
        return flow {
            if (phone.isNullOrBlank()) throw CancelException()
            UserInfo(
                sub = "user-$phone",
                phoneNumber = phone,
                customAttributes = mapOf("x_phone_national_number" to JsonPrimitive(phone))
            ).also { authgear.signIn(it) }
        }
    }

    suspend fun reauthenticateV2(
        context: Context,
        coroutineScope: CoroutineScope,
        options: ReauthenticateV2Options
    ): Pair<Fragment, LatteHandle<Boolean>> = flow { signedIn(); true }

    suspend fun verifyEmail(
        context: Context,
        coroutineScope: CoroutineScope,
        email: String,
        uiParam: Map<String, String>,
        languages: List<String>
    ): Pair<Fragment, LatteHandle<UserInfo>> = flow {
        signedIn().copy(email = email, emailVerified = true).also { authgear.signIn(it) }
    }

    suspend fun changePassword(
        context: Context,
        coroutineScope: CoroutineScope,
        uiParam: Map<String, String>,
        languages: List<String>
    ): Pair<Fragment, LatteHandle<Unit>> = flow { signedIn(); Unit }

    suspend fun changeEmail(
        context: Context,
        coroutineScope: CoroutineScope,
        email: String,
        phoneNumber: String,
        uiParam: Map<String, String>,
        languages: List<String>
    ): Pair<Fragment, LatteHandle<UserInfo>> = flow {
        signedIn().copy(email = email, emailVerified = false).also { authgear.signIn(it) }
    }

    suspend fun resetPassword(context: Context, coroutineScope: CoroutineScope, uri: Uri): Pair<Fragment, LatteHandle<Unit>> =
        flow { Unit }

    private fun signedIn(): UserInfo = authgear.user ?: throw AuthgearException("no session")

    /**
     * The block runs before the handle is returned, so await never suspends: it gives the value,
     * or rethrows the block's exception, at once. The Latte SDK instead returns a fragment that
     * shows its web page and completes the handle only when the user ends the flow.
     */
    private fun <T> flow(result: () -> T): Pair<Fragment, LatteHandle<T>> {
        val handle = LatteHandle<T>(UUID.randomUUID().toString())
        try {
            handle.result.complete(result())
        } catch (e: Exception) {
            handle.result.completeExceptionally(e)
        }
        return Fragment() to handle
    }
}

class LatteHandle<T>(val fragmentId: String) {
    internal val result = CompletableDeferred<T>()

    suspend fun await(): T = result.await()
}

class AuthenticateOptions(
    val appParam: Map<String, String> = emptyMap(),
    val state: Map<String, String> = emptyMap(),
    val languages: List<String> = emptyList()
)

class ReauthenticateV2Options(
    val email: String,
    val phoneNumber: String,
    val uiParam: Map<String, String> = emptyMap(),
    val languages: List<String> = emptyList()
)
