/*
 * Holds one event's detail and decides whether its status tags and action button should show. The
 * companion's toModel builds it from the API response, turning missing flags into false and
 * missing text into empty strings. Numbers, coordinates and the bookmark flag stay nullable.
 * isHideActionButton reads the current user from ALUserManager's live data on every access, so two
 * reads on the same instance can differ. The two date overrides hand dateFrom and dateTo to
 * ALNeworkEventItemDateTime.
 */
package com.valmera.projectsea.events.al.nework.detail.model

import com.valmera.projectsea.api.api.al.response.ALNeworkEventDetailResponse
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItemDateTime

/**
 * As a data class, equality and copy cover all listed fields, the nullable ones included.
 */
data class ALNeworkEventDetail(
    val isEventEnd: Boolean,
    val isRegisterExpired: Boolean,
    val isAllowRegister: Boolean,
    val dateTo: String,
    val dateFrom: String,
    val registered: Boolean,
    val bookmarked: Boolean?,
    val registerType: Int?,
    val status: Int?,
    val displaySequence: Int?,
    val registeredNo: Int?,
    val totalQuota: Int?,
    val id: Int?,
    val longitude: Double?,
    val latitude: Double?,
    val bannerPath: String,
    val registerWebUrl: String,
    val statusName: String,
    val remark: String,
    val email: String,
    val telephone: String,
    val categoryGA: String,
    val category: String,
    val address: String,
    val description: String,
    val eventNameGA: String,
    val eventName: String
) : ALNeworkEventItemDateTime {

    /**
     * True when any one of the three flags is set; for example, registered alone gives true even
     * before the event ends.
     */
    fun isContainAnyStatusTag(): Boolean {
        return this.isEventEnd || this.registered || this.isRegisterExpired
    }

    // Hidden unless the user's network office is verified and registration is still open for this event
    val isHideActionButton: Boolean
        get() {
            val getOffice: ALUserNetworkOffice? = ALUserManager.userLiveData.value?.networkOffice
            val isVerified: Boolean? = getOffice?.isVerified
            // A missing user, office or verified flag leaves isVerified null, which hides the
            // button just as false does.
            return isVerified == null || isVerified == false
                    || this.isAllowRegister == false
                    || this.registered
                    || this.isEventEnd
                    || this.isRegisterExpired
        }

    /**
     * Returns an empty string when the response had no start date, since toModel replaces null
     * with "".
     */
    override fun rawDateForm(): String = this.dateFrom

    override fun rawDateTo(): String = this.dateTo

    companion object {
        /**
         * Callers must still null-check id, quota, coordinates and bookmarked, which are passed
         * through without defaults.
         */
        fun toModel(response: ALNeworkEventDetailResponse): ALNeworkEventDetail {
            return ALNeworkEventDetail(
                isEventEnd = response.isEventEnd ?: false,
                isRegisterExpired = response.isRegisterExpired ?: false,
                isAllowRegister = response.isAllowRegister ?: false,
                dateTo = response.dateTo ?: "",
                dateFrom = response.dateFrom ?: "",
                registered = response.registered ?: false,
                bookmarked = response.bookmarked,
                registerType = response.registerType,
                status = response.status,
                displaySequence = response.displaySequence,
                registeredNo = response.registeredNo,
                totalQuota = response.totalQuota,
                id = response.id,
                longitude = response.longitude,
                latitude = response.latitude,
                bannerPath = response.bannerPath ?: "",
                registerWebUrl = response.registerWebUrl ?: "",
                statusName = response.statusName ?: "",
                remark = response.remark ?: "",
                email = response.email ?: "",
                telephone = response.telephone ?: "",
                categoryGA = response.categoryGA ?: "",
                category = response.category ?: "",
                address = response.address ?: "",
                description = response.description ?: "",
                eventNameGA = response.eventNameGA ?: "",
                eventName = response.eventName ?: ""
            )
        }
    }
}
