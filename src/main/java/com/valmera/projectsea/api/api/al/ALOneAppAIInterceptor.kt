/*
 * Adds per-user headers to each outgoing OkHttp request and then passes the request on down the
 * chain. Every call reads the current login state from ALUserManager and OneLoginUserManager, so
 * the headers match whoever is signed in when the request is sent. The member tier and app version
 * go on every request. Estate codes and member id are added only for a logged-in AL user, and the
 * CIAM key only for a OneLogin session.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ALOneAppAIInterceptor : Interceptor {

    /**
     * Keeps a property only when both flags are exactly false, so a null flag drops it too. A kept
     * property with a null estateCode adds an empty entry: codes A, null and B give "A,,B".
     */
    fun List<ALUserProperty>.joinActiveEstateCodes(): String {
        return this.filter { it.isUnderValidate == false && it.isRejected == false }
            .joinToString(",") { it.estateCode.orEmpty() }
    }

    /**
     * The argument only decides between "Guest" and a tier. The tier itself is read again from
     * ALUserManager.userLiveData, and any member type it does not match falls back to the Circle
     * key.
     */
    fun getMemberTierKey(nwcMember: ALMember?): String {
        return if (nwcMember != null) {
            when (ALUserManager.userLiveData.value?.nwcMember) {
                is ALMember.Circle -> ALPrivilegesMemberShip.CirCle().apiKey
                is ALMember.Viva -> ALPrivilegesMemberShip.VIVA().apiKey
                is ALMember.Diamond -> ALPrivilegesMemberShip.Diamond().apiKey
                else -> ALPrivilegesMemberShip.CirCle().apiKey
            }
        } else {
            "Guest"
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // A logged-out user is always sent as "Guest", whatever member data is still held.
        val memberTier = if (ALUserManager.isLogin()) {
            getMemberTierKey(ALUserManager.userLiveData.value?.nwcMember)
        } else {
            "Guest"
        }
        InterceptorUtil.addCustomHeader(request, "nwc-member-tier", memberTier)

        // Add headers nwc-estate-code and nwc-member-id for a logged-in user.
        if (ALUserManager.isLogin()) {
            // With no user or no property list, the header is sent with an empty value instead of
            // being left out.
            val estateCode = ALUserManager.userLiveData.value?.propertyList.orEmpty().joinActiveEstateCodes()
            InterceptorUtil.addCustomHeader(request, "nwc-estate-code", estateCode)

            // A missing member number is sent as an empty string.
            val clubMemberNo = ALUserManager.userData?.apiUser?.clubMemberNo ?: ""
            InterceptorUtil.addCustomHeader(request, "nwc-member-id", clubMemberNo)
        }

        if (OneLoginUserManager.isLogin()) {
            InterceptorUtil.addCustomHeader(request, "ciam-api-key", OneLoginApiConstants.tokenCIAMTokenForSpecificApi)
        }

        InterceptorUtil.addCustomHeader(
            request,
            "appVersion",
            GlobalOneAppData.appApplicationDetail.appVersionName
        )
        return chain.proceed(request.build())
    }
}
