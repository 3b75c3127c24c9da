/*
 * Registers a back-press callback when the fragment is created, enabled by the subclass's
 * shouldOverrideBackPress and forwarded to the overridable handleOnBackPressed.
 */
package com.valmera.projectsea.upload_spending.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.ui.BaseFragment

abstract class BaseUploadSpendingFragment<T : ViewDataBinding>: BaseFragment<T>() {

    abstract val shouldOverrideBackPress: Boolean

    open fun handleOnBackPressed() {

    }

    /**
     * Lazy, so shouldOverrideBackPress is read in onCreate, after subclass properties are
     * initialised.
     */
    private val backPressedCallbackLazy = lazy {
        object: OnBackPressedCallback(shouldOverrideBackPress) {
            override fun handleOnBackPressed() {
                this@BaseUploadSpendingFragment.handleOnBackPressed()
            }
        }
    }

    val backPressedCallback by backPressedCallbackLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

}
