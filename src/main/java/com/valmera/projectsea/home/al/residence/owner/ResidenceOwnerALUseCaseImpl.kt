/*
 * Turns residence-owner repository calls into Rx Singles of values ready for the home screen,
 * keeping no state beyond the injected repository. Most methods hand the raw response to
 * resolveRestfulApiResponse, whose lambda builds the result from the success payload. The shuttle
 * bus and member info calls map the repository value directly instead. The residence zone call
 * does the most work: from one response it builds banner, shortcut icon and latest notice lists,
 * adds a placeholder when there are no banners, and caps the notices and frames them with a header
 * and a trailing spacer.
 */
package com.valmera.projectsea.home.al.residence.owner

import com.valmera.projectsea.api.api.al.model.FarmBooking
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import io.reactivex.rxjava3.core.Single

class ResidenceOwnerALUseCaseImpl(
    private val repository: ALRepository
) : ResidenceOwnerALUseCase, RestfulApiUseCase {
    override fun notifyResidenceNoticeIsRead(
        estateId: String,
        noticeId: String
    ): Single<ALBaseResponse> {
        // The lambda returns the success payload unchanged, so the Single emits whatever
        // resolveRestfulApiResponse yields for this response.
        return repository.notifyNoticeRead(estateId, noticeId).map { response ->
            resolveRestfulApiResponse(response) { success ->
                success
            }
        }
    }

    override fun getShuttleBusScheduleData(
        estateId: String, document: String, documentType: String
    ): Single<Pair<String, String>> {
        return repository.getResidenceShuttleBusSchedule(
            estateId = estateId, document = document, documentType = documentType
        ).map {
            // Only the first schedule entry is used, and first() throws NoSuchElementException on
            // an empty list, which the Single emits as an error; a missing title or url becomes an
            // empty string.
            Pair(it.first().title ?: "", it.first().url ?: "")
        }
    }

    override fun getFarmBooking(estateId: String): Single<FarmBooking> {
        return repository.getFarmBooking(estateId = estateId).map { response ->
            resolveRestfulApiResponse(response) {
                // The url is passed through as is, and a null alMessage becomes an empty message.
                FarmBooking(it.url, message = it.alMessage ?: "",)
            }
        }
    }

    override fun getResidenceZone(estateId: String): Single<Triple<MutableList<ResidenceBannerItem>, MutableList<ResidenceHomeIconItem>, MutableList<ResidenceLatestNoticeItem>>> {
        return repository.getResidentZone(estateId).map { response ->
            resolveRestfulApiResponse(response) { success ->

                val bannerList = ArrayList<ResidenceBannerItem>()
                val iconList = ArrayList<ResidenceHomeIconItem>()
                val noticeList = ArrayList<ResidenceLatestNoticeItem>()

                // add banner image
                bannerList.addAll(success.gallery?.mapNotNull { item ->
                    item?.imageUrl
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { ResidenceBannerItem.Item(it) }
                } ?: listOf())

                // Computed once from the first shortcut whose type maps to ARTISLOCKPAIR. It is
                // false when residentShortCut is null, when no shortcut matches, or when the match
                // has a null isVeriftyUser. Every icon item below gets this same value.
                val showMessageVerifyStatusPair =
                    success.residentShortCut?.firstOrNull {
                        ALResidenceServiceIcon.getResidenceHomeIconByTypeKey(it?.type ?: "") == ALResidenceServiceIcon.ARTISLOCKPAIR
                    }?.isVeriftyUser ?: false

                success.residentShortCut?.forEach { homeShortCutData ->
                    val typeKey = homeShortCutData?.type ?: ""
                    val localIcon = ALResidenceServiceIcon.getResidenceHomeIconByTypeKey(typeKey)
                    val isVerify = homeShortCutData?.isVeriftyUser
                    // A shortcut is skipped when it is null, when its isVeriftyUser is null, or
                    // when its type has no local icon, so iconList can be shorter than
                    // residentShortCut.
                    if (homeShortCutData != null && isVerify != null && localIcon != null) {
                        iconList.add(
                            ResidenceHomeIconItem.Item(
                                image = AssetFile.Image(localIcon.iconKey),
                                name = homeShortCutData.name ?: "",
                                isVerifyUser = isVerify,
                                iconType = typeKey,
                                isVerifyUserFromArtisLockPair = showMessageVerifyStatusPair,
                                homeIcon = localIcon,
                                destinationId = homeShortCutData.destinationId,
                                dataId = homeShortCutData.dataId
                            )
                        )
                    }
                }

                success.notice?.filterNotNull()?.let {
                    // Nulls are removed before indexing, so the third non-null notice gets
                    // contentDescription ending in index2, whatever its position in the raw list.
                    noticeList.addAll(it.mapIndexed { index, notice ->
                        ResidenceLatestNoticeItem.Item(
                            itemId = notice.id.toString(),
                            itemIcon = notice.displayImage,
                            itemTitle = notice.name ?: "",
                            itemDesc = notice.displayDateString,
                            categoryId = notice.categoryId ?: "",
                            categoryTypeId = notice.categoryTypeId ?: "",
                            apiResponse = notice,
                            contentDescription = "button_home_tabContent_index$index"
                        )
                    })
                }

                // If the gallery is null or every imageUrl is empty, a single item with an empty
                // URL is added so the banner list is never empty.
                if (bannerList.isEmpty()) {
                    bannerList.add(ResidenceBannerItem.Item(""))
                }

                val fixedSizeNoticeList = arrayListOf<ResidenceLatestNoticeItem>()
                // With 0 notices, one Empty item stands in; with 9 notices, only the first 6 are
                // kept.
                if (noticeList.isEmpty()) {
                    fixedSizeNoticeList.add(ResidenceLatestNoticeItem.Empty())
                } else if (noticeList.size <= 6) {
                    fixedSizeNoticeList.addAll(noticeList)
                } else {
                    fixedSizeNoticeList.addAll(noticeList.take(6))
                }

                // The Topic header goes in at index 0 after the cap, so it does not count toward
                // the six. With the trailing Space, the list always holds between 3 and 8 items.
                fixedSizeNoticeList.add(
                    0,
                    ResidenceLatestNoticeItem.Topic()
                )
                fixedSizeNoticeList.add(ResidenceLatestNoticeItem.Space())
                return@resolveRestfulApiResponse Triple(
                    bannerList,
                    iconList,
                    fixedSizeNoticeList
                )
            }
        }
    }

    override fun getMemberInfo(): Single<ALUser> {
        return repository.getMemberInfo().map {
            // The repository value is converted with the HomeResidence scope directly, without
            // resolveRestfulApiResponse.
            ALUser.toModel(UpdateUserScope.HomeResidence, it.toUserResponseModel())
        }
    }
}
