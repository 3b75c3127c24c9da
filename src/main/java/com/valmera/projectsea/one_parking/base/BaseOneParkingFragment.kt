/*
 * Base for one-parking fragments that shares the activity's view model, registers a back-press
 * callback in onCreate, and offers hideKeyboardEvent for dismissing the soft keyboard. Subclasses
 * choose through shouldOverrideBackPress whether back presses are intercepted, and react in
 * handleOnBackPressed. The host must forward touch events to hideKeyboardEvent, where the down
 * event records the start x so that the up event can tell a tap from a horizontal drag.
 */
package com.valmera.projectsea.one_parking.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.edittext.OneAppEditText
import com.valmera.projectsea.one_parking.OneParkingActivityViewModel
import kotlin.math.abs

abstract class BaseOneParkingFragment<T : ViewDataBinding> : BaseFragment<T>() {

	/**
	 * Backs the default value of shouldHideKeyboardActivate.
	 */
	private var hideKeyboardActive: Boolean = false
	/**
	 * Raw screen x of the last down event, compared against the up event.
	 */
	private var touchDownX: Int = 0

	val activityViewModelLazy = createViewModelLazy(
		viewModelClass = OneParkingActivityViewModel::class,
		storeProducer = { requireActivity().viewModelStore },
		extrasProducer = { requireActivity().defaultViewModelCreationExtras },
		factoryProducer = { requireActivity().defaultViewModelProviderFactory },
	)

	val activityViewModel: OneParkingActivityViewModel
		get() = activityViewModelLazy.value

	/** 키보드를 해제할 필요가 없는 항목의 리소스 아이디를 정의한다. */
	open val hideKeyboardIgnoreViewIds: List<Int>
		get() = listOf()

	/**
	 * Lazy so that the abstract shouldOverrideBackPress is first read in onCreate, after the
	 * subclass is constructed, rather than during base-class construction.
	 */
	private val backPressedCallbackLazy = lazy {
		object : OnBackPressedCallback(shouldOverrideBackPress) {

			override fun handleOnBackPressed() = this@BaseOneParkingFragment.handleOnBackPressed()
		}
	}

	val backPressedCallback: OnBackPressedCallback
		get() = backPressedCallbackLazy.value

	abstract val shouldOverrideBackPress: Boolean

	open fun handleOnBackPressed() = Unit

	val parkingMallCode: OneParkingMall
		get() = activityViewModel.bundle.endPoint.parkingMall

	/** 입력창 외부 터치를 정의하여 키보드 확장을 제어한다. */
	open val shouldHideKeyboardActivate: Boolean
		get() = hideKeyboardActive

	/** 포커스된 입력창 외부를 탭하면 포커스를 해제하고 키보드를 숨긴다. */
	fun hideKeyboardEvent(currentFocus: View?, event: MotionEvent) {
		if (!shouldHideKeyboardActivate) {
			return
		}

		if (event.action == MotionEvent.ACTION_DOWN) {
			touchDownX = event.rawX.toInt()
		}

		if (event.action == MotionEvent.ACTION_UP) {
			currentFocus ?: return
			if (currentFocus is EditText) {
				val fx = event.rawX.toInt()
				val fy = event.rawY.toInt()

				val eventXOffset: Int = touchDownX - fx
				// A move of more than 1 px counts as a drag and keeps the keyboard; for example,
				// down at 100 and up at 103 gives an offset of 3.
				if (abs(eventXOffset) > 1) {
					return
				}
				val scrollX: Int = fx
				val scrollY: Int = fy
				val outRect = Rect()
				currentFocus.getGlobalVisibleRect(outRect)
				if (!outRect.contains(scrollX, scrollY)) {
					currentFocus.clearFocus()
					// Tapping another input or an ignored view leaves the keyboard up so focus can
					// move there, although focus here is already cleared.
					for (v in currentFocus.rootView.touchables) {
						if ((v is EditText || v is OneAppEditText || hideKeyboardIgnoreViewIds.contains(
								v.id
							))
						) {
							val r = Rect()
							v.getGlobalVisibleRect(r)
							if (r.contains(scrollX, scrollY)) {
								return
							}
						}
					}
				} else {
					// A tap inside the focused field keeps both the focus and the keyboard.
					return
				}

				val imm = currentFocus.context
					.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With the fragment as owner, the callback is active only while the fragment is started
		// and is removed when it is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
	}
}
