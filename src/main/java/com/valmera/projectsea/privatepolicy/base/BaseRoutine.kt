/*
 * Provides fragment navigation helpers for the privacy-policy activity, all targeting its
 * fcContainer view. They are member extensions, so only code inside a BaseRoutine subclass can
 * call them. The add and tagged-replace helpers tag the fragment and name its back-stack entry
 * with its simple class name, and popFragmentByTag later returns to that name.
 */
package com.valmera.projectsea.privatepolicy.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.privatepolicy.databinding.ActivityPrivatePolicyBinding
import timber.log.Timber

abstract class BaseRoutine {

	fun BaseBindingActivity<ActivityPrivatePolicyBinding>.replaceFragmentByTag(
		fragment: Fragment,
		enterStyle: NavigationEnterStyle? = null
	) {
		val transaction = supportFragmentManager.beginTransaction()
		transaction.navigateEnterAnimation(enterStyle)
		// Using the simple class name as the tag means two instances of the same fragment class
		// share one tag and back-stack name.
		transaction.replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
		transaction.addToBackStack(fragment.javaClass.simpleName)
		transaction.commit()
	}

	fun BaseBindingActivity<ActivityPrivatePolicyBinding>.replaceFragmentContainer(
		fragment: Fragment
	) {
		val transaction = supportFragmentManager.beginTransaction()
		// No back-stack entry is added, so pressing back does not undo this replacement.
		transaction.replace(bindings.fcContainer.id, fragment)
		transaction.commit()
	}

	fun BaseBindingActivity<ActivityPrivatePolicyBinding>.addFragmentContainer(
		fragment: Fragment,
		enterStyle: NavigationEnterStyle? = null
	) {
		Timber.d("fragment:" + fragment.javaClass.simpleName)
		val transaction = supportFragmentManager.beginTransaction()
		transaction.navigateEnterAnimation(enterStyle)
		// Unlike replace, add keeps the current fragment alive underneath the new one in the same
		// container.
		transaction.add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
		transaction.addToBackStack(fragment.javaClass.simpleName)
		transaction.commit()
	}

	fun BaseBindingActivity<ActivityPrivatePolicyBinding>.popFragmentByTag(
		tag: String
	) {
		// With flags 0, this pops every entry above the newest entry with this name and keeps that
		// entry. If the name is absent, nothing is popped.
		supportFragmentManager.popBackStack(tag, 0)
	}
}
