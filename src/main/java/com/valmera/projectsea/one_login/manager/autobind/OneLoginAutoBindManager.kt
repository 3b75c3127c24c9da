/*
 * Runs automatic One Login binding at five app events, each through the same steps: check
 * OneLoginUserManager.isLogin(), read the auto-bind member number, then call one callback of an
 * OneLoginAutoBindAction. Launch and resume use the callback that returns nothing. The other three
 * return a Single, and they return a failed Single when nobody is logged in. The action is looked
 * up from Koin only when it is first used, so a Koin definition must exist before any of these
 * methods run.
 */
package com.valmera.projectsea.one_login.manager.autobind

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.base.content.user.OneLoginUserManager

import io.reactivex.rxjava3.core.Single

import org.koin.java.KoinJavaComponent.inject

object OneLoginAutoBindManager {
    private val TAG = OneLoginAutoBindManager::class.java.getSimpleName()

    //-- bind action
    private val actionLazy = inject<OneLoginAutoBindAction>(
        OneLoginAutoBindAction::class.java
    )

    val action: OneLoginAutoBindAction
        get() = actionLazy.value

    //-----------------------------------------------------
    //-- case 1 run on App launch to bind
    //-----------------------------------------------------
    fun onAppLaunch() {
        if(OneLoginUserManager.isLogin())
        {
            //BindOnLogin
            val memberNumberOneLogin = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            // No result or error comes back to the caller here, and a null member number is passed
            // through unchanged.
            action.postOneLoginBindAsync.invoke(memberNumberOneLogin)
        }
    }

    //-----------------------------------------------------
    //-- case 2 Auto bind before entering KDP binding flow
    //-----------------------------------------------------
    fun beforeEnterKDPBindingFlow(request: OneLoginBindRequest): Single<OneLoginBindResponse> {
        // When nobody is logged in, this returns a failed Single instead of throwing, so the
        // caller gets the error through onError when it subscribes.
        return if(OneLoginUserManager.isLogin()) {
            val memberNumberOneLogin = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            // Forwards the caller's request unchanged; case 5 makes the identical call, so these
            // two flows differ only in when they are called.
            action.postOneLoginBind.invoke(request, memberNumberOneLogin)
        } else {
            // The bind callback is not called on this branch; the Single carries a plain Throwable
            // whose only content is its message.
            Single.error(Throwable("Flow not allow"))
        }
    }

    //-----------------------------------------------------
    //-- case 3 Auto bind on Resume
    //-----------------------------------------------------
    fun onAppResume() {
        if(OneLoginUserManager.isLogin()) {
            val memberNumberOneLogin = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            // Same steps as onAppLaunch, so a bind is attempted on every resume while logged in.
            action.postOneLoginBindAsync.invoke(memberNumberOneLogin)
        }
    }

    //-----------------------------------------------------
    //-- case 4 Auto bind after consent PIPL
    //-----------------------------------------------------
    fun afterUpdatePIPLConsent(): Single<OneLoginBindResponse> {
        return if(OneLoginUserManager.isLogin()) {
            val memberNumberOneLogin = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            // This callback takes no request object, only the member number.
            action.postOneLoginBindAfterCallPIPLConsent.invoke(memberNumberOneLogin)
        } else {
            Single.error(Throwable("Flow not allow"))
        }
    }

    //-----------------------------------------------------
    //-- case 5 Auto bind before entering One Login status page
    //-----------------------------------------------------
    fun beforeEnterOneLoginStatusPage(request: OneLoginBindRequest): Single<OneLoginBindResponse> {
        return if(OneLoginUserManager.isLogin()) {
            val memberNumberOneLogin = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            action.postOneLoginBind.invoke(request, memberNumberOneLogin)
        } else {
            Single.error(Throwable("Flow not allow"))
        }
    }

}
