/*
 * Contract for checking a user-entered SMS code against an SMS log id.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase

import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem

import io.reactivex.rxjava3.core.Single

interface OneLoginVerifySMSCodeUseK11Case {
	fun execute(
		smsLogId: String,
		smsCode: String,
	): Single<OneLoginK11VerifySMSItem>
}
