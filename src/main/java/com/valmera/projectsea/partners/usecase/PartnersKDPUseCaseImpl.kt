/*
 * Turns partner responses from KDPRepository into display models in the app's current language.
 * Each method reads the language once, maps the repository's Single through
 * resolveRestfulApiResponse, and picks the tc, sc or en field of each text by that language.
 * getKDPPartner builds a PartnerDetailItem paired with the recommended promotions, while
 * getKDPPartners builds one list item per partner entry. Most missing texts become empty strings,
 * but some detail fields stay null.
 */
package com.valmera.projectsea.partners.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.partners.kdp.detail.PartnerDetailItem
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP
import io.reactivex.rxjava3.core.Single

class PartnersKDPUseCaseImpl(
    private val repository: KDPRepository
) : PartnersKDPUseCase, RestfulApiUseCase {

    override fun getKDPPartner(id: String): Single<Pair<PartnerDetailItem, List<PartnerExploreItemKDP>>> {
        // Read when the method is called, not when the Single is subscribed, so a Single built
        // before a language switch still maps with the earlier language.
        val language = OneAppLanguageManager.getCurrentLanguage()
        return repository.getPartnerDetail(id).map { response ->
            resolveRestfulApiResponse(response) {
                // Filled by the forEach below and paired with the detail item at the end, keeping
                // the response's order of promotions.
                val exploreItemKDP = mutableListOf<PartnerExploreItemKDP>()

                // Promotions without an id are skipped
                it.recommended_promotion?.forEach {
                    // This id shadows the method's id parameter, so inside the loop it is the
                    // promotion's own id.
                    val id = it?.id
                    // A null promotion is skipped too; return@forEach only moves on to the next
                    // element.
                    if (id.isNullOrEmpty() || it == null) {
                        return@forEach
                    }
                    exploreItemKDP.add(
                        PartnerExploreItemKDP(
                            promotionTitle = when (language) {
                                // There is one branch per language code, so no else is needed; a
                                // missing name falls back to an empty string through the elvis
                                // after the when.
                                LanguageCode.zh_hk -> it.name_tc
                                LanguageCode.zh_cn -> it.name_sc
                                LanguageCode.en -> it.name_en
                            } ?: "",
                            icon = it.thumbnail?.getOrNull(0),
                            promotionDesc = when (language) {
                                LanguageCode.zh_hk -> it.desc_tc
                                LanguageCode.zh_cn -> it.desc_sc
                                LanguageCode.en -> it.desc_en
                            } ?: "",
                            promotionId = id
                        )
                    )
                }

                // Every lookup uses safe calls and getOrNull(0), so a missing partner or an empty
                // list gives an empty string or null instead of an exception; for example, no
                // thumbnails gives bgImage "".
                PartnerDetailItem(
                    bgImage = it.partner?.thumbnail?.getOrNull(0) ?: "",
                    logo = it.partner?.brand_logo ?: "",
                    name = when (language) {
                        LanguageCode.zh_hk -> it.partner?.name_tc
                        LanguageCode.zh_cn -> it.partner?.name_sc
                        LanguageCode.en -> it.partner?.name_en
                    } ?: "",
                    phone = it.partner?.locations?.getOrNull(0)?.address?.getOrNull(0)?.tel,
                    location = when (language) {
                        // Phone and location both come from the first address of the first
                        // location; any later locations or addresses are ignored, and with no
                        // fallback, location can be null.
                        LanguageCode.zh_hk -> it.partner?.locations?.getOrNull(0)?.address?.getOrNull(
                            0
                        )?.tc
                        LanguageCode.zh_cn -> it.partner?.locations?.getOrNull(0)?.address?.getOrNull(
                            0
                        )?.sc
                        LanguageCode.en -> it.partner?.locations?.getOrNull(0)?.address?.getOrNull(
                            0
                        )?.en
                    },
                    forMoreDetailsUrl = when (language) {
                        LanguageCode.zh_hk -> it.partner?.general?.offical_website_tc
                        LanguageCode.zh_cn -> it.partner?.general?.offical_website_sc
                        LanguageCode.en -> it.partner?.general?.offical_website_en
                    },
                    desc = when (language) {
                        LanguageCode.zh_hk -> it.partner?.general?.desc_tc
                        LanguageCode.zh_cn -> it.partner?.general?.desc_sc
                        LanguageCode.en -> it.partner?.general?.desc_en
                    },
                    partnerCode = it.partner?.partner_code ?: "",
                    supportKdollar = it.partner?.supportKdollar,
                    allowEarnKlubPoint = it.partner?.allowEarnKlubPoint
                ) to
                        exploreItemKDP
            }
        }
    }

    override fun getKDPPartners(): Single<List<PartnerListItemKDP>> {
        val language = OneAppLanguageManager.getCurrentLanguage()
        return repository.getPartners(null).map { response ->
            resolveRestfulApiResponse(response) { partners ->
                val partnerListItemKDP = mutableListOf<PartnerListItemKDP>()
                // A null partners list gives an empty result. Null entries are not filtered: each
                // one becomes an Item with empty strings and null flags, so there is one item per
                // entry.
                partners.partners?.forEach {
                    partnerListItemKDP.add(
                        PartnerListItemKDP.Item(
                            name = when (language) {
                                LanguageCode.zh_hk -> it?.name_tc
                                LanguageCode.zh_cn -> it?.name_sc
                                LanguageCode.en -> it?.name_en
                            } ?: "",
                            icon = it?.brand_logo ?: "",
                            partnerCode = it?.partner_code ?: "",
                            partnerId = it?.id ?: "",
                            supportKdollar = it?.supportKdollar,
                            allowEarnKlubPoint = it?.allowEarnKlubPoint
                        )
                    )
                }

                partnerListItemKDP
            }
        }
    }
}
