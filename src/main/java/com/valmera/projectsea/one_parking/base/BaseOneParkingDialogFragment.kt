/*
 * Gives one-parking dialogs the view model owned by the hosting activity, so a dialog shares state
 * with the activity and its fragments.
 */
package com.valmera.projectsea.one_parking.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.one_parking.OneParkingActivityViewModel

abstract class BaseOneParkingDialogFragment<T : ViewDataBinding> : BaseDialogFragment<T>() {

	/**
	 * Resolved only on first read, because requireActivity throws until the dialog is attached.
	 */
	val activityViewModelLazy = createViewModelLazy(
		viewModelClass = OneParkingActivityViewModel::class,
		storeProducer = { requireActivity().viewModelStore },
		extrasProducer = { requireActivity().defaultViewModelCreationExtras },
		factoryProducer = { requireActivity().defaultViewModelProviderFactory },
	)

	val activityViewModel: OneParkingActivityViewModel
		get() = activityViewModelLazy.value

	/**
	 * Read again on each access from the shared view model's bundle.
	 */
	val parkingMallCode: OneParkingMall
		get() = activityViewModel.bundle.endPoint.parkingMall
}
