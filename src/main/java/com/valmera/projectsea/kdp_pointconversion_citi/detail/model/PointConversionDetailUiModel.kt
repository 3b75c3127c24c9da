/*
 * Maps a nullable partner-info response into a flat display model, replacing missing text with
 * empty strings and missing images with an empty list. The outer factory calls the nested terms
 * factory, and both build AppCtaAction values from separate type, destination, dataId and url
 * fields. Each factory returns null instead of throwing when a required field is absent.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail.model

import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerInfoResponse
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.utils.toStringOrEmpty

class PointConversionDetailUiModel(
    val partnerName: String,
    val pageTitle: String,
    val cardFaceImages: List<String>,
    val webviewContent: String,
    val tnc: TermsAndCondition?,
    val displayMin: String?,
    val displayMax: String?,
    val bannerImage: String,
    val ctaButtonTitle: String,
    val ctaAction: AppCtaAction,
    val showDailyMaxConversion: Boolean,
    val showMinConversion: Boolean,
    val promotionBanner: String?,
) {

    data class TermsAndCondition(
        val content: String,
        val hyperlinkText: String,
        val type: String?,
        val destination: String?,
        val dataId: String?,
        val url: String?
    ) {
        /**
         * Computed once from the four link fields at construction; as a body property it is left
         * out of the data class's equals, hashCode and copy parameters, but copy still re-derives
         * it.
         */
        val ctaAction: AppCtaAction = AppCtaAction(
            type = type,
            destination = destination,
            dataId = dataId,
            url = url,
        )

        companion object {
            // Missing content or hyperlinkText makes requireNotNull throw inside runCatching, so
            // the result is null; the outer model is still built, just with a null tnc.
            fun from(data: PointConversionPartnerInfoResponse.Data.TermsAndCondition?): TermsAndCondition? = runCatching {
                TermsAndCondition(
                    content = requireNotNull(data?.content),
                    hyperlinkText = requireNotNull(data?.hyperlinkText),
                    type = data?.type,
                    destination = data?.destination,
                    dataId = data?.dataId,
                    url = data?.url,
                )
            }.getOrNull()
        }
    }

    /**
     * Depends only on the flag, not on displayMax: if dailyMax is present but
     * showDailyMaxConversion is false, this returns true.
     */
    fun displayMaxEmpty(): Boolean {
        return showDailyMaxConversion.not()
    }

    companion object {
        /**
         * A null data argument or a null id fails requireNotNull, and runCatching turns that into
         * a null result.
         */
        fun from(data: PointConversionPartnerInfoResponse.Data?): PointConversionDetailUiModel? = runCatching {
            // Partner data without ids is treated as invalid
            requireNotNull(data?.id)
            requireNotNull(data?.pointConversionPartnerId)
            // showMinConversion comes from whether minConversion is present, while
            // showDailyMaxConversion comes from an explicit flag that defaults to false.
            PointConversionDetailUiModel(
                partnerName = data?.partnerName ?: "",
                pageTitle = data?.pageTitle ?: "",
                cardFaceImages = data?.cardFaceImages ?: emptyList(),
                webviewContent = data?.contentDescription ?: "",
                tnc = TermsAndCondition.from(data?.termsAndCondition),
                displayMin = data?.minConversion.toStringOrEmpty(),
                displayMax = data?.dailyMax.toStringOrEmpty(),
                bannerImage = data?.bannerImage ?: "",
                ctaButtonTitle = data?.cta?.title ?: "",
                ctaAction = AppCtaAction(
                    type = data?.cta?.type,
                    destination = data?.cta?.destination,
                    dataId = data?.cta?.dataId,
                    url = data?.cta?.url,
                ),
                showDailyMaxConversion = data?.showDailyMaxConversion ?: false,
                showMinConversion = data?.minConversion != null,
                promotionBanner = data?.promotionBanner,
            )
        }.getOrNull()
    }
}
