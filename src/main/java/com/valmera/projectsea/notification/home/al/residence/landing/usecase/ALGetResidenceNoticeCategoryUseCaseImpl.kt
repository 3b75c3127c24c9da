/*
 * Turns the notice category codes that the repository returns for an estate into display
 * categories, with a localized "all" entry first. The codes are looked up in the shared app data
 * held by GlobalALData. If that data has not loaded, only the "all" entry is returned.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeCategory
import io.reactivex.rxjava3.core.Single

internal class ALGetResidenceNoticeCategoryUseCaseImpl(private val alRepository: ALRepository) :
    ALGetResidenceNoticeCategoryUseCase, RestfulApiUseCase {

    override fun execute(estateId: String): Single<List<ALNoticeCategory>> {

        // The mapping runs when the repository emits, so the shared app data is read then, not
        // when execute is called.
        return alRepository.getNoticeCategories(estateId).map { noticeCategoryCodeList ->
            val models = mutableListOf<ALNoticeCategory>()

            // The "all" entry always comes first
            models.add(
                ALNoticeCategory(
                    getAppString("v4_al_resi_notices_list_all"),
                    getAppString("v4_al_resi_notices_list_all"),
                    getAppString("v4_al_resi_notices_list_all"),
                    getAppString("v4_al_resi_notices_list_all"),
                    0
                )
            )

            // Only entries whose code type is exactly "Notice" take part. A null app data value or
            // a null list skips matching entirely.
            GlobalALData.appDataLiveData.value?.codeMaintItemCodeTypeList?.filter {
                it.codeType == "Notice"
            }?.let { noticeCategories ->
                noticeCategoryCodeList.filterNotNull().forEach { displayNoticeItemCode ->
                    noticeCategories.sortedBy {
                        it.codeMaintDisplaySeq
                    }.forEach {
                        // Null codes were dropped above. A code with no matching entry adds
                        // nothing.
                        if (displayNoticeItemCode == it.codeMaintDataCode) {
                            models.add(
                                ALNoticeCategory(
                                    it.codeType.orEmpty(),
                                    it.codeMaintDataCode.orEmpty(),
                                    it.codeMaintDataName.orEmpty(),
                                    it.codeMaintNameGA.orEmpty(),
                                    it.codeMaintDisplaySeq,
                                )
                            )
                        }
                    }
                }
            }
            // Keep only the first category for each code
            models.distinctBy { it.code }
        }
    }
}
