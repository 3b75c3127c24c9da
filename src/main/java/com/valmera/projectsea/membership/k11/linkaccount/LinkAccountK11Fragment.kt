/*
 * Shows the K11 member's linked social accounts screen and lets the user start Facebook or WeChat
 * linking from it. In onCreateView the layout binding receives a theme chosen by the activity's
 * app style, the view model and a loading model. afterView wires the two row clicks, and observe
 * connects the view model's error, loading and Facebook-result LiveData to the screen. A
 * successful Facebook result is passed back to the view model to update the K11 user, while a
 * failure opens a dialog.
 */
package com.valmera.projectsea.membership.k11.linkaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.socialmedia.facebook.OneAppFaceBookModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentLinkAccountK11Binding
import com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel
import com.valmera.projectsea.membership.ui.theme.LinkAccountThemeModel
import org.koin.android.viewmodel.ext.android.getViewModel

class LinkAccountK11Fragment : BaseMembershipFragment<FragmentLinkAccountK11Binding>() {

	/**
	 * With LazyThreadSafetyMode.NONE there is no locking, so this lazy must only be read from one
	 * thread, normally the main thread.
	 */
	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<LinkAccountK11ViewModel>() }
	/**
	 * The theme is resolved once, on first access, from the app style in the activity's bundle.
	 * Later changes to that style are not picked up.
	 */
	private val themeModelLazy = lazy { LinkAccountThemeModel.getThemeModel(activityViewModel.bundle.appStyle) }

	private val themeModel: LinkAccountThemeModel get() = themeModelLazy.value
	private val linkAccountViewModel: LinkAccountK11ViewModel get() = viewModelLazy.value

	/*--- View ---*/

	override fun layout(): Int = R.layout.fragment_link_account_k11
	override val actionbarModel by lazy {
		OneAppTextBtnActionBarDisplayModel(
			size = OneAppActionBarIconSize.size40x40,
			onBackClick = { onBackClick() },
			title = getAppString(key = "v4_k11_member_profile_linked_accounts_header")
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// These assignments come after super.onCreateView because that call is what makes binding
		// available.
		binding.themeModel = themeModel
		binding.vm = linkAccountViewModel
		binding.loadingModel = OneAppLoadingDisplayModel(
			size = OneAppLoadingSize.size72x72,
			type = OneAppLoadingType.Light,
			appStyle = activityViewModel.bundle.appStyle
		)
		return view
	}

	override fun onBackClick() {
		(requireActivity() as MembershipActivity).popFragment()
	}

	/*--- Common event listener ---*/

	override fun afterView() {
		super.afterView()
		binding.clFaceBook.onSingleClick {
			// Because of the == false check, a null value (link state not known yet) also blocks
			// connecting. Only an explicit false starts the Facebook flow.
			if (linkAccountViewModel.facebookLinkLiveData.value == false)
				linkAccountViewModel.connectFaceBook(requireActivity())

		}
		binding.clWechat.onSingleClick {
			if (linkAccountViewModel.wechatLinkLiveData.value == false)
				linkAccountViewModel.connectWechat(requireActivity())
		}
	}

	override fun observe() {
		super.observe()
		// resolve gets an empty lambda, so no extra action is added on top of what resolve itself
		// does.
		linkAccountViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(activityViewModel.bundle.appStyle) {})
		linkAccountViewModel.loadingLiveData.observe(viewLifecycleOwner) {
			if (it) binding.vLoading.show() else binding.vLoading.dismiss()
		}
		linkAccountViewModel.facebookLiveData.observe(viewLifecycleOwner) {
			when (it) {
				is OneAppFaceBookModel.OneAppFaceBookItem -> {
					// Only the Facebook id is passed, and the first argument stays null.
					linkAccountViewModel.updateK11User(null, it.facebookId)
				}
				is OneAppFaceBookModel.Fail -> {
					// The safe call means no dialog is shown if dialogManager() returns null.
					dialogManager()?.showSingleButtonDialog(
						appStyle = activityViewModel.bundle.appStyle,
						message = getAppString(key = "v4_general_popup_default_dismiss_button")
					) {}
				}
			}
		}
	}

	companion object {
		fun create() = LinkAccountK11Fragment()
	}

	/**
	 * The three screen properties return fixed values and read no state.
	 */
	override val screenLocation: String get() {
		return AppStyle.K11.screenLocation
	}

	override val screenCategoryPageId: String get() {
		return "K11-Member"
	}

	override val screenName: String get() {
		return "K11-Member-Profile-Linked-Accounts"
	}
}
