/*
 * Declares the K11 SMS-code request use case. Both methods take the same nullable contact fields
 * and a timestamp, but return different results.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase

import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem

import io.reactivex.rxjava3.core.Single

interface OneLoginRequestSMSCodeK11UseCase {
	fun execute(
		countryCode: String?,
		phoneNumber: String?,
		vipAccountNo: String?,
		currentTimestamp: Long,
	): Single<String>

	/**
	 * Takes the same inputs as execute, but emits the whole mapped item instead of only its log
	 * id.
	 */
	fun callRequestSMSAPI(
		countryCode: String?,
		phoneNumber: String?,
		vipAccountNo: String?,
		currentTimestamp: Long,
	): Single<OneLoginK11RequestSMSItem>
}
