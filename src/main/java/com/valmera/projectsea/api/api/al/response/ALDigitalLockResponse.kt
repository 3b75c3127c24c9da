/*
 * Gson turns a lock payload into nullable fields: a face ID flag, owner and receiver lists, one
 * Artis lock, ACX, AST and other lock lists, member lists and primary estate info. The class also
 * acts as an ALBaseResponse and a KeyDataResponse. toResponseModel converts each child through
 * converters on each model's companion object, producing a OneAppALDigitalLockResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Acx
import com.valmera.projectsea.api.api.al.model.AcxLock
import com.valmera.projectsea.api.api.al.model.ArtisLock
import com.valmera.projectsea.api.api.al.model.ArtisLockEstateInfo
import com.valmera.projectsea.api.api.al.model.ArtisLockOwner
import com.valmera.projectsea.api.api.al.model.ArtisLockReceiver
import com.valmera.projectsea.api.api.al.model.AstLock
import com.valmera.projectsea.api.api.al.model.AstMember
import com.valmera.projectsea.api.api.al.model.CardAppMember
import com.valmera.projectsea.api.api.al.model.NeworkLock
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse

/**
 * Some property names differ from their JSON keys. owner fills artisLockOwners and artisLockData
 * fills artisLock, so a property can be renamed only if its SerializedName key is kept.
 */
data class ALDigitalLockResponse(
    @SerializedName("faceId")
    val faceId: Boolean?,
    @SerializedName("owner")
    val artisLockOwners: List<ArtisLockOwner>?,
    @SerializedName("receiver")
    val receiver: List<ArtisLockReceiver>?,
    @SerializedName("artisLockData")
    val artisLock: ArtisLock?,
    @SerializedName("acxs")
    val acxs: List<Acx>?,
    @SerializedName("acxLocks")
    val acxLocks: List<AcxLock>?,
    @SerializedName("neworkLocks")
    val neworkLocks: List<NeworkLock>?,
    @SerializedName("astLocks")
    val astLocks: List<AstLock>?,
    @SerializedName("astMembers")
    val astMembers: List<AstMember>?,
    @SerializedName("primaryEstateInfo")
    val primaryEstateInfo: ArtisLockEstateInfo?,
    @SerializedName("cardAppMembers")
    val cardAppMembers: List<CardAppMember>?
): ALBaseResponse(), KeyDataResponse {
    /**
     * A missing list becomes emptyList(), so the result holds no null lists, but artisLock and
     * primaryEstateInfo stay null when absent; e.g. JSON without an acxs key yields acxs =
     * emptyList().
     */
    fun toResponseModel(): OneAppALDigitalLockResponse {
        // with(X) puts each companion in scope because List.toResponseModel is an extension
        // declared there, and the arguments are named, so their order does not matter.
        return OneAppALDigitalLockResponse(
            faceId = faceId,
            artisLockOwners = artisLockOwners?.let { with(ArtisLockOwner) { it.toResponseModel() } } ?: emptyList(),
            receiver = receiver?.let { with(ArtisLockReceiver) { it.toResponseModel() } } ?: emptyList(),
            artisLock = artisLock?.toResponseModel(),
            acxs = acxs?.let { with(Acx) { it.toResponseModel() } } ?: emptyList(),
            acxLocks = acxLocks?.let { with(AcxLock) { it.toResponseModel() } } ?: emptyList(),
            neworkLocks = neworkLocks?.let { with(NeworkLock) { it.toResponseModel() } } ?: emptyList(),
            primaryEstateInfo = primaryEstateInfo?.toResponseModel(),
            cardAppMembers = cardAppMembers?.let { with(CardAppMember) { it.toResponseModel() } } ?: emptyList(),
            astLocks = astLocks?.let { with(AstLock) { it.toResponseModel() } } ?: emptyList(),
            astMembers = astMembers?.let { with(AstMember) { it.toResponseModel() } } ?: emptyList(),
        )
    }
}
