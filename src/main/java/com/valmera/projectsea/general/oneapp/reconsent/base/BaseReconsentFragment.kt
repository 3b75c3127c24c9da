/*
 * Base class for the reconsent screens. Each fragment shares one view model owned by the host
 * activity and registers a back-press callback when it is created. That callback forwards to
 * handleOnBackPressed, which does nothing unless a subclass overrides it. The callback is only
 * enabled when the subclass sets shouldOverrideBackPress to true. Subclasses must also provide
 * analytics logging for a ReconsentRequest.
 */
package com.valmera.projectsea.general.oneapp.reconsent.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivityViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

abstract class BaseReconsentFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * Scoped to the activity, so every reconsent fragment in that activity gets the same view
     * model instance.
     */
    private val activityViewModelLazy = sharedViewModel<OneAppReconsentActivityViewModel>()

    private val backPressedCallbackLazy = lazy {
        // shouldOverrideBackPress is read only once, when the callback is first built in onCreate,
        // so the subclass must have the value ready by then. Changing it later has no effect
        // unless isEnabled is set on the callback.
        object : OnBackPressedCallback(shouldOverrideBackPress) {
            override fun handleOnBackPressed() {
                this@BaseReconsentFragment.handleOnBackPressed()
            }
        }
    }

    val activityViewModel by activityViewModelLazy
    val backPressedCallback: OnBackPressedCallback by backPressedCallbackLazy
    abstract val shouldOverrideBackPress: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner means the callback only runs while the fragment
        // is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback) //新建Callback 处理返回键点击事件
    }

    abstract fun logRequireConsentAnalytics(request: ReconsentRequest)

    /**
     * Handle the back pressed event if [shouldOverrideBackPress] returns true
     */
    open fun handleOnBackPressed() {
        // Do nothing
    }
}
