/*
 * Wraps the main-category list as a Parcelable navigation argument.
 */
package nwg.kdp.merchant.category

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import nwg.kdp.merchant.category.model.MerchantMainCategory

@Keep
@Parcelize
data class MerchantAllCategoriesBundle(var list: List<MerchantMainCategory>) : Parcelable
