/*
 * Builds PromoCodeData from the loading state, error message and apply flag; the String argument
 * becomes apiErrorMessage and the last Boolean becomes isApplyDisabled.
 */
package com.valmera.projectsea.al_eshop.checkout

object PromoCodeDataCombiner : suspend (Boolean, String?, Boolean) -> ALEshopCheckoutViewModel.PromoCodeData {
    override suspend fun invoke(
        isLoading: Boolean,
        code: String?,
        loaded: Boolean,
    ) = ALEshopCheckoutViewModel.PromoCodeData(
        isPromoCodeLoading = isLoading,
        apiErrorMessage = code,
        isApplyDisabled = loaded,
    )
}
