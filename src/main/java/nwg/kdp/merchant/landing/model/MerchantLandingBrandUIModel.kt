/*
 * Models the brand list's rows as a closed set: a skeleton placeholder, a letter header, or a
 * brand entry. Callers can match on these exhaustively.
 */
package nwg.kdp.merchant.landing.model

import android.text.TextUtils
import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.common.manager.AppLanguage
import nwg.kdp.base.common.manager.AppLanguageManager

sealed class MerchantLandingBrandUIModel {

    object MerchantLandingBrandSkeleton : MerchantLandingBrandUIModel()

    data class MerchantLandingBrandHeader(val firstCharacters: String) : MerchantLandingBrandUIModel() {

        val displayHeader: String
            get() {
                // EN shows the header unchanged. HK and CN append the localized sorting postfix
                // only to an all-digit header, so "1" becomes "1" plus that string while "A" stays
                // "A".
                return when (AppLanguageManager.currentAppLanguage) {
                    AppLanguage.EN -> firstCharacters
                    AppLanguage.HK, AppLanguage.CN -> {
                        if (TextUtils.isDigitsOnly(firstCharacters)) {
                            firstCharacters + getAppString("v5_merchant_list_sorting_postfix")
                        } else {
                            firstCharacters
                        }
                    }
                }
            }
    }

    /**
     * Each brand carries two header titles, kept separately.
     */
    data class MerchantLandingBrandItem(
        val id: Long,
        val imageUrl: String,
        val name: String,
        val actualHeaderTitle: String,
        val fastScrollHeaderTitle: String
    ) : MerchantLandingBrandUIModel()
}
