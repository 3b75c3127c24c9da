/*
 * Declares the contract for submitting a contact form's name, email and message, returning success
 * or error.
 */
package nwg.kdp.contact_us.main.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.base.BaseKDPResponse

interface SubmitContactUsContentUseCase {
    suspend fun execute(name: String, email: String, message: String): ResultState<BaseKDPResponse, KDPError>
}
