/*
 * Builds the lists and yes/no answers that the one-login screens use to show which business units
 * a user has joined, can still join, must verify, or failed to register with. Each method reads
 * login, binding and age state from K11UserManager, ALUserManager, KDPUserManager and
 * OneLoginUserManager at the moment it is called. It combines that state with a mobile-check or
 * K-dollar response that the caller passes in. Unit order comes either from the caller's
 * priorities list or from a comma-separated system variable parsed by getOneLoginPriorityList.
 * Minor detection in getAnyBUMinor decides whether NWC is offered in the join and not-logged-in
 * lists.
 */
package com.valmera.projectsea.one_login.manager

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.utils.removeAllNonDigit
import com.valmera.projectsea.one_login.OneLoginALMemberTier
import com.valmera.projectsea.one_login.manager.model.OptionalFormEarnSection
import com.valmera.projectsea.one_login.model.OneLoginAgeRangeBu
import com.valmera.projectsea.one_login.model.OneLoginMinorAgeRangeBu
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemType
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemStatus
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemType

/**
 * Holds no state of its own, so every call reads the user managers again and results can change
 * between calls as login state changes.
 */
object OneLoginCommonLogicManager {

    // 從優先級列表中移除目標優先級和 KDP
    private fun excludeTargetAndKdpPriorities(
        targetPriority: OneLoginPriority?,
        priorities: List<OneLoginPriority>
    ): List<OneLoginPriority> {
        // Works on a new list so the caller's priorities are left untouched; only the first
        // occurrence of each removed value goes.
        val mutablePriorities = priorities.toMutableList()
        // A null target, or one not in the list, gives -1 and nothing is removed; e.g. target NWC
        // with [K11, NWC, KDP] ends as [K11] after KDP is also dropped.
        val targetIndex = mutablePriorities.indexOf(targetPriority)
        if (targetIndex >= 0) {
            mutablePriorities.removeAt(targetIndex)
        }
        // KDP is taken out here because both status-list builders handle it in a fixed second
        // slot, right after the target unit.
        val kdpIndex = mutablePriorities.indexOf(OneLoginPriority.KDP)
        if (kdpIndex >= 0) {
            mutablePriorities.removeAt(kdpIndex)
        }
        return mutablePriorities
    }

    // 添加未完成的註冊項目到列表中
    private fun addIncompleteRegistrations(
        bu: OneLoginPriority?,
        itemList: MutableList<OneLoginRegSuccessItem>,
        alPendingTier: OneLoginALMemberTier?,
        isK11RegistrationAttempted: Boolean,
        isDPRegistrationAttempted: Boolean,
        isALRegistrationAttempted: Boolean,
        isKDPRegistrationAttempted: Boolean
    ) {
        // Adds at most one INCOMPLETE item, and only when the attempt flag for that unit is true;
        // null and any unit other than K11, NWC or KDP add nothing.
        when (bu) {
            OneLoginPriority.K11 -> {
                if (isK11RegistrationAttempted) {
                    itemList.add(OneLoginRegSuccessItem(
                        OneLoginRegSuccessItemType.K11,
                        OneLoginRegSuccessItemStatus.INCOMPLETE
                    ))
                }
            }
            OneLoginPriority.NWC -> {
                if (isALRegistrationAttempted) {
                    itemList.add(OneLoginRegSuccessItem(
                        when (alPendingTier) {
                            OneLoginALMemberTier.Diamond -> OneLoginRegSuccessItemType.NWC_DIAMOND
                            OneLoginALMemberTier.Viva -> OneLoginRegSuccessItemType.NWC_VIVA
                            else -> OneLoginRegSuccessItemType.NWC_CIRCLE
                        },
                        OneLoginRegSuccessItemStatus.INCOMPLETE
                    ))
                }
            }
            OneLoginPriority.KDP -> {
                if (isKDPRegistrationAttempted) {
                    itemList.add(OneLoginRegSuccessItem(OneLoginRegSuccessItemType.KDP, OneLoginRegSuccessItemStatus.INCOMPLETE))
                }
            }
            else -> {
            }
        }
    }

