/*
 * Shows the account-deletion options from OneLoginAccountDeletionDialogViewModel and, when the
 * dialog is cancelled, routes to the deletion flow for the last option tapped. The dialog bundle
 * travels in the fragment arguments through create and is read back lazily with toBundle. It is
 * then passed to the view model as a Koin parameter. observe attaches the list observer and then
 * calls reload, and onCreateListItem turns each option into a title and an accessibility label.
 * onClickItemAtIndex only records the choice in item. Navigation happens in onCancel, using the
 * current K11 or AL user snapshot to fill the membership bundle.
 */
package com.valmera.projectsea.one_login.common.account_deletion_dialog

import android.content.DialogInterface
import android.os.Bundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.OneLoginAccountDeletionCommonFragmentDialog
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.OneLoginAccountDeletionCommonOptionListItem
import com.valmera.projectsea.one_login.common.account_deletion_dialog.model.OneLoginAccountDeletionDialogBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginAccountDeletionFragmentDialog :
    OneLoginAccountDeletionCommonFragmentDialog<OneLoginAccountDeletionOptionListItem>() {

    companion object {
        /**
         * Stores the bundle as a parcelable argument under the key that toBundle reads. Building
         * the dialog any other way leaves that argument missing.
         */
        fun create(bundle: OneLoginAccountDeletionDialogBundle): OneLoginAccountDeletionFragmentDialog {
            val dialog = OneLoginAccountDeletionFragmentDialog()
            val args = Bundle()
            args.putParcelable("EXTRA_ONE_LOGIN_ACCOUNT_DELETION_FRAGMENT_DIALOG_BUNDLE", bundle)
            dialog.arguments = args
            return dialog
        }

        /**
         * Reads the bundle back from the same key and throws when either the arguments or the
         * entry are absent.
         */
        fun toBundle(bundles: Bundle?): OneLoginAccountDeletionDialogBundle {
            return bundles?.getParcelable<OneLoginAccountDeletionDialogBundle>("EXTRA_ONE_LOGIN_ACCOUNT_DELETION_FRAGMENT_DIALOG_BUNDLE")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the arguments are read on first use rather than when the fragment object is
     * constructed.
     */
    private val bundle: OneLoginAccountDeletionDialogBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The bundle is handed to Koin as a parameter for building the view model.
     */
    val dialogViewModel: OneLoginAccountDeletionDialogViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * Holds the last option tapped. It stays null until a tap, and onCancel reads it to choose the
     * destination.
     */
    var item: OneLoginAccountDeletionOptionListItem? = null

    /**
     * Styling follows the business unit the dialog was opened from.
     */
    override val appStyle: AppStyle
        get() {
            return bundle.entryBU.appStyle
        }

    override val title: String
        get() {
            return getAppString("v5_gen_one_login_profile_account_deletion_title")
        }

    override val titleContentDescription: String
        get() {
            return getAppString("text_oneLoginProfile_drawer_header")
        }

    override fun observe() {
        super.observe()

        // The observer is attached before reload, so the list reload produces reaches submitList.
        dialogViewModel.items.observe(viewLifecycleOwner) {
            submitList(it)
        }

        dialogViewModel.reload()
    }

    /**
     * A tap only records the choice. Routing waits until the dialog is cancelled.
     */
    override fun onClickItemAtIndex(item: OneLoginAccountDeletionOptionListItem, index: Int) {
        this.item = item
    }

    override fun onCreateListItem(item: OneLoginAccountDeletionOptionListItem): OneLoginAccountDeletionCommonOptionListItem {
        // Used as an expression with no else branch, so each option needs its own branch. A newly
        // added option will not compile until it gets one.
        return when (item) {
            OneLoginAccountDeletionOptionListItem.K11 -> {
                OneLoginAccountDeletionCommonOptionListItem(
                    title = getAppString("v5_gen_one_login_profile_account_deletion_delete_k11"),
                    contentDescription = getAppString("button_oneLoginProfile_deleteK11")
                )
            }
            OneLoginAccountDeletionOptionListItem.NWC -> {
                OneLoginAccountDeletionCommonOptionListItem(
                    title = getAppString("v5_gen_one_login_profile_account_deletion_delete_nwc"),
                    contentDescription = getAppString("button_oneLoginProfile_deleteNwc")
                )
            }
            OneLoginAccountDeletionOptionListItem.OneLogin -> {
                OneLoginAccountDeletionCommonOptionListItem(
                    title = getAppString("v5_gen_one_login_profile_account_deletion_delete_one_login"),
                    contentDescription = getAppString("button_oneLoginProfile_deleteOneLogin")
                )
            }
        }
    }

    /**
     * The destination depends on the option recorded most recently. If several items were tapped,
     * only the last one counts.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Current LiveData values, read once. When a user or one of its fields is null, the
        // matching value below falls back to an empty string.
        val k11User: K11User? = K11UserManager.userLiveData.value
        val alUser: ALUser? = ALUserManager.userLiveData.value

        when (item) {
            // Opens the membership deletion flow in K11 style. The account number serves as the
            // member id, and the mobile number is formatted from the stored country code and
            // number.
            OneLoginAccountDeletionOptionListItem.K11 -> {
                routeToPage(
                    MembershipBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.Empty,
                        entryPoint = MembershipEntryPoint.OneLoginInformationEdit(),
                        endPoint = MembershipEndPoint.AccountDeletion(
                            AccountDeletionItem(
                                appStyle = AppStyle.K11,
                                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                memberId = k11User?.accountNo.orEmpty(),
                                firstName = k11User?.enFirstName.orEmpty(),
                                lastName = k11User?.enLastName.orEmpty(),
                                mobile = OneAppUtil.formatMobileNumber(k11User?.mobileCountryCode.orEmpty(), k11User?.mobile.orEmpty()),
                                email = k11User?.email.orEmpty()
                            )
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
            // Opens the deletion flow in AL style with the AL user's data, turning memberId into a
            // string with toStringOrEmpty. The mobile number is the country code, a space, and
            // then the formatted number, so country code "852" yields "852 " followed by whatever
            // formatMobileNumber returns.
            OneLoginAccountDeletionOptionListItem.NWC -> {
                routeToPage(
                    MembershipBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.Empty,
                        entryPoint = MembershipEntryPoint.OneLoginInformationEdit(),
                        endPoint = MembershipEndPoint.AccountDeletion(
                            AccountDeletionItem(
                                appStyle = AppStyle.AL,
                                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                memberId = alUser?.memberId.toStringOrEmpty(),
                                firstName = alUser?.firstName.orEmpty(),
                                lastName = alUser?.lastName.orEmpty(),
                                mobile = alUser?.countryCode.orEmpty() + " " + OneAppUtil.formatMobileNumber(alUser?.countryCode.orEmpty(), alUser?.mobile.orEmpty()),
                                email = alUser?.email.orEmpty()
                            )
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
            // Opens the OneLogin deletion page in the style of the entry business unit.
            OneLoginAccountDeletionOptionListItem.OneLogin -> {
                routeToPage(
                    AnyPageAppBundle(
                        appStyle = bundle.entryBU.appStyle,
                        pageCode = PageCode.ONE_LOGIN_ACCOUNT_DELETION
                    )
                )
            }
            // No option was tapped, so cancelling only closes the dialog.
            null -> {
                // Do nothing
            }
        }
    }
}
