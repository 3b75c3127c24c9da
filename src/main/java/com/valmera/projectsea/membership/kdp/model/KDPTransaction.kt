package com.valmera.projectsea.membership.kdp.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.KDPTransactionsResponse
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KPointToKDollarConverter
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One K-Dollar history entry as the screens show it, made from one entry of the transactions
 * response. Parcelable, so the on-hold page can take it through the navigation's saved state.
 */
@Parcelize
data class KDPTransaction(
    val transactionAt: LocalDateTime?,
    val description: MultiLanguage?,
    val type: MultiLanguage?,
    val merchantLogo: String?,
    val pointDelta: String?,
    val spendingAmount: Double?,
    val pointSourceType: PointSourceTypeValue?,
    val kDollarDelta: BigDecimal?,
    val tag: Tag?,
    val onHoldType: OnHoldType?,
    val topUpSerialNumber: String?,
    val instantEarnTypeImageKey: String?
) : Parcelable {

    @Parcelize
    data class MultiLanguage(
        val en: String?,
        val zhCN: String?,
        val zhHK: String?
    ) : Parcelable

    /** The promotion tag of an entry; its value names the tag's text and its colour variable. */
    enum class Tag(val value: Int) {
        PromotionBonus(0),
        MissionReward(1),
        GameReward(2),
        Cashback(3),
        VISA(4);

        companion object {
            fun from(value: Int?): Tag? = values().firstOrNull { it.value == value }
        }
    }

    /** Why an entry is on hold; each has its own message on the on-hold page. */
    enum class OnHoldType(val value: String) {
        EShopDeduct("EShopDeduct"),
        NonEShopDeduct("NonEShopDeduct"),
        NonEShopAdd("NonEShopAdd"),
        TopUpCashOut("TopUpCashOut");

        companion object {
            fun from(value: String?): OnHoldType? = values().firstOrNull { it.value == value }
        }
    }

    /** Where the points of an entry came from, as the system variables' tag colour keys name them. */
    enum class PointSourceTypeValue(val value: String) {
        AddTransaction("add_Transaction"),
        AddRedemptionReturn("add_RedemptionReturn"),
        AddManualAdjustment("add_ManualAdjustment"),
        AddPromotion("add_Promotion"),
        AddPromotionCancel("add_PromotionCancel"),
        AddPointAsCashReturn("add_PointAsCashReturn"),
        AddConversion("add_Conversion"),
        AddConversionCancel("add_ConversionCancel"),
        AddMemberBalance("add_MemberBalance"),
        AddRevokationCancel("add_RevokationCancel"),
        SubTransactionReturn("sub_TransactionReturn"),
        SubRedemption("sub_Redemption"),
        SubManualAdjustment("sub_ManualAdjustment"),
        SubPromotion("sub_Promotion"),
        SubPromotionCancel("sub_PromotionCancel"),
        SubPointAsCash("sub_PointAsCash"),
        SubConversion("sub_Conversion"),
        SubConversionCancel("sub_ConversionCancel"),
        SubExpired("sub_Expired"),
        SubRevokation("sub_Revokation"),
        OldPointBucketMigrate("OldPointBucketMigrate");

        companion object {
            fun from(value: String?): PointSourceTypeValue? = values().firstOrNull { it.value == value }
        }
    }

    companion object {
        private val zone: ZoneId = ZoneId.of("GMT+8")
        private val plainFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /**
         * The time as the back end sends it: with an offset it is shown in GMT+8, the zone the
         * history's date range uses; without one it is taken as it stands. Unreadable gives null.
         */
        fun parseTime(value: String?): LocalDateTime? {
            if (value.isNullOrBlank()) return null
            return runCatching { OffsetDateTime.parse(value).atZoneSameInstant(zone).toLocalDateTime() }
                .recoverCatching { LocalDateTime.parse(value) }
                .recoverCatching { LocalDateTime.parse(value, plainFormatter) }
                .getOrNull()
        }

        fun from(data: KDPTransactionsResponse.Data, converter: KPointToKDollarConverter): KDPTransaction =
            KDPTransaction(
                transactionAt = parseTime(data.transactionAt ?: data.createdAt),
                description = data.description?.let { MultiLanguage(it.en, it.zhCN, it.zhHK) },
                type = data.type?.let { MultiLanguage(it.en, it.zhCN, it.zhHK) },
                merchantLogo = data.merchantLogo,
                pointDelta = data.pointDelta,
                spendingAmount = data.spendingAmount,
                pointSourceType = PointSourceTypeValue.from(data.pointSourceType),
                kDollarDelta = data.pointDelta?.let { converter.convertPointToKDollar(it) },
                tag = Tag.from(data.tag),
                onHoldType = OnHoldType.from(data.onHoldType),
                topUpSerialNumber = data.topUpSerialNumber,
                instantEarnTypeImageKey = data.instantEarnType?.let { "K11oneapp_kdp_instant_earn_type_$it" }
            )
    }
}
