/*
 * Reads three instant-earn flags from GlobalOneAppData on every call and reports whether any of
 * Visa, Mastercard or Octopus is enabled.
 */
package nwg.kdp

import com.valmera.projectsea.base.content.GlobalOneAppData

object KdpMerchantOfferConstants {
    fun atLeaseOneInstantEarnEnabled(): Boolean = visaEnabled() || mastercardEnabled() || octopusEnabled()

    fun visaEnabled() = GlobalOneAppData.kdpInstantEarnVisaEnabled
    fun mastercardEnabled() = GlobalOneAppData.kdpInstantEarnMasterEnabled
    fun octopusEnabled() = GlobalOneAppData.kdpInstantEarnOctopusEnabled
}
