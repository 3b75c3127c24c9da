/*
 * Builds a language-specific view of a partners visa intro response. from takes the first entry of
 * the response's data list, copies its banner directly and fills the steps, description and title
 * through the pick helpers. Each helper selects the En, Tc or Sc field for LanguageCode.en, zh_hk
 * or zh_cn, and any other language code or a null entry gives null.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.valmera.projectsea.api.api.kdp.response.KDPPartnersVisaIntro
import com.valmera.projectsea.api.api.kdp.response.KDPPartnersVisaIntroResponse
import com.valmera.projectsea.base.model.LanguageCode

data class KDPVisaIntroDisplayModel(
    val banner: String? = null,
    val bindingSteps: List<String>? = null,
    val description: String? = null,
    val title: String? = null
){
    companion object{
        fun pickBindingSteps(languageCode: LanguageCode, data: KDPPartnersVisaIntro?):List<String>?
            =
            when(languageCode){
                LanguageCode.en -> data?.bindingStepsEn
                LanguageCode.zh_hk -> data?.bindingStepsTc
                LanguageCode.zh_cn -> data?.bindingStepsSc
                else -> null
            }

        fun pickDescription(languageCode: LanguageCode, data: KDPPartnersVisaIntro?):String?
            =
            when(languageCode){
                LanguageCode.en -> data?.descriptionEn
                LanguageCode.zh_hk -> data?.descriptionTc
                LanguageCode.zh_cn -> data?.descriptionSc
                else -> null
            }

        fun pickTitle(languageCode: LanguageCode, data: KDPPartnersVisaIntro?):String?
                =
            when(languageCode){
                LanguageCode.en -> data?.titleEn
                LanguageCode.zh_hk -> data?.titleTc
                LanguageCode.zh_cn -> data?.titleSc
                else -> null
            }

        /**
         * Always returns a model, even for a null response or an empty data list, in which case
         * every field is null.
         */
        fun from(languageCode: LanguageCode, value: KDPPartnersVisaIntroResponse?):KDPVisaIntroDisplayModel
                = value?.data?.firstOrNull().let {
            KDPVisaIntroDisplayModel(
                banner = it?.banner,
                bindingSteps = pickBindingSteps(languageCode, it),
                description = pickDescription(languageCode, it),
                title = pickTitle(languageCode, it)
            )
        }


    }
}
