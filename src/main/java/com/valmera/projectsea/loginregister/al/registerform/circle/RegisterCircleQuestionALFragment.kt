/*
 * Shows a yes/no question inside RegisterCircleALFragment. Either button stores the answer as
 * isLiveInNWCProperty on the parent's shared view model, requests the address form map, and emits
 * the ADDRESS route, which the parent turns into a child transaction. The screen must be hosted as
 * a child of RegisterCircleALFragment, because both the view model owner and the theme lookup go
 * through requireParentFragment().
 */
package com.valmera.projectsea.loginregister.al.registerform.circle

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.registerform.circle.model.RegisterCircleALRoute
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleQuestionAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class RegisterCircleQuestionALFragment : BaseLoginRegisterFragment<FragmentRegisterCircleQuestionAlBinding>() {

    companion object {
        fun create() = RegisterCircleQuestionALFragment()
    }

    override val screenCategoryPageId: String
        get() = "AL-Reg"
    override val screenName: String
        get() = "AL-Reg-Circle-Check-NW-Property"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    // Shares the view model owned by the parent circle fragment
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // No parameters are passed here, so this relies on the parent having already created the
        // instance with its bundle, which the parent forces in onCreateView.
        getViewModel<RegisterCircleALViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    }
    private val circleViewModel: RegisterCircleALViewModel by viewModelLazy

    override fun layout() = R.layout.fragment_register_circle_question_al

    override fun afterView() {
        super.afterView()

        with(binding) {
            // A hard cast: this throws ClassCastException if the parent is any other fragment
            // type.
            this.themeModel = (requireParentFragment() as RegisterCircleALFragment).circleThemeModel


            cvCircleBtnYesContainer.onSingleClick {
                // The answer is written before fetchAddressFormMap and routeTo run, so both see
                // the new value in the view model.
                circleViewModel.isLiveInNWCProperty.value = true
                circleViewModel.fetchAddressFormMap()

                circleViewModel.routeTo(RegisterCircleALRoute.ADDRESS)
            }


            // Same sequence as the yes branch, with false stored instead.
            cvCircleBtnNoContainer.onSingleClick {
                circleViewModel.isLiveInNWCProperty.value = false
                circleViewModel.fetchAddressFormMap()

                circleViewModel.routeTo(RegisterCircleALRoute.ADDRESS)
            }
        }
    }

    override fun onBackClick() {
        fragmentOnBackPressed()
    }

    /**
     * Back always goes through fragmentOnBackPressed and reports the press as consumed, which ends
     * the parent's loop over its children here.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }
}