    // 添加已加入的註冊項目到列表中
    private fun addJoinedRegistrations(
        bu: OneLoginPriority?,
        itemList: MutableList<OneLoginRegSuccessItem>,
        alPendingTier: OneLoginALMemberTier?
    ) {
        when (bu) {
            OneLoginPriority.K11 -> {
                // A unit counts as joined if it is either bound to CIAM or currently logged in
                // locally; either one is enough.
                if (OneLoginUserManager.isK11BoundCIAM() || K11UserManager.isLogin()) {
                    itemList.add(OneLoginRegSuccessItem(OneLoginRegSuccessItemType.K11, OneLoginRegSuccessItemStatus.JOINED))
                }
            }
            OneLoginPriority.NWC -> {
                if (OneLoginUserManager.isALBoundCIAM() || ALUserManager.isLogin()) {
                    itemList.add(OneLoginRegSuccessItem(
                        when (alPendingTier) {
                            OneLoginALMemberTier.Diamond -> OneLoginRegSuccessItemType.NWC_DIAMOND
                            OneLoginALMemberTier.Viva -> OneLoginRegSuccessItemType.NWC_VIVA
                            else -> OneLoginRegSuccessItemType.NWC_CIRCLE
                        },
                        OneLoginRegSuccessItemStatus.JOINED
                    ))
                }
            }
            OneLoginPriority.KDP -> {
                if (OneLoginUserManager.isKDPBoundCIAM() || KDPUserManager.isLogin()) {
                    itemList.add(OneLoginRegSuccessItem(OneLoginRegSuccessItemType.KDP, OneLoginRegSuccessItemStatus.JOINED))
                }
            }
            else -> {
            }
        }
    }

