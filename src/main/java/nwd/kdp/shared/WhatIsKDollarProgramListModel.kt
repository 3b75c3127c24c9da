/*
 * Builds an ordered list of display rows from a program-info response for a list screen. The
 * sealed interface defines the row kinds: full-width images, HTML blocks, an earn section, a spend
 * section and titled links. The single mapper, toModel, reads the response fields in a fixed
 * order: image and content 1, then earn and spend entries, then images and content 2 and 3, then
 * up to five links. It appends a row only where the source value is present. The result depends
 * only on the receiver, with no shared state.
 */
package nwd.kdp.shared

import nwd.kdp.shared.model.CtaAction
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.response.kdp.KDPWhatIsKDollarProgramResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType

/**
 * Because the interface is sealed, a renderer can use an exhaustive when over these five row
 * kinds.
 */
sealed interface WhatIsKDollarProgramListModel {

    data class FullWidthImage(
        val imageUrl: String
    ): WhatIsKDollarProgramListModel

    data class HtmlContent(
        val htmlString: String
    ): WhatIsKDollarProgramListModel

    data class EarnSection(
        val list: List<KDPFormattedMerchantDetail.Earn>
    ): WhatIsKDollarProgramListModel

    data class SpendSection(
        val spend: KDPFormattedMerchantDetail.Spend
    ): WhatIsKDollarProgramListModel

    /**
     * showSeparatorLine defaults to true, and the mapper passes false only for the link built from
     * title1.
     */
    data class AdditionalLink(
        val title: String,
        val action: CtaAction?,
        val showSeparatorLine: Boolean = true,
    ): WhatIsKDollarProgramListModel

    companion object {
        /**
         * Declared inside the companion, this extension needs the companion in scope to be called,
         * for example inside with(WhatIsKDollarProgramListModel) { data.toModel() }.
         */
        fun KDPWhatIsKDollarProgramResponse.Data.toModel(): List<WhatIsKDollarProgramListModel> {
            // Rows are appended in display order, so the order of the blocks below is the order on
            // screen.
            val list = mutableListOf<WhatIsKDollarProgramListModel>()

            // Only null skips an image or content row here, so an empty string still yields a row,
            // unlike the link titles below, which use isNullOrEmpty.
            image1?.let { list += FullWidthImage(imageUrl = it) }
            content1?.let { list += HtmlContent(htmlString = it) }

            earnBurnProposition?.earnBurnContents?.let { earnBurnMerchantContentList ->
                val list2 = earnBurnMerchantContentList.filter {
                    // Entries without an id are dropped, and every remaining earn entry is kept in
                    // its original order.
                    it.id != null && it.type == KDPMerchantEarnBurnType.earn
                }.map {
                    KDPFormattedMerchantDetail.Earn(
                        image = it.image,
                        title = it.title,
                        content = it.content,
                        kd = it.kd
                    )
                }

                // No earn section is added when nothing matches. For example, entries [burn, earn
                // with null id] give an empty list and no earn row.
                if (list2.isNotEmpty()) {
                    list += EarnSection(list = list2)
                }
            }

            // The same contents list is scanned a second time, so the spend row always follows the
            // earn section wherever the burn entry sits in the response.
            earnBurnProposition?.earnBurnContents?.let { earnBurnMerchantContentList ->
                val content = earnBurnMerchantContentList.firstOrNull {
                    it.id != null && it.type == KDPMerchantEarnBurnType.burn
                }

                if (content != null) {
                    val spend = KDPFormattedMerchantDetail.Spend(
                        title = content.title,
                        content = content.content,
                        kd = content.kd,
                        hkd = content.hkd
                    )
                    list += SpendSection(spend = spend)
                }
            }

            image2?.let { list += FullWidthImage(imageUrl = it) }
            content2?.let { list += HtmlContent(htmlString = it) }

            image3?.let { list += FullWidthImage(imageUrl = it) }
            content3?.let { list += HtmlContent(htmlString = it) }

            // Only the first additional link is shown without a separator line
            if (!title1.isNullOrEmpty()) {
                title1?.let { additionalLink ->
                    list += AdditionalLink(
                        title = additionalLink,
                        action = CtaAction.mapToCtaAction(
                            type = destinationType1,
                            destination = oneAppDestinationId1,
                            dataId = oneAppDataId1,
                            url = oneAppUrl1,
                        ),
                        showSeparatorLine = false
                    )
                }
            }

            // If title1 is null or empty, this link becomes the first link shown but still keeps
            // the default separator line.
            if (!title2.isNullOrEmpty()) {
                title2?.let { additionalLink ->
                    list += AdditionalLink(
                        title = additionalLink,
                        action = CtaAction.mapToCtaAction(
                            type = destinationType2,
                            destination = oneAppDestinationId2,
                            dataId = oneAppDataId2,
                            url = oneAppUrl2,
                        )
                    )
                }
            }

            if (!title3.isNullOrEmpty()) {
                title3?.let { additionalLink ->
                    list += AdditionalLink(
                        title = additionalLink,
                        action = CtaAction.mapToCtaAction(
                            type = destinationType3,
                            destination = oneAppDestinationId3,
                            dataId = oneAppDataId3,
                            url = oneAppUrl3,
                        )
                    )
                }
            }

            if (!title4.isNullOrEmpty()) {
                title4?.let { additionalLink ->
                    list += AdditionalLink(
                        title = additionalLink,
                        action = CtaAction.mapToCtaAction(
                            type = destinationType4,
                            destination = oneAppDestinationId4,
                            dataId = oneAppDataId4,
                            url = oneAppUrl4,
                        )
                    )
                }
            }

            if (!title5.isNullOrEmpty()) {
                title5?.let { additionalLink ->
                    list += AdditionalLink(
                        title = additionalLink,
                        action = CtaAction.mapToCtaAction(
                            type = destinationType5,
                            destination = oneAppDestinationId5,
                            dataId = oneAppDataId5,
                            url = oneAppUrl5,
                        )
                    )
                }
            }

            // toList returns a read-only copy, so callers cannot change the builder list.
            return list.toList()
        }
    }
}
