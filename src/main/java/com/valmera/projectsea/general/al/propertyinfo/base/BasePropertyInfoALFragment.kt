/*
 * Every property-info fragment in this flow gets one ALPropertyInfoViewModel scoped to the host
 * activity, so all such screens read the same bundle.
 */
package com.valmera.projectsea.general.al.propertyinfo.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.general.al.propertyinfo.ALPropertyInfoViewModel

abstract class BasePropertyInfoALFragment<T : ViewDataBinding> : BaseFragment<T>() {

    val activityViewModel by activityViewModels<ALPropertyInfoViewModel>()
}
