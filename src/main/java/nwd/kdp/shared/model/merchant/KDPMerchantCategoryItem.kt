/*
 * Holds one merchant category's display and linking data as a Parcelable value, reusing the
 * category type declared on the merchant landing response.
 */
package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse

@Parcelize
data class KDPMerchantCategoryItem(
    val id: Long?,
    val name: String?,
    val logoImage: String?,
    val iconImage: String?,
    val type: KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType? = null,
    val code: String? = null,
    val parentCategoryId: Long? = null,
    val highLightedBranchId: Long? = null,
    val branchesCount: Long? = null,
    val displaySequence: Long = 0,
    val title: String? = null,
    val bindingSteps: List<String> = listOf(),
    val description: String? = null,
    val isInstantEarn: Boolean,
) : Parcelable
