/*
 * Turns repository responses for one estate into screen data: a list of contact rows and a banner
 * image URL. Each method maps the repository's Single through resolveRestfulApiResponse, passing a
 * lambda that builds the result from the unwrapped response body.
 */
package com.valmera.projectsea.feedback.al.item

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import io.reactivex.rxjava3.core.Single

class ALFeedbackItemUseCaseImpl(
    private val repository: ALRepository,
) : ALFeedbackItemUseCase, RestfulApiUseCase {

    /**
     * Null name, tel or email become empty strings, and one Space entry is appended after the
     * items, so an empty response gives the one-element list [Space].
     */
    override fun getFeedbackItemDetail(estateId: String): Single<List<ALFeedbackContactItem>> =
        repository.getContactUs(estateId).map { rawResponse ->
            resolveRestfulApiResponse(rawResponse) { response ->
                response.map { item ->
                    ALFeedbackContactItem.Item(
                        name = item.name.orEmpty(),
                        tel = item.tel.orEmpty(),
                        email = item.email.orEmpty()
                    )
                }.run {
                    // The explicit type argument widens the list to ALFeedbackContactItem so that
                    // Space can be added beside the Item entries.
                    toMutableList<ALFeedbackContactItem>().apply { add(ALFeedbackContactItem.Space()) }
                }
            }
        }

    /**
     * Yields an empty string when gallery is null or no entry has a usable URL.
     */
    override fun getResidenceZoneImageUrl(estateId: String): Single<String> =
        repository.getResidentZone(estateId).map { rawResponse ->
            resolveRestfulApiResponse(rawResponse) { response ->
                // First gallery entry that has a non-empty image URL
                response.gallery?.firstOrNull { !it?.imageUrl.isNullOrEmpty() }?.imageUrl.orEmpty()
            }
        }
}
