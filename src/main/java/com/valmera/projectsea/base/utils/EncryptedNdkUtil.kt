/*
 * Collects values from EncryptedNdkWrapper into one object, so callers read them as
 * EncryptedNdkUtil properties. Each property is read once, when the object is first initialised,
 * and the same value is returned afterwards.
 */
package com.valmera.projectsea.base.utils

import com.valmera.encrypted_ndk.EncryptedNdkWrapper

object EncryptedNdkUtil {
    val oaSsoSecretKey = EncryptedNdkWrapper.oaSsoSecretKey
    val kdpSsoSecretKey = EncryptedNdkWrapper.kdpSsoSecretKey
    val alAesKey = EncryptedNdkWrapper.alAesKey
    val alAesIv = EncryptedNdkWrapper.alAesIv
    /**
     * The property alAesKey already compiles to a JVM getter named getAlAesKey, so this function
     * needs another JVM name to avoid a signature clash; the IV line below works the same way.
     */
    @JvmName("alAesKeyOf") fun getAlAesKey(): String = alAesKey
    @JvmName("alAesIvOf") fun getAlAesIv(): String = alAesIv
    val alAccessToken = EncryptedNdkWrapper.alAccessToken
    val appActivityApiKey = EncryptedNdkWrapper.appActivityApiKey
    val accDeletionJwt = EncryptedNdkWrapper.accDeletionJwt
    val k11SmsCodeRequestJwt = EncryptedNdkWrapper.k11SmsCodeRequestJwt
    val oaSsoSecretKeyV2 = EncryptedNdkWrapper.oaSsoSecretKeyV2
    val piplOaToken = EncryptedNdkWrapper.piplOaToken
    val k11PublicSeatAuthToken = EncryptedNdkWrapper.k11PublicSeatAuthToken
    val appsflyerDevKey = EncryptedNdkWrapper.appsflyerDevKey
    val userInfoAesKey = EncryptedNdkWrapper.userInfoAesKey
    val ccmsApiKey = EncryptedNdkWrapper.ccmsApiKey
    val stripePublishableKey = EncryptedNdkWrapper.stripePublishableKey
    val stripePublishableKeyAlEshop = ""
    val byPassPinCode = EncryptedNdkWrapper.byPassPinCode
}
