/*
 * Creates the content state flow starting at null, which means "not loaded yet" and keeps
 * showContent false.
 */
package nwg.kdp.contact_us.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse

internal object ContentStateInitializer :
    Function0<MutableStateFlow<KDPContactUsResponse.KDPContactUsResponseData?>> {
    override fun invoke(): MutableStateFlow<KDPContactUsResponse.KDPContactUsResponseData?> {
        return MutableStateFlow(null)
    }
}
