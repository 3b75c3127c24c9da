/*
 * Builds a deduplicated list of cached and member invitation codes and a second list of AST
 * invitation codes, then asks K11Repository for raw access key info on the io scheduler.
 * AccessKeyInfoLoader reads the response body as text and parses it with Gson. Inside the block
 * passed to resolveRestfulApiResponse, it stores the parsed model, the raw text and both code
 * lists in the shared K11KeyAppDataManager. Two helpers turn cached raw JSON or a KeyDataResponse
 * back into response models.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.google.gson.Gson
import com.valmera.projectsea.api.api.k11.response.K11AccessKeyInfosResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber

class K11KeyAppDataUseCaseImpl(private val k11Repository: K11Repository): K11KeyAppDataUseCase, RestfulApiUseCase {

    override fun getAccessKeyInfo() {
        val accessKeys = mutableListOf<String>()
        // Only the invitation codes are taken from the cached key info, and they are merged with
        // the member keys into one list.
        val keyCodeSet = K11KeyAppDataManager.cachedGallagherKeyInfo.map { it.invitationCode }
        val memberKeyCodeSet = K11KeyAppDataManager.k11MemberGallagherKeys
        accessKeys.addAll(keyCodeSet)
        accessKeys.addAll(memberKeyCodeSet)
        Timber.d("memberAccessKeys:" + memberKeyCodeSet.count())
        // distinct keeps each code's first position, so ["A","B"] plus member ["B","C"] becomes
        // ["A","B","C"].
        val credentialIdMobile  = accessKeys.distinct()
        val astAccessKeys = mutableListOf<String>()
        // Entries whose invitation code is null are skipped, so this list holds only non-null
        // codes.
        K11KeyAppDataManager.cachedASTKeyInfo.values.forEach {
            (it.invitationCode)?.let { it1 -> astAccessKeys.add(it1) }
        }
        Timber.d("memberAccessKeys:" + memberKeyCodeSet.count())
        val asTId = astAccessKeys.distinct()
        // The chain is started here and its result is never handed back, so callers see the
        // outcome only through K11KeyAppDataManager.
        k11Repository.getRawAccessKeyInfos(
            credentialIdMobile,
            asTId
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(AccessKeyInfoLoader(credentialIdMobile, asTId))
            .subscribe()
    }

    /**
     * Any exception thrown while parsing the cached JSON is caught and turned into a null result.
     */
    override fun getAccessKeyInfoCache(rawData: String): K11AccessKeyInfosResponse? {
        return try {
            Gson().fromJson(rawData, K11AccessKeyInfosResponse::class.java)
        }catch (_: Exception){
            null
        }
    }

    /**
     * Only a K11AccessKeyInfosResponse is converted; a null input or any other KeyDataResponse
     * type gives null.
     */
    override fun getAccessKeyInfoFromRaw(rawData: KeyDataResponse?): OneAppK11AccessKeyInfosResponse? {
        return when(rawData){
            is K11AccessKeyInfosResponse-> rawData.toResponseModel()
            else -> null
        }
    }

    /**
     * It is an inner class so it can call resolveRestfulApiResponse from the enclosing
     * RestfulApiUseCase, and it holds the same two code lists that were sent in the request.
     */
    inner class AccessKeyInfoLoader(private val memberKeys: List<String>, private val astKeys: List<String>):
            Function<ResponseBody, Any> {
            override fun apply(t: ResponseBody) {
                parseAccessKeyInfos(t)
            }

            fun parseAccessKeyInfos(responseBody: ResponseBody){
                // The body is read into text once, so the same text can be parsed and also stored
                // raw.
                val s = responseBody.string()
                val response = try
                {
                    Gson().fromJson(s, K11AccessKeyInfosResponse::class.java)
                }catch (_: Exception){
                    null
                }
                // The response is null when parsing fails, and the store step runs only if
                // resolveRestfulApiResponse runs its block.
                resolveRestfulApiResponse(response) {
                    K11KeyAppDataManager.setAccessKeyInfo(response, s, memberKeys, astKeys)
                }
            }
    }


}
