/*
 * Parcelable argument for category landing, passed through actionCategoryLanding. Every field
 * except isInstantEarnCat defaults to null, so callers must always supply that flag.
 */
package nwg.kdp.merchant.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryInstantEarnCategory
import nwd.kdp.shared.model.merchant.KDPMerchantLanding

@Parcelize
data class MerchantCategoryLandingBundle(
    val item: KDPMerchantLanding? = null,
    val id: Long? = null,
    val selectedSubCatId: Long? = null,
    val isInstantEarnCat: Boolean,
    val instantEarnSubCat: KDPMerchantCategoryInstantEarnCategory? = null
) : Parcelable
