/*
 * Holds one decoded digital-lock response for the al API. Gson fills each property from the JSON
 * key named in its @SerializedName, so a Kotlin property can be renamed without changing parsing,
 * but editing an annotation string changes which key is read.
 */
package com.valmera.projectsea.base.model.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.base.model.api.al.model.OneAppAcxLock
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLock
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockEstateInfo
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockOwner
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockReceiver
import com.valmera.projectsea.base.model.api.al.model.OneAppAstLock
import com.valmera.projectsea.base.model.api.al.model.OneAppAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppCardAppMember
import com.valmera.projectsea.base.model.api.al.model.OneAppNeworkLock

/**
 * As a data class, its equality, hashCode and copy cover all eleven properties. The key owner
 * fills artisLockOwners. faceId, artisLock and primaryEstateInfo are nullable, so readers must
 * handle their absence, while every list property is typed non-null.
 */
data class OneAppALDigitalLockResponse(
    @SerializedName("faceId") val faceId: Boolean?,
    @SerializedName("owner")val artisLockOwners: List<OneAppArtisLockOwner>,
    @SerializedName("receiver") val receiver: List<OneAppArtisLockReceiver>,
    @SerializedName("artisLockData") val artisLock: OneAppArtisLock?,
    @SerializedName("acxs") val acxs: List<OneAppAcx>,
    @SerializedName("acxLocks") val acxLocks: List<OneAppAcxLock>,
    @SerializedName("neworkLocks")val neworkLocks: List<OneAppNeworkLock>,
    @SerializedName("astLocks") val astLocks: List<OneAppAstLock>,
    @SerializedName("astMembers") val astMembers: List<OneAppAstMember>,
    @SerializedName("primaryEstateInfo") val primaryEstateInfo: OneAppArtisLockEstateInfo?,
    @SerializedName("cardAppMembers") val cardAppMembers: List<OneAppCardAppMember>
)
