/*
 * Result of the property selector: the chosen propertyCardAppCode plus an end point, stored in an
 * android.os.Bundle under RESULT_CARD_APP_PROPERTY.
 */
package com.valmera.projectsea.base.bundle.general.cardapp.propertyselector

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAppPropertySelectorBottomResultBundle(
    val propertyCardAppCode: String,
    val endPoint: CardAppPropertySelectorEndPoint,
) : Parcelable {
    /**
     * Keys for passing results through android.os.Bundle; getBundle reads only
     * RESULT_CARD_APP_PROPERTY.
     */
    companion object {
        const val REQUEST_CARD_APP_PROPERTY = "REQUEST_CARD_APP_PROPERTY"
        const val RESULT_CARD_APP_PROPERTY = "RESULT_CARD_APP_PROPERTY"
        const val RESULT_DIALOG_DISMISS = "RESULT_DIALOG_DISMISS"

        /**
         * Returns null when the key is absent or holds another Parcelable type, because the as?
         * cast yields null instead of throwing.
         */
        fun getBundle(bundle: Bundle): CardAppPropertySelectorBottomResultBundle? =
            bundle.getParcelable<Parcelable>(RESULT_CARD_APP_PROPERTY) as? CardAppPropertySelectorBottomResultBundle
    }
}
