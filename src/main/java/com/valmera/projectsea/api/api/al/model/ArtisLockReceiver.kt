/*
 * Maps one lock-receiver record, parsed by Gson from JSON, onto the OneAppArtisLockReceiver
 * response model. The list conversion reuses the single-item one, so both stay in step.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockReceiver

/**
 * Every property is nullable, so a JSON key that is missing leaves null. Key casing differs by
 * field ("DateTimeTo" and "PeriodTimeTo" against "isActive"), and Gson matches each key exactly as
 * written.
 */
data class ArtisLockReceiver(
        @SerializedName("DateTimeTo")
        val dateTimeTo: String?,
        @SerializedName("DateTimeFrom")
        val dateTimeFrom: String?,
        @SerializedName("isScheduled")
        val isScheduled: Boolean?,
        @SerializedName("periodSat")
        val periodSat: Boolean?,
        @SerializedName("periodFri")
        val periodFri: Boolean?,
        @SerializedName("periodThur")
        val periodThur: Boolean?,
        @SerializedName("periodWed")
        val periodWed: Boolean?,
        @SerializedName("periodTue")
        val periodTue: Boolean?,
        @SerializedName("periodMon")
        val periodMon: Boolean?,
        @SerializedName("periodSun")
        val periodSun: Boolean?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("lockId")
        val lockId: Int?,
        @SerializedName("nickName")
        val nickName: String?,
        @SerializedName("estateCode")
        val estateCode: String?,
        @SerializedName("mac")
        val mac: String?,
        @SerializedName("PeriodTimeTo")
        val periodTimeTo: String?,
        @SerializedName("PeriodTimeFrom")
        val periodTimeFrom: String?,
        @SerializedName("estateName")
        val estateName: String?,
        @SerializedName("lockName")
        val lockName: String?,
) {
    /**
     * Each property is copied by name into the matching parameter with no conversion, and nulls
     * pass through unchanged. A new property needs a line here too, or it never reaches the
     * response model.
     */
    fun toResponseModel(): OneAppArtisLockReceiver = OneAppArtisLockReceiver(
            dateTimeTo = this.dateTimeTo,
            dateTimeFrom = this.dateTimeFrom,
            isScheduled = this.isScheduled,
            periodSat = this.periodSat,
            periodFri = this.periodFri,
            periodThur = this.periodThur,
            periodWed = this.periodWed,
            periodTue = this.periodTue,
            periodMon = this.periodMon,
            periodSun = this.periodSun,
            isActive = this.isActive,
            id = this.id,
            lockId = this.lockId,
            nickName = this.nickName,
            estateCode = this.estateCode,
            mac = this.mac,
            periodTimeTo = this.periodTimeTo,
            periodTimeFrom = this.periodTimeFrom,
            estateName = this.estateName,
            lockName = this.lockName,
    )

    /**
     * The list extension is a member of the companion, so callers need the companion in scope to
     * use it.
     */
    companion object {
        // Null elements are skipped; a null list gives an empty one
        fun List<ArtisLockReceiver?>?.toResponseModel(): List<OneAppArtisLockReceiver> {
            // The order of the elements is kept. For example, [a, null, b] gives two models, for a
            // and then b.
            return this?.mapNotNull { it?.toResponseModel() } ?: listOf()
        }
    }

}
