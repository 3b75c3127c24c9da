/*
 * Shows the account-deletion success screen and decides where to go when the done button is
 * tapped. A caller builds the fragment with create(), which stores an
 * AccountDeletionSuccessfulBundle in its arguments. The bundle is parsed on first access, and its
 * app style then picks the action-bar logo, the screen theme, the analytics names and the
 * navigation target. onCreateView assigns the binding variables, and afterView attaches the
 * done-button listener. The view model gets the same bundle as its Koin parameter.
 */
package com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALFragment
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionSuccessfulBinding
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Fragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class AccountDeletionSuccessfulFragment :
    BaseMembershipFragment<FragmentAccountDeletionSuccessfulBinding>() {

    /**
     * The bundle is parsed on first access rather than at construction, because create() attaches
     * the arguments only after the instance exists.
     */
    private val bundleLazy: Lazy<AccountDeletionSuccessfulBundle> = lazy {
        toBundle(arguments)
    }
    val bundle: AccountDeletionSuccessfulBundle
        get() = bundleLazy.value

    companion object {

        private const val BUNDLE_ACCOUNT_DELETION_SUCCESSFUL =
            "BUNDLE_ACCOUNT_DELETION_SUCCESSFUL"

        /**
         * This is the intended way to build the fragment. Building it any other way leaves no
         * bundle entry, and the first read of bundle throws.
         */
        fun create(
            bundle: AccountDeletionSuccessfulBundle
        ): AccountDeletionSuccessfulFragment {
            val fragment = AccountDeletionSuccessfulFragment()
            val arguments = Bundle()
            arguments.putParcelable(
                BUNDLE_ACCOUNT_DELETION_SUCCESSFUL,
                bundle
            )
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Throws when the arguments are null or lack the entry, so any member that touches bundle
         * fails on a fragment that was built without create().
         */
        fun toBundle(
            bundles: Bundle?
        ): AccountDeletionSuccessfulBundle {
            return bundles?.getParcelable<AccountDeletionSuccessfulBundle>(
                BUNDLE_ACCOUNT_DELETION_SUCCESSFUL
            ) ?: throw Exception("Argument is missing")
        }
    }

    // data
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
        )
    }
    /**
     * There is no left icon. The title image depends on the app style, and any other style gets
     * null and so no title image.
     */
    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            iconLeft = null,
            iconResTitle = when (bundle.appStyle) {
                AppStyle.K11 -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
                AppStyle.AL -> AssetFile.Image("K11oneapp_gen_nwclub_tab")
                else -> {
                    null
                }
            },
            colorBg = R.color.common_white_100
        )
    }
    /**
     * Koin creates the view model lazily with the bundle as its parameter, so the first access
     * also parses the arguments.
     */
    val model: AccountDeletionSuccessfulViewModel by viewModel { parametersOf(bundle) }

    // view
    override fun layout(): Int {
        return R.layout.fragment_account_deletion_successful
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base implementation runs first and its view is returned unchanged. The four binding
        // variables are then set from this fragment's lazy models and from a theme computed from
        // the bundle's style.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // getThemeModel throws for any style other than K11 or AL, so this view can only be built
        // for those two.
        binding.theme =
            AccountDeletionSuccessSubmissionThemeModel.getThemeModel(bundle.appStyle)
        binding.model = model
        return result
    }

    override fun afterView() {
        super.afterView()
        binding.btnDone.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The navigation choice depends on the activity view model's entry point, not on
                // this fragment's own bundle.
                val entryPoint = activityViewModel.bundle.entryPoint
                if (entryPoint is MembershipEntryPoint.Normal) {
                    // For a Normal entry, the app pops back to the personal-info fragment of the
                    // current style, named by its simple class name. Any other style passes an
                    // empty string.
                    val className = when (bundle.appStyle) {
                        AppStyle.K11 -> {
                            PersonalInfoK11Fragment::class.java.simpleName
                        }

                        AppStyle.AL -> {
                            PersonalInfoALFragment::class.java.simpleName
                        }

                        else -> ""
                    }
                    (requireActivity() as? MembershipActivity)?.popFragment(className)
                } else if (entryPoint is MembershipEntryPoint.OneLoginInformationEdit) {
                    (requireActivity() as? MembershipActivity)?.let {
                        // When opened from the one-login information edit, the whole membership
                        // routine closes with a left-in-left-out transition instead. Entry points
                        // matching neither branch, or an activity that is not a
                        // MembershipActivity, leave the tap with no effect.
                        MembershipRoutine.close(it, NavigationEnterStyle.LeftInLeftOut)
                    }
                }
            }
        })
    }

    // implementation
    override val screenName: String get() {
        // Supplies the analytics screen name per style, with an empty string for any other style.
        return when (bundle.appStyle) {
            AppStyle.K11 -> "k11-member-profile-info-delete-success"
            AppStyle.AL -> "al-member-profile-info-delete-success"
            else -> ""
        }
    }

    /**
     * Supplies the analytics category per style, again with an empty string for unknown styles.
     */
    override val screenCategoryPageId: String get() {
        return when (bundle.appStyle) {
            AppStyle.K11 -> {
                "k11-member"
            }

            AppStyle.AL -> {
                "al-member"
            }

            else -> ""
        }
    }

    override val screenLocation: String get() {
        // Takes the value from the AppStyle constant itself instead of from a mapping here.
        return bundle.appStyle.screenLocation
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returns true for every back press, and this fragment does no navigation of its own on
        // back.
        return true
    }
}
