/*
 * Turns door-access API responses into flat lists of display rows for an access-key page, and
 * forwards ACX activation and activation-code requests to the repository. For the AL response,
 * getALLocationList maps card-app members, ACX locks, Artislock owners and AST locks to ALLocation
 * rows grouped by estateCode. It then feeds those rows through the add* helpers into three buckets
 * (primary, other, shared), which are joined with separator lines. Each add* helper reads the
 * previousItem held in a ProcessListData to choose the Space and Line rows placed before the new
 * row, then stores the new row as previousItem; ProcessData flags keep each section title to at
 * most one per build. getK11LocationList uses the same previous-item scheme, and both builders
 * keep their state in locals, so every call starts fresh.
 */
package com.valmera.projectsea.key_app.accesskey

import com.valmera.projectsea.api.api.al.response.ALAcxResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.base.model.api.al.model.OneAppAcxLock
import com.valmera.projectsea.base.model.api.al.model.OneAppAstLock
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.general.helper.KeyASTHelper
import com.valmera.projectsea.key_app.general.model.ACXReaderLift
import io.reactivex.rxjava3.core.Single

/**
 * Network work goes through alRepository. The two list builders only transform the response they
 * are given, plus reads from the key-app data managers.
 */
internal class AccessKeyPageUseCaseImpl(private val alRepository: ALRepository) : AccessKeyPageUseCase, RestfulApiUseCase {

    /**
     * 激活ACX门禁
     */
    override fun activateAcx(acxId: Int): Single<Boolean?> =
        alRepository.activateAcx(acxId).map {
            // The mapped value is true only on the path where resolveRestfulApiResponse runs the
            // lambda; what it yields otherwise is decided by RestfulApiUseCase, so callers must
            // handle a nullable Boolean.
            resolveRestfulApiResponse(it) { true }
        }

    /**
     * 获取ACX激活码
     */
    override fun getAcxActiveCode(acxId: Int): Single<ALAcxResponse?> =
        alRepository.getAcxActiveCode(acxId).map {
            // The lambda returns the repository response itself, so a successful resolution hands
            // back the ALAcxResponse unchanged.
            resolveRestfulApiResponse(it) {
                it
            }
        }

