/*
 * Turns repository responses about one estate's documents, videos, owner areas, owners' committee
 * notices and demo videos into trees of ALEstateDocumentItem. Each public getter takes a Single
 * from ALRepository, unwraps the payload with resolveRestfulApiResponse, and hands the entries to
 * private converters. The converters pick each item's action: GotoSubPage for a nested list,
 * GotoVideo for videos, and GotoPdf or GotoUrl depending on isPdfExtension. Titles of coded
 * entries come from the shared GlobalALData code-maintenance lookup, and an unknown code gives an
 * empty title. Member info takes a separate path through MemberInfoMapper.
 */
package com.valmera.projectsea.general.al.estatedocument

import com.valmera.projectsea.api.api.al.model.ALVideoDemoResponse
import com.valmera.projectsea.api.api.al.model.DocumentItem
import com.valmera.projectsea.api.api.al.model.OccornerItem
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.model.al.ALCodeMaintType
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItemAction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALEstateDocumentUseCaseImpl(
    private val repository: ALRepository,
) : ALEstateDocumentUseCase, RestfulApiUseCase {
    /**
     * Each document group becomes one top-level item whose title is looked up by its code under
     * the Document code type. A null code is used as "" both for the item code and for the lookup
     * key. The group's documentData becomes the PDF-or-URL list behind its sub-page.
     */
    override fun getDocument(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getDocument(estateId)
            .map { response ->
                resolveRestfulApiResponse(response) { doc ->
                    doc.map { item ->
                        ALEstateDocumentItem(
                            code = item.code ?: "",
                            itemTitle = GlobalALData.findCodeMaintItemCodeType(
                                type = ALCodeMaintType.Document,
                                code = item.code ?: ""
                            )?.codeMaintDataName ?: "",
                            action = ALEstateDocumentItemAction.GotoSubPage(
                                toPdfOrUrlItems(item.documentData)
                            )
                        )
                    }
                }
            }
    }

    /**
     * Each non-null HOMECARE entry becomes a GotoVideo item and null entries are dropped. The
     * apply block copies the converted items into a new mutable list.
     */
    override fun getDocumentHomeMaintenanceInstructions(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getVideoByType(estateId, "HOMECARE")
            .map { response ->
                resolveRestfulApiResponse(response) { video ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        addAll(toVideoItems(video))
                    }
                }
            }
    }

    /**
     * Works the same as the HOMECARE getter, but requests the INNODESIGN video type.
     */
    override fun getDocumentInnovativeDesigns(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getVideoByType(estateId, "INNODESIGN")
            .map { response ->
                resolveRestfulApiResponse(response) { video ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        addAll(toVideoItems(video))
                    }
                }
            }
    }

    /**
     * Produces one flat top-level list with every video group first and every manual group after
     * it, so the screen shows them in that order. When either section is null, that section adds
     * nothing.
     */
    override fun getDocumentOwnerArea(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getOwnerArea(estateId)
            .map { response ->
                resolveRestfulApiResponse(response) { ownerArea ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        // A null group entry still adds an item, with an empty code, an empty
                        // title and an empty video sub-page, because every field is read through
                        // item?.
                        ownerArea.video?.forEach { item ->
                            add(
                                ALEstateDocumentItem(
                                    code = item?.code ?: "",
                                    itemTitle = GlobalALData.findCodeMaintItemCodeType(
                                        type = ALCodeMaintType.Video,
                                        code = item?.code ?: ""
                                    )?.codeMaintDataName ?: "",
                                    action = ALEstateDocumentItemAction.GotoSubPage(
                                        toHomeCareVideoItems(item?.documentData)
                                    )
                                )
                            )
                        }
                        // Manual groups nest two levels deep: the home area opens a list of
                        // equipment, and each piece of equipment opens its documents. The home
                        // area title is looked up by homeAreaCode under the HomeArea code type.
                        ownerArea.manual?.forEach { item ->
                            add(
                                ALEstateDocumentItem(
                                    code = item?.homeAreaCode ?: "",
                                    itemTitle = GlobalALData.findCodeMaintItemCodeType(
                                        type = ALCodeMaintType.HomeArea,
                                        code = item?.homeAreaCode ?: ""
                                    )?.codeMaintDataName ?: "",
                                    action = ALEstateDocumentItemAction.GotoSubPage(
                                        mutableListOf<ALEstateDocumentItem>().apply {
                                            // Each equipment entry is titled under the HomeEqu
                                            // code type, and its documentData becomes PDF-or-URL
                                            // items.
                                            item?.documentList?.forEach { ele ->
                                                add(
                                                    ALEstateDocumentItem(
                                                        code = ele?.code ?: "",
                                                        itemTitle = GlobalALData.findCodeMaintItemCodeType(
                                                            type = ALCodeMaintType.HomeEqu,
                                                            code = ele?.code ?: ""
                                                        )?.codeMaintDataName ?: "",
                                                        action = ALEstateDocumentItemAction.GotoSubPage(
                                                            toPdfOrUrlItems(ele?.documentData)
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Committee titles come straight from item.title, with no code lookup. The item code is the
     * numeric id as text, for example id 7 gives "7" and a null id gives "".
     */
    override fun getDocumentOwnersCommittee(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getOwnersCommittee(estateId)
            .map { response ->
                resolveRestfulApiResponse(response) { occorner ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        for (idx in occorner.indices) {
                            val item = occorner[idx]
                            add(
                                ALEstateDocumentItem(
                                    code = item.id?.toString() ?: "",
                                    itemTitle = item.title ?: "",
                                    action = ALEstateDocumentItemAction.GotoSubPage(
                                        toOccornerItems(item.data)
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Returns a flat list of PDF-or-URL items for the "vas" document type, with no grouping level.
     */
    override fun getDocumentValueAddedService(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getDocumentByType(estateId, "vas")
            .map { response ->
                resolveRestfulApiResponse(response) { doc ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        addAll(toPdfOrUrlItems(doc))
                    }
                }
            }
    }

    /**
     * The mapper is applied to the emitted User directly, with no resolveRestfulApiResponse step,
     * unlike every other getter here.
     */
    override fun getMemberInfo(): Single<ALUser> {
        return repository.getMemberInfo()
            .map(MemberInfoMapper)
    }

    /**
     * Each HAVIDEO demo entry becomes a group that opens a list of video items.
     */
    override fun getVideoDemo(estateId: Int): Single<List<ALEstateDocumentItem>> {
        return repository.getVideoDemo(estateId, "HAVIDEO")
            .map { response ->
                resolveRestfulApiResponse(response) { items ->
                    mutableListOf<ALEstateDocumentItem>().apply {
                        addAll(toVideoDemoItems(items))
                    }
                }
            }
    }

    /**
     * Null demos are skipped. documentTitle serves as both code and title, so two demos with the
     * same title share a code, and a null title gives "" for both.
     */
    private fun toVideoDemoItems(items: List<ALVideoDemoResponse?>?): List<ALEstateDocumentItem> {
        return mutableListOf<ALEstateDocumentItem>().apply {
            items?.forEach { item ->
                if (item != null) {
                    val value = item.documentTitle ?: ""
                    add(
                        ALEstateDocumentItem(
                            code = value,
                            itemTitle = value,
                            action = ALEstateDocumentItemAction.GotoSubPage(
                                toHomeCareVideoItems(item.documentData)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The url is read before the null check, but only non-null entries are added. An entry with a
     * null url becomes GotoVideo(""). The code is the id as text, or "" when the id is null.
     */
    private fun toVideoItems(items: List<DocumentItem.DocumentData?>?): List<ALEstateDocumentItem> {
        return mutableListOf<ALEstateDocumentItem>().apply {
            items?.forEach { documentData ->
                val url = documentData?.url ?: ""
                val action = ALEstateDocumentItemAction.GotoVideo(
                    url = url
                )
                if (documentData != null) {
                    add(
                        ALEstateDocumentItem(
                            code = documentData.id?.toString() ?: "",
                            itemTitle = documentData.title ?: "",
                            action = action
                        )
                    )
                }
            }
        }
    }

    /**
     * The action depends only on the url. When isPdfExtension accepts it, the item opens as
     * GotoPdf; any other url, including "", becomes GotoUrl. Null entries are skipped, and the id
     * 12 gives the code "12".
     */
    private fun toPdfOrUrlItems(items: List<DocumentItem.DocumentData?>?): List<ALEstateDocumentItem> {
        return mutableListOf<ALEstateDocumentItem>().apply {
            items?.forEach { documentData ->
                val url = documentData?.url ?: ""
                val action =
                    if (isPdfExtension(url)) ALEstateDocumentItemAction.GotoPdf(url)
                    else ALEstateDocumentItemAction.GotoUrl(url)
                if (documentData != null) {
                    add(
                        ALEstateDocumentItem(
                            code = documentData.id?.toString() ?: "",
                            itemTitle = documentData.title ?: "",
                            action = action
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the same items as toVideoItems: each non-null entry becomes GotoVideo with its url,
     * or "" when the url is null.
     */
    private fun toHomeCareVideoItems(items: List<DocumentItem.DocumentData?>?): List<ALEstateDocumentItem> {
        return mutableListOf<ALEstateDocumentItem>().apply {
            items?.forEach { documentData ->
                val url = documentData?.url ?: ""
                val action = ALEstateDocumentItemAction.GotoVideo(
                    url = url
                )
                if (documentData != null) {
                    add(
                        ALEstateDocumentItem(
                            code = documentData.id?.toString() ?: "",
                            itemTitle = documentData.title ?: "",
                            action = action
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads path and name where the other converters read url and title, and has no null check. A
     * null entry still adds an item with an empty code and title, and its action is chosen by
     * isPdfExtension("").
     */
    private fun toOccornerItems(items: List<OccornerItem.OccornerItemData?>?): List<ALEstateDocumentItem> {
        return mutableListOf<ALEstateDocumentItem>().apply {
            items?.forEach { documentData ->
                val path = documentData?.path ?: ""
                add(
                    ALEstateDocumentItem(
                        code = documentData?.id?.toString() ?: "",
                        itemTitle = documentData?.name ?: "",
                        action = if (isPdfExtension(path)) ALEstateDocumentItemAction.GotoPdf(path)
                        else ALEstateDocumentItemAction.GotoUrl(path)
                    )
                )
            }
        }
    }
}

/**
 * A stateless RxJava Function singleton, so getMemberInfo can pass it straight to Single.map. Each
 * call converts one User through toUserModel.
 */
object MemberInfoMapper : Function<User, ALUser> {
    override fun apply(t: User): ALUser {
        return t.toUserModel()
    }
}

/**
 * Builds the ALUser with ALUser.toModel from this user's toUserResponseModel() result, tagged with
 * the EstateDocument update scope.
 */
private fun User.toUserModel(): ALUser {
    return ALUser.toModel(
        scope = UpdateUserScope.EstateDocument,
        model = toUserResponseModel()
    )
}
