/*
 * Builds the filter option groups from one partner request to the KDP repository, mapping the
 * response into five expandable groups in a fixed order: location, category, partner, earn and
 * spend K dollars, then promotion. The first three groups are filled from lists in the response,
 * and each option's name is chosen by the current app language. The last two groups are constant
 * option lists with localized labels. Every option is created with isActive false. The list is
 * built inside the callback given to resolveRestfulApiResponse, which returns it when done.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.usecase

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

/**
 * The repository is the only state, so each execute call runs getPartners again and builds a new
 * list.
 */
class KDPGetFilterOptionListUseCaseImpl(private val kdpRepository: KDPRepository) : KDPGetFilterOptionListUseCase, RestfulApiUseCase {

    override fun execute(): Single<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>> {
        // Nothing is built until the returned Single is subscribed to and getPartners emits,
        // because the mapping runs inside the RxJava map step.
        return kdpRepository.getPartners(null).map { it ->
            val result = mutableListOf<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>()
            // The list is filled inside this callback and returned as its last expression, so the
            // order of the add calls below fixes the order of groups in the result.
            resolveRestfulApiResponse(it) { response ->
                result.add(
                    ExpendableItem(
                        FilterCategoryItem(
                            FilterType.LOCATION,
                            getAppString("v4_kdp_member_merchant_listing_filter_location_title")
                        ),
                        response.locations.orEmpty().filterNotNull().map {
                            // A null locations field gives an empty list and null entries are
                            // dropped, so the location group is still added, only with no options.
                            // A missing id or icon becomes an empty string rather than null.
                            FilterableOptionItem(
                                id = it.id.orEmpty(),
                                type = FilterType.LOCATION,
                                isActive = false,
                                name = when (OneAppLanguageManager.getCurrentLanguage()) {
                                    // The language is read again for each item. zh_hk picks the Tc
                                    // name, zh_cn the Sc name, and any other code uses the English
                                    // name. For example, under zh_cn an item whose nameSc is null
                                    // gets an empty name, not the English one.
                                    LanguageCode.zh_hk -> {
                                        it.nameTc.orEmpty()
                                    }

                                    LanguageCode.zh_cn -> {
                                        it.nameSc.orEmpty()
                                    }

                                    else -> {
                                        it.nameEn.orEmpty()
                                    }
                                },
                                icon = it.icon.orEmpty()
                            )
                        }
                    )
                )
                // Uses the same rules as the location group for null lists, null entries, missing
                // fields and language choice.
                result.add(
                    ExpendableItem(
                        FilterCategoryItem(
                            FilterType.CATEGORY,
                            getAppString("v4_kdp_member_merchant_listing_filter_categories_title")
                        ),
                        response.categories.orEmpty().filterNotNull().map {
                            FilterableOptionItem(
                                id = it.id.orEmpty(),
                                type = FilterType.CATEGORY,
                                isActive = false,
                                name = when (OneAppLanguageManager.getCurrentLanguage()) {
                                    LanguageCode.zh_hk -> {
                                        it.nameTc.orEmpty()
                                    }

                                    LanguageCode.zh_cn -> {
                                        it.nameSc.orEmpty()
                                    }

                                    else -> {
                                        it.nameEn.orEmpty()
                                    }
                                },
                                icon = it.icon.orEmpty()
                            )
                        }
                    )
                )
                result.add(
                    ExpendableItem(
                        FilterCategoryItem(
                            FilterType.PARTNER,
                            getAppString("v4_kdp_member_merchant_listing_filter_partners_title")
                        ),
                        response.partners.orEmpty().filterNotNull().map {
                            // Partner ids come from partner_code in lower case, so a code "ABC"
                            // becomes the id "abc". A null code gives an empty id. The icon comes
                            // from brand_logo.
                            FilterableOptionItem(
                                id = it.partner_code.orEmpty().lowercase(),
                                type = FilterType.PARTNER,
                                isActive = false,
                                name = when (OneAppLanguageManager.getCurrentLanguage()) {
                                    // Uses the same language choice as above, but reads the
                                    // snake_case name fields of partner entries.
                                    LanguageCode.zh_hk -> {
                                        it.name_tc.orEmpty()
                                    }

                                    LanguageCode.zh_cn -> {
                                        it.name_sc.orEmpty()
                                    }

                                    else -> {
                                        it.name_en.orEmpty()
                                    }
                                },
                                icon = it.brand_logo.orEmpty()
                            )
                        }
                    )
                )
                // This group does not come from the response. It holds three options with constant
                // ids and localized labels. Their icon is left null, unlike the response-backed
                // groups, which use empty strings.
                result.add(
                    ExpendableItem(
                        FilterCategoryItem(
                            FilterType.EARN_AND_SPEND_K_DOLLARS,
                            getAppString("v4_kdp_member_merchant_listing_filter_earnSpendKD_title")
                        ),
                        listOf(
                            FilterableOptionItem(
                                id = "earn_k_dollars",
                                type = FilterType.EARN_AND_SPEND_K_DOLLARS,
                                isActive = false,
                                name = getAppString("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnKD"),
                                icon = null
                            ),
                            FilterableOptionItem(
                                id = "spend_k_dollars",
                                type = FilterType.EARN_AND_SPEND_K_DOLLARS,
                                isActive = false,
                                name = getAppString("v4_kdp_member_merchant_listing_filter_earnSpendKD_spendKD"),
                                icon = null
                            ),
                            FilterableOptionItem(
                                id = "earn_and_spend_k_dollars",
                                type = FilterType.EARN_AND_SPEND_K_DOLLARS,
                                isActive = false,
                                name = getAppString("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnAndSpendKD"),
                                icon = null
                            )
                        )
                    )
                )
                // Holds a single constant promotion option, also with a null icon.
                result.add(
                    ExpendableItem(
                        FilterCategoryItem(
                            FilterType.PROMOTION,
                            getAppString("v4_kdp_member_merchant_listing_filter_promotion_title")
                        ),
                        listOf(
                            FilterableOptionItem(
                                id = "visa_eligible",
                                type = FilterType.PROMOTION,
                                isActive = false,
                                name = getAppString("v4_kdp_member_merchant_listing_filter_promotion_visa_eligible"),
                                icon = null
                            )
                        )
                    )
                )
                // Returned as the callback's result once all five groups have been added.
                result
            }
        }
    }
}
