/*
 * Turns the KDP partners response into expandable filter groups for the promotion list. execute
 * asks the repository for partners and maps the response through toFilterOptionList, which runs
 * inside resolveRestfulApiResponse from RestfulApiUseCase. The location, category and partner
 * lists in the response each become one group, and option labels follow the language that is
 * current when the mapping runs.
 */
package com.valmera.projectsea.promotion.kdp.list.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPPartnersResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getAppString

import io.reactivex.rxjava3.core.Single

class KDPGetFilterOptionListUseCaseImpl(
    private val kdpRepository: KDPRepository
) : KDPGetFilterOptionListUseCase, RestfulApiUseCase {
    override fun execute(): Single<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>> {
        // Repository errors pass through this map untouched, so only a successful response reaches
        // toFilterOptionList.
        return kdpRepository.getPartners(null).map { it.toFilterOptionList() }
    }

    // Builds the location, category and partner filter groups, labelled in the current app language
    private fun KDPPartnersResponse.toFilterOptionList() = resolveRestfulApiResponse(this) {
        // Groups are appended in a fixed order: location, then category, then partner. Each group
        // is added even when it has no options, so the block returns three entries.
        val list = mutableListOf<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>()

        // A null list becomes empty and null entries are dropped. For example, [null, an entry
        // with id null] yields one option whose id is "".
        val locationOptions = locations.orEmpty().filterNotNull().map {
            FilterableOptionItem(
                id = it.id.orEmpty(),
                type = FilterType.LOCATION,
                false,
                label = when (OneAppLanguageManager.currentLanguage) {
                    LanguageCode.zh_hk -> it.nameTc.orEmpty()
                    LanguageCode.zh_cn -> it.nameSc.orEmpty()
                    else -> it.nameEn.orEmpty()
                },
                icon = it.icon.orEmpty()
            )
        }
        // The group title comes from an app string key, resolved when this response is mapped.
        list += ExpendableItem(
            item = FilterCategoryItem(
                type = FilterType.LOCATION,
                label = "v4_kdp_member_promo_listing_filter_location_title".getAppString()
            ),
            options = locationOptions
        )

        val categoryOptions = categories.orEmpty().filterNotNull().map {
            FilterableOptionItem(
                id = it.id.orEmpty(),
                type = FilterType.CATEGORY,
                false,
                label = when (OneAppLanguageManager.currentLanguage) {
                    LanguageCode.zh_hk -> it.nameTc.orEmpty()
                    LanguageCode.zh_cn -> it.nameSc.orEmpty()
                    else -> it.nameEn.orEmpty()
                },
                icon = it.icon.orEmpty()
            )
        }
        list += ExpendableItem(
            item = FilterCategoryItem(
                type = FilterType.CATEGORY,
                label = "v4_kdp_member_promo_listing_filter_categories_title".getAppString()
            ),
            options = categoryOptions
        )

        // Partner options take their id from partner_code and their icon from brand_logo, so a
        // partner without partner_code gets an empty id.
        val partnerOptions = partners.orEmpty().filterNotNull().map {
            FilterableOptionItem(
                id = it.partner_code.orEmpty(),
                type = FilterType.PARTNER,
                false,
                label = when (OneAppLanguageManager.currentLanguage) {
                    LanguageCode.zh_hk -> it.name_tc.orEmpty()
                    LanguageCode.zh_cn -> it.name_sc.orEmpty()
                    else -> it.name_en.orEmpty()
                },
                icon = it.brand_logo.orEmpty()
            )
        }
        list += ExpendableItem(
            item = FilterCategoryItem(
                type = FilterType.PARTNER,
                label = "v4_kdp_member_promo_listing_filter_partners_title".getAppString()
            ),
            options = partnerOptions
        )

        // This list is the value of the block passed to resolveRestfulApiResponse.
        list
    }
}
