/*
 * Only showApiRequestId reads the wrapped raw JSON, while the other three getters read shared
 * GlobalOneAppData state on every access, so they ignore raw and track later changes.
 */
package nwd.kdp.shared.model

import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlinx.serialization.json.JsonObject
import nwd.kdp.shared.utils.getJsonString

data class SystemVariables(val raw: JsonObject?) {

    /** show_api_request_id 是否开启 */
    val showApiRequestId: Boolean get() =
        raw?.getJsonString("show_api_request_id") == "1"

    /** one_k_dollar_to_bonus 返点比例，缺失或解析失败返默认值 250 */
    val kDollarToPointRatio: Double get() =
        GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus?.toDoubleOrNull() ?: 250.0

    /** eShop 功能开关 */
    val kdEshopEnable: Boolean get() =
        GlobalOneAppData.oneAppSystemVariable?.isKdEshopEnabled() == true

    /** 充值功能开关 */
    val kdTopUpEnable: Boolean get() =
        GlobalOneAppData.oneAppSystemVariable?.isKdTopUpEnabled() == true
}
