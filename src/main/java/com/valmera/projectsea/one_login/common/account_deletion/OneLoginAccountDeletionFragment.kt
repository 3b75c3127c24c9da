/*
 * Drives the account-deletion screen. `create` parcels the arguments into the fragment, and they
 * are read back lazily. A Koin view model supplies the field list, the loading state and the
 * deletion result. Each navigation step goes to the host activity's view model as a routine scope.
 * `observe` wires list updates and deletion success before asking for a reload, and `onCreate`
 * routes the reason dialog's result into the view model. The view callbacks bind the free-text
 * reason, the confirm dialog, the list, the reason field and back handling.
 */
package com.valmera.projectsea.one_login.common.account_deletion

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DividerItemDecoration
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittext.CustomEditText
import com.valmera.projectsea.base.ui.edittext.setOnClickEditText
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionBundle
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionTheme
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.OneLoginAccountDeletionReasonFragmentDialog
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginAccountDeletionBinding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginAccountDeletionFragment : BaseOneLoginFragment<FragmentOneLoginAccountDeletionBinding>() {
	companion object {
		/**
		 * `create` stores the bundle under the same key that `toBundle` reads, so the two keys
		 * must always change together.
		 */
		fun create(bundle: OneLoginAccountDeletionBundle): OneLoginAccountDeletionFragment =
			OneLoginAccountDeletionFragment().apply {
				arguments = Bundle().apply {
					putParcelable("BUNDLE_ONE_LOGIN_ACCOUNT_DELETION", bundle)
				}
			}

		/**
		 * Throws when the arguments are null or hold no parcel under that key.
		 */
		fun toBundle(bundles: Bundle?): OneLoginAccountDeletionBundle =
			bundles?.getParcelable<OneLoginAccountDeletionBundle>("BUNDLE_ONE_LOGIN_ACCOUNT_DELETION")
				?: throw Exception("Argument is missing")
	}

	override val screenName: String
		get() = when (activityVM.bundle.endPoint.targetBU) {
			OneLoginPurpose.NWC -> "AL-One-Login-Profile-Info-Delete"
			OneLoginPurpose.K11 -> "K11-One-Login-Profile-Info-Delete"
			OneLoginPurpose.KDP, OneLoginPurpose.None -> ""
		}

	override val screenLocation: String
		get() = loggingScreenLocation

	override val screenCategoryPageId: String
		get() = when (activityVM.bundle.endPoint.targetBU) {
			OneLoginPurpose.NWC -> "AL-One-Login-Profile"
			OneLoginPurpose.K11 -> "K11-One-Login-Profile"
			OneLoginPurpose.KDP, OneLoginPurpose.None -> ""
		}

	override fun layout(): Int = R.layout.fragment_one_login_account_deletion

	/**
	 * Lazy, so the arguments are read on first access and a missing parcel throws then.
	 */
	private val bundle: OneLoginAccountDeletionBundle by lazy { toBundle(arguments) }

	private val viewModel: OneLoginAccountDeletionViewModel by viewModel {
		parametersOf()
	}

	private val theme: OneLoginAccountDeletionTheme by lazy {
		OneLoginAccountDeletionTheme.create(activityVM.bundle.appStyle)
	}

	/**
	 * Built after `theme`, because the adapter takes its field theme.
	 */
	private val fieldListAdapter: OneLoginAccountDeletionFieldListAdapter by lazy {
		OneLoginAccountDeletionFieldListAdapter(theme.fieldTheme)
	}

	override fun observe() {
		super.observe()

		// Each emission replaces the adapter's list through `submitList`.
		viewModel.fields.observe(viewLifecycleOwner, fieldListAdapter::submitList)

		viewModel.onDeleteAccountSuccess.observe(viewLifecycleOwner) {
			activityVM.gotoNextRoutine(
				OneLoginCommonRoutineScope.AccountDeletion.OnDeleteAccountSuccess
			)
		}

		// Observers are attached before the reload is requested.
		viewModel.reload()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The listener is registered in `onCreate` under the dialog's result key. Each result
		// overwrites `removeReason`, which the reason field click later passes on.
		setFragmentResultListener(
			"ONE_LOGIN_ACCOUNT_DELETION_REASON_DIALOG_RESULT",
			OneLoginAccountDeletionReasonFragmentDialog.createResultListener {
				viewModel.removeReason = it
			}
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		binding.vm = viewModel
		binding.theme = theme

		// 직접입력 사유 edit text
		binding.etReason.apply {
			setOnKeyPreImeActionListener(object : CustomEditText.OnKeyPreImeActionListener {
				override fun onKeyAction(view: CustomEditText, keyCode: Int, event: KeyEvent): Boolean {
					when (keyCode) {
						// The back key only clears focus here, and no other key is handled.
						KeyEvent.KEYCODE_BACK -> clearFocus()
					}
					// Returning false lets the key event continue to its default handling.
					return false
				}
			})
			setOnTouchListener { view, event ->
				// 해당 edit text를 포함하고 있는 layout 내의 scroll view의 touch event를 무시한다.
				view.parent.requestDisallowInterceptTouchEvent(true)
				// Returning false keeps the edit text's own touch handling, such as cursor
				// placement and scrolling.
				false
			}
			addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					// Every edit copies the whole current text, not just the change, into
					// `othersRemoveReason`.
					viewModel.othersRemoveReason = s.toString()
				}
			})
		}

		// 버튼 클릭
		binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
			override fun onButtonClick() {
				// When `dialogManager()` returns null, no dialog appears. Only the left (confirm)
				// button gets a handler, and it starts `deleteAccount`.
				dialogManager()?.showDoubleButtonDialog(
					style = activityVM.bundle.appStyle,
					content = getAppString("v5_gen_one_login_profile_info_delete_popup_msg"),
					buttonLeft = getAppString("v4_general_popup_default_confirm_button"),
					buttonRight = getAppString("v4_general_popup_default_cancel_button"),
					onButtonLeftClick = { viewModel.deleteAccount() }
				)
			}
		})

		// blocking view의 클릭을 소비한다
		binding.blockingView.onSingleClick { }

		return view
	}

	override fun afterView() {
		super.afterView()

		// field list는 recycler view로 구현
		binding.fieldListView.run {
			adapter = fieldListAdapter
			addItemDecoration(
				DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
					setDrawable(GradientDrawable().apply {
						// The drawable has a size but no color, so each divider adds 24 pixels of
						// empty vertical space between fields.
						setSize(1, 24)
					})
				}
			)
		}

		// 사유 선택 필드 클릭
		binding.tvReasonField.setOnClickEditText {
			// The step carries the currently stored reason, which is null or the last dialog
			// result.
			activityVM.gotoNextRoutine(
				OneLoginCommonRoutineScope.AccountDeletion.FieldClickReason(
					viewModel.removeReason
				)
			)
		}

		// back 버튼 클릭 처리
		viewModel.onClickBackBtn = {
			fragmentOnBackPressed()
		}
	}

	/**
	 * Always returns true, so the fragment consumes the back press. Navigation happens only when
	 * `isLoading` is exactly false, so a true or null value blocks it.
	 */
	override fun onFragmentBackPressed(): Boolean {
		if (viewModel.isLoading.value == false) {
			activityVM.gotoNextRoutine(
				OneLoginCommonRoutineScope.AccountDeletion.BtnClickBack
			)
		}
		return true
	}
}
