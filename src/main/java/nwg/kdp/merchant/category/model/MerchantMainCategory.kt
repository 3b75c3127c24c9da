/*
 * A parcelable main category with its id, name, branch count, and instant-earn display flag.
 */
package nwg.kdp.merchant.category.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantMainCategory(
    val id: Long,
    val name: String,
    val branchesCount: Int,
    val isShowInstantEarnCategory: Boolean
) : Parcelable
