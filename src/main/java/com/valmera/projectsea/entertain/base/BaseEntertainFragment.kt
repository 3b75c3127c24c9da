/*
 * Base for fragments hosted in EntertainActivity that share its activity-scoped view model.
 * onCreate registers a back-press callback that forwards to handleOnBackPressed, and popBackStack
 * either closes the activity or pops navigation.
 */
package com.valmera.projectsea.entertain.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.entertain.EntertainActivity
import com.valmera.projectsea.entertain.EntertainActivityViewModel

/**
 * 엔터테인먼트 화면에서 사용할 fragment base
 */
abstract class BaseEntertainFragment<T : ViewDataBinding> : BaseFragment<T>() {

    private val activityViewModelLazy: Lazy<EntertainActivityViewModel> =
        activityViewModels()

    val activityViewModel: EntertainActivityViewModel
        get() = activityViewModelLazy.value

    abstract val shouldOverrideBackPress: Boolean

    private val backPressedCallbackLazy: Lazy<OnBackPressedCallback> = lazy {
        // The enabled flag is read only once, when onCreate first builds the callback, so later
        // changes go through backPressedCallback.isEnabled.
        object : OnBackPressedCallback(shouldOverrideBackPress) {
            override fun handleOnBackPressed() = this@BaseEntertainFragment.handleOnBackPressed()
        }
    }

    val backPressedCallback: OnBackPressedCallback
        get() = backPressedCallbackLazy.value

    open fun handleOnBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner removes the callback once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Throws ClassCastException if the host is any other activity.
     */
    fun parentActivity(): EntertainActivity = requireActivity() as EntertainActivity

    fun popBackStack() {
        // A count of zero finishes the activity instead of popping the navigation controller.
        if (parentActivity().navGraphBackstackCount() == 0) {
            parentActivity().finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }
}