    /**
     * 构建AL钥匙房间列表
     */
    override fun getALLocationList(response: OneAppALDigitalLockResponse?): List<AccessKeyPageItem> {
        // resultList receives the primary section first and ends up holding the whole page. The
        // other and shared sections are built in their own lists so they can be appended after it
        // with dividers between non-empty sections.
        val resultList = mutableListOf<AccessKeyPageItem>()
        val listDataForOther = mutableListOf<AccessKeyPageItem>()
        val listDataForShared = mutableListOf<AccessKeyPageItem>()

        // 主要房产的estateCode
        val primaryEstateCode = response?.primaryEstateInfo?.estateCode
        // A null or empty primary code makes every isPrimary below false, so all estates then go
        // to the other section.
        val hasPrimaryEstateCode = !primaryEstateCode.isNullOrEmpty()
        val acxs: List<OneAppAcx> = response?.acxs ?: emptyList()
        val astLocks: List<OneAppAstLock> = response?.astLocks ?: emptyList()
        // These flags describe the whole response, not one estate. A single entry in acxs gives
        // every ACX and Artislock row hasAcx = true, and a single AST lock gives every AST row
        // hasAcx = true.
        val hasAcx = acxs.isNotEmpty()
        val hasAst = astLocks.isNotEmpty()

        // 你的主要房产房间列表
        val processListDataForPrimary = ProcessListData()
        // 其他房产房间列表
        val processListDataForOther = ProcessListData()
        // 分享门禁房间列表
        val processListDataForShared = ProcessListData()

        // 处理数据对象
        val processData = ProcessData()

        // 会员列表
        val cardAppMembers = response?.cardAppMembers
        // cardAppMembers按estateCode分组
        val cardAppMembersList: Map<String, List<AccessKeyPageItem.ALLocation>> = cardAppMembers?.let { member ->
            member.mapNotNull {
                val estateCode = it?.estateCode

                // Members without an estateCode, and null members, are dropped. Each kept member
                // sets hasPrimary or hasOther as a side effect, and those flags later decide
                // isOnlyOnePropertyAndPrimary.
                if (it != null && estateCode != null) {
                    val isPrimary = hasPrimaryEstateCode && primaryEstateCode == estateCode
                    if (isPrimary) processData.hasPrimary = true
                    if (!isPrimary) processData.hasOther = true

                    AccessKeyPageItem.ALLocation(
                        title = it.estateName.orEmpty(),
                        hasAcx = true,
                        hasAst = true,
                        isPrimary = isPrimary,
                        estateCode = estateCode,
                        type = AccessKeyPageItem.ALItemDisplayType.CardApp,
                        itemTitle = it.estateName.orEmpty(),
                        isDisplay = true
                    )
                } else {
                    null
                }
            }.groupBy {
                // After grouping, several members of one estate still yield one location row,
                // because the loop below only uses value.firstOrNull().
                it.estateCode
            }
        } ?: emptyMap()


        val acxLockList: MutableList<OneAppAcxLock> = mutableListOf()
        // Lift1、Lift2 各自只保留一个
        response?.acxLocks?.let {
            // The group key is the Lift1 or Lift2 value for lift readers and the lock itself for
            // every other lock. Example: [L1a, L1b, Door, L2a] gives groups Lift1:[L1a, L1b],
            // Door:[Door], Lift2:[L2a], and taking the first of each gives [L1a, Door, L2a]. Keys
            // keep first-seen order.
            val resultList = it.groupBy { lock -> // 分组
                // 用于分组
                val acxReaderLift = ACXReaderLift.getACXReaderLift(lock.shortName.orEmpty())
                when (acxReaderLift) {
                    ACXReaderLift.Lift1, ACXReaderLift.Lift2 -> acxReaderLift
                    else -> lock
                }
            }.map {
                // 组内取1个
                it.value.first()
            }
            // The deduplicated locks keep their response order, which fixes the order of estates
            // and rows built from them.
            acxLockList.addAll(resultList)
        }

        // ACX门禁列表
        val acxLocks = acxLockList.mapNotNull {
            val estateCode = it.estateCode

            // ACX locks without an estateCode are skipped. Each kept lock also updates hasPrimary
            // or hasOther.
            if (estateCode != null) {
                val isPrimary = hasPrimaryEstateCode && primaryEstateCode == estateCode

                if (isPrimary) processData.hasPrimary = true
                if (!isPrimary) processData.hasOther = true

                // isDisplay is the inverse of isHideDisplay, with null counting as shown: true
                // becomes false, while false and null become true. Every ACX row carries the full
                // acxs list in its QR data, not only the entries for its estate.
                AccessKeyPageItem.ALLocation(
                    title = it.estateName.orEmpty(),
                    hasAcx = hasAcx,
                    hasAst = false,
                    isPrimary = isPrimary,
                    estateCode = estateCode,
                    type = AccessKeyPageItem.ALItemDisplayType.ACX,
                    itemTitle = it.displayName.orEmpty(),
                    acx = AccessKeyPageItem.ACXQRCode(acxs,it.estateName.orEmpty()),
                    isDisplay = it.isHideDisplay?.not() ?: true
                )
            } else {
                null
            }
        }.groupBy {
            it.estateCode
        }

        // Artislock owners follow the same estateCode, primary and display rules as ACX locks. A
        // null artisLockOwners gives an empty map.
        val artisList = response?.artisLockOwners?.mapNotNull {
            // Artislock门禁
            val estateCode = it.estateCode

            if (estateCode != null) {
                val isPrimary = hasPrimaryEstateCode && primaryEstateCode == estateCode

                if (isPrimary) processData.hasPrimary = true
                if (!isPrimary) processData.hasOther = true

                AccessKeyPageItem.ALLocation(
                    title = it.estateName.orEmpty(),
                    hasAcx = hasAcx,
                    hasAst = false,
                    isPrimary = isPrimary,
                    estateCode = estateCode,
                    type = AccessKeyPageItem.ALItemDisplayType.Artislock,
                    itemTitle = it.lockNickName.orEmpty(),
                    isDisplay = it.isHideDisplay?.not() ?: true
                )
            } else {
                null
            }

        }?.groupBy {
            it.estateCode
        } ?: emptyMap()

        val astLockList = response?.astLocks?.mapNotNull {
            // AST门禁列表
            val estateCode = it.estateCode

            // An AST lock without an estateCode is skipped, like the other sources.
            if (estateCode != null) {
                val isPrimary = hasPrimaryEstateCode && primaryEstateCode == estateCode
                if (isPrimary) processData.hasPrimary = true
                if (!isPrimary) processData.hasOther = true

                // The QR data comes from the cached AST member for this estate. If none is found,
                // unitIds is null and cardId and qrcodeKey fall back to empty strings.
                val astMem = ALKeyAppDataManager.getAlASTMemberByEstateCode(it.estateCode)
                val unitIds = astMem?.unitIds
                AccessKeyPageItem.ALLocation(
                    title = it.estateName.orEmpty(),
                    hasAcx = hasAst,
                    hasAst = false,
                    isPrimary = isPrimary,
                    estateCode = estateCode,
                    type = AccessKeyPageItem.ALItemDisplayType.AST,
                    itemTitle = it.description.orEmpty(),
                    ast = AccessKeyPageItem.ASTQRCode(
                        KeyASTHelper.getAstUnitList(estateCode, unitIds),
                        it.estateName.orEmpty(),
                        astMem?.cardId.orEmpty(),
                        astMem?.qrcodeKey.orEmpty()
                    ),
                    isDisplay = it.isHideDisplay?.not() ?: true
                )
            } else {
                null
            }

        }?.groupBy {
            it.estateCode
        } ?: emptyMap()

        // This must run after all four mappings above, because each one sets hasPrimary and
        // hasOther while it maps. Example: rows only for the primary estate make this true, so
        // addPrimaryTitle then adds no header.
        processData.isOnlyOnePropertyAndPrimary = processData.hasPrimary && !processData.hasOther

        // 相同estateCode的ACX与Artislock门禁合并
        val otherList = (acxLocks.keys + artisList.keys).associateWith {
            val listACX: MutableList<AccessKeyPageItem.ALLocation> = acxLocks[it].orEmpty().toMutableList()
            val listArtis = artisList[it].orEmpty()
            listACX.addAll(listArtis)
            listACX
        }

        // 只比较otherList的第一个元素：otherList非空时结果为空
        val acxRemainList = acxLocks.entries.mapNotNull { entry ->
            val isSameEstate = otherList.entries.firstOrNull()?.let { entry.key == it.key }
            if (isSameEstate != null) null else entry
        }
        val acxRemainListAfterMerge = acxLocks.entries.mapNotNull { entry ->
            val isSameEstate = otherList.entries.firstOrNull()?.let { entry.key == it.key }
            if (isSameEstate != null) null else entry
        }

        // 会员门禁只添加房产，不添加房间
        cardAppMembersList.forEach { (_, value) ->
            val firstData = value.firstOrNull()
            if (firstData != null && firstData.isPrimary) {
                addPrimaryTitle(resultList, processListDataForPrimary, processData)
                addLocation(resultList, processListDataForPrimary, firstData)
            } else if (firstData != null && !firstData.isPrimary) {
                addOtherTitle(listDataForOther, processListDataForOther, processData)
                addLocation(listDataForOther, processListDataForOther, firstData)
            }
        }

        // This order fixes page order within each section. The same estate code in two of these
        // collections, or in a card-app member as well, gets a separate location block each time.
        val entrySetOtherList: List<Collection<Map.Entry<String, List<AccessKeyPageItem.ALLocation>>>> =
            listOf(acxRemainList, otherList.entries, acxRemainListAfterMerge, astLockList.entries)

        entrySetOtherList.forEach { list ->
            list.forEach { (_, value) ->
                val firstData = value.firstOrNull()
                // The first row of a group acts as the estate header. Then every row in the group,
                // the first included, is added again as an item. Hidden rows are skipped by
                // addLocationItem, but the header is still added.
                if (firstData != null && firstData.isPrimary) {
                    addPrimaryTitle(resultList, processListDataForPrimary, processData)
                    addLocation(resultList, processListDataForPrimary, firstData)

                    value.forEach {
                        addLocationItem(
                            resultList,
                            processListDataForPrimary,
                            it.toALLocationItem()
                        )
                    }
                } else if (firstData != null && !firstData.isPrimary) {
                    addOtherTitle(listDataForOther, processListDataForOther, processData)
                    addLocation(listDataForOther, processListDataForOther, firstData)

                    value.forEach {
                        addLocationItem(
                            listDataForOther,
                            processListDataForOther,
                            it.toALLocationItem()
                        )
                    }
                }
            }
        }

        // Every receiver adds one detail row, and the shared title is added only before the first.
        // A null receiver still adds a row, with every text empty.
        response?.receiver?.forEach {
            addSharedAccessTitle(listDataForShared, processListDataForShared, processData)
            addSharedAccessDetail(
                listDataForShared,
                processListDataForShared,
                AccessKeyPageItem.ALSharedAccessDetail(
                    estateName = it?.estateName.orEmpty(),
                    lockName = it?.lockName.orEmpty(),
                    timeRange = it?.displayDateString.orEmpty(),
                    nickName = it?.nickName.orEmpty()
                )
            )
        }

        // Network rows go into the same shared list after the receiver details. Their title is
        // added once, and addSharedAccessNeworkTitle puts a divider before it when details come
        // first.
        response?.neworkLocks?.forEach {
            addSharedAccessNeworkTitle(listDataForShared, processListDataForShared, processData)
            addSharedAccessNeworkItem(
                listDataForShared,
                processListDataForShared,
                AccessKeyPageItem.ALSharedAccessNeworkItem(
                    name = it?.name.orEmpty()
                )
            )
        }

        // A divider goes after the primary section only when that section is non-empty and
        // something follows. Example: no primary rows but some other rows means the page starts
        // straight with the other title.
        if (resultList.isNotEmpty() && (listDataForOther.isNotEmpty() || listDataForShared.isNotEmpty())) {
            AccessKeyPageItem.addLineBetweenSection(resultList)
        }
        resultList.addAll(listDataForOther)

        // This second divider needs both other and shared rows. With primary and shared but no
        // other rows, only the divider above appears.
        if (listDataForOther.isNotEmpty() && listDataForShared.isNotEmpty()) {
            AccessKeyPageItem.addLineBetweenSection(resultList)
        }

        resultList.addAll(listDataForShared)

        return resultList
    }

