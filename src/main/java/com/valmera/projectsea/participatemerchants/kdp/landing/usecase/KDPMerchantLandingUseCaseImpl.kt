/*
 * Builds the merchant landing data by fetching partners with categories and featured merchants
 * from the repository in parallel and joining them into one item. Each fetch unwraps its response
 * through resolveRestfulApiResponse and maps nullable raw records into landing models. Null
 * entries are dropped and missing strings become empty. The name shown is the one for the current
 * app language, read when each response is mapped.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import java.util.Locale

class KDPMerchantLandingUseCaseImpl(val repository: KDPRepository) :
    KDPMerchantLandingUseCase, RestfulApiUseCase {
    /**
     * Single.zip emits only after both sources succeed. If either one errors, the result errors
     * and no partial item is produced.
     */
    override fun getMerChantLandingList(): Single<KDPMerchantLandingItem> =
        Single.zip(getPartner(), getMerchant("1"), LandingItemCombiner)

    override fun getMerchant(isFeature: String?): Single<List<KDPLandingFeatureMerchant>> =
        repository.getMerchant(isFeature).map {
            // A null merchants list yields an empty list. The image is the first banner, so a
            // merchant with no banners gets an empty URL.
            resolveRestfulApiResponse(it) { data ->
                data.merchants?.filterNotNull()?.map { merchant ->
                    KDPLandingFeatureMerchant(
                        id = merchant.id.orEmpty(),
                        merchantTitle = when (OneAppLanguageManager.currentLanguage) {
                            // A missing name for the active language becomes empty rather than
                            // falling back to another language's name.
                            LanguageCode.en -> merchant.name_en.orEmpty()
                            LanguageCode.zh_hk -> merchant.name_tc.orEmpty()
                            LanguageCode.zh_cn -> merchant.name_sc.orEmpty()
                        },
                        merchantImgUrl = merchant.banners?.firstOrNull().orEmpty()
                    )
                } ?: emptyList()
            }
        }


    override fun getPartner(): Single<Pair<List<KDPLandingPartner>, List<KDPLandingCategory>>> =
        repository.getPartners("1").map {
            // Partner codes are lowercased with Locale.ROOT, so "ABC" becomes "abc" whatever the
            // device locale.
            resolveRestfulApiResponse(it) { data ->
                val partners = data.partners?.filterNotNull()?.map { partner ->
                    KDPLandingPartner(
                        title = when (OneAppLanguageManager.currentLanguage) {
                            LanguageCode.en -> partner.name_en.orEmpty()
                            LanguageCode.zh_hk -> partner.name_tc.orEmpty()
                            LanguageCode.zh_cn -> partner.name_sc.orEmpty()
                        },
                        code = partner.partner_code.orEmpty().lowercase(Locale.ROOT),
                        imgUrl = partner.brand_logo.orEmpty()
                    )
                } ?: emptyList()

                // Categories map the same way, from camelCase fields. A null list gives an empty
                // list, so both halves of the pair are never null.
                val categories = data.categories?.filterNotNull()?.map { category ->
                    KDPLandingCategory(
                        id = category.id.orEmpty(),
                        catTitle = when (OneAppLanguageManager.currentLanguage) {
                            LanguageCode.en -> category.nameEn.orEmpty()
                            LanguageCode.zh_hk -> category.nameTc.orEmpty()
                            LanguageCode.zh_cn -> category.nameSc.orEmpty()
                        },
                        catImgUrl = category.icon.orEmpty()
                    )
                } ?: emptyList()
                Pair(partners, categories)
            }
        }

    // Combines the partner/category pair and the featured merchants into one landing item.
    private object LandingItemCombiner : BiFunction<Pair<List<KDPLandingPartner>, List<KDPLandingCategory>>, List<KDPLandingFeatureMerchant>, KDPMerchantLandingItem> {

        override fun apply(
            t1: Pair<List<KDPLandingPartner>, List<KDPLandingCategory>>,
            t2: List<KDPLandingFeatureMerchant>
        ): KDPMerchantLandingItem {
            // The destructuring relies on getPartner's pair order, which puts partners first and
            // categories second.
            val (partners, categories) = t1
            return KDPMerchantLandingItem(partners, categories, t2)
        }

    }
}
