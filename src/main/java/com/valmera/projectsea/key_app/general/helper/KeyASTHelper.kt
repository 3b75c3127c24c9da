/*
 * Resolves unit IDs to names from GlobalALData and builds display text from them. It also creates
 * QR strings locally with QRSDK. startQRCodeGeneration hands the result to its callback
 * synchronously, before returning.
 */
package com.valmera.projectsea.key_app.general.helper

import android.os.Parcelable
import com.jalnerex.virtualcardqr.PDate
import com.jalnerex.virtualcardqr.QRSDK
import com.valmera.projectsea.base.content.GlobalALData
import java.util.Date
import kotlinx.parcelize.Parcelize

object KeyASTHelper {
    @Parcelize
    data class ALASTUnit(val unitName: String?, val floorName: String?, val blockName: String?) :
        Parcelable {
        /**
         * String templates print null fields as "null", so ALASTUnit("12A", null, "B") gives "12A,
         * null, B".
         */
        fun displayName(): String {
            return "$unitName, $floorName, $blockName"
        }
    }

    /**
     * Returns an empty list when the estate is not found or units is null. The order follows
     * estate.unitList, and a missing floor or block becomes "".
     */
    fun getAstUnitList(estateCode: String, units: List<Int>?): List<ALASTUnit> {
        val estate = GlobalALData.estateList.find { estateCode == it.estateCode }

        return estate?.unitList?.filter { units?.contains(it.unitId) == true }
            ?.map { unit ->
                val unitName = unit.name
                val floorName: String = estate.floorList.find { unit.floorId == it.floorId }?.name
                    ?: ""
                val blockName = estate.blockList.find { unit.blockId == it.blockId }?.name ?: ""

                ALASTUnit(unitName, floorName, blockName)
            } ?: emptyList()
    }

    /**
     * For five units this gives three names, then "...", and the fifth is dropped. Four units also
     * give three names and "...". An empty list gives "".
     */
    fun getFlatNameDisplay(units: List<ALASTUnit>): String {
        return units
            .mapIndexedNotNull { index, unit ->
                when {
                    index > 3 -> null
                    index == 3 -> "..."
                    else -> unit.displayName()
                }
            }
            .joinToString(separator = "\n")
    }

    fun startQRCodeGeneration(
        cardId: String,
        qrcodeKey: String,
        rotationTime: Long,
        now: Date = Date(),
        frontBufferSeconds: Long = 0L,
        updateQrCodeMessage: (qrCodeMessage: String) -> Unit,
        onFailQRCodeByAST: () -> Unit,
    ) {
        val qrsdk = QRSDK()
        // With frontBufferSeconds 30, the start moves back 30,000 ms from now.
        val startDate = Date(now.time - frontBufferSeconds * 1000)
        // With rotationTime 60, the QR expires 62 seconds after now.
        val expireDate = PDate.addSecond(now, rotationTime.toInt() + 2)

        // refresh QR
        try {
            // A null result becomes "" and is still passed to updateQrCodeMessage.
            val qrCodeMessage = qrsdk.GenerateQRString(
                qrcodeKey,
                "D",
                cardId,
                PDate.getDateTimeAcdFormat(startDate, "yyyy-MM-dd HH:mm:ss"),
                PDate.getDateTime(expireDate)
            ) ?: ""

            updateQrCodeMessage(qrCodeMessage)
        } catch (e: Exception) {
            // This also catches exceptions thrown by updateQrCodeMessage.
            onFailQRCodeByAST()
        }
    }
}
