/*
 * Supplies prepared fragment instances to a FragmentManager: addFragment stores each one in a map
 * by id and appends the id to an ordered deque. When instantiate is asked for a class name
 * containing "LatteFragment", it returns the fragment of the most recently appended id. All other
 * class names fall back to the default reflective creation, so fragments must be added before the
 * manager instantiates them.
 */
package nwg.kdp.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import nwg.kdp.base.utils.doOnApplyWindowInsets

class CustomFragmentFactory : FragmentFactory() {
    private val fragmentIds by lazy { ArrayDeque<String>() }
    private val fragments by lazy { HashMap<String, Fragment>() }

    fun addFragment(fragment: Fragment, id: String) {
        // A duplicate id keeps the earlier fragment, but the id is still appended to the deque
        // again.
        fragments.putIfAbsent(id, fragment)
        fragmentIds.addLast(id)
    }

    fun clearAllFragments() {
        fragments.clear()
        fragmentIds.clear()
    }

    fun getFragmentId(): String? {
        // Returns whichever key the HashMap iterates first, which need not be the earliest added
        // id.
        return fragments.entries.firstOrNull()?.key
    }

    // "LatteFragment" classes are served from the most recently added fragment,
    // whose view gets the top and bottom window insets applied as padding.
    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ) = if (className.contains("LatteFragment")) {
        // An empty deque makes last() throw NoSuchElementException, and an id with no stored
        // fragment throws IllegalStateException.
        fragments[fragmentIds.last()]?.apply {
            viewLifecycleOwnerLiveData.observe(this) {
                it?.let {
                    view?.doOnApplyWindowInsets { v, i, _ ->
                        v.setPadding(v.paddingLeft, i.top, v.paddingRight, i.bottom)
                    }
                }
            }
        } ?: throw IllegalStateException()
    } else {
        super.instantiate(classLoader, className)
    }

    fun removeFragment(id: String) {
        fragments.remove(id)
        // Only the first occurrence of a duplicated id leaves the deque.
        fragmentIds.remove(id)
    }

    fun removeLastFragment() {
        fragments.remove(fragmentIds.last())
        fragmentIds.removeLast()
    }
}
