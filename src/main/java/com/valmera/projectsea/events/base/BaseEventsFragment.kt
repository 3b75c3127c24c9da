/*
 * Exposes one EventsViewModel scoped to the host activity, so all fragments built on this base
 * share its state.
 */
package com.valmera.projectsea.events.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.events.EventsViewModel

abstract class BaseEventsFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * The store, extras and factory come through requireActivity, so the first read throws if the
     * fragment is not yet attached.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = EventsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    val activityViewModel: EventsViewModel
        get() = viewModelLazy.value
}
