/*
 * Shows a selectable list of account deletion reasons and reports the tapped reason to the parent
 * through the fragment result API. create packs a reason dialog bundle into the fragment
 * arguments. The lazy bundle reads it back to supply the style and the initially selected reason.
 * afterView submits the six reasons. Each tap posts the reason's enum name under RESULT_KEY, and
 * createResultListener turns that name back into the enum for the caller's callback.
 */
package com.valmera.projectsea.one_login.common.account_deletion_reason_dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModelRemoveReason
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.OneLoginAccountDeletionCommonFragmentDialog
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.OneLoginAccountDeletionCommonOptionListItem
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.model.OneLoginAccountDeletionReasonDialogBundle

class OneLoginAccountDeletionReasonFragmentDialog : OneLoginAccountDeletionCommonFragmentDialog<OneLoginAccountDeletionViewModelRemoveReason>() {

    /**
     * Reads arguments on first access rather than at construction, so the dialog must have been
     * built through create. A missing or null arguments bundle makes toBundle throw.
     */
    private val bundle by lazy { arguments.toBundle() }

    //Override
    override val appStyle: AppStyle get() = bundle.appStyle

    override val title: String get() = getAppString("v5_gen_one_login_profile_info_delete_reason_title")

    override val titleContentDescription: String get() = getAppString("text_accountDel_drawer_header")

    override var isSelectable: Boolean = true

    /**
     * Falls back to the bundle's selectedReason only while the backing field is still null. Once a
     * non-null reason is assigned, that value wins over the bundle.
     */
    override var selectedItem: OneLoginAccountDeletionViewModelRemoveReason? = null; get() = field ?: bundle.selectedReason

    /**
     * Both title and content description come from app strings. The title key comes from the
     * reason itself, while the content description uses a fixed key per branch. The function has
     * no return after the when, so every reason value must have a branch here.
     */
    override fun onCreateListItem(item: OneLoginAccountDeletionViewModelRemoveReason): OneLoginAccountDeletionCommonOptionListItem {
        when(item) {
            OneLoginAccountDeletionViewModelRemoveReason.CannotUpdateMobileOrAccountInfo ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reason01"))
            OneLoginAccountDeletionViewModelRemoveReason.OffersNotExciting ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reason02"))
            OneLoginAccountDeletionViewModelRemoveReason.InfoNotAccurate ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reason03"))
            OneLoginAccountDeletionViewModelRemoveReason.DuplicatedAccount ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reason04"))
            OneLoginAccountDeletionViewModelRemoveReason.UnpleasantExperience ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reason05"))
            OneLoginAccountDeletionViewModelRemoveReason.Others ->
                return OneLoginAccountDeletionCommonOptionListItem(title = getAppString(item.getAppPatchKey()), contentDescription = getAppString("button_accountDel_drawer_reasonOther"))
        }
    }

    //Override
    override fun onClickItemAtIndex(item: OneLoginAccountDeletionViewModelRemoveReason, index: Int) {
        super.onClickItemAtIndex(item, index)
        // Only the enum name is sent, not the object. createResultListener rebuilds it with
        // valueOf, so renaming a reason changes what the listener receives.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY_REASON_NAME to item.name))
    }

    //Override
    override fun afterView() {
        super.afterView()

        // Display order follows this list, so the index passed to onClickItemAtIndex is the
        // position here. For example, DuplicatedAccount is index 3.
        submitList(listOf(OneLoginAccountDeletionViewModelRemoveReason.CannotUpdateMobileOrAccountInfo,
        OneLoginAccountDeletionViewModelRemoveReason.OffersNotExciting,
        OneLoginAccountDeletionViewModelRemoveReason.InfoNotAccurate,
        OneLoginAccountDeletionViewModelRemoveReason.DuplicatedAccount,
        OneLoginAccountDeletionViewModelRemoveReason.UnpleasantExperience,
        OneLoginAccountDeletionViewModelRemoveReason.Others))
    }

    companion object {

        const val RESULT_KEY = "ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_RESULT"
        /**
         * Derived from RESULT_KEY, giving
         * "ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_RESULT_REASON_NAME".
         */
        private const val RESULT_KEY_REASON_NAME = RESULT_KEY + "_REASON_NAME"

        /**
         * Stores the bundle under the same extra key that toBundle reads back.
         */
        fun create(bundle: OneLoginAccountDeletionReasonDialogBundle) = OneLoginAccountDeletionReasonFragmentDialog().also {
            it.arguments = bundleOf(
                EXTRA_ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_BUNDLE to bundle
            )
        }

        /**
         * Results under any other key are ignored, and a missing reason name skips the callback. A
         * name that matches no reason makes valueOf throw IllegalArgumentException.
         */
        fun createResultListener(callback: (OneLoginAccountDeletionViewModelRemoveReason) -> Unit): ((String, Bundle) -> Unit) =
                        { key, bundle ->
                    if(key == RESULT_KEY) bundle.getString(RESULT_KEY_REASON_NAME)?.let { callback(OneLoginAccountDeletionViewModelRemoveReason.valueOf(it)) }
                }

        private const val EXTRA_ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_BUNDLE = "EXTRA_ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_BUNDLE"
        /**
         * The single-argument Bundle.getParcelable is deprecated from API 33, hence the
         * suppression. A null receiver or absent entry throws rather than returning null.
         */
        @Suppress("DEPRECATION")
        fun Bundle?.toBundle(): OneLoginAccountDeletionReasonDialogBundle { return this?.getParcelable<OneLoginAccountDeletionReasonDialogBundle>(EXTRA_ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_BUNDLE) ?: throw Exception("Argument is missing") }
    }
}
