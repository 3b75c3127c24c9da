/*
 * Requests an SMS code through K11Repository and maps the response with resolveRestfulApiResponse,
 * which comes from RestfulApiUseCase. Both methods build the same K11RequestSMSCodeRequest and
 * pass currentTimestamp to the repository separately. They differ only in the block that turns the
 * response payload into the emitted value.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase

import com.valmera.projectsea.api.api.k11.request.K11RequestSMSCodeRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem

import io.reactivex.rxjava3.core.Single

class OneLoginRequestSMSCodeK11UseCaseImpl(
	private val k11Repository: K11Repository,
) : OneLoginRequestSMSCodeK11UseCase, RestfulApiUseCase {
	override fun callRequestSMSAPI(
		countryCode: String?,
		phoneNumber: String?,
		vipAccountNo: String?,
		currentTimestamp: Long,
	): Single<OneLoginK11RequestSMSItem> =
		k11Repository
			.requestSmsCode(
				K11RequestSMSCodeRequest(
					countryCode,
					phoneNumber,
					vipAccountNo,
				),
				currentTimestamp,
			).map { baseResponse ->
				baseResponse.resolveRestfulApiResponse {
					// Builds the full model from the response payload using the companion toModel.
					OneLoginK11RequestSMSItem.toModel(it)
				}
			}

	override fun execute(
		countryCode: String?,
		phoneNumber: String?,
		vipAccountNo: String?,
		currentTimestamp: Long,
	): Single<String> =
		k11Repository
			.requestSmsCode(
				K11RequestSMSCodeRequest(
					countryCode,
					phoneNumber,
					vipAccountNo,
				),
				currentTimestamp,
			).map { baseResponse ->
				baseResponse.resolveRestfulApiResponse {
					// A null smsLogId becomes an empty string, so the Single never emits null.
					// Callers may still receive an empty id.
					it.smsLogId.orEmpty()
				}
			}
}