    /**
     * 构建K11开门列表
     */
    override fun getK11LocationList(response: OneAppK11AccessKeyInfosResponse?): List<AccessKeyPageItem> {
        // 当前页面所有数据列表
        val resultList = mutableListOf<AccessKeyPageItem>()
        // 房产元素（中间项）处理数据，房产下的房间元素，记录最后一个元素
        val processListDataForPrimary = ProcessListData()

        // 处理过的ast字典
        val astDic = K11KeyAppDataManager.itemK11ASTKeyInfo.value ?: emptyMap()

        // Gallagher entries are added before AST entries, into one list with one ProcessListData,
        // so the spacing between the last Gallagher area and the first AST site follows the same
        // rules. hasAcx is true only when supportQrCode is exactly true, and a null
        // isDynamicQrCode counts as false.
        response?.accessInfo?.forEach { location ->
            // 添加房产
            addK11Location(
                resultList,
                processListDataForPrimary,
                k11Location = AccessKeyPageItem.K11Location(
                    title = location.site.orEmpty(),
                    hasAcx = location.supportQrCode == true,
                    qrCodeTitle = location.site.orEmpty(),
                    invitationCode = location.invitationCode.orEmpty(),
                    qrCodeEnable = location.isDynamicQrCode ?: false,
                    type = AccessKeyPageItem.K11ItemDisplayType.Gallagher
                )
            )
            // Each access area becomes a row under the site just added, and addK11LocationItem
            // places spacing by whatever row came before.
            location.accessAreaDetails.forEach {
                // 添加区域
                addK11LocationItem(
                    resultList,
                    processListDataForPrimary,
                    item = AccessKeyPageItem.K11LocationItem(
                        title = it.name.orEmpty()
                    )
                )
            }
        }

        // For AST sites, cardId is looked up in the cached AST dictionary by invitationCode, and
        // qrCodeKey comes from the first lock only. A missing entry or an empty lock list gives
        // empty strings.
        response?.astAccessInfo?.forEach { location ->
            // 添加房产
            addK11Location(
                resultList,
                processListDataForPrimary,
                k11Location = AccessKeyPageItem.K11Location(
                    title = location.site.orEmpty(),
                    hasAcx = true,
                    qrCodeTitle = location.site.orEmpty(),
                    invitationCode = location.invitationCode.orEmpty(),
                    qrCodeEnable = false,
                    type = AccessKeyPageItem.K11ItemDisplayType.AST,
                    ast = AccessKeyPageItem.K11ASTQRCode(
                        site = location.site.orEmpty(),
                        cardId = astDic[location.invitationCode]?.cardId.orEmpty(),
                        qrCodeKey = location.locks?.firstOrNull()?.astQrCodeKey.orEmpty()
                    )
                )
            )
            location.accessAreaDetails.forEach {
                // 添加区域
                addK11LocationItem(
                    resultList,
                    processListDataForPrimary,
                    item = AccessKeyPageItem.K11LocationItem(
                        title = it.name.orEmpty()
                    )
                )
            }
        }

        return resultList
    }

