/*
 * Builds the content of the member QR code switcher from the login state of the KDP, K11 and AL
 * user managers, filtered by the hide flags in GlobalOneAppData. In init, createSwitcherItems
 * picks which item factories run for the bundle's entry point, and sortRank orders their results.
 * Tab descriptors are then derived from that order, and both lists are posted together through
 * getQRCodeItemList. An initial selection is chosen from the bundle's selected type and posted
 * through onTabSelectItem, which updateTabSelected later overwrites. Items are built once at
 * construction, reading the managers only at that moment.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.style.theme.IconStyle
import com.valmera.projectsea.base.utils.style.theme.getMemberQRCodeTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.OneAppQRCodeSwitcherBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem

/**
 * Init sets both LiveData values through the value setter, so this ViewModel has to be created on
 * the main thread, and updateTabSelected must be called there too.
 */
class KDPQRCodeSwitcherViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppQRCodeSwitcherBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * First holds the sorted items and second their tab descriptors in the same order. An empty
     * second list means no tabs were built, which happens whenever there is at most one item.
     */
    private val mutableQRCodeItemList = MutableLiveData<Pair<List<KDPQRCodeSwitcherItem>, List<KDPQRCodeSwitcherTabItem>>>()
    val getQRCodeItemList: LiveData<Pair<List<KDPQRCodeSwitcherItem>, List<KDPQRCodeSwitcherTabItem>>>
        get() = mutableQRCodeItemList

    /**
     * Has no value until init posts a selection. It stays unset for the KDP entry point and when
     * no item could be created.
     */
    private val mutableTabSelectItem = MutableLiveData<KDPQRCodeSwitcherItem>()
    val onTabSelectItem: LiveData<KDPQRCodeSwitcherItem>
        get() = mutableTabSelectItem

    init {
        // sortedBy is stable, so items with equal rank keep their creation order. Example: AL
        // entry with all four users present gives ranks KDP 0, AL 1, Nework 2, K11 3, so the order
        // is KDP, AL, Nework, K11.
        val qrCodeItemList = createSwitcherItems(bundle.displayQRCodeType).sortedBy {
            sortRank(bundle.displayQRCodeType, it)
        }

        // The size check is the same for every element, so either every item gets a tab or none
        // does. A single item yields an empty tab list.
        val tabSList = qrCodeItemList.mapNotNull { item ->
            if (qrCodeItemList.size > 1) {
                val image: AssetFile.Image = when (item) {
                    is KDPQRCodeSwitcherItem.K11 -> AssetFile.Image("K11oneapp_gen_k11artmall_location_switcher_48")
                    is KDPQRCodeSwitcherItem.AL -> AssetFile.Image("K11oneapp_gen_nwclub_location_switcher_48")
                    is KDPQRCodeSwitcherItem.Nework -> AssetFile.Image("K11oneapp_gen_nework_location_switcher_48")
                    is KDPQRCodeSwitcherItem.KDP -> AssetFile.Image("K11oneapp_gen_kdollar_location_switcher_48")
                }
                // Nework reuses the AL indicator colour, so only the logo and description tell
                // those two tabs apart.
                val backgroundColorRes: Int = when (item) {
                    is KDPQRCodeSwitcherItem.K11 -> R.color.k11_gold_4
                    is KDPQRCodeSwitcherItem.AL -> R.color.al_brown_4
                    is KDPQRCodeSwitcherItem.Nework -> R.color.al_brown_4
                    is KDPQRCodeSwitcherItem.KDP -> R.color.kdp_gold_3
                }
                // These strings become the tab's buttonContentDescription.
                val tag: String = when (item) {
                    is KDPQRCodeSwitcherItem.K11 -> "button_memberQR_klub11"
                    is KDPQRCodeSwitcherItem.AL -> "button_memberQR_nwclub"
                    is KDPQRCodeSwitcherItem.Nework -> "button_memberQR_nework"
                    is KDPQRCodeSwitcherItem.KDP -> "button_memberQR_kdp"
                }

                KDPQRCodeSwitcherTabItem(
                    oneAppQRCodeSwitcherItem = item,
                    tabLogo = image,
                    tabIndicatorColor = backgroundColorRes,
                    buttonContentDescription = tag
                )
            } else {
                null
            }
        }
        mutableQRCodeItemList.value = Pair(qrCodeItemList, tabSList)


        // With the KDP entry point the list holds only the KDP item. In that case no initial
        // selection is posted and onTabSelectItem keeps no value.
        if (bundle.displayQRCodeType != OneAppQRCodeEntryPoint.KDP) {
            // A MEMBER selection maps to the item of the entry point's own program, and KDP and
            // NEWORK map to their own subtypes. When the wanted item is absent, the first sorted
            // item is used. Example: AL entry, MEMBER selected, AL user without nwcMember: there
            // is no AL item, so KDP is chosen if logged in, otherwise Nework.
            val selectedItem = when (bundle.selectedQRCodeType) {
                OneAppQRCodeSelectedType.MEMBER -> {
                    qrCodeItemList.firstOrNull {
                        when (bundle.displayQRCodeType) {
                            // The enclosing check already excludes this case. The branch keeps the
                            // when exhaustive so it needs no else.
                            OneAppQRCodeEntryPoint.KDP -> it is KDPQRCodeSwitcherItem.KDP
                            OneAppQRCodeEntryPoint.K11 -> it is KDPQRCodeSwitcherItem.K11
                            OneAppQRCodeEntryPoint.AL -> it is KDPQRCodeSwitcherItem.AL
                        }
                    }
                }

                OneAppQRCodeSelectedType.KDP -> {
                    qrCodeItemList.firstOrNull { it is KDPQRCodeSwitcherItem.KDP }
                }

                OneAppQRCodeSelectedType.NEWORK -> {
                    qrCodeItemList.firstOrNull { it is KDPQRCodeSwitcherItem.Nework }
                }

                // A null selected type goes straight to the first-item fallback.
                null -> null
            } ?: qrCodeItemList.firstOrNull()

            // With an empty item list the fallback is also null, and nothing is posted.
            selectedItem?.let {
                mutableTabSelectItem.value = it
            }
        }
    }

    /**
     * Returns null when the KDP user is not logged in. A missing display name or member number
     * becomes an empty string instead of dropping the item.
     */
    fun createKdpItem(): KDPQRCodeSwitcherItem.KDP? {
        val isLogin = KDPUserManager.isLogin()
        return when (isLogin) {
            true -> KDPQRCodeSwitcherItem.KDP(
                userName = KDPUserManager.userLiveData.value?.getQRCodeDisplayName() ?: "",
                userVipCode = KDPUserManager.getKDPMemberNumber() ?: "",
                oneAppQRCodeSelectedType = OneAppQRCodeSelectedType.KDP,
                memberQRCodeTheme = getMemberQRCodeTheme(AppStyle.KDP, IconStyle.KDP)
            )

            false -> null
        }
    }

    fun createAlItem(): KDPQRCodeSwitcherItem.AL? {
        return when {
            // The hide flag only matters when running as the K11 application. Elsewhere the AL
            // login state alone decides.
            GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 && GlobalOneAppData.hideAlInK11Bundle -> {
                // K11 bundle, with hideAlInK11Bundle flag on
                null
            }

            else -> {
                when (ALUserManager.isLogin()) {
                    true -> {
                        // A logged-in AL user without nwcMember gets no AL item, but may still get
                        // a Nework item.
                        when (ALUserManager.userLiveData.value?.nwcMember) {
                            null -> null
                            else -> KDPQRCodeSwitcherItem.AL(
                                userName = ALUserManager.userLiveData.value?.displayEnglishFullName
                                    ?: "",
                                userVipCode = ALUserManager.userLiveData.value?.nwcMember?.displayCardNo
                                    ?: "",
                                oneAppQRCodeSelectedType = OneAppQRCodeSelectedType.MEMBER,
                                memberQRCodeTheme = getMemberQRCodeTheme(AppStyle.AL, IconStyle.AL)
                            )
                        }
                    }

                    false -> null
                }
            }
        }
    }

    fun createK11Item(): KDPQRCodeSwitcherItem.K11? {
        return when {
            // The hide flag only matters when running as the AL application. Elsewhere the K11
            // login state alone decides.
            GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.AL && GlobalOneAppData.hideK11InAlBundle -> {
                // AL bundle, with hideK11InAlBundle flag on
                null
            }

            else -> {
                when (K11UserManager.isLogin()) {
                    true -> KDPQRCodeSwitcherItem.K11(
                        userName = K11UserManager.userLiveData.value?.displayEnglishFullName
                            ?: "",
                        userVipCode = K11UserManager.userLiveData.value?.userVipCode ?: "",
                        oneAppQRCodeSelectedType = OneAppQRCodeSelectedType.MEMBER,
                        memberQRCodeTheme = getMemberQRCodeTheme(AppStyle.K11, IconStyle.K11)
                    )

                    false -> null
                }
            }
        }
    }

    fun createNeworkItem(): KDPQRCodeSwitcherItem.Nework? {
        return when {
            // The same flag hides the AL item, so in the K11 application the two are always hidden
            // or shown together.
            GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 && GlobalOneAppData.hideAlInK11Bundle -> {
                // K11 bundle, with hideAlInK11Bundle flag on
                null
            }

            else -> {
                when (ALUserManager.isLogin()) {
                    true -> {
                        // neworkMember is checked independently of nwcMember, so one AL login can
                        // produce both an AL and a Nework item.
                        when (ALUserManager.userLiveData.value?.neworkMember) {
                            null -> null
                            else -> KDPQRCodeSwitcherItem.Nework(
                                userName = ALUserManager.userLiveData.value?.displayEnglishFullName
                                    ?: "",
                                userVipCode = ALUserManager.userLiveData.value?.neworkMember?.displayCardNo
                                    ?: "",
                                oneAppQRCodeSelectedType = OneAppQRCodeSelectedType.NEWORK,
                                memberQRCodeTheme = getMemberQRCodeTheme(AppStyle.AL, IconStyle.Nework)
                            )
                        }
                    }

                    false -> null
                }
            }
        }
    }

    /**
     * The order of this list is the tie order that sortRank relies on. The KDP entry point never
     * builds K11, AL or Nework items, even for logged-in users.
     */
    fun createSwitcherItems(entryPoint: OneAppQRCodeEntryPoint): List<KDPQRCodeSwitcherItem> {
        return when (entryPoint) {
            is OneAppQRCodeEntryPoint.KDP -> {
                listOfNotNull(
                    createKdpItem(),
                )
            }

            else -> listOfNotNull(
                createK11Item(), createAlItem(), createNeworkItem(), createKdpItem(),
            )
        }
    }

    /**
     * Lower ranks sort first. KDP gets 0 for every entry point, so it leads the list whenever it
     * is present, ahead of the entry point's own program.
     */
    fun sortRank(
        entryPoint: OneAppQRCodeEntryPoint,
        switcherItem: KDPQRCodeSwitcherItem
    ): Int {
        return if (entryPoint == OneAppQRCodeEntryPoint.K11) {
            when (switcherItem) {
                is KDPQRCodeSwitcherItem.AL -> {
                    2 // al follows K11
                }

                is KDPQRCodeSwitcherItem.Nework -> 3

                is KDPQRCodeSwitcherItem.K11 -> {
                    1 // K11 first
                }

                is KDPQRCodeSwitcherItem.KDP -> 0
            }
        } else if (entryPoint == OneAppQRCodeEntryPoint.AL) {
            when (switcherItem) {
                is KDPQRCodeSwitcherItem.AL -> {
                    1 // al first
                }

                is KDPQRCodeSwitcherItem.Nework -> 2

                is KDPQRCodeSwitcherItem.K11 -> {
                    3 // K11 follows al
                }

                is KDPQRCodeSwitcherItem.KDP -> 0
            }

        } else {
            // All three share Int.MAX_VALUE, so after KDP they keep creation order K11, AL,
            // Nework. The value is only compared, never added to, so it cannot overflow.
            when (switcherItem) {
                is KDPQRCodeSwitcherItem.AL,
                is KDPQRCodeSwitcherItem.K11,
                is KDPQRCodeSwitcherItem.Nework-> Int.MAX_VALUE

                is KDPQRCodeSwitcherItem.KDP -> 0
            }
        }
    }

    /**
     * The item is posted as given, with no check that it belongs to the current item list.
     */
    fun updateTabSelected(qrCodeSwitcherItem: KDPQRCodeSwitcherItem) {
        mutableTabSelectItem.value = qrCodeSwitcherItem
    }
}
