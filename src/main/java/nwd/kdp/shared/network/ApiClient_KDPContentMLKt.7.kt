package nwd.kdp.shared.network

import com.valmera.projectsea.base.content.GlobalOneAppData
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse
import nwd.kdp.shared.utils.ComparableText
import timber.log.Timber

suspend fun ApiClient.getMerchantLanding(): ResultState<KDPMerchantLanding, KDPError> {
    val client = kdpContentMLHttpClient

    val response = withContext(Dispatchers.Default) {
        try {
            client.get(MerchantLandingUrl) {
            }.run {
                // The raw text is read before any decoding so that Success can carry it next to
                // the decoded body.
                var string = body<String>()
                val callSession = request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                // A call tagged with a session key that differs from the current
                // apiSessionTimeStamp is returned as HttpError whatever its status, so the landing
                // body is never decoded for it.
                if (callSession != null && callSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        statusCode = status.value,
                        errorResponse = body<BaseKDPResponse>()
                    )
                } else if (
                    status == HttpStatusCode.Unauthorized &&
                    request.attributes.contains(Auth.Plugin.authCircuitBreaker)
                ) {
                    // A 401 is reported as TokenInvalidError only when the request carries the
                    // Auth plugin's circuit-breaker attribute. isMemberToInvalidate is false when
                    // the request has no isForKDPMemberToken attribute.
                    return@withContext ApiResponse.Error.TokenInvalidError(
                        statusCode = 401,
                        isMemberToInvalidate = request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                    )
                }

                // If decoding the landing body fails, the same body is decoded as BaseKDPResponse.
                // If that also throws, the exception reaches the outer catches: a
                // SerializationException becomes SerializationError, and anything else becomes
                // NetworkError.
                try {
                    val decoded = body<KDPMerchantLandingResponse>()
                    ApiResponse.Success(
                        statusCode = status.value,
                        body = decoded,
                        string = string
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(
                        statusCode = status.value,
                        errorResponse = body<BaseKDPResponse>()
                    )
                }
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            ApiResponse.Error.HttpError(
                statusCode = e.response.status.value,
                errorResponse = try {
                    // A failure to decode the error body leaves errorResponse null, so the HTTP
                    // status is still reported.
                    e.response.body()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (e: ServerResponseException) {
            Timber.e(e)
            ApiResponse.Error.HttpError(
                statusCode = e.response.status.value,
                errorResponse = try {
                    e.response.body()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 marks a failure that has no HTTP status.
            ApiResponse.Error.SerializationError(
                statusCode = -1
            )
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(
                statusCode = 401,
                isMemberToInvalidate = false
            )
        } catch (e: Exception) {
            // This catch must stay last. Placed earlier, it would swallow the HTTP, serialization
            // and token cases above.
            Timber.e(e)
            ApiResponse.Error.NetworkError(
                statusCode = -1
            )
        }
    }

    // The status check runs before mapping, so resolveKDPApiResponse receives the checked
    // response.
    var kdpApiResponse = response.checkKDPResponseHttpStatusCode()

    return kdpApiResponse.resolveKDPApiResponse { response ->
        // Map KDPMerchantLandingResponse to KDPMerchantLanding
        val responseData = response.body.data
        // check data
        if (responseData == null) {
            // A response with no data yields an empty landing rather than an error.
            return@resolveKDPApiResponse KDPMerchantLanding()
        }

        // With associateBy, when ids repeat the last entry wins. The lookups by id below see only
        // that entry.
        val categoryDetailsById = responseData.categories
            ?.associateBy { it.id }
            .orEmpty()

        val earnBurnPropositionsById = responseData.earnBurnPropositions
            ?.associateBy { it.id }
            .orEmpty()

        val merchantDetailsById = responseData.merchants
            ?.associateBy { it.id }
            .orEmpty()

        val merchantLandingBranchDetailsList = responseData.branches?.map { branchDetail ->

            val earnBurnPropositionDetail = branchDetail.earnBurnPropositionId
                ?.let { id ->
                    earnBurnPropositionsById[id]
                }

            // The partnership match ignores case. A branch with no partnership list gets false for
            // all three flags.
            val instantEarnVisaEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("VISA", true)
                } ?: false

            val instantEarnMasterEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("MASTER", true)
                } ?: false

            val instantEarnOctopusEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("OCTOPUS", true)
                } ?: false

            // When a branch has no highlighted category, its first category id is used; it stays
            // null when both are missing. Each localized name below falls back on its own, so one
            // language can take its name from a different category than another.
            val highlightedCategoryId =
                branchDetail.highlightedCategoryId
                    ?: branchDetail.categoryIds?.firstOrNull()

            KDPMerchantBranchBaseListItem.KDPBranchSearchListItem(
                entityId = branchDetail.id,
                name = branchDetail.name,
                logoImage = branchDetail.logoImage.orEmpty(),
                nameTc = branchDetail.nameTc,
                nameEn = branchDetail.nameEn,
                nameSc = branchDetail.nameSc,
                isHasOffer = branchDetail.hasOffer == true,
                displayOctopusTopUpOffer = branchDetail.displayOctopusTopUpOffer == true,
                eatBurnType = earnBurnPropositionDetail?.type,
                visa = instantEarnVisaEnabled,
                master = instantEarnMasterEnabled,
                octopus = instantEarnOctopusEnabled,
                categoryIds = branchDetail.categoryIds,
                highlightedCategoryId = highlightedCategoryId,
                highlightedCategoryName =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.name }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.name },
                highlightedCategoryNameEn =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameEn }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameEn },
                highlightedCategoryNameTc =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameTc }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameTc },
                highlightedCategoryNameSc =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameSc }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameSc },
                availability = branchDetail.address,
                availabilityEn = branchDetail.addressEn,
                availabilityTc = branchDetail.addressTc,
                availabilitySc = branchDetail.addressSc,
                categoryNames = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.name
                    }.orEmpty(),
                categoryNamesEn = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameEn
                    }.orEmpty(),
                categoryNamesTc = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameTc
                    }.orEmpty(),
                categoryNamesSc = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameSc
                    }.orEmpty(),
                latitude = branchDetail.latitude,
                longitude = branchDetail.longitude,
                merchantId = branchDetail.merchantId,
                merchantDisplayId = branchDetail.displayMerchantId,
                isOnlineShop = branchDetail.isOnlineShop == true,
                hasPointCardMerchant = branchDetail.merchantId
                    ?.let { merchantId ->
                        merchantDetailsById[merchantId]
                    }?.pointConversionId != null,
                bannerImage = branchDetail.bannerImage.orEmpty()
            )
        }?.sortedWith(ComparableText.comparator)

        // A branch counts only when a partnership it has is also switched on globally. The count
        // is null when the response has no branch list.
        val instantEarnEnabledBranchCount = merchantLandingBranchDetailsList?.count {
            (it.visa && GlobalOneAppData.kdpInstantEarnVisaEnabled) ||
                    (it.master && GlobalOneAppData.kdpInstantEarnMasterEnabled) ||
                    (it.octopus && GlobalOneAppData.kdpInstantEarnOctopusEnabled)
        }?.toLong()

        KDPMerchantLanding(
            categories = responseData.categories?.map { categoryDetail ->
                val categoryIds = mutableListOf<Long>()
                // A main category also covers its direct children, one level deep only. For
                // example, main 1 with children 2 and 3 gives the set [2, 3, 1].
                if (categoryDetail.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) {
                    responseData.categories
                        ?.filter { it.parentCategoryId == categoryDetail.id }
                        ?.map { it.id }
                        ?.distinct()
                        ?.let {
                            categoryIds.addAll(it)
                        }
                }
                categoryIds.add(categoryDetail.id)
                // Check Relation(Category-Branch) is valid by API data
                val validBranchIds = mutableListOf<Long>()
                responseData.branches?.forEach {
                    // The highlighted id takes part in the match even when categoryIds does not
                    // list it. For example, with the set [2, 3, 1], a branch with categoryIds [2]
                    // and another with only highlightedCategoryId 1 both count, so count is 2.
                    val branchCategoryIds = (it.categoryIds ?: emptyList()) + listOfNotNull(it.highlightedCategoryId)
                    val matchedCategoryId = categoryIds.firstOrNull { categoryId -> categoryId in branchCategoryIds }
                    if (matchedCategoryId != null) {
                        // Branches without an id are left out of the count. The distinct() below
                        // counts each branch id once, even if that id repeats in the list.
                        it.id?.let { id -> validBranchIds.add(id) }
                    }
                }
                // isInstantEarn is always false for entries in categories. Only displayCategories
                // carry the flag, and only the instant-earn ones among them get the branch count;
                // all others get null.
                KDPMerchantCategoryItem(
                    id = categoryDetail.id,
                    name = categoryDetail.name.orEmpty(),
                    bannerImage = categoryDetail.bannerImage.orEmpty(),
                    iconImage = categoryDetail.iconImage.orEmpty(),
                    categoryType = categoryDetail.type,
                    parentCategoryId = categoryDetail.parentCategoryId,
                    highlightedBranchId = categoryDetail.highlightedBranchId,
                    count = validBranchIds.distinct().size.toLong(),
                    displaySequence = categoryDetail.displaySequence ?: 0L,
                    isInstantEarn = false
                )
            },
            merchants = responseData.merchants?.map { merchantDetail ->
                KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem(
                    id = merchantDetail.id,
                    name = merchantDetail.name,
                    logoImage = merchantDetail.logoImage.orEmpty(),
                    nameEn = merchantDetail.nameEn,
                    strokeCount = merchantDetail.nameStokeCount
                )
            },
            branches = merchantLandingBranchDetailsList,
            displayCategories = responseData.displayCategories?.map { displayCategory ->
                KDPMerchantCategoryItem(
                    id = displayCategory.id,
                    name = displayCategory.name.orEmpty(),
                    code = displayCategory.code.orEmpty(),
                    bannerImage = displayCategory.bannerImage.orEmpty(),
                    iconImage = displayCategory.iconImage.orEmpty(),
                    count = instantEarnEnabledBranchCount
                        ?.takeIf { displayCategory.isInstantEarn },
                    title = displayCategory.title,
                    bindingSteps = displayCategory.bindingSteps.orEmpty(),
                    description = displayCategory.description,
                    isInstantEarn = displayCategory.isInstantEarn
                )
            },
        )
    }
}
