/*
 * Checks the rules that turn a raw ApiResponse into a ResultState. checkKDPResponseHttpStatusCode
 * runs first and resolveKDPApiResponse second, inside runBlocking. Only a 2xx status with a
 * success meta gives Success. A fail meta carries its code and message into the error, and a 304
 * with a success meta is still an Error holding that status. Token and network failures become
 * KDPError values. LabelStyleSerializer maps wire names to LabelStyle, and unknown names read as
 * null.
 */
package nwd.kdp.shared.network.resolver

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import nwd.kdp.shared.model.merchant.LabelStyle
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.SpecialErrorType
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.base.BaseMeta
import nwd.kdp.shared.network.serializer.LabelStyleSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KDPResponseRulesTest {
    /**
     * Builds a body whose meta has the given result and optional error code, with the message
     * always msg.
     */
    private fun body(result: String, code: String? = null) =
        BaseKDPResponse().apply { meta = BaseMeta(result = result, errorMessage = "msg", errorCode = code) }

    private fun resolve(response: ApiResponse<BaseKDPResponse, BaseKDPResponse>) = runBlocking {
        response.checkKDPResponseHttpStatusCode().resolveKDPApiResponse()
    }

    @Test
    fun onlyASuccessMetaOnA2xxIsASuccess() {
        assert(resolve(ApiResponse.Success(200, body("success"), "{}")) is ResultState.Success)

        val failed = resolve(ApiResponse.Success(200, body("fail", "K001"), "{}")) as ResultState.Error
        assertEquals("K001", failed.error.errorCode)
        assertEquals("msg", failed.error.errorMessage)

        val notModified = resolve(ApiResponse.Success(304, body("success"), "{}")) as ResultState.Error
        assertEquals(304, notModified.httpCode)
    }

    @Test
    fun transportFailuresMapToKDPErrors() {
        // The 401 token failure is marked with SpecialErrorType.TokenInvalid.
        val token = resolve(ApiResponse.Error.TokenInvalidError(401, true)) as ResultState.Error<*, KDPError>
        assertEquals(SpecialErrorType.TokenInvalid, token.error.specialErrorType)

        val network = resolve(ApiResponse.Error.NetworkError(-1)) as ResultState.Error<*, KDPError>
        assertEquals("", network.error.errorCode)
        assertNull(network.error.requestId())
    }

    @Serializable
    private data class Label(@Serializable(with = LabelStyleSerializer::class) val style: LabelStyle? = null)

    @Test
    fun labelStylesReadTheirWireNames() {
        /**
         * style4 reads as Gold and Red is written as style6. style9 matches nothing and leaves the
         * field at null.
         */
        assertEquals(LabelStyle.Gold, Json.decodeFromString<Label>("""{"style":"style4"}""").style)
        assertNull(Json.decodeFromString<Label>("""{"style":"style9"}""").style)
        assertEquals("""{"style":"style6"}""", Json.encodeToString(Label.serializer(), Label(LabelStyle.Red)))
    }
}
