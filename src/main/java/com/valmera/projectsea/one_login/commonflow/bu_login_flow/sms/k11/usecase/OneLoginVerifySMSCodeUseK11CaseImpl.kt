/*
 * Checks an SMS code through K11Repository.verifySmsCode. The resolved response is then mapped
 * into a OneLoginK11VerifySMSItem carrying the log id, auth token and member number.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase

import com.valmera.projectsea.api.api.k11.request.K11VerifySMSCodeRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem

import io.reactivex.rxjava3.core.Single

class OneLoginVerifySMSCodeUseK11CaseImpl(
	private val k11Repository: K11Repository,
) : OneLoginVerifySMSCodeUseK11Case, RestfulApiUseCase {
	override fun execute(
		smsLogId: String,
		smsCode: String,
	): Single<OneLoginK11VerifySMSItem> =
		k11Repository
			.verifySmsCode(
				K11VerifySMSCodeRequest(
					smsLogId,
					smsCode,
				),
			).map { baseResponse ->
				baseResponse.resolveRestfulApiResponse {
					// smsLogId and authToken fall back to empty strings when null. kdpMemberNumber
					// stays nullable and is null whenever meta is absent.
					OneLoginK11VerifySMSItem(
						it.smsLogId.orEmpty(),
						it.authToken.orEmpty(),
						it.meta?.kdpMemberNumber,
					)
				}
			}
}
