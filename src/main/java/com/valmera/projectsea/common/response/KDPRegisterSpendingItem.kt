/*
 * Maps one registered spending receipt from JSON, and toSpendingHistory turns it into a
 * SpendingHistory built from display strings. Amount and points stay raw JsonElements, so the
 * private helpers accept both JSON numbers and strings and fall back to "0" for anything else.
 */
package com.valmera.projectsea.common.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.common.model.SpendingHistory
import com.valmera.projectsea.common.util.TimeUtil
import nwd.kdp.shared.model.MallAndMerchantModel

data class KDPRegisterSpendingItem(@SerializedName("batch_receipt_id") val batchReceiptId: String? = null, @SerializedName("status") val status: Status? = null, @SerializedName("mall_code") val mallCode: String? = null, @SerializedName("amount") val amount: JsonElement? = null, @SerializedName("created_at") val createdAt: Long? = null, @SerializedName("image") val image: String? = null, @SerializedName("payment_method") val paymentMethod: String? = null, @SerializedName("reject_reason") val rejectReason: String? = null, @SerializedName("receipt_id") val receiptId: String? = null, @SerializedName("points") val points: JsonElement? = null, @SerializedName("mall_name") val mallName: String? = null, @SerializedName("brand_code") val brandCode: String? = null) {
    /**
     * Null, JSON null, objects and arrays all give the fallback; a primitive gives its string
     * form, so 12.5 becomes "12.5" and true becomes "true".
     */
    private fun asPlainString(element: JsonElement?, fallback: String): String = if (element == null || element.isJsonNull) fallback else if (element.isJsonPrimitive) element.asJsonPrimitive.asString else fallback
    private fun mappedAmount(): String = asPlainString(amount, "0")
    /**
     * createdAt is multiplied by 1000 before TimeUtil.getDate is called; a null createdAt gives an
     * empty string.
     */
    private fun mappedDate(): String = createdAt?.let { TimeUtil.getDateStr(TimeUtil.getDate(it * 1000), "yyyy/MM/dd HH:mm:ss") }.orEmpty()
    /**
     * Parses the value as a double and truncates it toward zero, so "12.7" gives "12"; text that
     * is not a number, such as "abc", gives "0".
     */
    private fun mappedPoints(): String = asPlainString(points, "0").toDoubleOrNull()?.toInt()?.toString() ?: "0"
    /**
     * A missing status counts as pending, the seventh argument is always false, and the last one
     * is true only when brandCode is non-empty.
     */
    fun toSpendingHistory(merchantMallMap: Map<String, MallAndMerchantModel> = emptyMap()): SpendingHistory = SpendingHistory(image.orEmpty(), (status ?: Status.pending).name, mappedDate(), mappedPoints(), mappedAmount(), rejectReason.orEmpty(), false, mappedMallName(merchantMallMap), !brandCode.isNullOrEmpty())
    /**
     * A non-blank mallName wins; otherwise mallCode, or brandCode when mallCode is null, is looked
     * up in the map. The name is picked by language (zh_cn gives nameSc, en gives nameEn, any
     * other gives nameTc), and a miss at any step gives "".
     */
    private fun mappedMallName(merchantMallMap: Map<String, MallAndMerchantModel>): String = mallName?.takeIf { it.isNotBlank() } ?: (mallCode ?: brandCode)?.let { code -> merchantMallMap[code]?.let { item -> when (OneAppLanguageManager.getCurrentLanguage()) { LanguageCode.zh_cn -> item.nameSc; LanguageCode.en -> item.nameEn; else -> item.nameTc } ?: "" } ?: "" } ?: ""
    /**
     * Gson maps a status string it does not recognize to null, which toSpendingHistory then treats
     * as pending.
     */
    enum class Status { pending, reject, approve }
}
