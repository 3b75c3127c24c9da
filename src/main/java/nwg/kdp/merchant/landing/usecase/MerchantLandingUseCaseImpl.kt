/*
 * Fetches the merchant landing response through ApiClient and reshapes it into a
 * MerchantLandingItem for display. Main-type categories and filtered display categories are merged
 * into one category list. Merchant groups are flattened into a brand list of a header followed by
 * that group's items. The raw response body is kept alongside both lists, and API errors pass
 * through with their HTTP code and error unchanged.
 */
package nwg.kdp.merchant.landing.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getMerchantLanding
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse
import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel
import nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel
import nwg.kdp.merchant.landing.model.MerchantLandingItem

class MerchantLandingUseCaseImpl : MerchantLandingUseCase {
    override suspend fun execute(): ResultState<MerchantLandingItem, KDPError> {
        return when (val apiResponse = ApiClient.getMerchantLanding()) {
            is ResultState.Success -> {
                val responseBody = apiResponse.data
                // Only categories of type main are kept, and a null category list yields an empty
                // list; these are converted with false, display categories below with true.
                val categoryList =
                    responseBody.categories?.filter { it.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main }
                        ?.map {
                            with(MerchantLandingCategoryUIModel.MerchantLandingCategoryItem) { it.convertToUIItem(false) }
                        } ?: listOf()
                val displayCategoryList =
                    responseBody.displayCategories?.filter { it.isInstantEarn && KdpMerchantOfferConstants.atLeaseOneInstantEarnEnabled() }
                        ?.map {
                            with(MerchantLandingCategoryUIModel.MerchantLandingCategoryItem) { it.convertToUIItem(true) }
                        } ?: listOf()

                // Main categories come first, then display categories, each in response order.
                val allCategoryList = categoryList + displayCategoryList
                val brandUIList = mutableListOf<MerchantLandingBrandUIModel>()
                // A group adds its header even when all its merchants are filtered out, so a group
                // of two merchants with null ids yields one header and no items.
                responseBody.sortedMerchantGroups?.forEach {
                    brandUIList.add(MerchantLandingBrandUIModel.MerchantLandingBrandHeader(it.first))
                    val merchantList = it.second.filter { merchant -> merchant.id != null }.map { merchant ->
                        MerchantLandingBrandUIModel.MerchantLandingBrandItem(
                            id = merchant.id ?: -1L,
                            imageUrl = merchant.logoImage ?: "",
                            name = merchant.name ?: "",
                            actualHeaderTitle = merchant.actualHeaderTitle,
                            fastScrollHeaderTitle = merchant.displayHeaderTitle
                        )
                    }
                    brandUIList.addAll(merchantList)
                }
                ResultState.Success(MerchantLandingItem(allCategoryList, brandUIList, responseBody))
            }

            is ResultState.Error -> {
                ResultState.Error(apiResponse.httpCode, apiResponse.error)
            }
        }

    }
}
