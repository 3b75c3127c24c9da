package com.valmera.projectsea.laundry.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.laundry.LaundryViewModel

/**
 * The laundry screens' base: LaundryActivity creates LaundryViewModel (bundle by parametersOf), and
 * every laundry fragment shares that instance through the activity's store (form, selected
 * services, phone, T&C link).
 */
abstract class BaseLaundryFragment<T : ViewDataBinding> : BaseFragment<T>() {

    val activityViewModel: LaundryViewModel by activityViewModels()
}
