/*
 * Carries an endpoint link, API key, access token and member id under their JSON names, with a
 * factory that fills them from the domain helper and user manager.
 */
package com.valmera.projectsea.base.ui.inappwebview.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.helper.DomainHelper

class InAppApiAL(
    @SerializedName("link") val link: String,
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("memberId") val memberId: Int
){
    companion object{
        fun getInAppApiAL(domainHelper: DomainHelper) : InAppApiAL{
            // A missing API key becomes "" and a missing member id becomes -1, so the build
            // succeeds even without a signed-in user.
            return InAppApiAL(
                link = domainHelper.aLApiEndPoint,
                apiKey = ALUserManager.getApiKey()?: "",
                accessToken = domainHelper.aLAccessToken,
                memberId = ALUserManager.getMemberId()?: -1
            )
        }
    }
}
