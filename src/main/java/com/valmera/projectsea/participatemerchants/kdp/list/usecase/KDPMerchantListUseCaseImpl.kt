/*
 * Loads merchant landing data from KDPRepository and turns it into items for the merchant list.
 * The repository's Single is mapped, and resolveRestfulApiResponse hands the response body to a
 * lambda that builds the items. Missing text fields become empty strings and missing flags become
 * false. The shop name keeps all three languages, but location and address are picked for the
 * current app language during mapping.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.usecase

import com.valmera.projectsea.api.api.kdp.response.MerchantLandingResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem
import io.reactivex.rxjava3.core.Single

class KDPMerchantListUseCaseImpl(val repository: KDPRepository) : KDPMerchantListUseCase, RestfulApiUseCase {

    /**
     * The language is read while each emission is mapped, so items built earlier keep their old
     * location and address after a language switch.
     */
    override fun getMerchantList(): Single<List<KDPMerchantListItem>> {
        // Each non-null merchant becomes one item. Null category and partner entries are skipped.
        // Partner codes are lowercased, so "ABC" becomes "abc". locationIds holds the store's
        // location id, or is empty when there is none.
        return repository.getMerchant(null).map { landingResponse ->
            this.resolveRestfulApiResponse<MerchantLandingResponse, List<KDPMerchantListItem>>(landingResponse) { response ->
                val merchants = response.merchants?.filterNotNull()?.map { listItem ->
                    KDPMerchantListItem(id = listItem.id.orEmpty(),
                        shopLogoUrl = listItem.brand_logo.orEmpty(),
                        shopName = KDPMerchantListItem.KDPMerchantTitle(en = listItem.name_en.orEmpty(),
                            zhHK = listItem.name_tc.orEmpty(),
                            zhCN = listItem.name_sc.orEmpty()),
                        shopLocation = when (OneAppLanguageManager.currentLanguage) {
                            // Location and address stay null when the store or a nested object is
                            // missing; unlike the other text fields, they are not turned into
                            // empty strings.
                            LanguageCode.en -> listItem.store?.location?.name_en
                            LanguageCode.zh_hk -> listItem.store?.location?.name_tc
                            LanguageCode.zh_cn -> listItem.store?.location?.name_sc
                        },
                        shopAddress = when (OneAppLanguageManager.currentLanguage) {
                            LanguageCode.en -> listItem.store?.address?.en
                            LanguageCode.zh_hk -> listItem.store?.address?.tc
                            LanguageCode.zh_cn -> listItem.store?.address?.sc
                        },
                        supportKDollar = listItem.support_kdollar ?: false,
                        allowEarnKLUBPoint = listItem.allow_earn_klub_point ?: false,
                        visaEligible = listItem.visa_eligible ?: false,
                        phone = listItem.store?.address?.tel.orEmpty(),
                        locationIds = listOfNotNull(listItem.store?.location?.id),
                        categoryIds = listItem.category?.filterNotNull()?.map { category ->
                            category.id.orEmpty()
                        }.orEmpty(),
                        partnerCodes = listItem.partner?.filterNotNull()?.map { partner ->
                            partner.partner_code.orEmpty().lowercase()
                        }.orEmpty())
                }
                // A null merchants array yields an empty list rather than an error.
                return@resolveRestfulApiResponse merchants.orEmpty()
            }
        }
    }

}
