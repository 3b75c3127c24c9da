/*
 * Shows the memberships for the current target business unit, logs a screen view, and lets the
 * user continue to registration. create() stores an OneLoginMembershipReviewBundle in the
 * arguments, and the lazy bundle reads it back through toBundle(). onCreate() passes the bundle's
 * preferences to the view model. observe() then receives the resulting list from
 * membershipListLiveData, logs it and hands it to the adapter. The theme, the adapter's item theme
 * and the view model are all built from loginActivityVM.targetBULogin. afterView() fills in the
 * highlighted description, wires the complete button and sets up the RecyclerView.
 */
package com.valmera.projectsea.one_login.login.membership_review

import android.graphics.Rect
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipReviewBinding
import com.valmera.projectsea.one_login.login.membership_review.adapter.OneLoginMembershipReviewAdapter
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewTheme
import com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginMembershipReviewFragment : BaseOneLoginLoginFragment<FragmentOneLoginMembershipReviewBinding>() {
    /**
     * The bundle is parsed on first access, which happens in onCreate. If the fragment was not
     * built through create(), toBundle throws at that point.
     */
    private val bundle: OneLoginMembershipReviewBundle by lazy {
        toBundle(arguments)
    }

    override fun layout(): Int = R.layout.fragment_one_login_membership_review

    /**
     * The business unit's patch key prefix is upper-cased, so a prefix of "abc" gives
     * "ABC-One-Login-Continue-Registration".
     */
    override val screenName: String get() {
        return "${loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()}-One-Login-Continue-Registration"
    }

    override val screenCategoryPageId: String get() {
        return "${loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()}-One-Login"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    /**
     * Koin passes the target business unit to the view model as its construction parameter.
     */
    private val viewModel: OneLoginMembershipReviewViewModel by viewModel {
        parametersOf(loginActivityVM.targetBULogin)
    }

    override fun onFragmentBackPressed(): Boolean = true

    /**
     * Created on first use, from the same targetBULogin as the view model.
     */
    private val theme: OneLoginMembershipReviewTheme by lazy {
        OneLoginMembershipReviewTheme.create(loginActivityVM.targetBULogin)
    }

    private val adapter: OneLoginMembershipReviewAdapter by lazy {
        OneLoginMembershipReviewAdapter(OneLoginMembershipReviewItemTheme.create(loginActivityVM.targetBULogin))
    }

    override fun observe() {
        super.observe()

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A rebuilt view observes again, receives the latest list again, and logs the screen_view
        // event again.
        viewModel.membershipListLiveData.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("screen_view") {
                putParamString("screen_category_pageid", "brand-one-login")
                putParamString("screen_name", "brand-one-login-continue-registration")
                putParamString("target_bu", loginActivityVM.targetBULogin.firebaseName)
                // Joins the firebase names of every listed purpose except the target business
                // unit. For example, purposes [X, Target, Y] give "X-name,Y-name".
                putParamString("bu_preference", it.filter { item -> item.purpose != loginActivityVM.targetBULogin}.joinToString(",") { item -> item.purpose.firebaseName })
                putParamString("screen_location", loginActivityVM.targetBULogin.appStyle.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }

            adapter.submitList(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request runs once per fragment instance, not once per view. A view rebuilt from the
        // back stack reuses the list already held in the LiveData.
        viewModel.getMembershipList(bundle.membershipPreference)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after the base call returns the view, and that same view is handed
        // back to the framework.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            // The qualified reference is needed because, inside apply, this.theme refers to the
            // binding's own theme variable.
            this.theme = this@OneLoginMembershipReviewFragment.theme
            this.vm = viewModel
        }

        return v
    }

    override fun afterView() {
        super.afterView()

        binding.apply {
            // Styles the highlight string wherever it occurs in the description text, using the
            // theme's typeface and colour.
            tvDesc.text = getAppString("v5_gen_one_login_continue_registration_desc").toHighlightedSpannableString(
                getAppString("v5_gen_one_login_continue_registration_desc_highlight"),
                CustomTypefaceSpan(getResTypeface(requireContext(), this@OneLoginMembershipReviewFragment.theme.fontDescHighLight.font)),
                ForegroundColorSpan(getResColor(requireContext(), this@OneLoginMembershipReviewFragment.theme.colorDescHighLight))
            )

            btnComplete.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // When ciamUserInfo is null, the click does nothing. Otherwise the user info
                    // itself (this@apply) becomes the signed-up precondition for the register
                    // flow.
                    loginActivityVM.ciamUserInfo?.apply {
                        loginActivityVM.run {
                            gotoNextRoutine(
                                OneLoginLoginRoutineScope.MembershipReview.GoToRegisterFlow(
                                    targetBu = targetBULogin,
                                    registrationPrecondition = RegistrationPrecondition.CIAMSignedUp(
                                        this@apply,
                                        profileOptions,
                                        null,
                                        false
                                    ),
                                )
                            )
                        }
                    }
                }
            }

            rvMembership.adapter = adapter
            // Each item, including the first, gets a 24dp top gap, because the offset does not
            // check the item's position.
            rvMembership.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // dpToPx needs a Context, so this decoration must only run while the fragment
                    // is attached; otherwise requireContext throws.
                    outRect.top = dpToPx(24f, requireContext())
                }
            })
        }
    }

    companion object {
        /**
         * The key written here must match the key that toBundle reads.
         */
        fun create(bundle: OneLoginMembershipReviewBundle) = OneLoginMembershipReviewFragment().apply {
            this.arguments = bundleOf(
                "EXTRA_MEMBERSHIP_REVIEW" to bundle
            )
        }

        fun toBundle(arguments: Bundle?): OneLoginMembershipReviewBundle {
            // Throws a plain Exception when the arguments are null or the key is absent.
            return arguments?.getParcelable<OneLoginMembershipReviewBundle>("EXTRA_MEMBERSHIP_REVIEW") ?: throw Exception("Missing Argument")
        }
    }
}
