/*
 * Implements the submit contract by passing all three fields unchanged to ApiClient's
 * submitContactUs and returning its result.
 */
package nwg.kdp.contact_us.main.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.submitContactUs

class SubmitContactUsContentUseCaseImpl : SubmitContactUsContentUseCase {
    override suspend fun execute(name: String, email: String, message: String) = ApiClient.submitContactUs(name, email, message)
}
