/*
 * Supplies display data for K-dollar transaction list items: date and time formatters, the point
 * unit and the spending format from app strings, plus tag labels and colours. Each tag's colours
 * come from a JSON string in the global system variable. Gson parses it into TagColorPayload,
 * which is then turned into Android colour ints. A missing or malformed value yields null rather
 * than an exception.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListItemUiDataProvider.PointSourceTypeColorObject

import java.time.format.DateTimeFormatter

/**
 * Default implementation of [KDollarTransactionListItemUiDataProvider].
 *
 * @property pointTrailingString the unit of points to be suffixed.
 * @property timeFormatter the [DateTimeFormatter] for the time string.
 * @property dateFormatter the [DateTimeFormatter] for the date string.
 * @property spendingAmountFormat the formatter for the spending amount.
 * @property gson to parse the [OneAppSystemVariable] for [PointSourceTypeColorObject].
 */
class DefaultKDollarTransactionListItemUiDataProvider(
    private val gson: Gson = Gson(),
    override val dateFormatter: DateTimeFormatter? = try {
        /**
         * An invalid pattern string makes ofPattern throw, and the catch turns that into a null
         * formatter, so callers must handle a missing format. The locale is fixed when the
         * provider is built.
         */
        DateTimeFormatter.ofPattern("v5_k_dollar_history_txns_item_date_format".getAppString(),
            OneAppLanguageManager.getCurrentLocale())
    } catch (ex: Throwable) {
        null
    },
    override val timeFormatter: DateTimeFormatter? = try {
        DateTimeFormatter.ofPattern("v5_k_dollar_history_txns_item_time_format".getAppString(),
            OneAppLanguageManager.getCurrentLocale())
    } catch (ex: Throwable) {
        null
    },
    override val pointTrailingString: String = "v5_k_dollar_history_txns_item_points_unit".getAppString(),
    override val spendingAmountFormat: String = "v5_al_eshop_generic_product_price_format".getAppString()
) : KDollarTransactionListItemUiDataProvider {
    // Read once when the provider is built, so this instance does not see a system variable
    // replaced later. If it is null, no tag gets a colour.
    private val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable

    // Gson target for tag colour JSON such as {"bg":"FF0000","text":"FFFFFF"}; the values are hex
    // with no leading #.
    class TagColorPayload {
        @SerializedName("bg")
        val backgroundColor: String? = null

        @SerializedName("text")
        val textColor: String? = null
    }

    override fun getTagColorObject(tag: KDPTransaction.Tag): PointSourceTypeColorObject? {
        val payload = try {
            gson.fromJson(when (tag) {
                KDPTransaction.Tag.PromotionBonus -> oneAppSystemVariable?.transactionTagColor0
                KDPTransaction.Tag.MissionReward -> oneAppSystemVariable?.transactionTagColor1
                KDPTransaction.Tag.GameReward -> oneAppSystemVariable?.transactionTagColor2
                KDPTransaction.Tag.Cashback -> oneAppSystemVariable?.transactionTagColor3
                KDPTransaction.Tag.VISA -> oneAppSystemVariable?.transactionTagColor4
            }, TagColorPayload::class.java)
        } catch (ex: Throwable) {
            // Gson returns null for a null string and throws on malformed JSON; in both cases the
            // tag ends up with no colour.
            null
        } ?: return null

        // A # is added before parsing, so bg "FF0000" becomes "#FF0000". A missing field gives
        // "#null", which parseColor rejects, and the catch returns null.
        return try {
            PointSourceTypeColorObject(
                Color.parseColor("#${payload.backgroundColor}"),
                Color.parseColor("#${payload.textColor}")
            )
        } catch (ex: Throwable) {
            null
        }
    }

    override fun getTagString(tag: KDPTransaction.Tag): String =
        mapTagToTranslationKey(tag).getAppString()
}
