/*
 * Sends the data string through the repository and maps the raw HTTP response to the value of one
 * response header. The mapper runs on the Single's success value, so the exception it throws for a
 * missing header reaches subscribers as the stream's error signal rather than as an empty string.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.utils.getAppString
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class RequestFnbsWebTicketUseCaseImpl(
    private val repository: K11Repository,
) : RequestFnbsWebTicketUseCase {

    override fun execute(data: String): Single<String> =
        repository.requestFnbsWebTicketWithoutJsonClient(data).map(DataHeaderMapper)

    // Reads the ticket from the "data" response header, failing when it is missing or blank
    object DataHeaderMapper : Function<Response<ResponseBody>, String> {
        override fun apply(t: Response<ResponseBody>): String =
            t.headers()["Data".lowercase()].run {
                if (this.isNullOrBlank()) {
                    val errorMessage = getAppString("v4_general_unknown_error_message")
                    throw RestfulApiResponseException(
                        "SYS001",
                        errorMessage,
                        t,
                    )
                }
                t.headers()["Data".lowercase()]!!
            }
    }
}
