/*
 * Fragment-level counterpart of the activity helpers: the same add, replace and pop steps run on
 * this fragment's childFragmentManager, so nested fragments live in its own container. Every add
 * and replace here records a back-stack entry named by the fragment's class simpleName, which
 * popFragmentByTag matches.
 */
package com.valmera.projectsea.base.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import timber.log.Timber

abstract class BaseBindingFragmentRoutine<T : ViewDataBinding> {
    /**
     * Id of the view in this fragment's layout that hosts child fragments.
     */
    abstract fun BaseFragment<T>.containerId(): Int

    fun BaseFragment<T>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        childFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                replace(containerId(), fragment, fragment::class.java.simpleName)
                addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseFragment<T>.replaceFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        childFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                replace(containerId(), fragment, fragment::class.java.simpleName)
                addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseFragment<T>.popFragmentByTag(tag: String) {
        // Flag 0 keeps the named entry and pops only those above it.
        childFragmentManager.popBackStack(tag, 0)
    }

    fun BaseFragment<T>.popFragment() {
        // Pops the top entry of the child stack only, leaving the activity's stack alone.
        childFragmentManager.popBackStack()
    }

    fun BaseFragment<T>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        Timber.d("fragment:${fragment::class.java.simpleName}")
        childFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                add(containerId(), fragment, fragment::class.java.simpleName)
                addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseFragment<T>.close(exitStyle: NavigationEnterStyle?) {
        // Finishes the hosting activity, not just this fragment; requireActivity() throws if the
        // fragment is detached.
        requireActivity().finish()
        requireActivity().navigateExitAnimation(exitStyle)
    }

    fun goToTnc(fragment: Fragment, bundle: TnCBottomBundle) {
        BaseTnCBottomFragment.create(bundle).show(fragment.childFragmentManager, null)
    }
}