    // 檢查是否不是未成年年齡組別，若無法判斷則返回 null
    fun isNotMinorAgeGroup(priority: OneLoginPriority?): Boolean? {
        // Returns null when the unit is not logged in, its age field is missing, or the unit is
        // not K11 or KDP. Otherwise it returns true unless the field holds the value this object
        // treats as minor.
        return when (priority) {
            OneLoginPriority.K11 -> {
                if (K11UserManager.isLogin()) {
                    return if ((K11UserManager.userLiveData.value?.ageGroup ?: null) == null) {
                        null
                    } else {
                        return K11UserManager.userLiveData.value?.ageGroup != "06"
                    }
                }
                return null
            }
            OneLoginPriority.KDP -> {
                if (KDPUserManager.isLogin()) {
                    return if((KDPUserManager.userLiveData.value?.apiUser?.ageRange ?: null) == null){
                        null
                    }else{
                        // For KDP the minor marker is ageRange "1"; for K11 it is ageGroup "06".
                        // getAnyBUMinor uses the same values.
                        return KDPUserManager.userLiveData.value?.apiUser?.ageRange != "1"
                    }
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Returns the logged-in units whose stored age marks them as minor, K11 before KDP. A missing
     * age field counts as not minor here, whereas isNotMinorAgeGroup returns null for it. An empty
     * result means no minor was found.
     */
    fun getAnyBUMinor(): List<OneLoginMinorAgeRangeBu> {
        // In KDP-only mode K11 is not checked at all. The KDP age is read from the temporary
        // master-BU check rather than from the logged-in user, and no login is required.
        if(KDPUserManager.isKDPOnlyBuMode()){
            val isKDPMinor = KDPUserManager.tempMasterBUCheck?.tempKdpUser?.apiUser?.ageRange == "1"
            return mutableListOf<OneLoginMinorAgeRangeBu>().apply {
                if(isKDPMinor){
                    add(OneLoginMinorAgeRangeBu.KDP)
                }
            }
        }
        val isK11Minor = K11UserManager.isLogin() && K11UserManager.userLiveData.value?.ageGroup == "06"
        val isKDPMinor = KDPUserManager.isLogin()
                        && KDPUserManager.userLiveData.value?.apiUser?.ageRange?.let{ ageRange ->
                    ageRange == "1"
                } ?: false
        return mutableListOf<OneLoginMinorAgeRangeBu>().apply {
            if(isK11Minor){
                add(OneLoginMinorAgeRangeBu.K11)
            }
            if(isKDPMinor){
                add(OneLoginMinorAgeRangeBu.KDP)
            }
        }
    }

    // 根據目標 BU 取得對應的國碼
    fun getBUCountryCode(targetBu: OneLoginPurpose): String {
        // Purposes other than K11, NWC and KDP fall back to the K11 data. A missing user or field
        // gives an empty string, never null.
        return when(targetBu) {
            OneLoginPurpose.K11 -> {
                K11UserManager.getUserData()?.mobileCountryCode
            }
            OneLoginPurpose.NWC -> {
                ALUserManager.userData?.countryCode
            }
            OneLoginPurpose.KDP -> {
                KDPUserManager.userData?.apiUser?.mobilePhone?.countryCode
            }
            else -> {
                K11UserManager.getUserData()?.mobileCountryCode
            }
        } ?: ""
    }

    // 根據目標 BU 取得對應的手機號碼
    fun getBUMobilePhone(targetBu: OneLoginPurpose): String {
        // Uses the same fallback as getBUCountryCode, so a code and number taken for the same
        // purpose always come from the same manager.
        return when(targetBu) {
            OneLoginPurpose.K11 -> {
                K11UserManager.getUserData()?.mobile
            }
            OneLoginPurpose.NWC -> {
                ALUserManager.userData?.mobile
            }
            OneLoginPurpose.KDP -> {
                KDPUserManager.userData?.apiUser?.mobilePhone?.number
            }
            else -> {
                K11UserManager.getUserData()?.mobile
            }
        } ?: ""
    }

    // 獲取其他 BU 的加入列表
    fun getJoinOtherBuList(
        purpose: OneLoginPurpose? = null,
        response: OneLoginMobileCheckResponse,
        priorities: List<OneLoginPriority>
    ): MutableList<OneLoginOtherBUJoinItem> {
        // Worked out once, so every item in the result carries the same isMinorUI flag.
        val isMinor = getAnyBUMinor().isNotEmpty()
        return mutableListOf<OneLoginOtherBUJoinItem>().also { itemList ->
            response.data?.let {
                // Items follow the order of priorities; a unit listed twice is added twice if it
                // qualifies.
                priorities.forEach { priority ->
                    when(priority) {
                        OneLoginPriority.K11 -> {
                            // A unit is offered only when the server says it is not registered and
                            // it is not logged in locally.
                            if (!it.isK11UserRegistered() && !K11UserManager.isLogin()) {
                                itemList.add(
                                    OneLoginOtherBUJoinItem(
                                        buItemType = OneLoginOtherBUJoinItemType.K11,
                                        isMinorUI = isMinor
                                    )
                                )
                            }
                        }
                        OneLoginPriority.NWC -> {
                            if (!it.isALUserRegistered() && !ALUserManager.isLogin()) {
                                // NWC also needs an accepted country code and no minor in any
                                // unit. Because isValidBUAgeRange is the negation of isMinor, an
                                // added NWC item always has isMinorUI false.
                                if(validNWCTelCountryCode() && isValidBUAgeRange()) {
                                    itemList.add(
                                        OneLoginOtherBUJoinItem(
                                            buItemType = OneLoginOtherBUJoinItemType.NWC,
                                            isMinorUI = isMinor
                                        )
                                    )
                                }
                            }
                        }
                        OneLoginPriority.KDP -> {
                            if (!it.isKDPUserRegistered() && !KDPUserManager.isLogin()) {
                                itemList.add(
                                    OneLoginOtherBUJoinItem(
                                        buItemType = OneLoginOtherBUJoinItemType.KDP,
                                        isMinorUI = isMinor
                                    )
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    // 已登入 Membership
    fun getLoggedInMembershipList(): MutableList<OneLoginMemberPreference> {
        // The order and the set of units come from the system variable, not from a parameter, so
        // an unset variable gives an empty list.
        return mutableListOf<OneLoginMemberPreference>().also {
            getOneLoginPriorityList().forEach { priority ->
                when(priority) {
                    OneLoginPriority.K11 -> {
                        if (K11UserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.K11)
                        }
                    }
                    OneLoginPriority.NWC -> {
                        if (ALUserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.NWC)
                        }
                    }
                    OneLoginPriority.KDP -> {
                        if (KDPUserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.KDP)
                        }
                    }
                   else -> {}
                }
            }
        }
    }

    // 獲取會員註冊失敗狀態列表
    fun getMemberShipFailedStatusList(
        targetBu: OneLoginPurpose,
        priorities: List<OneLoginPriority>,
        alPendingTier: OneLoginALMemberTier? = null,
        isK11RegistrationAttempted: Boolean,
        isDPRegistrationAttempted: Boolean,
        isALRegistrationAttempted: Boolean,
        isKDPRegistrationAttempted: Boolean
    ): MutableList<OneLoginRegSuccessItem> {
        // The failed list is the attempted-but-incomplete items minus any type that already shows
        // as joined.
        val targetPriority = getTargetPriority(targetBu)
        val normalPriorities = excludeTargetAndKdpPriorities(targetPriority, priorities)
        // Built with the same target, priorities and tier, so the item types line up for the
        // filter below.
        val registrationStatusList = getMemberShipSuccessStatusList(targetBu, priorities, alPendingTier)
        return mutableListOf<OneLoginRegSuccessItem>().also { itemList ->
            addIncompleteRegistrations(targetPriority, itemList, alPendingTier, isK11RegistrationAttempted, isDPRegistrationAttempted, isALRegistrationAttempted, isKDPRegistrationAttempted)
            // KDP is checked even when priorities does not list it.
            addIncompleteRegistrations(OneLoginPriority.KDP, itemList, alPendingTier, isK11RegistrationAttempted, isDPRegistrationAttempted, isALRegistrationAttempted, isKDPRegistrationAttempted)
            normalPriorities.forEach { priority ->
                addIncompleteRegistrations(priority, itemList, alPendingTier, isK11RegistrationAttempted, isDPRegistrationAttempted, isALRegistrationAttempted, isKDPRegistrationAttempted)
            }
        }.filterNot { item ->
            registrationStatusList.any { item.buItemType == it.buItemType }
        }.toMutableList()
    }

    // 獲取會員註冊成功狀態列表
    fun getMemberShipSuccessStatusList(
        targetBu: OneLoginPurpose,
        priorities: List<OneLoginPriority>,
        alPendingTier: OneLoginALMemberTier? = null
    ): MutableList<OneLoginRegSuccessItem> {
        return mutableListOf<OneLoginRegSuccessItem>().also { itemList ->
            val targetPriority = getTargetPriority(targetBu)
            val normalPriorities = excludeTargetAndKdpPriorities(targetPriority, priorities)

            // Uses the same target, KDP, rest order as the failed list, so both screens list units
            // consistently.
            addJoinedRegistrations(targetPriority, itemList, alPendingTier)
            addJoinedRegistrations(OneLoginPriority.KDP, itemList, alPendingTier)
            normalPriorities.forEach { priority ->
                addJoinedRegistrations(priority, itemList, alPendingTier)
            }
        }
    }

    // 未登入 Membership
    fun getNotLoggedInMembershipList(): MutableList<OneLoginMemberPreference> {
        // Lists the units from the system priority order that are not logged in locally, in that
        // order.
        return mutableListOf<OneLoginMemberPreference>().also {
            getOneLoginPriorityList().forEach { priority ->
                when(priority) {
                    OneLoginPriority.K11 -> {
                        if (!K11UserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.K11)
                        }
                    }
                    OneLoginPriority.NWC -> {
                        if (!ALUserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.NWC)
                        }
                    }
                    OneLoginPriority.KDP -> {
                        if (!KDPUserManager.isLogin()) {
                            it.add(OneLoginMemberPreference.KDP)
                        }
                    }
                    else -> {}
                }
            }
        }.also{ memberList ->
            if (!isValidBUAgeRange()) {
                memberList.removeAll{ it == OneLoginMemberPreference.NWC }
            }
        }.run {
            this
        }
    }


    /**
     * The JVM getter name is set so Java callers see oneLoginPriorityList(). The list is parsed
     * again on every read.
     */
    @get:JvmName("oneLoginPriorityList") val oneLoginPriorityList: List<OneLoginPriority> get() = getOneLoginPriorityList()

    // 取得預設的優先級列表
    fun getOneLoginPriorityList(): List<OneLoginPriority> {
        // A missing system variable gives an empty list, and then every list built from it is
        // empty too. Tokens are split on commas and passed as they are to getOneLoginPriority.
        val priorityList =
            GlobalOneAppData.getOneAppSystemVariable()?.one_login_bu_gen_priority?.split(",") ?: listOf()
        val validatedPriorities = mutableListOf<OneLoginPriority>()
        // Tokens that getOneLoginPriority maps to null are skipped. Duplicates are kept, so a unit
        // named twice appears twice in the result.
        priorityList.forEach { priority ->
            OneLoginPriority.getOneLoginPriority(priority)?.let{
                validatedPriorities.add(it)
            }
        }
        return validatedPriorities
    }

    /**
     * Returns three things: every section present in the response, the sections that would still
     * earn points, and the sum of those points. The first list always keeps the order personal,
     * email, working, living.
     */
    fun getOptionalFormStatus(response: OneLoginProfilesKDollarInfoResponse): Triple<List<OptionalFormEarnSection>, List<OptionalFormEarnSection>, Int> {
        var earnedKDollar = 0
        val beforeSubmitList = mutableListOf<OptionalFormEarnSection>().also {
            response.data?.personalInfo?.let { personalInfo -> it.add(OptionalFormEarnSection.PersonalInfo(personalInfo)) }
            response.data?.emailVerification?.let { emailVerification -> it.add(OptionalFormEarnSection.EmailVerification(emailVerification)) }
            response.data?.workingInfo?.let { workingInfo -> it.add(OptionalFormEarnSection.WorkingInfo(workingInfo)) }
            response.data?.livingInfo?.let { livingInfo -> it.add(OptionalFormEarnSection.LivingInfo(livingInfo)) }
        }
        val afterSubmitList = mutableListOf<OptionalFormEarnSection>().also {
            beforeSubmitList.forEach { item ->
                when (item) {
                    is OptionalFormEarnSection.EmailVerification -> {
                        // Email counts only when isPointEarned is exactly false (null does not
                        // count) and its point is above zero. A null point is read as 0. The
                        // prefill flag is not checked for email.
                        if (item.point.isPointEarned == false && (item.point.point ?: 0) > 0) {
                            earnedKDollar += item.point.point ?: 0
                            it.add(item)
                        }
                    }
                    is OptionalFormEarnSection.PersonalInfo,
                    is OptionalFormEarnSection.WorkingInfo,
                    is OptionalFormEarnSection.LivingInfo -> {
                        // The other three sections are also skipped when they were prefilled from
                        // the member cache. E.g. personal 10 unearned and not prefilled, working 5
                        // prefilled, email 20 with isPointEarned null gives [personal] and a total
                        // of 10.
                        if (!item.isPrefilledByMemberCache && item.point.isPointEarned == false && (item.point.point ?: 0) > 0) {
                            earnedKDollar += item.point.point ?: 0
                            it.add(item)
                        }
                    }
                }
            }
        }
        return Triple(beforeSubmitList, afterSubmitList, earnedKDollar)
    }

    // 獲取其他 BU 的列表
    internal fun getOtherBuList(
        hiddenList: List<OneLoginPriority>? = null,
        purpose: OneLoginPurpose,
        response: OneLoginMobileCheckResponse,
        priorities: List<OneLoginPriority>
    ): List<OneLoginVerifyBuItemModel> {
        // Two lists, so that auto-verifiable units come before manual ones whatever the priority
        // order.
        val autoVerifyList = mutableListOf<OneLoginVerifyBuItemModel>()
        val manualVerifyList = mutableListOf<OneLoginVerifyBuItemModel>()

        response.data?.let {
            priorities.forEach { priority ->
                when(priority) {
                    OneLoginPriority.K11 -> {
                        // A null hiddenList hides nothing.
                        if(hiddenList?.contains(OneLoginPriority.K11) != true) {
                            // The model is always built but added only when the server says
                            // registered and the unit is not logged in locally.
                            OneLoginVerifyBuItemModel(OneLoginVerifyBuItemType.K11, false, purpose.appStyle)
                                .also { itemModel ->
                                    if (it.isK11UserRegistered() && !K11UserManager.isLogin()) {
                                        // Being bound to KDP puts the unit in the auto list;
                                        // otherwise the user has to verify it by hand.
                                        if (it.isK11UserBoundKDP()) {
                                            autoVerifyList.add(itemModel)
                                        } else {
                                            manualVerifyList.add(itemModel)
                                        }
                                    }
                                }
                        }
                    }
                    OneLoginPriority.NWC -> {
                        if(hiddenList?.contains(OneLoginPriority.NWC) != true) {
                            OneLoginVerifyBuItemModel(OneLoginVerifyBuItemType.NWC, false, purpose.appStyle)
                                .also { itemModel ->
                                    if (it.isALUserRegistered() && !ALUserManager.isLogin()) {
                                        if (it.isALUserBoundKDP()) {
                                            autoVerifyList.add(itemModel)
                                        } else {
                                            manualVerifyList.add(itemModel)
                                        }
                                    }
                                }
                        }
                    }
                    OneLoginPriority.KDP -> {
                        // KDP is added only when it is not hidden, is registered and is not logged
                        // in. It always goes to the auto list, never the manual one.
                        if(!(hiddenList?.contains(OneLoginPriority.KDP) == true || !it.isKDPUserRegistered() || KDPUserManager.isLogin())){
                            autoVerifyList.add(OneLoginVerifyBuItemModel(OneLoginVerifyBuItemType.KDP, false, purpose.appStyle))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Concatenation keeps the priority order within each group; e.g. priorities [K11, NWC]
        // with only NWC bound gives [NWC, K11].
        return autoVerifyList + manualVerifyList
    }

    // 根據目標 BU 取得對應的優先級
    fun getTargetPriority(targetBu: OneLoginPurpose): OneLoginPriority? {
        // Only K11 and NWC map to a priority. KDP and any other purpose give null, which leaves
        // only KDP removed in excludeTargetAndKdpPriorities.
        return when (targetBu) {
            OneLoginPurpose.K11 -> OneLoginPriority.K11
            OneLoginPurpose.NWC -> OneLoginPriority.NWC
            else -> null
        }
    }

    // 檢查 mobile 和 countryCode 是否相等
    fun isAuthMobileEqualCheck(countryCodeA: String, mobileNumberA: String, countryCodeB: String, mobileNumberB: String): Boolean {
        // Both codes and both numbers go through the same removeAllNonDigit step before comparing.
        // Formatting it strips does not matter, and both the code pair and the number pair must
        // match.
        return countryCodeA.removeAllNonDigit() == countryCodeB.removeAllNonDigit() && mobileNumberA.removeAllNonDigit() == mobileNumberB.removeAllNonDigit()
    }

    // 檢查目標 BU 是否已綁定 CIAM
    fun isTargetBuBoundCIAM(targetBu: OneLoginPurpose): Boolean {
        // Purposes other than K11, NWC and KDP fall back to the K11 binding.
        return when (targetBu) {
            OneLoginPurpose.K11 -> OneLoginUserManager.isK11BoundCIAM()
            OneLoginPurpose.NWC -> OneLoginUserManager.isALBoundCIAM()
            OneLoginPurpose.KDP -> OneLoginUserManager.isKDPBoundCIAM()
            else -> OneLoginUserManager.isK11BoundCIAM()
        }
    }

    // 檢查目標 BU 是否已登入
    fun isTargetBuLogged(targetBu: OneLoginPurpose): Boolean {
        return when(targetBu) {
            OneLoginPurpose.K11 -> K11UserManager.isLogin()
            OneLoginPurpose.NWC -> ALUserManager.isLogin()
            // Purposes other than K11, NWC and KDP fall back to the K11 login state.
            OneLoginPurpose.KDP -> KDPUserManager.isLogin()
            else -> K11UserManager.isLogin()
        }
    }

    // 檢查目標 BU 是否已註冊
    fun isTargetBuRegistered(targetBu: OneLoginPurpose, mobileCheckResponse: OneLoginMobileCheckResponse?): Boolean {
        // A null response or null data gives false for every purpose.
        val data = mobileCheckResponse?.data
        return when (targetBu) {
            OneLoginPurpose.K11 -> data?.isK11UserRegistered() ?: false
            OneLoginPurpose.NWC -> data?.isALUserRegistered() ?: false
            OneLoginPurpose.KDP -> data?.isKDPUserRegistered() ?: false
            else -> data?.isK11UserRegistered() ?: false
        }
    }

    // 檢查 BU 年齡範圍是否有效 (無未成年)
    fun isValidBUAgeRange(): Boolean = getAnyBUMinor().isEmpty()

    // 檢查目標 NWC 年齡範圍是否有效
    fun isValidNWCAgeRange(targetAgeRangeBu: OneLoginAgeRangeBu? = null): Boolean {
        // A null argument, or any value other than K11, goes through the master-profile branch. An
        // unknown age is treated as valid in both branches.
        return when (targetAgeRangeBu) {
            OneLoginAgeRangeBu.K11 -> {
                isNotMinorAgeGroup(priority = OneLoginPriority.K11) ?: true
            }
            else -> {
                val masterProfile = OneLoginUserManager.getUserData()?.masterProfile
                when {
                    // With no master profile set, the range is valid.
                    masterProfile.isNullOrEmpty() -> true
                    else -> {
                        // Only a master profile of exactly "k11" checks K11 age. Any other value
                        // passes null, isNotMinorAgeGroup returns null, and the result is true.
                        val isNotMinor = isNotMinorAgeGroup(priority = if (masterProfile == "k11") OneLoginPriority.K11 else null)
                        isNotMinor ?: true
                    }
                }
            }
        }
    }

    fun validNWCTelCountryCode(): Boolean {
        // Matching is by exact string, so a code without "+" or with spaces is rejected.
        val validCountryCodes = listOf("+86", "+852", "+853")

        // Retrieve the country code from KDPUserManager or OneLoginUserManager
        val tempMasterBUCheck = KDPUserManager.tempMasterBUCheck
        // When a temporary master-BU check exists it takes precedence over CIAM data. If its
        // temporary user info is null, the code becomes "" and the check fails.
        val countryCode = if (tempMasterBUCheck != null) {
            tempMasterBUCheck.tempCiamUserInfo?.countryCode ?: ""
        } else {
            OneLoginUserManager.getCiamUserData().countryCode ?: ""
        }

        return validCountryCodes.contains(countryCode)
    }
}
