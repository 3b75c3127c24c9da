/*
 * Shows an email-edit screen inside a bottom sheet, pre-filled from a parcelable argument. After
 * the user confirms, it asks the view model for an SMS code and then opens the OTP page. create()
 * stores the argument under "BUNDLE_EDIT_USER", and userBundle reads it back lazily. afterView
 * wires the field listeners, fills the text and registers a layout listener that shows a spacer
 * while the keyboard is open; onDestroyView removes that listener. observe chains the flow: a
 * button-click emission sends the request, and sendSuccess together with pinIdLiveData triggers
 * navigation.
 */
package com.valmera.projectsea.membership.al.personalinfo.editemail

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.EditType
import com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel
import com.valmera.projectsea.membership.databinding.FragmentEditEmailAlBinding
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditEmailALFragment : BaseFragment<FragmentEditEmailAlBinding>() {

    /**
     * Koin builds the view model with the AL personal-info theme model as its constructor
     * parameter.
     */
    private val viewModel: EditEmailALViewModel by viewModel {
        parametersOf(PersonalInfoThemeModel.getThemeModel(AppStyle.AL))
    }

    /**
     * Lazy, so the first access throws if arguments lack "BUNDLE_EDIT_USER"; the fragment must be
     * built through create().
     */
    private val userBundle: EditUserEmailALBundle by lazy { EditEmailALFragment.toBundle(arguments) }

    private fun setupEmailField() {
        with(binding.edtEmail) {
            // The focus state decides the underline background through the view model.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.updateUnderLineBackground(hasFocus)
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Runs on every text change, including the setText call in populateEmail.
                        viewModel.updateLocalErrorMsg("")
                    }
                },
            )
        }
    }

    private fun updateSpaceVisibility() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        Timber.e("screenHeight, $screenHeight, ${r.bottom}, ${r.top}")
        // For example, with a 2000 px root, a visible frame of top 0 and bottom 1200 gives 800,
        // which is above 2000 / 3 = 666, so the spacer shows. With top 60 and bottom 2000 it gives
        // 60, so the spacer is gone.
        val keypadHeight = screenHeight - (r.bottom - r.top)

        Timber.e("heightDiff $keypadHeight")
        val visible = keypadHeight > screenHeight / 3
        Timber.e("visible $visible")
        binding.viewSpace.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun afterView() {
        super.afterView()
        setupEmailField()
        populateEmail()
        // Registered on each view creation and removed in onDestroyView, so the listener never
        // outlives the binding.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun populateEmail() {
        val provideBundle = userBundle.alPreFillEditAuthInfo
        binding.edtEmail.run {
            // A null email gives empty text with the cursor at 0; otherwise the cursor sits after
            // the last character.
            setText(provideBundle.email ?: "")
            setSelection(
                provideBundle.email?.length ?: 0,
            )
        }
        // Hands the pre-filled text straight to the view model; the TextWatcher only calls
        // updateLocalErrorMsg.
        viewModel.onTextChanged(binding.edtEmail.text.toString())
    }

    override fun layout(): Int {
        return R.layout.fragment_edit_email_al
    }

    override fun observe() {
        super.observe()
        // Errors go through resolve with the AL style and an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // The keyboard hides on every emission, but the code request is sent only when the
            // value is true.
            requireContext().hideKeyboard(binding.edtEmail)
            if (it) {
                viewModel.requestSMSCode(binding.edtEmail.text.toString())
            }
        }
        viewModel.sendSuccess.observe(viewLifecycleOwner) {
            // Nothing happens if pinIdLiveData has no value yet or the parent is not an
            // EditBottomSheetFragment; requireParentFragment throws if there is no parent at all.
            viewModel.pinIdLiveData.value?.let { pin ->
                // go to next page
                (requireParentFragment() as? EditBottomSheetFragment)?.let { parent ->
                    BottomSheetRoutine.goToOTPPage(
                        parent,
                        userBundle.REQUEST_KEY,
                        pin,
                        ALPreFillEditAuthInfo(
                            email = binding.edtEmail.text.toString(),
                            editType = EditType.EMAIL,
                        ),
                        false,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed suspends while the fragment is not resumed; after 500 ms, focus and
        // keyboard are requested only if the fragment still has a context.
        lifecycleScope.launchWhenResumed {
            delay(500)
            if (context != null) {
                binding.edtEmail.run {
                    requestFocus()
                    context.showKeyboard(this)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                // These binding variables are set only after super inflates the layout, so the
                // binding exists here.
                themeModel = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)
                btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
                vm = viewModel
            }
        }
    }

    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            updateSpaceVisibility()
        }

    override fun onDestroyView() {
        // The keyboard is hidden and the listener removed before super.onDestroyView, while the
        // binding is still usable.
        binding.edtEmail.context.hideKeyboard(binding.edtEmail)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    companion object {

        fun create(bundle: EditUserEmailALBundle): EditEmailALFragment {
            return EditEmailALFragment().apply {
                arguments = bundleOf("BUNDLE_EDIT_USER" to bundle)
            }
        }

        /**
         * Throws a plain Exception when the bundle is null or holds no value under the key.
         */
        fun toBundle(saveInstance: Bundle?) =
            saveInstance?.getParcelable<EditUserEmailALBundle>(
                "BUNDLE_EDIT_USER",
            ) ?: throw Exception("Argument is missing")

        /**
         * Unlike toBundle, this returns null instead of throwing when "login_auth_info" is absent.
         */
        fun toEditPreFillAuthInfo(saveInstance: Bundle?) =
            saveInstance?.getParcelable<ALPreFillEditAuthInfo>(
                "login_auth_info",
            )
    }
}