    /**
     * 添加K11页面房产头部
     */
    private fun addK11Location(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        k11Location: AccessKeyPageItem.K11Location
    ) {
        // The first row of the list gets no leading spacing. After a site or an area the new site
        // is set apart by 20, a line and 31; after anything else only 31 is added.
        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.K11Location -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }

                is AccessKeyPageItem.K11LocationItem -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }

                else -> {
                    // 房产
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }
            }
        }
        // 房产
        list.add(k11Location)
        // 设置最后一个元素
        processListData.previousItem = k11Location
    }

    /**
     * 添加K11页面房间列表
     */
    private fun addK11LocationItem(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        item: AccessKeyPageItem.K11LocationItem
    ) {
        // An area directly under its site is set off by 20 only. Consecutive areas get 20, a line
        // and 20 between them.
        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.K11Location -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }

                is AccessKeyPageItem.K11LocationItem -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }
            }
        }

        list.add(item)
        // 设置最后一个元素
        processListData.previousItem = item
    }

    /**
     * 添加头部标题：您的主要财产
     */
    private fun addPrimaryTitle(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        processData: ProcessData
    ) {
        // 处理只有一个主属性时（不显示标题）
        if (processData.isOnlyOnePropertyAndPrimary) return

        // 已经显示过头部主标题时
        if (processData.isShowedPrimaryTitle) return

        // 前面已有元素时添加Space
        if (processListData.previousItem != null) {
            // The title is skipped entirely when isOnlyOnePropertyAndPrimary is set, and
            // getALLocationList sets that before any title is added. Otherwise
            // isShowedPrimaryTitle limits it to one per build, placed before the first primary
            // location.
            list.add(AccessKeyPageItem.Space(R.dimen.space_26))
        }
        val dataItem = AccessKeyPageItem.ALYourPrimaryProperty()
        list.add(dataItem)
        // 设置最后一个元素
        processListData.previousItem = dataItem
        // 已经显示
        processData.isShowedPrimaryTitle = true
    }

    /**
     * 添加头部标题：其他财产
     */
    private fun addOtherTitle(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        processData: ProcessData
    ) {
        // The other section has its own ProcessListData, so only rows already in that list decide
        // the spacing. The flag limits the title to one per build.
        if (processData.isShowedOtherTitle) return

        if (processListData.previousItem != null) {
            list.add(AccessKeyPageItem.Space(R.dimen.space_24))
        }

        val dataItem = AccessKeyPageItem.ALOtherProperties()
        list.add(dataItem)
        processListData.previousItem = dataItem
        processData.isShowedOtherTitle = true
    }

    private fun addSharedAccessTitle(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        processData: ProcessData
    ) {
        // The shared title is added before the first receiver only. Spacing depends only on rows
        // already in the shared list.
        if (processData.isShowedSharedAccessTitle) return

        if (processListData.previousItem != null) {
            list.add(AccessKeyPageItem.Space(R.dimen.space_26))
        }

        val dataItem = AccessKeyPageItem.ALSharedAccess()
        list.add(dataItem)
        processListData.previousItem = dataItem
        processData.isShowedSharedAccessTitle = true
    }

    private fun addSharedAccessNeworkTitle(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        processData: ProcessData
    ) {
        // Added once, before the first network row. When shared details precede it, it is set
        // apart by 20, a line and 31; with no rows before it, it gets no spacing.
        if (processData.isShowedSharedAccessNeworkTitle) return

        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.ALSharedAccessDetail -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }

                is AccessKeyPageItem.ALSharedAccessNeworkItem -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_31))
                }
            }
        }

        val dataItem = AccessKeyPageItem.ALSharedAccessNework()
        list.add(dataItem)
        processListData.previousItem = dataItem
        processData.isShowedSharedAccessNeworkTitle = true
    }

    /**
     * 添加房产信息元素
     */
    private fun addLocation(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        location: AccessKeyPageItem.ALLocation
    ) {

        // After a section title the gap is 18. Between two estate rows there is a short 8-line-8
        // divider. After anything else, such as an item row of the previous estate, the gap is 20.
        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.ALYourPrimaryProperty -> {
                    // 头部标题
                    list.add(AccessKeyPageItem.Space(R.dimen.space_18))
                }

                is AccessKeyPageItem.ALOtherProperties -> {
                    // 头部标题
                    list.add(AccessKeyPageItem.Space(R.dimen.space_18))
                }

                // 房产
                is AccessKeyPageItem.ALLocation -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_8))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_8))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }
            }
        }

        list.add(location)
        // 设置最后一个元素
        processListData.previousItem = location
    }

    /**
     * 显示时添加房产下的门禁项
     */
    private fun addLocationItem(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        item: AccessKeyPageItem.ALLocationItem
    ) {
        // A hidden item adds nothing and leaves previousItem unchanged, so the next visible row is
        // spaced from the last visible one.
        val isDisplay = item.isDisplay
        if (!isDisplay) return

        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                // 房产
                is AccessKeyPageItem.ALLocation -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_8))
                }

                // 房间
                is AccessKeyPageItem.ALLocationItem -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }
            }
        }

        list.add(item)
        // 设置最后一个元素
        processListData.previousItem = item
    }

    private fun addSharedAccessDetail(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        item: AccessKeyPageItem.ALSharedAccessDetail
    ) {
        // The first detail after the shared title gets a 24 gap. Consecutive details get 20, a
        // line and 24.
        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.ALSharedAccessDetail -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_24))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_24))
                }
            }
        }

        list.add(item)
        // 设置最后一个元素
        processListData.previousItem = item
    }

    private fun addSharedAccessNeworkItem(
        list: MutableList<AccessKeyPageItem>,
        processListData: ProcessListData,
        item: AccessKeyPageItem.ALSharedAccessNeworkItem
    ) {
        // A network row right under its title gets 27. Consecutive network rows get 20, a line and
        // 20.
        val previousItem = processListData.previousItem

        if (previousItem != null) {
            when (previousItem) {
                is AccessKeyPageItem.ALSharedAccessNework -> {
                    // 头部标题
                    list.add(AccessKeyPageItem.Space(R.dimen.space_27))
                }

                is AccessKeyPageItem.ALSharedAccessNeworkItem -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                    list.add(AccessKeyPageItem.Line())
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }

                else -> {
                    list.add(AccessKeyPageItem.Space(R.dimen.space_20))
                }
            }
        }

        list.add(item)
        // 设置最后一个元素
        processListData.previousItem = item
    }

    /**
     * Only the fields an item row needs are carried over. The titles, hasAcx, hasAst and the ACX
     * or AST QR data are dropped.
     */
    private fun AccessKeyPageItem.ALLocation.toALLocationItem(): AccessKeyPageItem.ALLocationItem {
        return AccessKeyPageItem.ALLocationItem(
            itemTitle = this.itemTitle,
            estateCode = this.estateCode,
            type = this.type,
            isPrimary = this.isPrimary,
            isDisplay = this.isDisplay
        )
    }

    // 处理当前处理后列表下的最后一个元素
    private data class ProcessListData(
        var previousItem: AccessKeyPageItem? = null
    )

    // 构建状态值
    private data class ProcessData(
        var hasPrimary: Boolean = false,
        var hasOther: Boolean = false,
        var isOnlyOnePropertyAndPrimary: Boolean = false,
        // 已经显示标题
        var isShowedPrimaryTitle: Boolean = false,
        var isShowedOtherTitle: Boolean = false,
        var isShowedSharedAccessTitle: Boolean = false,
        var isShowedSharedAccessNeworkTitle: Boolean = false
    )
}
