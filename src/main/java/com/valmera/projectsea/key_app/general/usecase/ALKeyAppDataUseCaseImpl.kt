/*
 * Fetches the raw lock list from the repository, parses it with Gson into an ALDigitalLockResponse
 * and passes the parsed object to resolveRestfulApiResponse. Inside that method's block, both the
 * parsed object and the raw text are stored in ALKeyAppDataManager. getDigitalLock starts this
 * work itself on the io scheduler and can refresh the Acx cert afterwards. getDigitalLockResponse
 * instead hands back a Single for the caller to run. getDigitalLockCache re-parses stored raw
 * text, and getDigitalLockFromRaw maps a parsed response to the OneApp model.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.key_app.general.helper.AcxVcpCertRotationManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ALKeyAppDataUseCaseImpl constructor(private val alRepository: ALRepository) :
    ALKeyAppDataUseCase, RestfulApiUseCase {

    override fun getDigitalLock(refreshAcxCert: Boolean) {
        alRepository.getRawAcxAndArtisLocks()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // The body text is read once and kept, because it is needed both for parsing and
                // for storing the raw string beside the parsed object.
                val responseRaw = it.string()
                // Any parse exception becomes null here instead of an error in the stream.
                val response = try {
                    val gson = Gson()
                    gson.fromJson(responseRaw, ALDigitalLockResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                // The cache write happens only if resolveRestfulApiResponse runs this block.
                resolveRestfulApiResponse(response) {
                    ALKeyAppDataManager.setDigitalLock(
                        digital = response,
                        rawString = responseRaw
                    )
                    // The cert refresh is started only after the new lock data has been stored.
                    if (refreshAcxCert) {
                        // Check & refresh the Acx cert when data is received
                        AcxVcpCertRotationManager.refreshAsync()
                    }
                }
            }
            .subscribe()
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed.
     */
    override fun getDigitalLockCache(rawData: String): ALDigitalLockResponse? {
        return try {
            val gson = Gson()
            gson.fromJson(rawData, ALDigitalLockResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getDigitalLockFromRaw(rawData: KeyDataResponse?): OneAppALDigitalLockResponse? {
        // A null input or any other KeyDataResponse type gives null.
        return if (rawData is ALDigitalLockResponse) {
            rawData.toResponseModel()
        } else null
    }

    override fun getDigitalLockResponse(): Single<KeyDataResponse> {
        // No scheduler is set here, so the work runs where the caller subscribes.
        return alRepository.getRawAcxAndArtisLocks()
            .map {
                val responseRaw = it.string()
                val response = try {
                    val gson = Gson()
                    gson.fromJson(responseRaw, ALDigitalLockResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                resolveRestfulApiResponse(response) {
                    ALKeyAppDataManager.setDigitalLock(
                        digital = response,
                        rawString = responseRaw
                    )
                }
                // If parsing failed, this assertion throws, and the Single fails instead of
                // emitting null.
                response!!
            }
    }
}
