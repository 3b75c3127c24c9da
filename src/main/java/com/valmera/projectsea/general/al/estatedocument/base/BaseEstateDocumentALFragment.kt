/*
 * Base class for fragments that bind a layout of type T and reach one view model held by the host
 * activity.
 */
package com.valmera.projectsea.general.al.estatedocument.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentViewModel

abstract class BaseEstateDocumentALFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * activityViewModels scopes this to the activity, so sibling fragments share one instance and
     * its state.
     */
    val activityViewModel : ALEstateDocumentViewModel by activityViewModels()
}
